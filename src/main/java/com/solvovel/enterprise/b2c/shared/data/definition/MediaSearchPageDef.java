/*
 * Defines a media search screen as a wrapper around a SearchPageDef. The builder starts a search
 * page from a table already set up with a name search field, a name column and restrictedSelect
 * enabled. Its setters forward to the search page builder. View, edit and delete actions get fixed
 * captions. build refuses a result with no streamer.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.util.StringUtils;

/**
 * Media search screen definition.
 *
 */
public class MediaSearchPageDef {

    private SearchPageDef searchPageDef;

    private MediaSearchPageDef(SearchPageDef searchPageDef) {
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

        /**
         * Seeds the table with the name search field and column before any other settings are
         * applied.
         */
        public Builder() {
            sb = SearchPageDef.newBuilder(TableDef.newBuilder()
                    .addSearchField("name", "Name")
                    .addColumn("name", "$m{application.table.media.name}", "!ui-label", 1, true)
                    .restrictedSelect(true));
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

        public Builder streamer(String streamer) {
            sb.streamer(streamer);
            return this;
        }

        public Builder createAction(String createCaption, String createPath) {
            sb.createAction(createCaption, createPath);
            return this;
        }

        /**
         * Only the path varies; the caption is fixed to the application view message.
         */
        public Builder viewAction(String viewPath) {
            sb.viewAction("$m{application.table.view}", viewPath);
            return this;
        }

        /**
         * Uses a fixed caption, as viewAction does.
         */
        public Builder editAction(String editPath) {
            sb.editAction("$m{application.table.edit}", editPath);
            return this;
        }

        /**
         * Uses a fixed caption, as viewAction does.
         */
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
         * Checks the streamer after building the search page, so a blank or missing streamer fails
         * here with its own message.
         */
        public MediaSearchPageDef build() {
            SearchPageDef def = sb.build();
            if (StringUtils.isBlank(def.getStreamer())) {
                throw new IllegalArgumentException("Media streamer is not specified.");
            }

            return new MediaSearchPageDef(def);
        }
    }

}
