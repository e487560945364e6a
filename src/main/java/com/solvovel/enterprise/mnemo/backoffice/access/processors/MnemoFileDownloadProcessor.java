/*
 * Serves a file download: reads the file signature and user id from request headers, has the
 * storage service stream the artifact into the output stream, and describes the result in a
 * FileDownloadResp.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.data.mnemo.storage.FileDownloadResp;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.common.util.MnemoCommonUtils;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.http.HttpRequestHeaders;

import java.io.OutputStream;

/**
 * Mnemo file download process handler.
 * 
 */
@Component("mnemo-filedownload-processor")
public class MnemoFileDownloadProcessor extends AbstractMnemoDownloadProcessor {

    @Override
    protected FileDownloadResp doProcess(HttpRequestHeaders requestHeaders, OutputStream out) throws UnifyException {
        // Header values are used as read; nothing here checks them for null or blank.
        final String fileSignature = requestHeaders.getHeader("OS-File-Signature");
        final String userloginId = requestHeaders.getHeader("OS-User-Id");
        final StorageInfo storageInfo = storage().retrieveArtifact(fileSignature, out, userloginId);

        final FileDownloadResp resp = new FileDownloadResp();
        resp.setFileName(storageInfo.getFileName());
        resp.setLength(storageInfo.getStorageLength());
        resp.setResponseCode(storageInfo.getResponseCode());
        // The message text is looked up from the storage response code, so the code and the
        // message stay consistent.
        resp.setResponseMessage(MnemoCommonUtils.getResponseMessage(storageInfo.getResponseCode()));
        return resp;
    }

}
