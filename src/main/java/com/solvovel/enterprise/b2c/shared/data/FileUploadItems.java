/*
 * Binds a FileUploadItemsHandler to one owner id and caches that owner's item list so callers can
 * address files by position. listDetails has to run first: until then itemList is null, so
 * getItem, uploadFile, downloadFile and deleteFile throw on the list access. Each file operation
 * looks up the item name at the given index and passes it, with the owner id, to the handler.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.business.FileUploadItemsHandler;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.util.DataUtils;

import java.util.List;

/**
 * File upload items.
 *
 */
public class FileUploadItems {

    private final FileUploadItemsHandler handler;

    private final Long ownerId;

    private List<FileUploadItem> itemList;

    public FileUploadItems(FileUploadItemsHandler handler, Long ownerId) {
        this.handler = handler;
        this.ownerId = ownerId;
    }

    public List<FileUploadItem> getItemList() {
        return itemList;
    }
    
    public boolean isPresent() {
        return !DataUtils.isBlank(itemList);
    }

    public FileUploadItem getItem(int index) throws UnifyException {
        return itemList.get(index);
    }

    /**
     * Replaces the cached list with the handler's current items and returns this, allowing calls
     * such as items.listDetails().getItem(0).
     */
    public FileUploadItems listDetails() throws UnifyException {
        itemList = handler.listItems(ownerId);
        return this;
    }

    public FileUploadResult uploadFile(int index, UploadedFile uploadedFile) throws UnifyException {
        // The index is resolved against the list from the last listDetails call, which this method
        // does not refresh; call listDetails again after uploads or deletes to see the handler's
        // current items.
        return handler.upload(ownerId, itemList.get(index).getItemName(), uploadedFile);
    }

    public UploadedFile downloadFile(int index) throws UnifyException {
        return handler.download(ownerId, itemList.get(index).getItemName());
    }

    public void deleteFile(int index) throws UnifyException {
        handler.delete(ownerId, itemList.get(index).getItemName());
    }
}
