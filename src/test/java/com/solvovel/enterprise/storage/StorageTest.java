/*
 * Checks the file storage processors over the hub's HTTP endpoints. The first test uploads 3000
 * bytes under a fresh signature and downloads them back. It then asks the deletion processor
 * asynchronously and waits until the download answers MNM-0002 and PlatformUtilities finds no
 * file. The second test switches the hub to a remote one at this program's own port and sends a
 * small file through PlatformUtilities and back. call posts a raw octet-stream body with the OS
 * headers the endpoints read.
 */
package com.solvovel.enterprise.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.tcdng.unify.core.data.UploadedFile;

/**
 * File upload, download and deletion through the storage processors, over the hub endpoints.
 */
public class StorageTest extends AbstractEnterpriseTest {

    @Test
    public void uploadedFileComesBackByteForByteAndIsGoneAfterDeletion() throws Exception {
        // nanoTime makes each run's signature new, so a file stored by an earlier run cannot
        // match.
        final String signature = "ENT-GEN-" + System.nanoTime();
        final byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) {
            // The byte cast wraps i*7, so i = 37 gives 259, which becomes 3. Because 7 and 256
            // share no factor, every byte value occurs.
            content[i] = (byte) (i * 7);
        }

        // The disposition header carries the filename and size, and the upload answer must echo
        // both.
        String resp = new String(call("/flowcentral/os/upload", "mnemo-fileupload-processor", signature, content,
                "attachment; filename=\"data.bin\"; size=3000"), StandardCharsets.UTF_8);
        assertTrue(resp, resp.contains("data.bin") && resp.contains("3000"));
        // A download sends no body and no disposition; the answer is the raw stored bytes.
        assertArrayEquals(content, call("/flowcentral/os/download", "mnemo-filedownload-processor", signature, null, null));

        // An asynchronous request is only acknowledged, so the deletion may finish later; hence
        // the polling below.
        postToHub("enterprise", "mnemo-filedeletion-processor", "{\"fileSignature\":\"" + signature + "\"}", true);
        await(() -> new String(call("/flowcentral/os/download", "mnemo-filedownload-processor", signature, null, null),
                StandardCharsets.UTF_8).contains("MNM-0002"));
        PlatformUtilities platformUtilities = getComponent("platform-utilities");
        // After deletion the file is no longer returned; this method gives null.
        assertNull(platformUtilities.receiveUploadedFileFromHub(signature));
    }

    @Test
    public void fileSentToHubThatIsAnotherProgramComesBackByteForByte() throws Exception {
        // The hub is set not local, at this program's own port, as a front office sees a hub that
        // is another program
        PlatformUtilities platformUtilities = getComponent("platform-utilities");
        // uri("") is this program's own base URL, so the remote hub is this same server reached
        // over HTTP.
        withRemoteHub(uri("").toString(), () -> {
            final String signature = "ENT-GEN-" + System.nanoTime();
            // NUL, braces, 0xFF and CR LF together make the round trip prove that bytes which are
            // not plain text come back unchanged.
            final byte[] content = new byte[] { 0, '{', '}', (byte) 0xFF, 13, 10 };
            final Date now = new Date();
            assertEquals(6, platformUtilities.sendUploadToHub(signature,
                    new UploadedFile("remote.bin", now, now, content)).getLength());
            UploadedFile file = platformUtilities.receiveUploadedFileFromHub(signature);
            assertEquals("remote.bin", file.getFilename());
            assertArrayEquals(content, file.getData());
            // Callable needs a return value; null is enough because only the assertions matter.
            return null;
        });
    }

    /**
     * The user part of the Basic credentials, "enterprise." plus the processor name, picks the
     * processor; the password is "x".
     */
    private static byte[] call(String path, String processor, String signature, byte[] body, String disposition)
            throws Exception {
        HttpURLConnection conn = (HttpURLConnection) uri(path).toURL().openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString(("enterprise." + processor + ":x").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "storage-test");
        conn.setRequestProperty("OS-Routing-Type", "sync");
        conn.setRequestProperty("OS-User-Id", "tester");
        conn.setRequestProperty("OS-File-Signature", signature);
        if (disposition != null) {
            conn.setRequestProperty("X-Unify-Disposition", disposition);
        }

        try (OutputStream out = conn.getOutputStream()) {
            // A null body is sent as zero bytes, so downloads still post an empty body.
            out.write(body != null ? body : new byte[0]);
        }

        // The status is checked before reading, so a failed call fails here rather than returning
        // an error body.
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
