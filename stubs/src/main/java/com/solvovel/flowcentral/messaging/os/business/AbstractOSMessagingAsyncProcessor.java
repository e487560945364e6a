// Stand-in for the platform's asynchronous messaging processor base: validates and processes a request with no reply to the sender.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Base class for asynchronous messaging processors.
 */
public abstract class AbstractOSMessagingAsyncProcessor<U extends BaseOSMessagingReq> extends AbstractUnifyComponent {

    private final Class<U> requestClass;

    public AbstractOSMessagingAsyncProcessor(Class<U> requestClass) {
        this.requestClass = requestClass;
    }

    public final Class<U> getRequestClass() {
        return requestClass;
    }

    /**
     * A request that fails validation is not processed; a processor that returns
     * no response is taken as successful.
     */
    public final OSMessagingAsyncResponse process(BaseOSMessagingReq request) throws UnifyException {
        final U req = requestClass.cast(request);
        final OSMessagingError error = validateRequest(req);
        if (error != null) {
            return new OSMessagingAsyncResponse(error.getErrorCode(), error.getErrorMessage());
        }

        final OSMessagingAsyncResponse resp = doAsyncProcess(req);
        return resp != null ? resp : OSMessagingAsyncResponse.SUCCESS_RESPONSE;
    }

    protected OSMessagingError createError(String errorCode, Object... params) throws UnifyException {
        return new OSMessagingError(errorCode, getApplicationMessage(errorCode, params));
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    /**
     * Returns null when the request is valid.
     */
    protected abstract OSMessagingError validateRequest(U request) throws UnifyException;

    protected abstract OSMessagingAsyncResponse doAsyncProcess(U request) throws UnifyException;
}
