/*
 * Describes one grid column: its alignment, the bound field name, a caption, an optional renderer,
 * a sortable flag and a relative width. TableDef.getWidth turns that width into a whole-number
 * percentage of the sum of all column widths.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.constant.HAlignType;
import com.tcdng.unify.core.util.StringUtils;

public class TableColumnDef {

    public enum Align {
        LEFT, RIGHT, CENTER;

        public boolean isLeft() {
            return LEFT.equals(this);
        }

        public boolean isCenter() {
            return CENTER.equals(this);
        }

        public boolean isRight() {
            return RIGHT.equals(this);
        }

        /**
         * Maps a platform horizontal alignment onto this enum, with JUSTIFIED treated as CENTER.
         * Null input, and any constant not listed, returns null.
         */
        public static Align fromHAlignType(HAlignType hAlignType) {
            if (hAlignType != null) {
                switch (hAlignType) {
                    case CENTER:
                    case JUSTIFIED:
                        return Align.CENTER;
                    case LEFT:
                        return Align.LEFT;
                    case RIGHT:
                        return Align.RIGHT;
                    default:
                        break;
                }
            }

            return null;
        }
    }

    private Align align;

    private String fieldName;

    private String caption;

    private String renderer;

    private boolean sortable;

    private int width;

    public TableColumnDef(Align align, String fieldName, String caption, String renderer, boolean sortable, int width) {
        this.align = align;
        this.fieldName = fieldName;
        this.caption = caption;
        this.renderer = renderer;
        this.sortable = sortable;
        // Any width of zero or below becomes 1, so each column has a positive weight and the total
        // that TableDef.getWidth divides by is never zero.
        this.width = width <= 0? 1: width;
    }

    public Align getAlign() {
        return align;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getCaption() {
        return caption;
    }

    public String getRenderer() {
        return renderer;
    }

    public boolean isSortable() {
        return sortable;
    }

    public int getWidth() {
        return width;
    }

    /**
     * A null or blank renderer counts as having none.
     */
    public boolean isWithRenderer() {
        return !StringUtils.isBlank(renderer);
    }
}
