// Stand-in for the Unify file size utilities that 4.1.6 lacks: writes a byte count as readable text, as Unify's file size formatter does.
package com.tcdng.unify.core.util;

import java.text.DecimalFormat;

/**
 * File size utilities.
 * 
 */
public final class FileSizeUtils {

    private static final String[] FILESIZE_SUFFIX = new String[] { "KB", "MB", "GB", "TB", "PB", "EB" };

    private FileSizeUtils() {

    }

    /**
     * Returns a file size as readable text, for example "512 Bytes" or "1.5 MB".
     */
    public static String formatReadable(long size) {
        if (size < 1024L) {
            return size + " Bytes";
        }

        double bytes = size;
        int index = (int) (Math.log(bytes) / Math.log(1024.0));
        return new DecimalFormat("#,##0.##").format(bytes / Math.pow(1024.0, index)) + " "
                + FILESIZE_SUFFIX[index - 1];
    }
}
