package com.solvovel.enterprise.messaging;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.solvovel.enterprise.test.AbstractEnterpriseTest;

/**
 * Requests posted to the hub's messaging endpoint over HTTP, as a peer posts them.
 */
public class HubMessagingTest extends AbstractEnterpriseTest {

    @Test
    public void pingOverHttpIsAnsweredByPingProcessor() throws Exception {
        String resp = postToHub("enterprise", "common-pingprocessor",
                "{\"target\":\"enterprise\",\"source\":\"enterprise\"}", false);
        assertTrue(resp, resp.contains("Hello!"));
    }
}
