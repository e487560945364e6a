// Stand-in for the platform's in-process upload entry: hands headers, disposition and content to the local hub.
package com.solvovel.flowcentral.messaging.os.data.local;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.PostResp;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.util.Map;

/**
 * Local upload controller. Takes the same headers as the hub's upload
 * endpoint and answers with the response JSON.
 */
public interface OSUploadLocalController extends UnifyComponent {

    PostResp<String> handleLocalUpload(Map<String, String> headers, ContentDisposition disposition, InputStream in)
            throws UnifyException;
}
