/*
 * Answers an entity count request by asking the access service to count all records that match the
 * request and wrapping the number in the response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCountAllResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Entity count all processor.
 */
@Component("common-entitycountall-processor")
public class EntityCountAllProcessor
        extends AbstractEntityOperationProcessor<EntityCountAllResp, EntityCountAllReq> {

    public EntityCountAllProcessor() {
        super(EntityCountAllResp.class, EntityCountAllReq.class);
    }

    @Override
    protected EntityCountAllResp doProcess(EntityCountAllReq req)
            throws UnifyException {
        // The request has already passed the inherited entity-name check before this runs.
        return new EntityCountAllResp(access().countAll(req));
    }
}
