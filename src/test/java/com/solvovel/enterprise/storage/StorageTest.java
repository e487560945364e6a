package com.solvovel.enterprise.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.tcdng.unify.core.data.UploadedFile;

/**
 * File upload, download and deletion through the storage processors, over the hub endpoints and
 * from the front office through the local hub.
 */
public class StorageTest extends AbstractEnterpriseTest {

    @Test
    public void uploadedFileComesBackByteForByteAndIsGoneAfterDeletion() throws Exception {
        final String signature = "ENT-GEN-" + System.nanoTime();
        final byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }

        String resp = new String(call("/flowcentral/os/upload", "mnemo-fileupload-processor", signature, content,
                "attachment; filename=\"data.bin\"; size=3000"), StandardCharsets.UTF_8);
        assertTrue(resp, resp.contains("data.bin") && resp.contains("3000"));
        assertArrayEquals(content, call("/flowcentral/os/download", "mnemo-filedownload-processor", signature, null, null));

        resp = new String(call("/flowcentral/os/messaging", "mnemo-filedeletion-processor", null,
                ("{\"fileSignature\":\"" + signature + "\"}").getBytes(StandardCharsets.UTF_8), null),
                StandardCharsets.UTF_8);
        assertFalse(resp, resp.contains("OSM-"));
        for (int i = 0; i < 50 && !downloadAnswer(signature).contains("MNM-0002"); i++) {
            Thread.sleep(200);
        }

        assertTrue(downloadAnswer(signature).contains("MNM-0002"));
    }

    @Test
    public void unknownSignatureAndBlankSignatureAreAnsweredWithErrors() throws Exception {
        assertTrue(downloadAnswer("ENT-GEN-unknown").contains("MNM-0002"));
        String resp = new String(call("/flowcentral/os/upload", "mnemo-fileupload-processor", null,
                new byte[] { 1 }, null), StandardCharsets.UTF_8);
        assertTrue(resp, resp.contains("MNM-0001"));
        PlatformUtilities platformUtilities = getComponent("platform-utilities");
        assertNull(platformUtilities.receiveUploadedFileFromHub("ENT-GEN-unknown"));
    }

    @Test
    public void frontOfficeSendsUploadToHubAndReceivesItBack() throws Exception {
        PlatformUtilities platformUtilities = getComponent("platform-utilities");
        final String signature = platformUtilities.createFileSignature();
        final byte[] content = "Front office upload".getBytes(StandardCharsets.UTF_8);
        final Date now = new Date();
        FileUploadResp resp = platformUtilities.sendUploadToHub(signature,
                new UploadedFile("note.txt", now, now, content));
        assertNotNull(resp);
        assertTrue(resp.getResponseMessage(), resp.isSuccessful());
        assertEquals(signature, resp.getOriginalFileId());
        UploadedFile uploadedFile = platformUtilities.receiveUploadedFileFromHub(signature);
        assertEquals("note.txt", uploadedFile.getFilename());
        assertArrayEquals(content, uploadedFile.getData());
    }

    private static String downloadAnswer(String signature) throws Exception {
        return new String(call("/flowcentral/os/download", "mnemo-filedownload-processor", signature, null, null),
                StandardCharsets.UTF_8);
    }

    private static byte[] call(String path, String processor, String signature, byte[] body, String disposition)
            throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + TEST_PORT + path)
                .openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type",
                path.endsWith("messaging") ? "application/json" : "application/octet-stream");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString(("enterprise." + processor + ":x").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "storage-test");
        conn.setRequestProperty("OS-Routing-Type", path.endsWith("messaging") ? "async" : "sync");
        conn.setRequestProperty("OS-User-Id", "tester");
        if (signature != null) {
            conn.setRequestProperty("OS-File-Signature", signature);
        }

        if (disposition != null) {
            conn.setRequestProperty("X-Unify-Disposition", disposition);
        }

        try (OutputStream out = conn.getOutputStream()) {
            out.write(body != null ? body : new byte[0]);
        }

        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
