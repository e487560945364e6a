/*
 * Carries an uploaded file and a flag saying whether it has a header. The empty constructor leaves
 * them null and false until the setters fill them.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.tcdng.unify.core.data.UploadedFile;

/**
 * Imported file upload detail.
 *
 */
public class ImportUpload {

    private UploadedFile upload;

    private boolean hasHeader;

    public ImportUpload() {
    }

    public UploadedFile getUpload() {
        return upload;
    }

    public void setUpload(UploadedFile upload) {
        this.upload = upload;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }
}
