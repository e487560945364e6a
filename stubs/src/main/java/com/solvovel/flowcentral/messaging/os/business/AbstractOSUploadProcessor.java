// Stand-in for the platform's upload processor base: stores uploaded content described by the message headers.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.http.HttpRequestHeaders;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;

/**
 * Base class for upload processors.
 */
public abstract class AbstractOSUploadProcessor<T extends BaseOSMessagingResp> extends AbstractUnifyComponent {

    private final Class<T> responseClass;

    public AbstractOSUploadProcessor(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public final T process(HttpRequestHeaders requestHeaders, ContentDisposition disposition, InputStream in)
            throws UnifyException {
        return doProcess(requestHeaders, disposition, in);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    protected abstract T doProcess(HttpRequestHeaders requestHeaders, ContentDisposition disposition, InputStream in)
            throws UnifyException;
}
