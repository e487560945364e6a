/*
 * Updates an entity from a validated request through the access service and returns that service's
 * result in an update response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityUpdateReq;
import com.solvovel.enterprise.data.common.entity.EntityUpdateResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity update processor.
 */
@Component("common-entityupdate-processor")
public class EntityUpdateProcessor extends AbstractEntityOperationProcessor<EntityUpdateResp, EntityUpdateReq> {

    public EntityUpdateProcessor() {
        super(EntityUpdateResp.class, EntityUpdateReq.class);
    }

    @Override
    protected EntityUpdateResp doProcess(EntityUpdateReq req)
            throws UnifyException {
        // Runs only after the inherited validation has confirmed a non-blank entity name.
        return new EntityUpdateResp(access().update(req));
    }

}
