// Stand-in for the platform's messaging request base: a JSON bean naming its processor, source, target and routing.
package com.solvovel.flowcentral.messaging.os.data;

import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Base class for messaging requests. The processor name is fixed by the
 * concrete request's constructor; it is written to JSON but never read back.
 */
public abstract class BaseOSMessagingReq {

    private String processor;

    private String target;

    private String source;

    private String sourceVersion;

    private String originSource;

    private String userId;

    private OSMessagingFunction function;

    private String service;

    public BaseOSMessagingReq(String processor) {
        this.processor = processor;
    }

    public String getProcessor() {
        return processor;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceVersion() {
        return sourceVersion;
    }

    public void setSourceVersion(String sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    /**
     * The service that first sent this request, kept when the request is passed
     * on by a hub.
     */
    public String getOriginSource() {
        return originSource;
    }

    public void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public OSMessagingFunction getFunction() {
        return function;
    }

    public void setFunction(OSMessagingFunction function) {
        this.function = function;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
