// Stand-in for the platform's work entity query: audited entity query for workflow item entities.
package com.solvovel.flowcentral.common.entities;

/**
 * Base query class for workflow item entities.
 * 
 */
public abstract class BaseWorkEntityQuery<T extends BaseWorkEntity> extends BaseAuditEntityQuery<T> {

    public BaseWorkEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }
}
