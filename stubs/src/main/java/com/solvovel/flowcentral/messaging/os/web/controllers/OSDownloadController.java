// Stand-in for the platform's hub download endpoint: serves /flowcentral/os/download over HTTP and in-process.
package com.solvovel.flowcentral.messaging.os.web.controllers;

import com.solvovel.flowcentral.messaging.os.business.OSMessagingModuleService;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.local.OSDownloadLocalController;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.core.constant.PrintFormat;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.web.AbstractPlainController;
import com.tcdng.unify.web.ClientRequest;
import com.tcdng.unify.web.ClientResponse;
import com.tcdng.unify.web.SessionlessController;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Map;

/**
 * Download endpoint. Takes the messaging headers; answers with the file
 * content and its file name in the Content-Disposition header, or with the
 * error response JSON when the download is unsuccessful.
 */
@Component("/flowcentral/os/download")
public class OSDownloadController extends AbstractPlainController
        implements SessionlessController, OSDownloadLocalController {

    @Configurable
    private OSMessagingModuleService osMessagingModuleService;

    @Override
    public UploadedFile handleLocalDownload(Map<String, String> headers) throws UnifyException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final BaseOSMessagingResp resp = osMessagingModuleService.processDownload(headers::get, out);
        if (resp.isSuccessful()) {
            final Date now = new Date();
            return new UploadedFile(getFileName(resp), now, now, out.toByteArray());
        }

        return null;
    }

    @Override
    protected void doProcess(ClientRequest request, ClientResponse response) throws UnifyException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final BaseOSMessagingResp resp = osMessagingModuleService.processDownload(request.getRequestHeaders(), out);
        if (resp.isSuccessful()) {
            response.setContentType(MimeType.APPLICATION_OCTETSTREAM.template());
            response.setMetaData("Content-Disposition", "attachment; filename=\"" + getFileName(resp) + "\"");
            response.setMetaData("Content-Length", String.valueOf(out.size()));
            IOUtils.writeAll(response.getOutputStream(), out.toByteArray());
        } else {
            response.setContentType(MimeType.APPLICATION_JSON.template());
            response.getWriter().write(DataUtils.asJsonString(resp, PrintFormat.PRETTY));
            response.getWriter().flush();
        }
    }

    private String getFileName(BaseOSMessagingResp resp) throws UnifyException {
        return ReflectUtils.isGettableField(resp.getClass(), "fileName")
                ? DataUtils.getBeanProperty(String.class, resp, "fileName")
                : null;
    }
}
