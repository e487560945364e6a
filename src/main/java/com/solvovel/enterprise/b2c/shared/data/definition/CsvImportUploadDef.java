/*
 * Pairs an ImportUploadDef fixed to the .csv extension with a reader name. The Builder forwards
 * titles and paths to an inner ImportUploadDef.Builder created from the help text, and keeps the
 * reader name itself. On build it pairs the built import definition with that reader.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * CSV import upload definition: an import upload that accepts CSV files and names the reader that
 * turns each record into an entity.
 *
 */
public class CsvImportUploadDef {

    private ImportUploadDef importUploadDef;

    private String reader;

    private CsvImportUploadDef(ImportUploadDef importUploadDef, String reader) {
        this.importUploadDef = importUploadDef;
        this.reader = reader;
    }

    public ImportUploadDef getImportUploadDef() {
        return importUploadDef;
    }

    public String getReader() {
        return reader;
    }

    public static Builder newBuilder(String helpText) {
        return new Builder(helpText);
    }

    public static class Builder {

        private ImportUploadDef.Builder ib;

        private String reader;

        /**
         * The help text must be given up front because the inner builder is created here, with the
         * extension fixed to .csv.
         */
        public Builder(String helpText) {
            ib = ImportUploadDef.newBuilder(".csv", helpText);
        }

        public Builder createTitle(String createTitle) {
            ib.createTitle(createTitle);
            return this;
        }

        public Builder editTitle(String editTitle) {
            ib.editTitle(editTitle);
            return this;
        }

        public Builder subTitle(String subTitle) {
            ib.subTitle(subTitle);
            return this;
        }

        public Builder searchPath(String searchPath) {
            ib.searchPath(searchPath);
            return this;
        }

        public Builder editPath(String editPath) {
            ib.editPath(editPath);
            return this;
        }

        public Builder reader(String reader) {
            this.reader = reader;
            return this;
        }

        /**
         * The reader is not checked here and may be null.
         */
        public CsvImportUploadDef build() {
            return new CsvImportUploadDef(ib.build(), reader);
        }
    }
}
