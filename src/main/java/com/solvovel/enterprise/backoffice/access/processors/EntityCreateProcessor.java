/*
 * Creates an entity from a validated request through the access service and returns that service's
 * result in a create response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity create processor.
 */
@Component("common-entitycreate-processor")
public class EntityCreateProcessor extends AbstractEntityOperationProcessor<EntityCreateResp, EntityCreateReq> {

    public EntityCreateProcessor() {
        super(EntityCreateResp.class, EntityCreateReq.class);
    }

    @Override
    protected EntityCreateResp doProcess(EntityCreateReq req)
            throws UnifyException {
        // By this point the inherited validation has guaranteed a non-blank entity name.
        return new EntityCreateResp(access().create(req));
    }
}
