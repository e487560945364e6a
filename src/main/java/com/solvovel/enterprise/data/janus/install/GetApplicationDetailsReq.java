/*
 * Request message naming an application to look up within a target service, which is identified by
 * a service id and a version. Both constructors pass APPLICATION_DETAILS_PROCESSOR to
 * BaseOSMessagingReq, so the processor name is fixed by the class and only the three string fields
 * vary. The fields are plain values with no checks, so null or empty strings pass through
 * unchanged.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.janus.constants.JanusProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get application details request.
 * 
 */
public class GetApplicationDetailsReq extends BaseOSMessagingReq {

    private String targetServiceId;

    private String targetServiceVersion;

    private String applicationName;

    public GetApplicationDetailsReq(String targetServiceId, String targetServiceVersion, String applicationName) {
        super(JanusProcessorNameConstants.APPLICATION_DETAILS_PROCESSOR);
        this.targetServiceId = targetServiceId;
        this.targetServiceVersion = targetServiceVersion;
        this.applicationName = applicationName;
    }

    /**
     * Leaves all three fields null until their setters run; the processor name is still set, so
     * this differs from the full constructor only in the fields.
     */
    public GetApplicationDetailsReq() {
        super(JanusProcessorNameConstants.APPLICATION_DETAILS_PROCESSOR);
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

    public final String getApplicationName() {
        return applicationName;
    }

    public final void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

}
