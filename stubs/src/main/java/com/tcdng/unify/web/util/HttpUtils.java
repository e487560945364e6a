// Stand-in for the Unify HTTP utilities that 4.1.6 lacks: writes a content disposition as a header value.
package com.tcdng.unify.web.util;

/**
 * HTTP utilities.
 * 
 */
public final class HttpUtils {

    private HttpUtils() {

    }

    /**
     * Returns the value of the Unify disposition header for a content disposition, for example
     * <code>attachment; filename="report.pdf"; size=1024</code>.
     */
    public static String getUnifyContentDisposition(ContentDisposition disposition) {
        StringBuilder sb = new StringBuilder(disposition.getType());
        if (disposition.getFileName() != null) {
            sb.append("; filename=\"").append(disposition.getFileName()).append('"');
        }

        sb.append("; size=").append(disposition.getSize());
        return sb.toString();
    }
}
