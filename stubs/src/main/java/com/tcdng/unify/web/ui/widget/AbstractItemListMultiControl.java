// Stand-in for the Unify item list multi-control that 4.1.6 lacks: a multi-control that shows one entry per item of a list.
package com.tcdng.unify.web.ui.widget;

import com.tcdng.unify.core.UnifyException;

import java.util.List;

/**
 * Convenient abstract base class for multi-controls that show a list of items.
 * 
 */
public abstract class AbstractItemListMultiControl<T> extends AbstractMultiControl {

    /**
     * Returns the items to show, for the control's writer.
     */
    public List<T> getItems() throws UnifyException {
        return getItemList();
    }

    protected abstract List<T> getItemList() throws UnifyException;
}
