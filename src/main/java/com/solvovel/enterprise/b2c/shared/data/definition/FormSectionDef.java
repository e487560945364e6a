/*
 * Describes one section of a form: a column type, an optional label, and fields laid out in
 * columns. Its Builder makes one empty list per column of the column type. Each added field is
 * appended to the bottom of its column, and the builder tracks the tallest column as the row
 * count.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Form section definition.
 *
 */
public class FormSectionDef {
    
    private FormColumnsType columns;

    private String label;

    /**
     * Indexed by column first, then by row within that column.
     */
    private List<List<FormFieldDef>> fields;

    /**
     * The length of the longest column. Shorter columns have no field at the lower rows.
     */
    private int rows;

    private FormSectionDef(FormColumnsType columns, String label, List<List<FormFieldDef>> fields, int rows) {
        this.columns = columns;
        this.label = label;
        this.fields = fields;
        this.rows = rows;
    }

    public FormColumnsType getColumnType() {
        return columns;
    }

    public String getLabel() {
        return label;
    }

    public boolean isWithLabel() {
        return !StringUtils.isBlank(label);
    }

    /**
     * Returns null for any row or column out of range. Example: columns holding 3 and 1 fields
     * give rows 3, yet (row 1, col 1) is null.
     */
    public FormFieldDef getFieldDef(int row, int col) {
        if (col >= 0 && col < getColumns()) {
            List<FormFieldDef> _fields = fields.get(col);
            if (row >= 0 && row < _fields.size()) {
                return _fields.get(row);
            }
        }

        return null;
    }

    /**
     * The column count is the number of column lists, fixed when the builder was created.
     */
    public int getColumns() {
        return fields.size();
    }

    public int getRows() {
        return rows;
    }

    public static Builder newBuilder(FormColumnsType columns) {
        return new Builder(columns);
    }

    public static class Builder {
        
        private FormColumnsType columns;

        private String label;

        private List<List<FormFieldDef>> fields;

        private int rows;

        public Builder(FormColumnsType columns) {
            this.columns = columns;
            this.fields = new ArrayList<List<FormFieldDef>>();
            // Creates one column list per entry in the column type's percentages.
            for (int i = 0; i < columns.percentages().size(); i++) {
                fields.add(new ArrayList<FormFieldDef>());
            }
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * colIndex must be within 0..column count-1, or List.get throws.
         */
        public FormFieldDef addField(int colIndex, String fieldName, String caption, String widget, String help,
                boolean required, String... events) {
            List<FormFieldDef> _fields = fields.get(colIndex);
            FormFieldDef formFieldDef = new FormFieldDef(fieldName, caption, widget, help, required,
                    Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(events))));
            _fields.add(formFieldDef);
            // Keeps rows as the maximum column height. Example: adding a third field to column 0
            // raises rows from 2 to 3.
            if (rows < _fields.size()) {
                rows = _fields.size();
            }

            return formFieldDef;
        }

        public FormSectionDef build() {
            return new FormSectionDef(columns, label, fields, rows);
        }
    }
}
