/*
 * Plain holder for two error lists: one for the form as a whole and one for single fields.
 * FormValidationResp carries it as its payload. The no-argument constructor leaves both lists
 * null, so null and empty are separate states that a reader must handle.
 */
package com.solvovel.enterprise.data.common.entity.validation;

import java.util.List;

/**
 * Entity validation.
 * 
 */
public class Validation {

    private List<ValidationFormError> formErrors;

    private List<ValidationFieldError> fieldErrors;

    /**
     * Stores references to the caller's lists, not copies, so later changes to those lists show
     * through the getters.
     */
    public Validation(List<ValidationFormError> formErrors, List<ValidationFieldError> fieldErrors) {
        this.formErrors = formErrors;
        this.fieldErrors = fieldErrors;
    }

    public Validation() {
    }

    public List<ValidationFormError> getFormErrors() {
        return formErrors;
    }

    public void setFormErrors(List<ValidationFormError> formErrors) {
        this.formErrors = formErrors;
    }

    public List<ValidationFieldError> getFieldErrors() {
        return fieldErrors;
    }

    public void setFieldErrors(List<ValidationFieldError> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }
    
    
}
