/*
 * Answers a synchronous form validation request by running form component validation through
 * access() with the request's form name, item and mode, and wrapping the result in a
 * FormValidationResp; validateRequest reads nothing and returns null.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.FormValidationReq;
import com.solvovel.enterprise.data.common.entity.FormValidationResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Convergence form validation processor implementation.
 */
@Component("common-formvalidation-processor")
public class FormValidationProcessor extends AbstractBackOfficeAccessProcessor<FormValidationResp, FormValidationReq> {

    public FormValidationProcessor() {
        super(FormValidationResp.class, FormValidationReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(FormValidationReq req) throws UnifyException {
        return null;
    }

    @Override
    protected FormValidationResp doProcess(FormValidationReq req) throws UnifyException {
        // The validation result goes straight into the response constructor, unchanged and with no
        // null check.
        return new FormValidationResp(access().executeFormComponentValidation(req.getFormName(), req.getItem(), req.getMode()));
    }

}
