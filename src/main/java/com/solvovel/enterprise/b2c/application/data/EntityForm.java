/*
 * Form whose item is a database Entity, with the concrete entity class given to the constructor
 * for createNewItem.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.common.database.Entity;

/**
 * Entity form.
 *
 */
public class EntityForm extends AbstractForm<Entity> {

    public EntityForm(FormDef formDef, Class<? extends Entity> itemClass) {
        super(formDef, itemClass);
    }

}
