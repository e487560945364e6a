package com.solvovel.enterprise.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import com.solvovel.enterprise.test.AbstractEnterpriseTest;

/**
 * Requests posted to the hub's messaging endpoint over HTTP, as a peer posts them.
 */
public class HubMessagingTest extends AbstractEnterpriseTest {

    @Test
    public void pingOverHttpIsAnsweredByPingProcessor() throws Exception {
        String resp = post("common-pingprocessor", "{\"target\":\"enterprise\",\"source\":\"enterprise\"}");
        assertTrue(resp, resp.contains("Hello!"));
    }

    @Test
    public void unknownProcessorGetsErrorAnswer() throws Exception {
        String resp = post("no-such-processor", "{\"target\":\"enterprise\",\"source\":\"enterprise\"}");
        assertTrue(resp, resp.replace(" ", "").contains("\"responseCode\":\"OSM-0001\""));
    }

    protected static String post(String processor, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(
                "http://localhost:" + TEST_PORT + "/flowcentral/os/messaging").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString(("enterprise." + processor + ":secret").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "test");
        conn.setRequestProperty("OS-Routing-Type", "sync");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }

        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            String resp = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertNotNull(resp);
            return resp;
        }
    }
}
