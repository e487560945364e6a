/*
 * Base for mnemo upload processors that yield a FileUploadResp, matching the download base: a
 * private configurable storage service is exposed to subclasses by storage().
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.flowcentral.messaging.os.business.AbstractOSUploadProcessor;
import com.solvovel.mnemo.backoffice.storage.business.MnemoStorageModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract mnemo file or binary upload processor
 *
 */
public abstract class AbstractMnemoUploadProcessor extends AbstractOSUploadProcessor<FileUploadResp> {

    @Configurable
    private MnemoStorageModuleService mnemoStorageModuleService;

    /**
     * Fixes the response type to FileUploadResp.
     */
    public AbstractMnemoUploadProcessor() {
        super(FileUploadResp.class);
    }

    protected final MnemoStorageModuleService storage() {
        return mnemoStorageModuleService;
    }
}
