/*
 * Declares processor name strings; the deletion request passes its name to the base messaging
 * request constructor.
 */
package com.solvovel.enterprise.data.mnemo.constants;

public interface MnemoProcessorNameConstants {

    static final String FILE_UPLOAD_PROCESSOR = "mnemo-fileupload-processor";

    static final String FILE_DOWNLOAD_PROCESSOR = "mnemo-filedownload-processor";

    static final String FILE_DELETION_PROCESSOR = "mnemo-filedeletion-processor";
}
