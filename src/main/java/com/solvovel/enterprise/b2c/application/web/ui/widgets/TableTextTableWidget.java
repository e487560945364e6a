/*
 * Table widget over a bound TextEntityTable, with pagination read from the pagination attribute.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.TextEntityTable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Table text table widget.
 *
 */
@Component("bc-tabletexttable")
public class TableTextTableWidget extends AbstractTableWidget {

    /**
     * Returns the table's item count, or 0 when no table is bound, so an unbound widget reports no
     * handlers.
     */
    public int getIndexedHandlerCount() throws UnifyException {
        TextEntityTable table = getTable();
        return table != null ? table.getItemCount() : 0;
    }

    @Override
    public TextEntityTable getTable() throws UnifyException {
        return getValue(TextEntityTable.class);
    }

    @Override
    public boolean isPagination() throws UnifyException {
        return getUplAttribute(boolean.class, "pagination");
    }
    
}
