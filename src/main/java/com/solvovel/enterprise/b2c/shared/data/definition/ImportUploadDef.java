/*
 * Defines an upload form for file import. A form-only FormDef is prebuilt with one section holding
 * two required fields: a file upload widget that accepts the given types, and a header checkbox.
 * The builder forwards titles and paths to the inner form builder. Only the subtitle is kept here.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Import upload definition.
 *
 */
public class ImportUploadDef {

    private FormDef formDef;

    private String subTitle;

    private ImportUploadDef(FormDef formDef, String subTitle) {
        this.formDef = formDef;
        this.subTitle = subTitle;
    }

    /**
     * Reads the inner form's create title. The form is form-only, so this is null unless
     * createTitle was set.
     */
    public String getTitle() {
        return formDef.getCreateTitle();
    }

    public String getSubTitle() {
        return subTitle;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public static Builder newBuilder(String accept, String helpText) {
        return new Builder(accept, helpText);
    }

    public static class Builder {

        private FormDef.Builder fb;

        private String subTitle;

        /**
         * Both fields use the five-argument overload, which marks them required, so each gets a
         * presence validator. The accept value is joined into the widget descriptor string.
         */
        public Builder(String accept, String helpText) {
            fb = FormDef.newBuilder(true);
            fb.newSection();
            fb.addFormField(0, "upload", "$m{application.importupload.upload}",
                    "!ui-fileupload style:$s{width:300px;} accept:" + accept + " multiple:false selectOnly:true",
                    helpText);
            fb.addFormField(0, "hasHeader", "$m{application.importupload.hasheader}", "!ui-checkbox",
                    "$m{application.importupload.helptext.hasheader}");
        }

        public Builder createTitle(String createTitle) {
            fb.createTitle(createTitle);
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            fb.editTitle(editTitle);
            return this;
        }

        public Builder searchPath(String searchPath) {
            fb.searchPath(searchPath);
            return this;
        }

        public Builder editPath(String editPath) {
            fb.editPath(editPath);
            return this;
        }

        /**
         * Building the inner form cannot fail on missing titles, because it is form-only.
         */
        public ImportUploadDef build() {
            return new ImportUploadDef(fb.build(), subTitle);
        }
    }
}
