/*
 * Request message asking for the details of one target service, identified by an id and a version.
 * Both constructors pass SERVICE_DETAILS_PROCESSOR to BaseOSMessagingReq, so the processor name is
 * fixed by the class and only the two string fields vary.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get service details request.
 * 
 */
public class GetServiceDetailsReq extends BaseOSMessagingReq {

    private String targetServiceId;

    private String targetServiceVersion;

    public GetServiceDetailsReq(String targetServiceId, String targetServiceVersion) {
        super(JanusProcessorNameConstants.SERVICE_DETAILS_PROCESSOR);
        this.targetServiceId = targetServiceId;
        this.targetServiceVersion = targetServiceVersion;
    }

    /**
     * Sets only the processor name; both fields stay null until their setters run.
     */
    public GetServiceDetailsReq() {
        super(JanusProcessorNameConstants.SERVICE_DETAILS_PROCESSOR);
    }

    /**
     * The accessors are final, so subclasses cannot override them.
     */
    public final String getTargetServiceId() {
        return targetServiceId;
    }

    public final void setTargetServiceId(String targetServiceId) {
        this.targetServiceId = targetServiceId;
    }

    public final String getTargetServiceVersion() {
        return targetServiceVersion;
    }

    public final void setTargetServiceVersion(String targetServiceVersion) {
        this.targetServiceVersion = targetServiceVersion;
    }

}
