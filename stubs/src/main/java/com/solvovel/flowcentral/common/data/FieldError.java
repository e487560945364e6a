// Stand-in for the platform's field error: the error messages of one form field.
package com.solvovel.flowcentral.common.data;

import java.util.List;

/**
 * Field error.
 * 
 */
public class FieldError {

    private String target;

    private List<String> errors;

    public FieldError(String target, List<String> errors) {
        this.target = target;
        this.errors = errors;
    }

    public String getTarget() {
        return target;
    }

    public List<String> getErrors() {
        return errors;
    }
}
