// Stand-in for the platform's download processor base: writes the content named by the message headers.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.http.HttpRequestHeaders;

import java.io.OutputStream;

/**
 * Base class for download processors.
 */
public abstract class AbstractOSDownloadProcessor<T extends BaseOSMessagingResp> extends AbstractUnifyComponent {

    private final Class<T> responseClass;

    public AbstractOSDownloadProcessor(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public final T process(HttpRequestHeaders requestHeaders, OutputStream out) throws UnifyException {
        return doProcess(requestHeaders, out);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    protected abstract T doProcess(HttpRequestHeaders requestHeaders, OutputStream out) throws UnifyException;
}
