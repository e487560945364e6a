// Stand-in for the Unify content disposition that 4.1.6 lacks: type, file name and size of an uploaded content.
package com.tcdng.unify.web.util;

/**
 * Content disposition.
 * 
 */
public class ContentDisposition {

    private final String type;

    private final String fileName;

    private final long size;

    public ContentDisposition(String type, String fileName, long size) {
        this.type = type;
        this.fileName = fileName;
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }
}
