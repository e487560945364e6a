/*
 * Base for mnemo download processors that yield a FileDownloadResp; it holds a configurable
 * storage service that subclasses reach only through the final storage() method.
 */
package com.solvovel.enterprise.mnemo.backoffice.access.processors;

import com.solvovel.enterprise.data.mnemo.storage.FileDownloadResp;
import com.solvovel.flowcentral.messaging.os.business.AbstractOSDownloadProcessor;
import com.solvovel.mnemo.backoffice.storage.business.MnemoStorageModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract mnemo file or binary download processor
 *
 */
public abstract class AbstractMnemoDownloadProcessor extends AbstractOSDownloadProcessor<FileDownloadResp> {

    @Configurable
    private MnemoStorageModuleService mnemoStorageModuleService;

    /**
     * Fixes the response type to FileDownloadResp for the download base class.
     */
    public AbstractMnemoDownloadProcessor() {
        super(FileDownloadResp.class);
    }

    protected final MnemoStorageModuleService storage() {
        return mnemoStorageModuleService;
    }
}
