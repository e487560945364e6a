/*
 * Describes a data-entry form and validates one field of a bean against it. The form holds titles
 * for create, edit, delete and view, navigation paths, ordered sections of fields, and validator
 * lists keyed by field name. Forms are built through the nested Builder. There, newSection opens a
 * section, addFormField puts a field into the open section and indexes it by name, addValidation
 * appends validators, and build closes the last section and checks the titles. Validation finds a
 * field by name or by section, row and column, runs every validator stored under that field's
 * name, and collects the messages that are not blank.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.validation.PresentValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.solvovel.enterprise.b2c.shared.validation.Validator;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form definition
 *
 */
public class FormDef implements TabDef {

    private String createTitle;

    private String editTitle;

    private String deleteTitle;

    private String viewTitle;

    private String searchPath;

    private String editPath;

    private String deletePath;

    /**
     * Index of every field in the form by name, across all sections. Builder.addFormField rejects
     * a second field with the same name, so each name maps to one field.
     */
    private Map<String, FormFieldDef> fieldsByName;

    /**
     * Sections in the order they were opened on the builder.
     */
    private List<FormSectionDef> sections;

    /**
     * Validators per field name, run in the order they were registered. A required field gets a
     * PresentValidator appended at the point the field is added.
     */
    private Map<String, List<Validator>> validations;

    private String formName;

    private String entityName;

    private String serviceId;

    private boolean remoteValidation;

    private long versionNo;

    private FormDef(String createTitle, String editTitle, String deleteTitle, String viewTitle, String searchPath,
            String editPath, String deletePath, List<FormSectionDef> sections,
            Map<String, FormFieldDef> fieldsByName, Map<String, List<Validator>> validations, String formName,
            String entityName, String serviceId, boolean remoteValidation, long versionNo) {

        this.createTitle = createTitle;
        this.editTitle = editTitle;
        this.deleteTitle = deleteTitle;
        this.viewTitle = viewTitle;
        this.searchPath = searchPath;
        this.editPath = editPath;
        this.deletePath = deletePath;
        this.fieldsByName = fieldsByName;
        this.sections = sections;
        this.validations = validations;
        this.formName = formName;
        this.entityName = entityName;
        this.serviceId = serviceId;
        this.remoteValidation = remoteValidation;
        this.versionNo = versionNo;
    }

    private FormDef() {
        this.fieldsByName = Collections.emptyMap();
        this.sections = Collections.emptyList();
        this.validations = Collections.emptyMap();
    }

    @Override
    public TAB_TYPE getTabType() {
        return TAB_TYPE.FORM;
    }

    public String getCreateTitle() {
        return createTitle;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public String getDeletePath() {
        return deletePath;
    }

    /**
     * Returns null for a name that has no field.
     */
    public FormFieldDef getFieldDef(String fieldName) {
        return fieldsByName.get(fieldName);
    }

    public List<FormSectionDef> getSections() {
        return sections;
    }

    public int getSectionCount() {
        return sections.size();
    }

    /**
     * Backed by List.get, so an index outside 0..getSectionCount()-1 throws instead of returning
     * null.
     */
    public FormSectionDef getFormSectionDef(int section) {
        return sections.get(section);
    }

    public String getFormName() {
        return formName;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public long getVersionNo() {
        return versionNo;
    }

    /**
     * An unknown field name yields an empty list, the same result as a field that passes
     * validation.
     */
    public List<String> validateField(ValidationContext ctx, Object bean, String fieldName) throws UnifyException {
        FormFieldDef formFieldDef = getFieldDef(fieldName);
        return (formFieldDef != null) ? validateField(ctx, bean, formFieldDef) : Collections.emptyList();
    }

    /**
     * Rejects an out-of-range section here; FormSectionDef.getFieldDef handles a bad row or column
     * by returning null. Example: section 0 has two columns holding 3 and 1 fields. Then (0, row
     * 2, col 1) finds no field and returns an empty list.
     */
    public List<String> validateField(ValidationContext ctx, Object bean, int section, int row, int col)
            throws UnifyException {
        if (section >= 0 && section < sections.size()) {
            FormFieldDef formFieldDef = sections.get(section).getFieldDef(row, col);
            return (formFieldDef != null) ? validateField(ctx, bean, formFieldDef) : Collections.emptyList();
        }

        return Collections.emptyList();
    }

    /**
     * Resolves the caption through the session message resolver once and passes it to every
     * validator, so messages carry the display caption rather than the raw key. A validator
     * reports success with a blank result. Errors are listed in validator order. An empty list
     * means valid.
     */
    private List<String> validateField(ValidationContext ctx, Object bean, FormFieldDef formFieldDef)
            throws UnifyException {
        List<Validator> _validations = validations.get(formFieldDef.getFieldName());
        if (!DataUtils.isBlank(_validations)) {
            List<String> errors = new ArrayList<String>();
            String fieldName = formFieldDef.getFieldName();
            String caption = ctx.resolver().resolveSessionMessage(formFieldDef.getCaption());
            for (Validator validator : _validations) {
                String error = validator.validate(ctx, bean, fieldName, caption);
                if (!StringUtils.isBlank(error)) {
                    errors.add(error);
                }
            }

            return errors;
        }

        return Collections.emptyList();
    }

    /**
     * The default builder is not form-only, so build demands create, view and edit titles.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Pass true to skip the title checks, as the embedded forms of import and landing pages do.
     */
    public static Builder newBuilder(boolean formOnly) {
        return new Builder(formOnly);
    }

    public static class Builder {

        private String createTitle;

        private String editTitle;

        private String deleteTitle;

        private String viewTitle;

        private String searchPath;

        private String editPath;

        private String deletePath;

        private List<FormSectionDef> sections;

        private Map<String, FormFieldDef> fieldsByName;

        private Map<String, List<Validator>> validations;

        /**
         * When true, build skips all title checks.
         */
        private final boolean formOnly;

        private String formName;

        private String entityName;

        private String serviceId;

        private boolean remoteValidation;

        private long versionNo;

        /**
         * Builder for the section that is currently open. It stays null until the first
         * newSection, and addFormField needs it set.
         */
        private FormSectionDef.Builder fsb;

        public Builder() {
            this(false);
        }

        public Builder(boolean formOnly) {
            this.sections = new ArrayList<FormSectionDef>();
            this.fieldsByName = new LinkedHashMap<String, FormFieldDef>();
            this.validations = new HashMap<String, List<Validator>>();
            this.formOnly = formOnly;
        }

        public Builder newSection() {
            // Opens a section using FormColumnsType.TYPE_1 and no label.
            return newSection(FormColumnsType.TYPE_1, null);
        }

        public Builder newSection(FormColumnsType columns) {
            return newSection(columns, null);
        }

        /**
         * Finishes any open section before starting the next, so sections keep call order. A null
         * label leaves the section unlabelled.
         */
        public Builder newSection(FormColumnsType columns, String label) {
            if (fsb != null) {
                sections.add(fsb.build());
            }

            fsb = FormSectionDef.newBuilder(columns);
            fsb.label(label);
            return this;
        }

        public Builder createTitle(String createTitle) {
            this.createTitle = createTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            this.editTitle = editTitle;
            return this;
        }

        public Builder deleteTitle(String deleteTitle) {
            this.deleteTitle = deleteTitle;
            return this;
        }

        public Builder viewTitle(String viewTitle) {
            this.viewTitle = viewTitle;
            return this;
        }

        public Builder searchPath(String searchPath) {
            this.searchPath = searchPath;
            return this;
        }

        public Builder editPath(String editPath) {
            this.editPath = editPath;
            return this;
        }

        public Builder deletePath(String deletePath) {
            this.deletePath = deletePath;
            return this;
        }

        public Builder formName(String formName) {
            this.formName = formName;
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

        public Builder remoteValidation(boolean remoteValidation) {
            this.remoteValidation = remoteValidation;
            return this;
        }

        public Builder versionNo(long versionNo) {
            this.versionNo = versionNo;
            return this;
        }

        /**
         * Creates the list on a name's first validator. The name need not belong to a field yet,
         * so validators may be registered before their field.
         */
        public Builder addValidation(String fieldName, Validator validation) {
            List<Validator> _validations = validations.get(fieldName);
            if (_validations == null) {
                _validations = new ArrayList<Validator>();
                validations.put(fieldName, _validations);
            }

            _validations.add(validation);
            return this;
        }

        public Builder addFormField(int col, String fieldName, String caption, String widget) {
            // Defaults to no help text and a required field.
            return addFormField(col, fieldName, caption, widget, null, true);
        }

        public Builder addFormField(int col, String fieldName, String caption, String widget, String help) {
            return addFormField(col, fieldName, caption, widget, help, true);
        }

        public Builder addFormField(int col, String fieldName, String caption, String widget, boolean required) {
            return addFormField(col, fieldName, caption, widget, null, required);
        }

        public Builder addFormField(int col, String fieldName, String caption, String widget, String help,
                boolean required) {
            // Defaults to no events.
            return addFormField(col, fieldName, caption, widget, help, required, new String[0]);
        }

        /**
         * Rejects a blank name, caption or widget, and any name already used anywhere in the form.
         * col must be a valid column index of the open section, or the section builder's list
         * lookup throws.
         */
        public Builder addFormField(int col, String fieldName, String caption, String widget, String help,
                boolean required, String... events) {
            if (StringUtils.isBlank(fieldName)) {
                throw new IllegalArgumentException("Field name is required.");
            }

            if (StringUtils.isBlank(caption)) {
                throw new IllegalArgumentException("Caption is required.");
            }

            if (StringUtils.isBlank(widget)) {
                throw new IllegalArgumentException("Widget is required.");
            }

            if (fieldsByName.containsKey(fieldName)) {
                throw new IllegalArgumentException(
                        "Field with name [" + fieldName + "] already exists in this form");
            }

            // Adds the field to the open section, so newSection must have been called first. The
            // returned definition is indexed by name.
            fieldsByName.put(fieldName, fsb.addField(col, fieldName, caption, widget, help, required, events));
            if (required) {
                // A required field gets a presence check, appended after any validators already
                // registered under its name.
                addValidation(fieldName, PresentValidator.INSTANCE);
            }

            return this;
        }

        /**
         * Titles are checked in the order create, view, edit, so the first missing one names the
         * error.
         */
        public FormDef build() {
            if (!formOnly && StringUtils.isBlank(createTitle)) {
                throw new IllegalArgumentException("Create title is required.");
            }

            if (!formOnly && StringUtils.isBlank(viewTitle)) {
                throw new IllegalArgumentException("View title is required.");
            }

            if (!formOnly && StringUtils.isBlank(editTitle)) {
                throw new IllegalArgumentException("Edit title is required.");
            }

            // Closes the last open section; without this its fields would be indexed by name but
            // belong to no section.
            if (fsb != null) {
                sections.add(fsb.build());
            }

            // The field and validator maps are handed to FormDef through
            // DataUtils.unmodifiableMap.
            return new FormDef(createTitle, editTitle, deleteTitle, viewTitle, searchPath, editPath, deletePath,
                    sections, DataUtils.unmodifiableMap(fieldsByName), DataUtils.unmodifiableMap(validations), formName,
                    entityName, serviceId, remoteValidation, versionNo);
        }
    }
}
