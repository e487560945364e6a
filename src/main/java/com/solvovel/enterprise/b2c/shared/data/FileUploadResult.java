/*
 * Outcome of a file upload: the stored file's id when it succeeded, plus an optional message.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.util.StringUtils;

/**
 * File upload result.
 */
public class FileUploadResult {

    private String fileId;

    private String message;

    public FileUploadResult(String fileId, String message) {
        this.fileId = fileId;
        this.message = message;
    }

    public FileUploadResult(String fileId) {
        this.fileId = fileId;
        this.message = null;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success depends only on a non-blank file id, so a result built with a message but a blank id
     * counts as failed; a message may accompany either outcome.
     */
    public boolean isSuccess() {
        return !StringUtils.isBlank(fileId);
    }

    public boolean isWithMessage() {
        return !StringUtils.isBlank(message);
    }

}
