/*
 * Writes a widget's list of file upload items as a table grid and rigs it on the client. The
 * structure pass first writes the shared hidden file control, but only when the container is
 * editable. It then writes one cell per item, holding the label, an optional view link and the
 * action buttons. The behavior pass gives the script the ids and base ids it needs to wire those
 * parts by item index. Both passes use the same editability test, so the buttons written and the
 * script's editable flag agree.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.FileUploadItemsWidget;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItem;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.ui.widget.Control;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

import java.util.List;

/**
 * File upload items widget writer. Lays the items out in rows of the widget's column count. Each
 * item shows its label, its file name as a view link ("view" plus the item index) when a file is
 * present, and upload and delete buttons that carry the item index. One hidden file control serves
 * every item.
 */
@Writes(FileUploadItemsWidget.class)
@Component("bc-fileuploaditems-writer")
public class FileUploadItemsWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        FileUploadItemsWidget fileUploadItemsWidget = (FileUploadItemsWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, fileUploadItemsWidget);
        writer.write(">");
        // Editable only when the container is editable and not disabled. A disabled container
        // therefore shows its items read-only, with no file control and no buttons.
        final boolean editable = isEditable(fileUploadItemsWidget);
        if (editable) {
            writer.writeStructureAndContent(fileUploadItemsWidget.getFileUploadCtrl());
        }

        List<FileUploadItem> items = fileUploadItemsWidget.getItems();
        // A zero or negative column count is raised to one, which keeps the modulo and width
        // divisions below from dividing by zero. For example, 3 columns give cells of 100 / 3 = 33
        // percent.
        final int columns = Math.max(1, fileUploadItemsWidget.getColumns());
        final String bodyBaseId = fileUploadItemsWidget.getBodyBaseId();
        final String viewBaseId = fileUploadItemsWidget.getPrefixedId("view");
        Control uploadBtnCtrl = fileUploadItemsWidget.getUploadBtnCtrl();
        Control deleteBtnCtrl = fileUploadItemsWidget.getDeleteBtnCtrl();
        writer.write("<table class=\"bcfutbl\">");
        final int len = items.size();
        for (int i = 0; i < len; i++) {
            // A row opens at each multiple of the column count. With 3 columns, items 0, 3 and 6
            // start rows.
            if (i % columns == 0) {
                writer.write("<tr>");
            }

            FileUploadItem item = items.get(i);
            writer.write("<td style=\"width:").write(100 / columns).write("%;\">");
            // Each cell's id is the body base id followed by the item index, so the third item
            // gets the base id plus 2.
            writer.write("<div id=\"").write(bodyBaseId).write(i).write("\" class=\"bcfuitem\">");
            writer.write("<div class=\"bcfulabel\">");
            writer.writeWithHtmlEscape(resolveSessionMessage(item.getItemLabel()));
            writer.write("</div>");
            writer.write("<div class=\"bcfufile\">");
            final boolean withFile = !StringUtils.isBlank(item.getFileName());
            if (withFile) {
                writeLink(writer, viewBaseId + i, item.getFileName());
            }
            writer.write("</div>");
            if (editable) {
                writer.write("<div class=\"bcfuaction\">");
                // The upload and delete controls are single instances written once per item.
                // Before each write they are bound to a store over this item and its index i.
                BeanValueStore valueStore = new BeanValueStore(item, null, i);
                uploadBtnCtrl.setValueStore(valueStore);
                writer.writeStructureAndContent(uploadBtnCtrl);
                // Delete is offered only when the item already has a non-blank file name.
                if (withFile) {
                    deleteBtnCtrl.setValueStore(valueStore);
                    writer.writeStructureAndContent(deleteBtnCtrl);
                }
                writer.write("</div>");
            }

            writer.write("</div>");
            writer.write("</td>");
            // A row closes after its last column or at the last item, so a short final row is
            // still closed. With 5 items in 3 columns, rows close after items 2 and 4.
            if (i % columns == columns - 1 || i == len - 1) {
                writer.write("</tr>");
            }
        }

        writer.write("</table>");
        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        FileUploadItemsWidget fileUploadItemsWidget = (FileUploadItemsWidget) widget;
        writer.beginFunction("bux.rigFileUploadItems");
        writer.writeParam("pId", fileUploadItemsWidget.getId());
        writer.writeCommandURLParam("pCmdURL");
        writer.writeParam("pContId", fileUploadItemsWidget.getContainerId());
        writer.writeParam("pFileId", fileUploadItemsWidget.getFileUploadCtrl().getId());
        writer.writeParam("pViewId", fileUploadItemsWidget.getPrefixedId("view"));
        writer.writeParam("pUpId", fileUploadItemsWidget.getUploadBtnCtrl().getBaseId());
        writer.writeParam("pDelId", fileUploadItemsWidget.getDeleteBtnCtrl().getBaseId());
        // The item count tells the script that the indices used in the ids above run from 0 to
        // pLen - 1.
        writer.writeParam("pLen", fileUploadItemsWidget.getItems().size());
        writer.writeParam("pEditable", isEditable(fileUploadItemsWidget));
        writer.endFunction();
    }

    private boolean isEditable(FileUploadItemsWidget fileUploadItemsWidget) throws UnifyException {
        return fileUploadItemsWidget.isContainerEditable() && !fileUploadItemsWidget.isContainerDisabled();
    }

    private void writeLink(ResponseWriter writer, String id, String caption) throws UnifyException {
        writer.write("<a");
        writeTagId(writer, id);
        writeTagStyleClass(writer, "ui-link");
        writer.write(">");
        writer.writeWithHtmlEscape(caption);
        writer.write("</a>");
    }
}
