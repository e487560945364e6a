/*
 * Adds an image edit action to the media search controller that forwards to the edit page of the
 * chosen image.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.MediaEntity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;

/**
 * Abstract image search page target controller.
 * 
 */
@UplBinding("web/application/upl/fo/imagesearchpage.upl")
public abstract class AbstractImageSearchPageController<U extends MediaEntity, T extends AbstractImageSearchPageBean<U>>
        extends AbstractMediaEntitySearchPageController<U, T> {

    public AbstractImageSearchPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    @Action
    public String imageEdit() throws UnifyException {
        AbstractImageSearchPageBean<U> pageBean = getPageBean();
        if (pageBean.isWithEditPath()) {
            // The request target is a row index on the current page, and the bean turns it into an
            // item path before the forward reads editPath. When there is no edit path, no response
            // is produced.
            int pageSelectIndex = getRequestTarget(int.class);
            pageBean.setEditPathByIndex(pageSelectIndex);
            return "forwardtoedit";
        }

        return noResult();
    }

}
