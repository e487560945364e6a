/*
 * Describes an entity as a name, an optional description and service id, and an ordered set of
 * field definitions. The Builder collects fields in a LinkedHashMap and rejects a repeated name.
 * build requires a name before wrapping the map as unmodifiable. The constructor copies the map's
 * keys into a list once, so getFieldNames keeps insertion order while getFieldDef looks fields up
 * by name.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.constant.DataType;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of an entity served by a service: its name and its fields in the order added.
 * 
 */
public class EntityDef {

    private String name;

    private String description;

    private String serviceId;

    private Map<String, EntityFieldDef> fieldDefs;

    /**
     * Taken from the key set of fieldDefs in the constructor, so it lists the same names in the
     * same order as the map.
     */
    private List<String> fieldNames;

    private EntityDef(String name, String description, String serviceId, Map<String, EntityFieldDef> fieldDefs) {
        this.name = name;
        this.description = description;
        this.serviceId = serviceId;
        this.fieldDefs = fieldDefs;
        // Copies the keys once, so the name list keeps the map's insertion order and stays fixed
        // after construction.
        this.fieldNames = DataUtils.unmodifiableList(new ArrayList<String>(fieldDefs.keySet()));
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null when the definition names no service.
     */
    public String getServiceId() {
        return serviceId;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Returns null for a name that was never added.
     */
    public EntityFieldDef getFieldDef(String fieldName) {
        return fieldDefs.get(fieldName);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private String name;

        private String description;

        private String serviceId;

        private Map<String, EntityFieldDef> fieldDefs;

        public Builder() {
            // The LinkedHashMap keeps fields in the order addField was called, and that order
            // becomes the order of getFieldNames.
            this.fieldDefs = new LinkedHashMap<String, EntityFieldDef>();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder addField(String fieldName, String label, DataType dataType, String widget, boolean required,
                boolean readOnly) {
            // Duplicates are matched by exact name. A null fieldName is accepted once, because
            // LinkedHashMap allows a null key.
            if (fieldDefs.containsKey(fieldName)) {
                throw new IllegalArgumentException(
                        "Field with name " + fieldName + " already exists in this definition.");
            }

            fieldDefs.put(fieldName, new EntityFieldDef(fieldName, label, dataType, widget, required, readOnly));
            return this;
        }

        public EntityDef build() {
            // Only the name is required; an entity with no fields still builds and has an empty
            // field list.
            if (StringUtils.isBlank(name)) {
                throw new IllegalArgumentException("Name is required.");
            }

            return new EntityDef(name, description, serviceId, Collections.unmodifiableMap(fieldDefs));
        }
    }

    /**
     * Immutable once constructed: all six values are set in the constructor, and only getters
     * follow.
     */
    public static class EntityFieldDef {

        private String fieldName;

        private String label;

        private DataType dataType;

        private String widget;

        private boolean required;

        private boolean readOnly;

        public EntityFieldDef(String fieldName, String label, DataType dataType, String widget, boolean required,
                boolean readOnly) {
            this.fieldName = fieldName;
            this.label = label;
            this.dataType = dataType;
            this.widget = widget;
            this.required = required;
            this.readOnly = readOnly;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getLabel() {
            return label;
        }

        public DataType getDataType() {
            return dataType;
        }

        public String getWidget() {
            return widget;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isReadOnly() {
            return readOnly;
        }
    }
}
