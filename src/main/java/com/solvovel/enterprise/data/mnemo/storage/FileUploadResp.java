/*
 * Response to a file upload giving originalFileId, file name and length on top of the base
 * messaging response. The two-argument constructor passes a response code and message to the base
 * response and leaves the file fields unset, with length at 0. The empty constructor leaves
 * everything at its default.
 */
package com.solvovel.enterprise.data.mnemo.storage;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * File upload response.
 * 
 */
public class FileUploadResp extends BaseOSMessagingResp {

    private String originalFileId;

    private String fileName;

    private long length;

    public FileUploadResp(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    public FileUploadResp() {
    }

    public String getOriginalFileId() {
        return originalFileId;
    }

    public void setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
