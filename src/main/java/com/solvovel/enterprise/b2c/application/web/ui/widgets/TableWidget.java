package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.data.AbstractTable;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Table widget for entity and dynamic tables. Holds one child widget per column, in column order,
 * which the table writer binds to each row in turn.
 *
 */
@Component("bc-table")
public class TableWidget extends AbstractTableWidget {

    private TableDef oldTableDef;

    /**
     * Returns zero when no table is bound, so no indexed handlers are produced.
     */
    public int getIndexedHandlerCount() throws UnifyException {
        AbstractTable<?> table = getTable();
        return table != null ? table.getItemCount() : 0;
    }

    /**
     * Column widgets are rebuilt only when the bound table has a different definition (reference
     * comparison). A column without a renderer is shown as plain text.
     */
    @Override
    public AbstractTable<?> getTable() throws UnifyException {
        AbstractTable<?> table = (AbstractTable<?>) getValue(AbstractTable.class);
        TableDef tableDef = table != null ? table.getTableDef() : null;
        if (tableDef != oldTableDef) {
            removeAllExternalChildWidgets();
            if (tableDef != null) {
                final int columns = tableDef.getColumnCount();
                for (int i = 0; i < columns; i++) {
                    TableColumnDef columnDef = tableDef.getColumnDef(i);
                    addExternalChildWidget((columnDef.isWithRenderer() ? columnDef.getRenderer() : TableDef.TEXT)
                            + " binding:" + columnDef.getFieldName());
                }
            }

            oldTableDef = tableDef;
        }

        return table;
    }

}
