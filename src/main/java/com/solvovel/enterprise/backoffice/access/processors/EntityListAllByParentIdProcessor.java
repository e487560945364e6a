/*
 * Lists every entity under a parent ID through the access service and returns them as JSON strings
 * in a list response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Common entity find all by parent ID operation processor.
 */
@Component("common-entityfindallbyparentid-processor")
public class EntityListAllByParentIdProcessor
        extends AbstractEntityOperationProcessor<EntityListAllByParentIdResp, EntityListAllByParentIdReq> {

    public EntityListAllByParentIdProcessor() {
        super(EntityListAllByParentIdResp.class, EntityListAllByParentIdReq.class);
    }

    @Override
    protected EntityListAllByParentIdResp doProcess(EntityListAllByParentIdReq req)
            throws UnifyException {
        // Each entity becomes one JSON string through the inherited asJsonList, so the response
        // order is the order the access service returned.
        return new EntityListAllByParentIdResp(asJsonList(access().listAll(req)));
    }

}
