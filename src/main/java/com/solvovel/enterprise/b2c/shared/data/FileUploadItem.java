package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.constant.FileAttachmentType;

/**
 * File upload item. The item name addresses the item in its handler; the file name is that of the
 * file last uploaded to it, if any.
 *
 */
public class FileUploadItem {

    private FileAttachmentType type;

    private String itemName;

    private String itemLabel;

    private String fileName;

    public FileUploadItem(FileAttachmentType type, String itemName, String itemLabel, String fileName) {
        this.type = type;
        this.itemName = itemName;
        this.itemLabel = itemLabel;
        this.fileName = fileName;
    }

    public FileAttachmentType getType() {
        return type;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getFileName() {
        return fileName;
    }
}
