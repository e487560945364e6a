// Stand-in for the platform's hub upload endpoint: serves /flowcentral/os/upload over HTTP and in-process.
package com.solvovel.flowcentral.messaging.os.web.controllers;

import com.solvovel.flowcentral.messaging.os.business.OSMessagingModuleService;
import com.solvovel.flowcentral.messaging.os.data.local.OSUploadLocalController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.core.util.PostResp;
import com.tcdng.unify.web.AbstractPlainController;
import com.tcdng.unify.web.ClientRequest;
import com.tcdng.unify.web.ClientResponse;
import com.tcdng.unify.web.SessionlessController;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Upload endpoint. Takes the file content as the request body, its content
 * disposition in the X-Unify-Disposition header (for example
 * <code>attachment; filename="report.pdf"; size=1024</code>) and the messaging
 * headers; answers with the response JSON.
 */
@Component("/flowcentral/os/upload")
public class OSUploadController extends AbstractPlainController
        implements SessionlessController, OSUploadLocalController {

    private static final String UNIFY_DISPOSITION = "X-Unify-Disposition";

    @Configurable
    private OSMessagingModuleService osMessagingModuleService;

    @Override
    public PostResp<String> handleLocalUpload(Map<String, String> headers, ContentDisposition disposition,
            InputStream in) throws UnifyException {
        final long start = System.currentTimeMillis();
        final String respJson = osMessagingModuleService.processUpload(headers::get, disposition, in);
        return new PostResp<String>(respJson, null, null, respJson, 200, System.currentTimeMillis() - start);
    }

    @Override
    protected void doProcess(ClientRequest request, ClientResponse response) throws UnifyException {
        byte[] content = request.getBytes();
        if (content == null && request.getText() != null) {
            content = request.getText().getBytes(StandardCharsets.UTF_8);
        }

        final String respJson = osMessagingModuleService.processUpload(request.getRequestHeaders(),
                getContentDisposition(request.getRequestHeaders().getHeader(UNIFY_DISPOSITION)),
                new ByteArrayInputStream(content != null ? content : new byte[0]));
        response.setContentType(MimeType.APPLICATION_JSON.template());
        response.getWriter().write(respJson);
        response.getWriter().flush();
    }

    private ContentDisposition getContentDisposition(String header) {
        if (header == null) {
            return null;
        }

        String fileName = null;
        long size = 0;
        final String[] parts = header.split(";");
        for (int i = 1; i < parts.length; i++) {
            final String part = parts[i].trim();
            final int index = part.indexOf('=');
            if (index > 0) {
                final String name = part.substring(0, index).trim();
                final String value = part.substring(index + 1).trim().replace("\"", "");
                if ("filename".equalsIgnoreCase(name)) {
                    fileName = value;
                } else if ("size".equalsIgnoreCase(name)) {
                    size = Long.parseLong(value);
                }
            }
        }

        return new ContentDisposition(parts[0].trim(), fileName, size);
    }
}
