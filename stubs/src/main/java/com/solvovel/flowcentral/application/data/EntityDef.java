// Stand-in for the platform's entity definition: long name and fields of an application entity.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Entity definition.
 */
public class EntityDef {

    private final String longName;

    private final String description;

    private final Map<String, EntityFieldDef> fieldDefs;

    public EntityDef(String longName, String description, Map<String, EntityFieldDef> fieldDefs) {
        this.longName = longName;
        this.description = description;
        this.fieldDefs = Collections.unmodifiableMap(fieldDefs);
    }

    public String getLongName() {
        return longName;
    }

    public String getDescription() {
        return description;
    }

    public EntityFieldDef getFieldDef(String fieldName) throws UnifyException {
        EntityFieldDef entityFieldDef = fieldDefs.get(fieldName);
        if (entityFieldDef == null) {
            throw new UnifyOperationException(
                    "Entity [" + longName + "] has no field [" + fieldName + "].");
        }

        return entityFieldDef;
    }

    public List<EntityFieldDef> getFieldDefList() {
        return List.copyOf(fieldDefs.values());
    }
}
