/*
 * Looks up a single entity for a parent-ID request through the access service and wraps the result
 * in a find-by-parent-ID response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity find by parent ID operation processor.
 */
@Component("common-entityfindbyparentid-processor")
public class EntityFindByParentIdProcessor
        extends AbstractEntityOperationProcessor<EntityFindByParentIdResp, EntityFindByParentIdReq> {

    public EntityFindByParentIdProcessor() {
        super(EntityFindByParentIdResp.class, EntityFindByParentIdReq.class);
    }

    @Override
    protected EntityFindByParentIdResp doProcess(EntityFindByParentIdReq req)
            throws UnifyException {
        // The parent-ID request goes to the access service's findById method, which chooses the
        // lookup from the request it receives.
        return new EntityFindByParentIdResp(access().findById(req));
    }
}
