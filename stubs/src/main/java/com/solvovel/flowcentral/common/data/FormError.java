// Stand-in for the platform's form error: a message about a whole form with its type.
package com.solvovel.flowcentral.common.data;

import com.tcdng.unify.web.ui.constant.MessageType;

/**
 * Form error.
 * 
 */
public class FormError {

    private MessageType type;

    private String message;

    public FormError(MessageType type, String message) {
        this.type = type;
        this.message = message;
    }

    public MessageType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
