/*
 * Popup panel for image search, bound to its UPL layout, whose value is an ImageSearch bean. The
 * search action reloads the bean's table through the application service using the bean's extra
 * restriction. The select action records the chosen row on the bean, then closes the popup.
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.application.data.ImageSearch;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;

/**
 * Image search panel.
 * 
 *
 */
@Component("bc-imagesearchpanel")
@UplBinding("web/application/upl/fo/imagesearchpanel.upl")
public class ImageSearchPanel extends AbstractB2CStandalonePanel {

    public ImageSearchPanel() {

    }

    @Action
    public void search() throws UnifyException {
        final ImageSearch _imageSearch = getImageSearch();
        application().updateTable(_imageSearch.getTable(), _imageSearch.getAdditionalRestriction());
    }

    @Action
    public void select() throws UnifyException {
        // The request target is read as the row index and stored unchanged on the bean, before any
        // refresh happens.
        final int selected = getRequestTarget(int.class);
        final ImageSearch _imageSearch = getImageSearch();
        _imageSearch.setSelectedIndex(selected);
        // When the bean names a panel to refresh, that panel is redrawn as the popup hides. The
        // return skips the plain hide below.
        if (!StringUtils.isBlank(_imageSearch.getRefreshPanel())) {
            commandRefreshPanelsAndHidePopup(new String[] { _imageSearch.getRefreshPanel() });
            return;
        }

        commandHidePopup();
    }

    protected ImageSearch getImageSearch() throws UnifyException {
        return getValue(ImageSearch.class);
    }
}
