/*
 * Contract for handling named file items attached to a record identified by ID: listing them,
 * uploading a file under a name, downloading it and deleting it.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.FileUploadItem;
import com.solvovel.enterprise.b2c.shared.data.FileUploadResult;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.UploadedFile;

import java.util.List;

/**
 * File upload items handler.
 *
 */
public interface FileUploadItemsHandler extends UnifyComponent {

    List<FileUploadItem> listItems(Long id) throws UnifyException;

    FileUploadResult upload(Long id, String itemName, UploadedFile uploadedFile) throws UnifyException;

    /**
     * Items are addressed by the record ID plus the item name, the same pair upload and delete
     * take.
     */
    UploadedFile download(Long id, String itemName) throws UnifyException;

    void delete(Long id, String itemName) throws UnifyException;
}
