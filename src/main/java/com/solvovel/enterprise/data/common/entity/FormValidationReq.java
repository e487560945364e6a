/*
 * Requests validation of an item against a named form, routed by the constructor to the form
 * validation processor. It extends the messaging base request directly, so unlike the entity
 * requests it carries no entity name.
 */
package com.solvovel.enterprise.data.common.entity;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Form validation request.
 * 
 */
public class FormValidationReq extends BaseOSMessagingReq {

    private String formName;

    private Object item;

    /**
     * A free-form mode string; nothing here restricts its values.
     */
    private String mode;

    public FormValidationReq() {
        super(CommonProcessorNameConstants.FORM_VALIDATION_PROCESSOR);
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
