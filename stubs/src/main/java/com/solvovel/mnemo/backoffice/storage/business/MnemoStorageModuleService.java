// Stand-in for the platform's storage module service: stores, retrieves and deletes artifacts by file signature.
package com.solvovel.mnemo.backoffice.storage.business;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Storage module service.
 */
public interface MnemoStorageModuleService extends UnifyComponent {

    /**
     * Stores the stream content under the file signature, replacing any artifact stored there.
     */
    StorageInfo storeArtifact(String fileSignature, String fileChecksum, ContentDisposition disposition,
            InputStream in, String userLoginId) throws UnifyException;

    /**
     * Writes the artifact stored under the file signature to the output stream.
     */
    StorageInfo retrieveArtifact(String fileSignature, OutputStream out, String userLoginId) throws UnifyException;

    /**
     * Deletes the artifact stored under the file signature.
     */
    StorageInfo deleteArtifact(String fileSignature, String userLoginId) throws UnifyException;
}
