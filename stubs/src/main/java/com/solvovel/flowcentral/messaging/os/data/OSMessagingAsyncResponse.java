// Stand-in for the platform's asynchronous messaging response: the acknowledgement of an asynchronous request.
package com.solvovel.flowcentral.messaging.os.data;

/**
 * Asynchronous messaging response.
 */
public class OSMessagingAsyncResponse extends BaseOSMessagingResp {

    public static final OSMessagingAsyncResponse SUCCESS_RESPONSE = new OSMessagingAsyncResponse();

    public OSMessagingAsyncResponse(String responseCode, String responseMessage) {
        super(responseCode, responseMessage);
    }

    public OSMessagingAsyncResponse() {
    }
}
