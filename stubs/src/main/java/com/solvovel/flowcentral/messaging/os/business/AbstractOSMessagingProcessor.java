// Stand-in for the platform's synchronous messaging processor base: validates a request, processes it and returns its response.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.ReflectUtils;

/**
 * Base class for synchronous messaging processors. A processor is found by its
 * component name, which the request carries.
 */
public abstract class AbstractOSMessagingProcessor<T extends BaseOSMessagingResp, U extends BaseOSMessagingReq>
        extends AbstractUnifyComponent {

    private final Class<T> responseClass;

    private final Class<U> requestClass;

    public AbstractOSMessagingProcessor(Class<T> responseClass, Class<U> requestClass) {
        this.responseClass = responseClass;
        this.requestClass = requestClass;
    }

    public final Class<U> getRequestClass() {
        return requestClass;
    }

    /**
     * Answers a request that fails validation with an error response instead of
     * processing it.
     */
    public final T process(BaseOSMessagingReq request) throws UnifyException {
        final U req = requestClass.cast(request);
        final OSMessagingError error = validateRequest(req);
        if (error != null) {
            T resp = ReflectUtils.newInstance(responseClass);
            resp.setResponseCode(error.getErrorCode());
            resp.setResponseMessage(error.getErrorMessage());
            return resp;
        }

        return doProcess(req);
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

    protected abstract T doProcess(U request) throws UnifyException;
}
