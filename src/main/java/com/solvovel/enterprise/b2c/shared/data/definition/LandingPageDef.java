/*
 * Defines a landing page as a form-only FormDef with a single one-column section plus a subtitle.
 * Every field added through this builder goes into column 0 of that section, so fields stack top
 * to bottom in call order. Titles and validators are forwarded to the inner form builder.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.validation.Validator;

/**
 * Landing page definition.
 *
 */
public class LandingPageDef {

    private FormDef formDef;

    private String subTitle;

    private LandingPageDef(FormDef formDef, String subTitle) {
        this.formDef = formDef;
        this.subTitle = subTitle;

    }

    /**
     * Returns the title set through Builder.title, which is stored as the form's create title.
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

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private FormDef.Builder fb;

        private String subTitle;

        /**
         * Opens the one section up front, so fields can be added straight away.
         */
        public Builder() {
            fb = FormDef.newBuilder(true);
            fb.newSection();
        }

        public Builder title(String title) {
            fb.createTitle(title);
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Fields default to required with no help text, which adds a presence validator.
         */
        public Builder addFormField(String fieldName, String caption, String widget) {
            return addFormField(fieldName, caption, widget, null, true);
        }

        public Builder addFormField(String fieldName, String caption, String widget, String help) {
            return addFormField(fieldName, caption, widget, help, true);
        }

        public Builder addFormField(String fieldName, String caption, String widget, boolean required) {
            return addFormField(fieldName, caption, widget, null, required);
        }

        public Builder addFormField(String fieldName, String caption, String widget, String help, boolean required) {
            return addFormField(fieldName, caption, widget, help, required, new String[0]);
        }

        /**
         * Always uses column 0. A blank name, caption or widget, or a duplicate name, throws from
         * FormDef.Builder.
         */
        public Builder addFormField(String fieldName, String caption, String widget, String help, boolean required,
                String... events) {
            fb.addFormField(0, fieldName, caption, widget, help, required, events);
            return this;
        }

        public Builder addValidation(String fieldName, Validator validation) {
            fb.addValidation(fieldName, validation);
            return this;
        }

        /**
         * No title is required, because the inner builder is form-only.
         */
        public LandingPageDef build() {
            return new LandingPageDef(fb.build(), subTitle);
        }
    }
}
