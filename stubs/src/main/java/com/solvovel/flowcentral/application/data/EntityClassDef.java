// Stand-in for the platform's entity class definition: an entity definition with its Unify entity class.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.common.database.Entity;

/**
 * Entity class definition.
 */
public class EntityClassDef {

    private final EntityDef entityDef;

    private final Class<? extends Entity> entityClass;

    public EntityClassDef(EntityDef entityDef, Class<? extends Entity> entityClass) {
        this.entityDef = entityDef;
        this.entityClass = entityClass;
    }

    public EntityDef getEntityDef() {
        return entityDef;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
