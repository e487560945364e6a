/*
 * Asynchronous processor for FileDeletionReq messages that asks the storage service to delete the
 * artifact named by the request's file signature for the request's user.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.data.mnemo.storage.FileDeletionReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Mnemo file deletion asynchronous processor.
 * 
 */
@Component("mnemo-filedeletion-processor")
public class MnemoFileDeletionProcessor extends AbstractMnemoAsyncProcessor<FileDeletionReq> {

    public MnemoFileDeletionProcessor() {
        super(FileDeletionReq.class);
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(FileDeletionReq req) throws UnifyException {
        // No exception is caught here, so any UnifyException from storage propagates to the
        // caller.
        storage().deleteArtifact(req.getFileSignature(), req.getUserId());
        return null;
    }

    /**
     * No checks are made here; every request gets a null error.
     */
    @Override
    protected OSMessagingError validateRequest(FileDeletionReq req) throws UnifyException {
        return null;
    }
}
