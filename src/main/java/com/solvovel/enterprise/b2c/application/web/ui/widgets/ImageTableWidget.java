/*
 * Table widget over a bound MediaEntityTable. Its column count comes from the columns attribute,
 * which defaults to 4, and its pagination setting comes from the pagination attribute.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.MediaEntityTable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;

/**
 * Image table widget.
 *
 */
@Component("bc-imagetable")
@UplAttributes({ @UplAttribute(name = "columns", type = int.class, defaultVal = "4") })
public class ImageTableWidget extends AbstractTableWidget {

    // Returns the table's item count, or 0 when no table is bound; for example, 12 items give 12
    // indexed handlers.
    public int getIndexedHandlerCount() throws UnifyException {
        MediaEntityTable table = getTable();
        return table != null ? table.getItemCount() : 0;
    }

    @Override
    public MediaEntityTable getTable() throws UnifyException {
        return getValue(MediaEntityTable.class);
    }

    public int getColumns() throws UnifyException {
        return getUplAttribute(int.class, "columns");
    }

    @Override
    public boolean isPagination() throws UnifyException {
        return getUplAttribute(boolean.class, "pagination");
    }
    
}
