/*
 * Shows a list of file upload items as a multi-control and handles view, upload and delete actions
 * for each item against a FileUploadItems value bound to the widget. A hidden file-upload child is
 * bound to uploadedFile and feeds populate, which keeps the first chosen file. The upload action
 * then hands that file to the item whose index arrives as the request target. Each action records
 * that index in selected, and upload and delete re-list the details afterwards.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.shared.data.FileUploadItem;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;
import com.solvovel.enterprise.b2c.shared.data.FileUploadResult;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.core.data.FileAttachmentInfo;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.DataTransferBlock;
import com.tcdng.unify.web.ui.widget.AbstractItemListMultiControl;
import com.tcdng.unify.web.ui.widget.Control;
import com.tcdng.unify.web.ui.widget.data.Hint;

import java.util.Collections;
import java.util.List;

/**
 * File upload items widget.
 *
 */
@Component("bc-fileuploaditems")
@UplAttributes({
        // Column count returned by getColumns; it is 2 when the page does not set it.
        @UplAttribute(name = "columns", type = int.class, defaultVal = "2"),
        @UplAttribute(name = "refreshMapping", type = String.class)})
public class FileUploadItemsWidget extends AbstractItemListMultiControl<FileUploadItem> {

    private Control fileUploadCtrl;

    private Control uploadBtnCtrl;

    private Control deleteBtnCtrl;

    // Index of the item that the last view, upload or delete action targeted; it can also be set
    // from outside.
    private int selected;

    // File picked in the hidden upload control and held until upload uses it; it is null when no
    // file is pending.
    private UploadedFile uploadedFile;

    // Reads the transferred value as an array of uploaded files and keeps only the first. An
    // absent or empty array leaves uploadedFile null, so a later upload does nothing.
    public void populate(DataTransferBlock transferBlock) throws UnifyException {
        UploadedFile[] uploadedFile = (UploadedFile[]) transferBlock.getValue();
        this.uploadedFile = null;
        if (uploadedFile != null && uploadedFile.length > 0) {
            this.uploadedFile = uploadedFile[0];
        }
    }

    // Builds attachment info from the item's type, name, label and file name, then adds the
    // downloaded bytes. If downloadFile returns null, the attachment is shown with no data. When
    // no FileUploadItems value is bound, only selected changes.
    @Action
    public void view() throws UnifyException {
        selected = getRequestTarget(int.class);
        FileUploadItems fileUploadItems = getFileUploadItems();
        if (fileUploadItems != null) {
            FileUploadItem item = fileUploadItems.getItem(selected);
            UploadedFile uploaded = fileUploadItems.downloadFile(selected);
            FileAttachmentInfo fileAttachmentInfo = new FileAttachmentInfo(item.getType(), item.getItemName(),
                    item.getItemLabel(), item.getFileName());
            fileAttachmentInfo.setAttachment(uploaded != null ? uploaded.getData() : null);
            showAttachment(fileAttachmentInfo);
        }
    }

    @Action
    public void upload() throws UnifyException {
        selected = getRequestTarget(int.class);
        FileUploadItems fileUploadItems = getFileUploadItems();
        // Both a bound value and a pending file are needed; without either, the action only
        // updates selected.
        if (fileUploadItems != null && uploadedFile != null) {
            FileUploadResult result = fileUploadItems.uploadFile(selected, uploadedFile);
            // Upload happens before the details are listed, and the uploaded file is cleared only
            // after both steps.
            fileUploadItems.listDetails();
            uploadedFile = null;
            // The hint and the refreshMapping result mapping are set only when the result carries
            // a message. The hint mode is pass or error according to the result's success flag.
            if (result.isWithMessage()) {
                hintUser(result.isSuccess() ? Hint.MODE.PASS : Hint.MODE.ERROR, result.getMessage());
                getRequestContextUtil().setCommandResultMapping(getUplAttribute(String.class, "refreshMapping"));
            }
        }
    }

    @Action
    public void delete() throws UnifyException {
        // Deletes the targeted item's file and then re-lists the details, in the same way that
        // upload does.
        selected = getRequestTarget(int.class);
        FileUploadItems fileUploadItems = getFileUploadItems();
        if (fileUploadItems != null) {
            fileUploadItems.deleteFile(selected);
            fileUploadItems.listDetails();
        }
    }

    public int getColumns() throws UnifyException {
        return getUplAttribute(int.class, "columns");
    }

    // Id for the item body, formed by prefixing bdy with this widget's id.
    public String getBodyBaseId() throws UnifyException {
        return getPrefixedId("bdy");
    }

    public Control getFileUploadCtrl() {
        return fileUploadCtrl;
    }

    public Control getUploadBtnCtrl() {
        return uploadBtnCtrl;
    }

    public Control getDeleteBtnCtrl() {
        return deleteBtnCtrl;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public UploadedFile getUploadedFile() {
        return uploadedFile;
    }

    public void setUploadedFile(UploadedFile uploadedFile) {
        this.uploadedFile = uploadedFile;
    }

    @Override
    protected void doOnPageConstruct() throws UnifyException {
        // The file input is hidden and bound to uploadedFile, so a chosen file lands in that
        // field. The upload and delete buttons are symbol controls created with alwaysValueIndex
        // set.
        fileUploadCtrl = (Control) addInternalChildWidget(
                "!ui-fileupload binding:uploadedFile selectOnly:true hidden:true", true, false);
        uploadBtnCtrl = (Control) addInternalChildWidget(
                "!ui-symbol alwaysValueIndex:true styleClass:$e{abutton} symbol:$s{upload} hint:$m{button.upload.hint}");
        deleteBtnCtrl = (Control) addInternalChildWidget(
                "!ui-symbol alwaysValueIndex:true styleClass:$e{abutton} symbol:$s{trash} hint:$m{button.delete.hint}");
    }

    @Override
    protected List<FileUploadItem> getItemList() throws UnifyException {
        FileUploadItems fileUploadItems = getFileUploadItems();
        // When no value is bound, the list is empty, so no items render and nothing fails.
        return fileUploadItems != null ? fileUploadItems.getItemList() : Collections.emptyList();
    }

    // Every action and getItemList read the bound value fresh through this helper, so each caller
    // has to handle a null result.
    private FileUploadItems getFileUploadItems() throws UnifyException {
        return getValue(FileUploadItems.class);
    }
}
