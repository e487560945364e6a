/*
 * Popup text field whose popup is built from UPL attributes: the mandatory popupTitle and
 * popupPanel, plus optional width and height. The bean to show is supplied by a subclass through
 * getDynBean. The parent's popup action calls preparePopup, which builds one Popup for the
 * resrv.showdynamicpopup command and keeps it.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.web.ui.widget.data.DynPopup;
import com.tcdng.unify.web.ui.widget.data.Popup;

/**
 * Abstract dynamic popup window input field.
 * 
 *
 */
@UplAttributes({
    @UplAttribute(name = "popupTitle", type = String.class, mandatory = true), 
    @UplAttribute(name = "popupPanel", type = String.class, mandatory = true),
    @UplAttribute(name = "width", type = int.class),
    @UplAttribute(name = "height", type = int.class)
})
public abstract class AbstractDynamicPopupWindowField extends AbstractPopupWindowField {

    private Popup popup;

    public AbstractDynamicPopupWindowField() {

    }

    @Override
    protected Popup preparePopup() throws UnifyException {
        // Built once, under a lock on this field. Title, panel, size and the subclass bean are
        // read on the first popup action only, so later changes to them do not reach the cached
        // popup.
        if (popup == null) {
            synchronized (this) {
                if (popup == null) {
                    popup = new Popup("resrv.showdynamicpopup", 
                            new DynPopup(getDynTitle(), getDynPanel(), getDynBean()), getWidth(), getHeight());
                }
            }
        }

        return popup;
    }

    public String getDynTitle() throws UnifyException {
        return getUplAttribute(String.class, "popupTitle");
    }

    public String getDynPanel() throws UnifyException {
        return getUplAttribute(String.class, "popupPanel");
    }

    public int getWidth() throws UnifyException {
        return getUplAttribute(int.class, "width");
    }

    public int getHeight() throws UnifyException {
        return getUplAttribute(int.class, "height");
    }

    protected abstract Object getDynBean() throws UnifyException;

}
