/*
 * Describes a data grid: its columns, legends, row actions, sort orders, search fields and their
 * labels, action mode, and identifiers such as entity class, table and entity name, service id and
 * version number. The nested Builder collects these in mutable lists, and build wraps them as
 * unmodifiable lists in a definition that has no setters; a table needs at least one column. The
 * select field names and the column percentage widths are worked out from the columns on first
 * request. They are cached in volatile fields with double-checked locking, so concurrent readers
 * share one computed value.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.TableActionMode;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a data grid definition.
 * 
 */
public class TableDef implements TabDef {

    /**
     * Renderer descriptor strings: the decimal and integer ones group digits and align right, and
     * the date and date-time ones use fixed yyyy-MM-dd patterns.
     */
    public static final String TEXT = "!ui-label";

    public static final String DECIMAL = "!ui-label formatter:$d{!decimalformat useGrouping:true} style:$s{text-align:right;}";

    public static final String INTEGER = "!ui-label formatter:$d{!integerformat useGrouping:true} style:$s{text-align:right;}";

    public static final String DATE = "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd}} formatOverride:sysdate";

    public static final String DATETIME = "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime";

    private Class<? extends Entity> entityClass;

    private List<TableColumnDef> columns;

    private List<TableLegendDef> legends;

    private List<TableActionDef> actions;

    private List<TableOrderDef> orders;

    /**
     * Kept in step with searchLabels by addSearchField, so the label at an index belongs to the
     * field at the same index.
     */
    private List<String> searchFields;

    private List<String> searchLabels;

    /**
     * Null until getSelectFields fills it; it is volatile so that a thread which sees it non-null
     * also sees the finished list.
     */
    private volatile List<String> selectFields;

    private TableActionMode actionMode;

    private boolean restrictedSelect;

    /**
     * Null until getWidth fills it, with one percentage per column in column order; volatile for
     * the same reason as selectFields.
     */
    private volatile int[] widths;
    
    private String tableName;

    private String entityName;
    
    private String serviceId;

    private long versionNo;

    /**
     * Leaves selectFields and widths null, so they are computed lazily from the columns that are
     * fixed here.
     */
    private TableDef(Class<? extends Entity> entityClass, List<TableColumnDef> columns, List<TableLegendDef> legends,
            List<TableActionDef> actions, List<TableOrderDef> orders, List<String> searchFields,
            List<String> searchLabels, TableActionMode actionMode, String tableName, String entityName, String serviceId, long versionNo,
            boolean restrictedSelect) {
        this.entityClass = entityClass;
        this.columns = columns;
        this.legends = legends;
        this.orders = orders;
        this.actions = actions;
        this.searchFields = searchFields;
        this.searchLabels = searchLabels;
        this.restrictedSelect = restrictedSelect;
        this.actionMode = actionMode;
        this.tableName = tableName;
        this.entityName = entityName;
        this.serviceId = serviceId;
        this.versionNo = versionNo;
    }

    private TableDef() {
        this.columns = Collections.emptyList();
        this.legends = Collections.emptyList();
        this.orders = Collections.emptyList();
        this.actions = Collections.emptyList();
        this.searchFields = Collections.emptyList();
        this.searchLabels = Collections.emptyList();
        this.selectFields = Collections.emptyList();
        this.restrictedSelect = false;
        this.actionMode = TableActionMode.BUTTON;
        this.versionNo = 1L;
    }

    /**
     * Marks this definition as a table tab, rendered with the TAB_TYPE.TABLE descriptor.
     */
    @Override
    public TAB_TYPE getTabType() {
        return TAB_TYPE.TABLE;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }

    public boolean isWithEntityClass() {
        return entityClass != null;
    }

    public List<TableLegendDef> getLegends() {
        return legends;
    }

    public List<TableColumnDef> getColumnDefs() {
        return columns;
    }

    /**
     * Columns are indexed from zero, in the order they were added to the builder.
     */
    public TableColumnDef getColumnDef(int col) {
        return columns.get(col);
    }

    public int getColumnCount() {
        return columns.size();
    }

    public TableActionMode getActionMode() {
        return actionMode;
    }

    /**
     * Rows are coloured only when at least one legend was added.
     */
    public boolean isRowColored() {
        return !DataUtils.isBlank(legends);
    }

    /**
     * This and the next two checks delegate to the action mode chosen in the builder, which
     * defaults to MENU.
     */
    public boolean isButtonMultiSelect() {
        return actionMode.isMultiSelect();
    }

    public boolean isButtonActionMode() {
        return actionMode.isButton();
    }

    public boolean isMenuActionMode() {
        return actionMode.isMenu();
    }

    public List<TableActionDef> getActions() {
        return actions;
    }

    public TableActionDef getActionDef(int act) {
        return actions.get(act);
    }

    public int getActionCount() {
        return actions.size();
    }

    public boolean isWithActions() {
        return !actions.isEmpty();
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isWithServiceId() {
        return !StringUtils.isBlank(serviceId);
    }

    public String getTableName() {
        return tableName;
    }

    public String getEntityName() {
        return entityName;
    }

    public List<TableOrderDef> getOrders() {
        return orders;
    }

    public boolean isWithOrders() {
        return !orders.isEmpty();
    }

    public List<String> getSearchFields() {
        return searchFields;
    }

    public List<String> getSearchLabels() {
        return searchLabels;
    }

    public boolean isRestrictedSelect() {
        return restrictedSelect;
    }

    public long getVersionNo() {
        return versionNo;
    }

    /**
     * Builds the select list once: "id" comes first, followed by each column's field name the
     * first time it appears. For example, columns name, code, name give [id, name, code], and a
     * column bound to "id" is not listed twice.
     */
    public List<String> getSelectFields() {
        if (selectFields == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building the list twice.
            synchronized (this) {
                if (this.selectFields == null) {
                    List<String> selectFields = new ArrayList<String>();
                    selectFields.add("id");
                    for (TableColumnDef tableColumnDef : columns) {
                        if (!selectFields.contains(tableColumnDef.getFieldName())) {
                            selectFields.add(tableColumnDef.getFieldName());
                        }
                    }

                    // The list is published only after it is complete, so readers that skip the
                    // lock never see it half built.
                    this.selectFields = DataUtils.unmodifiableList(selectFields);
                }
            }
        }

        return selectFields;
    }

    /**
     * Returns the column's share of the total width as a whole percentage, computed for all
     * columns on the first call.
     */
    public int getWidth(int col) {
        if (widths == null) {
            synchronized (this) {
                if (this.widths == null) {
                    int total = 0;
                    for (TableColumnDef tableColumnDef : columns) {
                        total += tableColumnDef.getWidth();
                    }

                    int[] widths = new int[columns.size()];
                    for (int i = 0; i < widths.length; i++) {
                        // Integer division rounds down: widths 2, 1, 1 give a total of 4 and
                        // shares 50, 25, 25, while widths 1, 1, 1 give 33 each, which adds up to
                        // 99 rather than 100.
                        widths[i] = columns.get(i).getWidth() * 100 / total;
                    }

                    this.widths = widths;
                }
            }
        }

        return widths[col];
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects table settings in mutable lists until build; the lists are created in the
     * constructor, so the add methods never meet null.
     */
    public static class Builder {

        private Class<? extends Entity> entityClass;

        private List<TableColumnDef> columns;

        private List<TableLegendDef> legends;

        private List<TableActionDef> actions;

        private List<TableOrderDef> orders;

        private List<String> searchFields;

        private List<String> searchLabels;

        private TableActionMode actionMode;

        private boolean restrictedSelect;

        private String tableName;

        private String entityName;

        private String serviceId;

        private long versionNo;

        public Builder() {
            this.columns = new ArrayList<TableColumnDef>();
            this.legends = new ArrayList<TableLegendDef>();
            this.actions = new ArrayList<TableActionDef>();
            this.orders = new ArrayList<TableOrderDef>();
            this.searchFields = new ArrayList<String>();
            this.searchLabels = new ArrayList<String>();
            // New tables use menu actions unless actionMode is set.
            this.actionMode = TableActionMode.MENU;
        }

        public Builder entityClass(Class<? extends Entity> entityClass) {
            this.entityClass = entityClass;
            return this;
        }

        public Builder addOrder(String fieldName) {
            orders.add(new TableOrderDef(fieldName));
            return this;
        }

        public Builder addOrder(OrderType type, String fieldName) {
            orders.add(new TableOrderDef(type, fieldName));
            return this;
        }

        public Builder restrictedSelect(boolean restrictedSelect) {
            this.restrictedSelect = restrictedSelect;
            return this;
        }

        /**
         * Search field names must be unique, and a repeat throws IllegalArgumentException. Labels
         * are not checked, and they are stored at the same index as their field.
         */
        public Builder addSearchField(String fieldName, String fieldLabel) {
            if (searchFields.contains(fieldName)) {
                throw new IllegalArgumentException(
                        "Search field with name " + fieldName + " already exists in this definition.");
            }
            searchFields.add(fieldName);
            searchLabels.add(fieldLabel);
            return this;
        }

        public Builder tableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder versionNo(long versionNo) {
            this.versionNo = versionNo;
            return this;
        }

        public Builder actionMode(TableActionMode actionMode) {
            this.actionMode = actionMode;
            return this;
        }

        /**
         * Caption and path must both be non-blank, or IllegalArgumentException is thrown; actions
         * keep the order in which they are added.
         */
        public Builder addAction(PathActionType type, String caption, String path) {
            if (StringUtils.isBlank(caption)) {
                throw new IllegalArgumentException("Action caption is required.");
            }

            if (StringUtils.isBlank(path)) {
                throw new IllegalArgumentException("Action path is required.");
            }

            actions.add(new TableActionDef(type, caption, path));
            return this;
        }

        public Builder addLegend(String caption, String color) {
            legends.add(new TableLegendDef(caption, color));
            return this;
        }

        /**
         * Adds a left-aligned column. A width of 0 or below becomes 1, as in TableColumnDef.
         */
        public Builder addColumn(String fieldName, String caption, String renderer, int width, boolean sortable) {
            columns.add(new TableColumnDef(TableColumnDef.Align.LEFT, fieldName, caption, renderer, sortable, width));
            return this;
        }

        public Builder addColumn(TableColumnDef.Align align, String fieldName, String caption, String renderer, boolean sortable) {
            columns.add(new TableColumnDef(align, fieldName, caption, renderer, sortable, 0));
            return this;
        }

        /**
         * This overload throws if align is null or if fieldName or caption is blank; renderer may
         * be blank.
         */
        public Builder addColumn(TableColumnDef.Align align, String fieldName, String caption, String renderer, int width,
                boolean sortable) {
            if (align == null) {
                throw new IllegalArgumentException("Align is required.");
            }

            if (StringUtils.isBlank(fieldName)) {
                throw new IllegalArgumentException("Field name is required.");
            }

            if (StringUtils.isBlank(caption)) {
                throw new IllegalArgumentException("Caption is required.");
            }

            columns.add(new TableColumnDef(align, fieldName, caption, renderer, sortable, width));
            return this;
        }

        /**
         * Throws when no column was added. The lists are passed in as unmodifiable lists, and
         * versionNo stays 0 unless it is set.
         */
        public TableDef build() {
            if (DataUtils.isBlank(columns)) {
                throw new IllegalArgumentException("Table must have at least one column.");
            }

            return new TableDef(entityClass, DataUtils.unmodifiableList(columns),
                    DataUtils.unmodifiableList(legends), DataUtils.unmodifiableList(actions),
                    DataUtils.unmodifiableList(orders), DataUtils.unmodifiableList(searchFields),
                    DataUtils.unmodifiableList(searchLabels), actionMode, tableName, entityName, serviceId, versionNo,
                    restrictedSelect);
        }
    }

}
