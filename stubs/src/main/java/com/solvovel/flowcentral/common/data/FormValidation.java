// Stand-in for the platform's form validation result: the form errors and field errors of one validation.
package com.solvovel.flowcentral.common.data;

import java.util.List;

/**
 * Form validation result.
 * 
 */
public class FormValidation {

    private List<FormError> formErrors;

    private List<FieldError> fieldErrors;

    public FormValidation(List<FormError> formErrors, List<FieldError> fieldErrors) {
        this.formErrors = formErrors;
        this.fieldErrors = fieldErrors;
    }

    public List<FormError> getFormErrors() {
        return formErrors;
    }

    public List<FieldError> getFieldErrors() {
        return fieldErrors;
    }
}
