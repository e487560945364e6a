/*
 * Wraps a SearchPageDef whose table is preset with a single "name" search field and a matching
 * "name" column. The nested Builder creates its SearchPageDef.Builder in its constructor and
 * passes each setter straight through to it. Each setter returns the same Builder, so calls can be
 * chained. build() then hands the finished SearchPageDef to the private constructor.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Definition for a simple search page with name field.
 * 
 */
public class TextSearchPageDef {

    /**
     * Assigned only by the private constructor and has no setter, so build() alone decides its
     * value.
     */
    private SearchPageDef searchPageDef;

    private TextSearchPageDef(SearchPageDef searchPageDef) {
        this.searchPageDef = searchPageDef;
    }

    public SearchPageDef getSearchPageDef() {
        return searchPageDef;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private SearchPageDef.Builder sb;

        public Builder() {
            // Every builder starts from the same table: a "name" search field labelled Name, a
            // "name" column and restrictedSelect turned on. Further search fields can be added
            // through addTableSearchField.
            this.sb = SearchPageDef.newBuilder(
                    TableDef.newBuilder().addSearchField("name", "Name").addColumn("name",
                            "$m{application.table.text.name}", "!ui-label", 1, true).restrictedSelect(true));
        }

        public Builder title(String title) {
            sb.title(title);
            return this;
        }

        public Builder subTitle(String subTitle) {
            sb.subTitle(subTitle);
            return this;
        }

        public Builder placeholder(String placeholder) {
            sb.placeholder(placeholder);
            return this;
        }

        public Builder renderer(String renderer) {
            sb.renderer(renderer);
            return this;
        }

        public Builder createAction(String createCaption, String createPath) {
            sb.createAction(createCaption, createPath);
            return this;
        }

        /**
         * Unlike createAction and uploadAction, the view, edit and delete actions take only a
         * path, because each passes a fixed caption string of its own to sb.
         */
        public Builder viewAction(String viewPath) {
            sb.viewAction("$m{application.table.view}", viewPath);
            return this;
        }

        public Builder editAction(String editPath) {
            sb.editAction("$m{application.table.edit}", editPath);
            return this;
        }

        public Builder deleteAction(String deletePath) {
            sb.deleteAction("$m{application.table.delete}", deletePath);
            return this;
        }

        public Builder uploadAction(String uploadCaption, String uploadPath) {
            sb.uploadAction(uploadCaption, uploadPath);
            return this;
        }

        public Builder addTableSearchField(String fieldName, String fieldLabel) {
            sb.addTableSearchField(fieldName, fieldLabel);
            return this;
        }

        /**
         * Wraps the result of sb.build() in a new TextSearchPageDef.
         */
        public TextSearchPageDef build() {
            return new TextSearchPageDef(sb.build());
        }
    }
}
