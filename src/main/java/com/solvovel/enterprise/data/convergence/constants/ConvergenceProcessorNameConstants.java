/*
 * Holds the processor name strings that the request classes pass to the BaseOSMessagingReq
 * constructor, so each request type carries a fixed processor name from the moment it is built.
 */
package com.solvovel.enterprise.data.convergence.constants;

/**
 * Convergence processor name constants.
 *
 */
public interface ConvergenceProcessorNameConstants {

    /**
     * Interface fields are implicitly public, static and final, so callers read these without
     * implementing the interface; changing a string changes the name every matching request
     * carries.
     */
    static final String SUBMIT_WORKITEM_PROCESSOR = "convergence-submitworkitem-processor";

    static final String EXTERNAL_RELEASE_WORKITEM_PROCESSOR = "convergence-extreleaseworkitem-processor";

    static final String EXTERNAL_SUBMIT_WORKITEM_PROCESSOR = "convergence-extsubmitworkitem-processor";

    static final String EXTERNAL_RECOVER_WORKITEM_PROCESSOR = "convergence-extrecoverworkitem-processor";

    static final String EXTERNAL_GET_WORKITEM_ERROR_PROCESSOR = "convergence-extgetworkitemerror-processor";

    static final String GET_WORKITEM_ATTACHMENT_PROCESSOR = "convergence-getworkitemattachment-processor";

    static final String GET_WORKITEM_URL_PROCESSOR = "convergence-getworkitemurl-processor";

    static final String REPORT_GENERATION_NOTIF_PROCESSOR = "convergence-reportgennotif-processor";
}
