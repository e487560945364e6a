/*
 * Extends the text field writer to render a popup button after the input and to wire that button
 * to a client function. writeTrailingAddOn writes the button markup under the widget's popup
 * button id, and doWriteBehavior passes the same field and button ids, the command URL and the
 * enabled flag to bux.rigPopupWinText. Both use the same id and the same isPopupEnabled rule, so
 * the button's markup and its client wiring agree.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.AbstractPopupWindowField;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.writer.control.TextFieldWriter;

/**
 * Popup window field writer. Writes the text field with a trailing button that sends the field's
 * popup command, which opens the field's popup window.
 */
@Writes(AbstractPopupWindowField.class)
@Component("bc-popupwindowfield-writer")
public class PopupWindowFieldWriter extends TextFieldWriter {

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        // Text field behaviour comes first, then the popup wiring.
        super.doWriteBehavior(writer, widget, handlers);
        AbstractPopupWindowField popupWindowField = (AbstractPopupWindowField) widget;
        writer.beginFunction("bux.rigPopupWinText");
        writer.writeParam("pId", popupWindowField.getId());
        writer.writeParam("pBtnId", popupWindowField.getPopupButtonId());
        writer.writeCommandURLParam("pCmdURL");
        writer.writeParam("pEnabled", isPopupEnabled(popupWindowField));
        writer.endFunction();
    }

    @Override
    protected void writeTrailingAddOn(ResponseWriter writer, Widget widget) throws UnifyException {
        AbstractPopupWindowField popupWindowField = (AbstractPopupWindowField) widget;
        // A tabindex of -1 keeps the button out of the keyboard tab order, so tabbing moves only
        // between fields.
        writer.write("<button type=\"button\" tabindex=\"-1\"");
        writeTagId(writer, popupWindowField.getPopupButtonId());
        writeTagStyleClass(writer, "tpbutton");
        // The disabled attribute follows the same enabled rule that is passed to the script, so
        // the button's state and the client wiring match.
        if (!isPopupEnabled(popupWindowField)) {
            writer.write(" disabled");
        }

        writer.write(">");
        writeFontIcon(writer, popupWindowField.getButtonSymbol());
        writer.write("</button>");
    }

    /**
     * With popupOnEditableOnly set, the container must be editable and not disabled; otherwise it
     * only needs to be not disabled. An enabled but read-only container therefore gets a popup
     * unless the field is marked editable-only.
     */
    private boolean isPopupEnabled(AbstractPopupWindowField popupWindowField) throws UnifyException {
        if (popupWindowField.isPopupOnEditableOnly()) {
            return popupWindowField.isContainerEditable() && !popupWindowField.isContainerDisabled();
        }

        return !popupWindowField.isContainerDisabled();
    }
}
