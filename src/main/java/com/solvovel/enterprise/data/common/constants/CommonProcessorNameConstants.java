/*
 * Holds the string keys that request classes pass to their BaseOSMessagingReq super constructor,
 * which binds each request type to one named processor. Interface fields are implicitly public,
 * static and final, so request classes read them without an instance. Each value is plain
 * lowercase text starting with "common-". Changing a value changes the key that every request
 * built from it carries, so both ends of a message must agree on the new text.
 */
package com.solvovel.enterprise.data.common.constants;

/**
 * Data common processor name constants.
 * 
 */
public interface CommonProcessorNameConstants {

    /**
     * PingMessagingReq uses this key. Unlike most keys here, it has no hyphen before "processor",
     * so keys cannot be rebuilt from a shared pattern and must be copied exactly.
     */
    static final String PING_PROCESSOR = "common-pingprocessor";

    static final String SERVICE_REGISTRATION_PROCESSOR = "common-servicereg-processor";

    static final String SERVICE_REGISTRATION_ACK_PROCESSOR = "common-serviceregack-processor";

    static final String SERVICE_REGISTRATION_COMPLETED_PROCESSOR = "common-serviceregcompleted-processor";

    static final String APPLICATION_REGISTRATION_PROCESSOR = "common-applicationreg-processor";

    /**
     * NotifyRegistrationReq sets this key in both of its constructors.
     */
    static final String NOTIFY_REGISTRATION_PROCESSOR = "common-notifyreg-processor";

    /**
     * These processor names are used by the entity requests that extend BaseEntityReq, such as
     * EntityCreateReq.
     */
    static final String ENTITY_COUNTALL_PROCESSOR = "common-entitycountall-processor";

    static final String ENTITY_FINDALL_PROCESSOR = "common-entityfindall-processor";

    static final String ENTITY_FINDALLBYPARENTID_PROCESSOR = "common-entityfindallbyparentid-processor";

    static final String ENTITY_FINDBYID_PROCESSOR = "common-entityfindbyid-processor";

    static final String ENTITY_FINDBYPARENTID_PROCESSOR = "common-entityfindbyparentid-processor";

    static final String ENTITY_CREATE_PROCESSOR = "common-entitycreate-processor";
    
    static final String ENTITY_UPDATE_PROCESSOR = "common-entityupdate-processor";

    static final String ENTITY_DELETE_PROCESSOR = "common-entitydelete-processor";

    static final String GET_DASHBOARDSLATE_PROCESSOR = "common-getdashboardslate-processor";

    static final String ROLE_CATEGORY_SYNC_PROCESSOR = "common-rolecategorysync-processor";

    static final String RESTART_REGISTRATION_PROCESSOR = "common-restartreg-processor";
    
    /**
     * GetStaticListMessagingReq uses this key. Like the ping key, it has no hyphen before
     * "processor".
     */
    static final String GET_STATICLIST_PROCESSOR = "common-getstaticlistprocessor";

    static final String FORM_VALIDATION_PROCESSOR = "common-formvalidation-processor";
}
