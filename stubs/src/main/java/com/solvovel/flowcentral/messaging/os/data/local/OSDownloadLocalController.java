// Stand-in for the platform's in-process download entry: hands headers to the local hub and returns the file.
package com.solvovel.flowcentral.messaging.os.data.local;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.UploadedFile;

import java.util.Map;

/**
 * Local download controller. Takes the same headers as the hub's download
 * endpoint; returns null when the download is unsuccessful.
 */
public interface OSDownloadLocalController extends UnifyComponent {

    UploadedFile handleLocalDownload(Map<String, String> headers) throws UnifyException;
}
