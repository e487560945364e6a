// Stand-in for the platform's messaging validation error: an error code with its resolved message.
package com.solvovel.flowcentral.messaging.os.data;

/**
 * Messaging request validation error.
 */
public class OSMessagingError {

    private final String errorCode;

    private final String errorMessage;

    public OSMessagingError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
