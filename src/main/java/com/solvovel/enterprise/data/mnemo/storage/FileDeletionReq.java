/*
 * Builds a messaging request that carries a file signature and targets the file deletion
 * processor, with the ARCHIVE function set during construction.
 */
package com.solvovel.enterprise.data.mnemo.storage;

import com.solvovel.enterprise.data.mnemo.constants.MnemoProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

public class FileDeletionReq extends BaseOSMessagingReq {

    /**
     * Stays null when the no-argument constructor is used and the setter is never called.
     */
    private String fileSignature;

    public FileDeletionReq(String fileSignature) {
        // Chaining keeps the processor name and function set for both constructors.
        this();
        this.fileSignature = fileSignature;
    }

    public FileDeletionReq() {
        super(MnemoProcessorNameConstants.FILE_DELETION_PROCESSOR);
        // Runs after super, because Java requires the super call to come first in a constructor.
        setFunction(OSMessagingFunction.ARCHIVE);
    }

    public String getFileSignature() {
        return fileSignature;
    }

    public void setFileSignature(String fileSignature) {
        this.fileSignature = fileSignature;
    }

}
