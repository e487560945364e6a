/*
 * Reports validation failures for one field: the field name and a list of message strings, so
 * several messages can attach to the same field; the empty constructor leaves both null.
 */
package com.solvovel.enterprise.data.common.entity.validation;

import java.util.List;

/**
 * Entity validation field error.
 * 
 */
public class ValidationFieldError {

    private String fieldName;

    private List<String> messages;

    public ValidationFieldError(String fieldName, List<String> messages) {
        this.fieldName = fieldName;
        this.messages = messages;
    }

    public ValidationFieldError() {
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
