/*
 * Response message returning the file id of a fetched attachment, or a status reply built from a
 * base response code and message.
 */
package com.solvovel.enterprise.data.convergence.workflow;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Convergence get work item attachment response.
 *
 */
public class GetWorkItemAttachmentResp extends BaseOSMessagingResp {

    private String fileId;

    public GetWorkItemAttachmentResp(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    /**
     * Sets only the file id; the base part comes from the implicit base no-argument constructor.
     */
    public GetWorkItemAttachmentResp(String fileId) {
        this.fileId = fileId;
    }

    public GetWorkItemAttachmentResp() {

    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}
