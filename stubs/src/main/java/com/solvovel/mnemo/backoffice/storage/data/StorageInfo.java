// Stand-in for the platform's storage information: name, stored length and response code of an artifact operation.
package com.solvovel.mnemo.backoffice.storage.data;

/**
 * Result of a storage operation. A null response code means success.
 */
public class StorageInfo {

    private String fileName;

    private long storageLength;

    private String responseCode;

    public StorageInfo(String fileName, long storageLength) {
        this.fileName = fileName;
        this.storageLength = storageLength;
    }

    public StorageInfo(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getFileName() {
        return fileName;
    }

    public long getStorageLength() {
        return storageLength;
    }

    public String getResponseCode() {
        return responseCode;
    }
}
