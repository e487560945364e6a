/*
 * Request message asking for the applications of one target service, identified by an id and a
 * version. Both constructors pass AVAILABLE_APPLICATIONS_PROCESSOR to BaseOSMessagingReq, so the
 * processor name comes from the class and only the two fields differ between instances.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get available applications request.
 * 
 */
public class GetAvailableApplicationsReq extends BaseOSMessagingReq {

    private String targetServiceId;

    private String targetServiceVersion;

    public GetAvailableApplicationsReq(String targetServiceId, String targetServiceVersion) {
        super(JanusProcessorNameConstants.AVAILABLE_APPLICATIONS_PROCESSOR);
        this.targetServiceId = targetServiceId;
        this.targetServiceVersion = targetServiceVersion;
    }

    /**
     * Sets only the processor name; both fields stay null until their setters run.
     */
    public GetAvailableApplicationsReq() {
        super(JanusProcessorNameConstants.AVAILABLE_APPLICATIONS_PROCESSOR);
    }

    /**
     * The accessors are final, so subclasses cannot change how these fields are read or written.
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
