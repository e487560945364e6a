/*
 * Response describing a downloaded file by name and length on top of the base messaging response.
 * Length is a primitive long, so it reads 0 until set rather than null.
 */
package com.solvovel.enterprise.data.mnemo.storage;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * File download response.
 * 
 */
public class FileDownloadResp extends BaseOSMessagingResp {

    private String fileName;

    private long length;

    public FileDownloadResp() {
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
