/*
 * Accepts a file upload: reads signature, checksum and user id from headers, has the storage
 * service store the input stream with its content disposition, and reports the outcome in a
 * FileUploadResp.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.common.util.MnemoCommonUtils;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.http.HttpRequestHeaders;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;

/**
 * Mnemo file upload processor.
 * 
 */
@Component("mnemo-fileupload-processor")
public class MnemoFileUploadProcessor extends AbstractMnemoUploadProcessor {

    @Override
    protected FileUploadResp doProcess(HttpRequestHeaders requestHeaders, ContentDisposition disposition, InputStream in)
            throws UnifyException {
        final String fileSignature = requestHeaders.getHeader("OS-File-Signature");
        final String fileChecksum = requestHeaders.getHeader("OS-File-Checksum");
        final String userloginId = requestHeaders.getHeader("OS-User-Id");
        // Storage writes the bytes and returns the stored file name, length and a response code.
        final StorageInfo storageInfo = storage().storeArtifact(fileSignature, fileChecksum, disposition, in, userloginId); 
        
        final FileUploadResp resp = new FileUploadResp();
        // The signature sent by the client is echoed back as the original file id.
        resp.setOriginalFileId(fileSignature);
        resp.setFileName(storageInfo.getFileName());
        resp.setLength(storageInfo.getStorageLength());
        resp.setResponseCode(storageInfo.getResponseCode());
        // Message text comes from the response code via the shared lookup.
        resp.setResponseMessage(MnemoCommonUtils.getResponseMessage(storageInfo.getResponseCode()));
        return resp;
    }

}
