// Stand-in for the platform's messaging response base: a JSON bean with a response code and message; a blank code means success.
package com.solvovel.flowcentral.messaging.os.data;

import com.tcdng.unify.core.util.StringUtils;

/**
 * Base class for messaging responses. A response without a response code is
 * successful; an error response carries the error code and its message.
 */
public class BaseOSMessagingResp {

    private String responseCode;

    private String responseMessage;

    public BaseOSMessagingResp(String responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public BaseOSMessagingResp() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public boolean isSuccessful() {
        return StringUtils.isBlank(responseCode);
    }
}
