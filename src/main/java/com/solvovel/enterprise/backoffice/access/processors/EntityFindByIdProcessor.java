/*
 * Looks up a single entity by ID through the access service and wraps the result in a find-by-ID
 * response for the messaging caller.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity find by ID operation processor.
 */
@Component("common-entityfindbyid-processor")
public class EntityFindByIdProcessor
        extends AbstractEntityOperationProcessor<EntityFindByIdResp, EntityFindByIdReq> {

    public EntityFindByIdProcessor() {
        super(EntityFindByIdResp.class, EntityFindByIdReq.class);
    }

    @Override
    protected EntityFindByIdResp doProcess(EntityFindByIdReq req)
            throws UnifyException {
        // Runs only after the inherited check has confirmed a non-blank entity name.
        return new EntityFindByIdResp(access().findById(req));
    }
}
