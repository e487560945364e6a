/*
 * Holds the settings of a search page: title and sub-title, caption and path pairs for the create,
 * view, edit, delete and upload actions, a search placeholder, display flags, and the TableDef for
 * its result grid. Instances come only from the nested Builder, which keeps page settings itself
 * and passes table settings on to a TableDef.Builder that it creates or is given. Builder.build
 * checks the titles and the caption and path pairs, appends the view, edit and delete actions to
 * that table builder as REPLACE row actions, and then builds the TableDef. Unless a placeholder
 * was set, getPlaceholder derives one from the table's search labels and caches it; setTableDef
 * clears the cache so it is derived again.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.List;

public class SearchPageDef {

    private String title;

    private String subTitle;

    private String createCaption;

    private String createPath;

    private String viewCaption;

    private String viewPath;

    private String editCaption;

    private String editPath;

    private String deleteCaption;

    private String deletePath;

    private String uploadCaption;

    private String uploadPath;

    /**
     * Either set through the builder or filled in by getPlaceholder on its first call; null means
     * it has not been derived yet.
     */
    private String placeholder;
    
    private String streamer;
    
    private String renderer;
    
    /**
     * Null only when the page builder was given a null TableDef.Builder; getPlaceholder then
     * returns the stored placeholder unchanged.
     */
    private TableDef tableDef;
    
    private boolean viewOnly;
    
    private boolean viewViaLink;
    
    private boolean showSerialNo;
    
    /**
     * Private, so Builder.build is the only way to get an instance and its validation always runs.
     */
    private SearchPageDef(String title, String subTitle, String createCaption, String createPath, String viewCaption, String viewPath,
            String editCaption, String editPath, String deleteCaption, String deletePath, String uploadCaption,
            String uploadPath, String placeholder, String streamer, String renderer, TableDef tableDef, boolean viewOnly, boolean viewViaLink, boolean showSerialNo) {
        this.title = title;
        this.subTitle = subTitle;
        this.createCaption = createCaption;
        this.createPath = createPath;
        this.viewCaption = viewCaption;
        this.viewPath = viewPath;
        this.editCaption = editCaption;
        this.editPath = editPath;
        this.deleteCaption = deleteCaption;
        this.deletePath = deletePath;
        this.uploadCaption = uploadCaption;
        this.uploadPath = uploadPath;
        this.placeholder = placeholder;
        this.streamer = streamer;
        this.renderer = renderer;
        this.tableDef = tableDef;
        this.viewOnly = viewOnly;
        this.viewViaLink = viewViaLink;
        this.showSerialNo = showSerialNo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCreateCaption() {
        return createCaption;
    }

    public void setCreateCaption(String createCaption) {
        this.createCaption = createCaption;
    }

    public String getCreatePath() {
        return createPath;
    }

    public void setCreatePath(String createPath) {
        this.createPath = createPath;
    }

    /**
     * A null or blank path means the page has no create action; the edit, delete, upload and view
     * tests below follow the same rule.
     */
    public boolean isWithCreatePath() {
        return !StringUtils.isBlank(createPath);
    }

    public String getEditPath() {
        return editPath;
    }

    public boolean isWithEditPath() {
        return !StringUtils.isBlank(editPath);
    }

    public String getDeletePath() {
        return deletePath;
    }

    public boolean isWithDeletePath() {
        return !StringUtils.isBlank(deletePath);
    }

    public String getUploadCaption() {
        return uploadCaption;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public boolean isWithUploadPath() {
        return !StringUtils.isBlank(uploadPath);
    }

    public String getViewCaption() {
        return viewCaption;
    }

    public String getViewPath() {
        return viewPath;
    }

    public boolean isWithViewPath() {
        return !StringUtils.isBlank(viewPath);
    }

    public String getEditCaption() {
        return editCaption;
    }

    public String getDeleteCaption() {
        return deleteCaption;
    }

    /**
     * Derives the placeholder only when a table exists and no placeholder is stored. Labels are
     * joined in search-field order: one label [Name] gives "Search by Name", two give "Search by
     * Name or Code", and three give "Search by Name, Code or Email".
     */
    public String getPlaceholder() {
        if (tableDef != null && placeholder == null) {
            StringBuilder sb = new StringBuilder();
            List<String> labels = tableDef.getSearchLabels();
            if (!DataUtils.isBlank(labels)) {
                sb.append("Search by ");
                // len is the index of the last label, so the loop covers every label before it and
                // the last one is appended after the loop.
                int len = labels.size() - 1;
                boolean appendSym = false;
                for (int i = 0; i < len; i++) {
                    // The first label is written with no separator, and each later label in the
                    // loop gets ", " before it.
                    if (appendSym) {
                        sb.append(", ");
                    } else {
                        appendSym = true;
                    }

                    sb.append(labels.get(i));
                }

                // appendSym is true only when the loop ran, which means at least two labels exist;
                // a single label gets no " or ".
                if (appendSym) {
                    sb.append(" or ");
                }

                sb.append(labels.get(len));
            }

            // The result is cached in the field. With no search labels this stores an empty
            // string, which is non-null, so it stays until setTableDef resets it.
            placeholder = sb.toString();
        }
        
        return placeholder;
    }

    public String getStreamer() {
        return streamer;
    }

    public String getRenderer() {
        return renderer;
    }

    public boolean isViewOnly() {
        return viewOnly;
    }

    public boolean isViewViaLink() {
        return viewViaLink;
    }

    public boolean isShowSerialNo() {
        return showSerialNo;
    }

    /**
     * Rejects null. It clears the placeholder so the next getPlaceholder call rebuilds it from the
     * new table's labels, and this also drops a placeholder that was given to the builder.
     */
    public void setTableDef(TableDef tableDef) {
        if (tableDef == null) {
            throw new IllegalArgumentException("Supplied table definition is null.");
        }
        
        this.tableDef = tableDef;
        this.placeholder = null;
    }

    public TableDef getTableDef() {
        return tableDef;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Takes a table builder that is already set up, for settings this builder has no method for,
     * such as entity class, legends, table name or action mode.
     */
    public static Builder newBuilder(TableDef.Builder tb) {
        return new Builder(tb);
    }
    
    /**
     * Collects page settings in fields and sends every table setting straight to tb. Captions and
     * paths are checked only in build, not when they are set.
     */
    public static class Builder {

        private String title;

        private String subTitle;

        private String createCaption;

        private String createPath;

        private String uploadCaption;

        private String uploadPath;

        private String viewCaption;

        private String viewPath;

        private String editCaption;

        private String editPath;

        private String deleteCaption;

        private String deletePath;

        private String placeholder;
        
        private String streamer;
        
        private String renderer;
        
        /**
         * Receives every forwarded table setting; build adds the view, edit and delete actions to
         * it just before building the TableDef.
         */
        private TableDef.Builder tb;
        
        private boolean viewOnly;
        
        private boolean viewViaLink;
        
        private boolean showSerialNo;
        
        /**
         * Starts a new table builder, whose default action mode is MENU.
         */
        public Builder() {
            this.tb = TableDef.newBuilder();
        }

        public Builder(TableDef.Builder tb) {
            this.tb = tb;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }
        
        public Builder streamer(String streamer) {
            this.streamer = streamer;
            return this;
        }
        
        public Builder renderer(String renderer) {
            this.renderer = renderer;
            return this;
        }
        
        public Builder viewOnly(boolean viewOnly) {
            this.viewOnly = viewOnly;
            return this;
        }
        
        public Builder viewViaLink(boolean viewViaLink) {
            this.viewViaLink = viewViaLink;
            return this;
        }
        
        public Builder showSerialNo(boolean showSerialNo) {
            this.showSerialNo = showSerialNo;
            return this;
        }
        
        /**
         * Create is a page-level action: unlike view, edit and delete, build does not add it to
         * the table's row actions.
         */
        public Builder createAction(String createCaption, String createPath) {
            this.createCaption = createCaption;
            this.createPath = createPath;
            return this;
        }

        /**
         * Upload is stored as given; build runs no caption check for it.
         */
        public Builder uploadAction(String uploadCaption, String uploadPath) {
            this.uploadCaption = uploadCaption;
            this.uploadPath = uploadPath;
            return this;
        }

        public Builder viewAction(String viewCaption, String viewPath) {
            this.viewCaption = viewCaption;
            this.viewPath = viewPath;
            return this;
        }

        public Builder editAction(String editCaption, String editPath) {
            this.editCaption = editCaption;
            this.editPath = editPath;
            return this;
        }

        public Builder deleteAction(String deleteCaption, String deletePath) {
            this.deleteCaption = deleteCaption;
            this.deletePath = deletePath;
            return this;
        }

        public Builder restrictedSelect(boolean restrictedSelect) {
            tb.restrictedSelect(restrictedSelect);
            return this;
        }
        
        public Builder addTableOrder(String fieldName) {
            tb.addOrder(fieldName);
            return this;
        }

        public Builder addTableOrder(OrderType type, String fieldName) {
            tb.addOrder(type, fieldName);
            return this;
        }
        
        public Builder addTableSearchField(String fieldName, String fieldLabel) {
            tb.addSearchField(fieldName, fieldLabel);
            return this;
        }

        /**
         * The default action type is REPLACE, the same type build uses for the view, edit and
         * delete actions.
         */
        public Builder addTableAction(String caption, String path) {
            tb.addAction(PathActionType.REPLACE, caption, path);
            return this;
        }

        public Builder addTableAction(PathActionType type, String caption, String path) {
            tb.addAction(type, caption, path);
            return this;
        }
        
        /**
         * Passes width 0, which TableColumnDef raises to 1, so the column gets the smallest
         * relative share of the table width.
         */
        public Builder addTableColumn(String fieldName, String caption, String renderer, boolean sortable) {
            tb.addColumn(fieldName, caption, renderer, 0, sortable);
            return this;
        }
        
        public Builder addTableColumn(String fieldName, String caption, String renderer, int width, boolean sortable) {
            tb.addColumn(fieldName, caption, renderer, width, sortable);
            return this;
        }
        
        public Builder addTableColumn(TableColumnDef.Align align, String fieldName, String caption, String renderer, boolean sortable) {
            tb.addColumn(align, fieldName, caption, renderer, sortable);
            return this;
        }
        
        public Builder addTableColumn(TableColumnDef.Align align, String fieldName, String caption, String renderer, int width, boolean sortable) {
            tb.addColumn(align, fieldName, caption, renderer, width, sortable);
            return this;
        }
        
        /**
         * Checks are made in order, and the first failure throws IllegalArgumentException: title,
         * sub-title, then each action path that has no caption.
         */
        public SearchPageDef build() {
            if (StringUtils.isBlank(title)) {
                throw new IllegalArgumentException("Title is required.");
            }

            if (StringUtils.isBlank(subTitle)) {
                throw new IllegalArgumentException("Sub-title is required.");
            }

            // A caption is needed only when the path is non-blank; a caption with no path passes,
            // and the page simply reports no create action.
            if (!StringUtils.isBlank(createPath) && StringUtils.isBlank(createCaption)) {
                throw new IllegalArgumentException("Create caption is required when a create path is supplied.");
            }

            // View, edit and delete become row actions in that order, placed after any actions
            // already added with addTableAction.
            if (!StringUtils.isBlank(viewPath)) {
                if (StringUtils.isBlank(viewCaption)) {
                    throw new IllegalArgumentException("View caption is required when a view path is supplied.");
                }
                
                // With no table builder the page still validates the view caption, but the action
                // is kept only in the page fields.
                if (tb != null) {
                    tb.addAction(PathActionType.REPLACE, viewCaption, viewPath);
                }
            }

            if (!StringUtils.isBlank(editPath)) {
                if (StringUtils.isBlank(editCaption)) {
                    throw new IllegalArgumentException("Edit caption is required when a edit path is supplied.");
                }
                
                if (tb != null) {
                    tb.addAction(PathActionType.REPLACE, editCaption, editPath);
                }
            }

            if (!StringUtils.isBlank(deletePath)) {
                if (StringUtils.isBlank(deleteCaption)) {
                    throw new IllegalArgumentException("Delete caption is required when a delete path is supplied.");
                }
                
                if (tb != null) {
                    tb.addAction(PathActionType.REPLACE, deleteCaption, deletePath);
                }
            }
            
            
            // tb.build throws if no column was added, so a page with a table builder needs at
            // least one addTableColumn call.
            TableDef tableDef = tb != null ? tb.build() : null;
            return new SearchPageDef(title, subTitle, createCaption, createPath, viewCaption, viewPath, editCaption, editPath,
                    deleteCaption, deletePath, uploadCaption, uploadPath, placeholder, streamer, renderer, tableDef, viewOnly, viewViaLink, showSerialNo);
        }
    }
}
