// Stand-in for the platform's messaging module service: sends messages to peers and the hub, and dispatches received messages to their processors.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingPeerInfo;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.http.HttpRequestHeaders;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Optional;

/**
 * Messaging module service.
 */
public interface OSMessagingModuleService extends UnifyComponent {

    OSInfo getOSInfo() throws UnifyException;

    /**
     * Sends a request to its target and waits for the response.
     */
    <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessage(Class<T> respClass,
            U request) throws UnifyException;

    /**
     * Sends a request to its target for processing later; returns the message
     * correlation ID.
     */
    <T extends BaseOSMessagingReq> String sendAsynchronousMessage(T request) throws UnifyException;

    /**
     * Replaces the known peer endpoints and tells every peer endpoint observer.
     */
    void updateOSMessagingEndpoints(List<OSMessagingPeerInfo> peerInfoList) throws UnifyException;

    Optional<String> getPeerEndpointURL(String appId) throws UnifyException;

    Optional<String> getPeerEndpointShortName(String appId) throws UnifyException;

    /**
     * Routes a received message and answers with the response JSON.
     */
    String processMessage(HttpRequestHeaders headers, String reqJson) throws UnifyException;

    /**
     * Hands a received upload to its processor and answers with the response
     * JSON.
     */
    String processUpload(HttpRequestHeaders headers, ContentDisposition disposition, InputStream in)
            throws UnifyException;

    /**
     * Hands a received download request to its processor, which writes the
     * content to the given stream.
     */
    BaseOSMessagingResp processDownload(HttpRequestHeaders headers, OutputStream out) throws UnifyException;
}
