/*
 * Builds an immutable description of an assignment page through its nested Builder. The Builder
 * keeps two TableDef builders, one for the table of existing links and one for the assign dialog,
 * and forwards each search field or column to whichever one the method names. build checks the
 * title and adds a POST delete action to the search table when a delete path is set. It then
 * builds both tables and passes them, with the captions and paths, to the private constructor.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.TableActionMode;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Definition of an assignment page: a table of the links held by one record and a dialog table of
 * the items that can be assigned to it.
 */
public class AssignmentPageDef {

    private String title;

    private String subTitle;

    private String addCaption;

    private String placeholder;

    private String assignDialogTitle;

    private String assignPlaceholder;

    private String closePath;

    private TableDef searchTableDef;

    private TableDef assignTableDef;

    /**
     * Private, so instances come only from Builder.build, which has already checked the title.
     */
    private AssignmentPageDef(String title, String subTitle, String addCaption, String placeholder,
            String assignDialogTitle, String assignPlaceholder, String closePath, TableDef searchTableDef,
            TableDef assignTableDef) {
        this.title = title;
        this.subTitle = subTitle;
        this.addCaption = addCaption;
        this.placeholder = placeholder;
        this.assignDialogTitle = assignDialogTitle;
        this.assignPlaceholder = assignPlaceholder;
        this.closePath = closePath;
        this.searchTableDef = searchTableDef;
        this.assignTableDef = assignTableDef;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAddCaption() {
        return addCaption;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getAssignDialogTitle() {
        return assignDialogTitle;
    }

    public String getAssignPlaceholder() {
        return assignPlaceholder;
    }

    public String getClosePath() {
        return closePath;
    }

    public TableDef getSearchTableDef() {
        return searchTableDef;
    }

    public TableDef getAssignTableDef() {
        return assignTableDef;
    }

    /**
     * Each call returns a fresh Builder with its own two table builders.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String title;

        private String subTitle;

        private String addCaption;

        private String placeholder;

        private String assignDialogTitle;

        private String assignPlaceholder;

        private String closePath;

        /**
         * deleteCaption and deletePath are not kept in the built definition; build turns them into
         * an action on the search table.
         */
        private String deleteCaption;

        private String deletePath;

        /**
         * stb feeds the search table and atb the assign dialog table. Both are created in the
         * constructor, so the forwarding methods can use them at once.
         */
        private TableDef.Builder stb;

        private TableDef.Builder atb;

        public Builder() {
            this.stb = TableDef.newBuilder();
            this.atb = TableDef.newBuilder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder addCaption(String addCaption) {
            this.addCaption = addCaption;
            return this;
        }

        public Builder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder assignDialogTitle(String assignDialogTitle) {
            this.assignDialogTitle = assignDialogTitle;
            return this;
        }

        public Builder assignPlaceholder(String assignPlaceholder) {
            this.assignPlaceholder = assignPlaceholder;
            return this;
        }

        public Builder closePath(String closePath) {
            this.closePath = closePath;
            return this;
        }

        public Builder deleteCaption(String deleteCaption) {
            this.deleteCaption = deleteCaption;
            return this;
        }

        public Builder deletePath(String deletePath) {
            this.deletePath = deletePath;
            return this;
        }

        /**
         * Goes to the search table builder, as addSearchTableColumn does; the assign dialog takes
         * its search fields through addAssignTableSearchField.
         */
        public Builder addTableSearchField(String fieldName, String fieldLabel) {
            stb.addSearchField(fieldName, fieldLabel);
            return this;
        }

        public Builder addSearchTableColumn(String fieldName, String caption, String renderer, int width,
                boolean sortable) {
            stb.addColumn(fieldName, caption, renderer, width, sortable);
            return this;
        }

        /**
         * Only the search table has an overload that takes an alignment; there is no aligned
         * variant for assign table columns.
         */
        public Builder addSearchTableColumn(TableColumnDef.Align align, String fieldName, String caption,
                String renderer, int width, boolean sortable) {
            stb.addColumn(align, fieldName, caption, renderer, width, sortable);
            return this;
        }

        public Builder addAssignTableSearchField(String fieldName, String fieldLabel) {
            atb.addSearchField(fieldName, fieldLabel);
            return this;
        }

        public Builder addAssignTableColumn(String fieldName, String caption, String renderer, int width,
                boolean sortable) {
            atb.addColumn(fieldName, caption, renderer, width, sortable);
            return this;
        }

        /**
         * With multi-select, several items can be picked in the assign dialog at once.
         */
        public Builder multiSelectAssign(boolean multiSelectAssign) {
            // Passing false selects MENU mode explicitly rather than leaving the mode as it was.
            atb.actionMode(multiSelectAssign ? TableActionMode.MULTISELECT : TableActionMode.MENU);
            return this;
        }

        /**
         * The delete action is posted to the page's delete action with the link's id, so the page
         * stays in place.
         */
        public AssignmentPageDef build() {
            // Title is the only value build insists on.
            if (StringUtils.isBlank(title)) {
                throw new IllegalArgumentException("Title is required.");
            }

            // A delete caption with no delete path is ignored; only a non-blank path triggers the
            // caption check and adds the action.
            if (!StringUtils.isBlank(deletePath)) {
                if (StringUtils.isBlank(deleteCaption)) {
                    throw new IllegalArgumentException("Delete caption is required when a delete path is supplied.");
                }

                // This is the only action the Builder adds to the search table, and it is added
                // after all columns have been collected.
                stb.addAction(PathActionType.POST, deleteCaption, deletePath);
            }

            // The subtitle, captions, placeholders, dialog title and close path are passed on
            // unchecked and may be null.
            return new AssignmentPageDef(title, subTitle, addCaption, placeholder, assignDialogTitle,
                    assignPlaceholder, closePath, stb.build(), atb.build());
        }
    }
}
