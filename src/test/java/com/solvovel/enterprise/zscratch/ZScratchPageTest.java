package com.solvovel.enterprise.zscratch;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ZScratchPageTest extends ZScratchBase {

    static void get(String path, String cookie) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + TEST_PORT + path).openConnection();
        conn.setInstanceFollowRedirects(false);
        if (cookie != null) conn.setRequestProperty("Cookie", cookie);
        int code = conn.getResponseCode();
        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        String body = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : "";
        System.out.println("ZZ GET " + path + " -> " + code + " " + conn.getHeaderFields() + "\n" + body.substring(0, Math.min(100000, body.length())));
    }

    @Test
    public void look() throws Exception {
        get("/backofficeaccess/restartserviceregistration", null);
        get("/backofficeaccess/restartserviceregistration/restart", null);
    }
}
