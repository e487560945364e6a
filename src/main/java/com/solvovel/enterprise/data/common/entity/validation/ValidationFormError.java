/*
 * Reports one form-level validation failure as a type string and a message string, set by the
 * two-argument constructor or the setters; the empty constructor leaves both null.
 */
package com.solvovel.enterprise.data.common.entity.validation;

/**
 * Entity validation form error.
 * 
 */
public class ValidationFormError {

    private String type;

    private String message;

    public ValidationFormError(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public ValidationFormError() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
