// Stand-in for the platform's form definition: a form's entity and the fields it requires.
package com.solvovel.flowcentral.application.data;

import java.util.Collections;
import java.util.List;

/**
 * Form definition.
 */
public class FormDef {

    private final EntityDef entityDef;

    private final List<String> requiredFieldList;

    public FormDef(EntityDef entityDef, List<String> requiredFieldList) {
        this.entityDef = entityDef;
        this.requiredFieldList = Collections.unmodifiableList(requiredFieldList);
    }

    public EntityDef getEntityDef() {
        return entityDef;
    }

    public List<String> getRequiredFieldList() {
        return requiredFieldList;
    }
}
