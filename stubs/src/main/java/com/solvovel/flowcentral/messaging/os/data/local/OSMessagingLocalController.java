// Stand-in for the platform's in-process messaging entry: hands headers and request JSON to the local hub.
package com.solvovel.flowcentral.messaging.os.data.local;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.PostResp;

import java.util.Map;

/**
 * Local messaging controller. Takes the same headers and JSON as the hub's
 * messaging endpoint and answers with the response JSON.
 */
public interface OSMessagingLocalController extends UnifyComponent {

    PostResp<String> handleLocalMessaging(Map<String, String> headers, String reqJson) throws UnifyException;
}
