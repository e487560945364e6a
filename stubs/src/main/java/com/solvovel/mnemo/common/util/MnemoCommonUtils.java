// Stand-in for the platform's storage common utilities: maps storage response codes to messages.
package com.solvovel.mnemo.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Storage common utilities.
 */
public final class MnemoCommonUtils {

    public static final String SIGNATURE_REQUIRED = "MNM-0001";

    public static final String ARTIFACT_NOT_FOUND = "MNM-0002";

    public static final String STORAGE_ERROR = "MNM-0003";

    private static final Map<String, String> responseMessages;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.put(SIGNATURE_REQUIRED, "File signature is required.");
        map.put(ARTIFACT_NOT_FOUND, "No artifact is stored under the file signature.");
        map.put(STORAGE_ERROR, "Artifact storage operation failed.");
        responseMessages = Collections.unmodifiableMap(map);
    }

    private MnemoCommonUtils() {

    }

    /**
     * Returns the message for a response code; null (success) or an unknown code gives null.
     */
    public static String getResponseMessage(String responseCode) {
        return responseCode != null ? responseMessages.get(responseCode) : null;
    }
}
