/*
 * Response that wraps one Validation holding form-level and field-level error lists. The
 * no-argument constructor leaves the Validation null, so a reader checks for null before reaching
 * the lists.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

/**
 * Form validation response.
 * 
 */
public class FormValidationResp extends BaseOSMessagingResp {

    private Validation validation;

    public FormValidationResp(Validation validation) {
        this.validation = validation;
    }

    public FormValidationResp() {
    }

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }
}
