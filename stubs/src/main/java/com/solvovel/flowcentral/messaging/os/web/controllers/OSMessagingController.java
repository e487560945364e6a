// Stand-in for the platform's hub messaging endpoint: serves /flowcentral/os/messaging over HTTP and in-process.
package com.solvovel.flowcentral.messaging.os.web.controllers;

import com.solvovel.flowcentral.messaging.os.business.OSMessagingModuleService;
import com.solvovel.flowcentral.messaging.os.data.local.OSMessagingLocalController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.core.util.PostResp;
import com.tcdng.unify.web.AbstractPlainController;
import com.tcdng.unify.web.ClientRequest;
import com.tcdng.unify.web.ClientResponse;
import com.tcdng.unify.web.SessionlessController;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Messaging endpoint. Takes the request JSON with the messaging headers and
 * answers with the response JSON.
 */
@Component("/flowcentral/os/messaging")
public class OSMessagingController extends AbstractPlainController
        implements SessionlessController, OSMessagingLocalController {

    @Configurable
    private OSMessagingModuleService osMessagingModuleService;

    @Override
    public PostResp<String> handleLocalMessaging(Map<String, String> headers, String reqJson) throws UnifyException {
        final long start = System.currentTimeMillis();
        final String respJson = osMessagingModuleService.processMessage(headers::get, reqJson);
        return new PostResp<String>(respJson, null, reqJson, respJson, 200, System.currentTimeMillis() - start);
    }

    @Override
    protected void doProcess(ClientRequest request, ClientResponse response) throws UnifyException {
        String reqJson = request.getText();
        if (reqJson == null && request.getBytes() != null) {
            reqJson = new String(request.getBytes(), StandardCharsets.UTF_8);
        }

        final String respJson = osMessagingModuleService.processMessage(request.getRequestHeaders(), reqJson);
        response.setContentType(MimeType.APPLICATION_JSON.template());
        response.getWriter().write(respJson);
        response.getWriter().flush();
    }
}
