// Stand-in for the platform's entity field definition: name and data type of one entity field.
package com.solvovel.flowcentral.application.data;

import com.solvovel.flowcentral.application.constants.EntityFieldDataType;

/**
 * Entity field definition.
 */
public class EntityFieldDef {

    private final String fieldName;

    private final EntityFieldDataType dataType;

    public EntityFieldDef(String fieldName, EntityFieldDataType dataType) {
        this.fieldName = fieldName;
        this.dataType = dataType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public EntityFieldDataType getDataType() {
        return dataType;
    }
}
