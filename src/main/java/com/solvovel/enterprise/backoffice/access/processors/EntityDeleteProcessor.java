/*
 * Deletes an entity named in a validated request through the access service and returns that
 * service's result in a delete response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityDeleteReq;
import com.solvovel.enterprise.data.common.entity.EntityDeleteResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity delete processor.
 */
@Component("common-entitydelete-processor")
public class EntityDeleteProcessor extends AbstractEntityOperationProcessor<EntityDeleteResp, EntityDeleteReq> {

    public EntityDeleteProcessor() {
        super(EntityDeleteResp.class, EntityDeleteReq.class);
    }

    @Override
    protected EntityDeleteResp doProcess(EntityDeleteReq req)
            throws UnifyException {
        // The entity name has already been checked as non-blank by the inherited validation.
        return new EntityDeleteResp(access().delete(req));
    }

}
