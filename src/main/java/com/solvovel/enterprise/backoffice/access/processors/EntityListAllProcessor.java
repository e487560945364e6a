/*
 * Lists entities for a validated request through the access service and returns them as JSON
 * strings. If the request names a table, it also returns row colors that the access service
 * computes for that table from the listed items.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.data.BeanValueListStore;
import com.tcdng.unify.core.util.DataUtils;

import java.util.Collections;
import java.util.List;

/**
 * Find all server processor.
 */
@Component("common-entityfindall-processor")
public class EntityListAllProcessor
        extends AbstractEntityOperationProcessor<EntityListAllResp, EntityListAllReq> {

    public EntityListAllProcessor() {
        super(EntityListAllResp.class, EntityListAllReq.class);
    }

    @Override
    protected EntityListAllResp doProcess(EntityListAllReq req)
            throws UnifyException {
        // Only requests that carry a table name get row colors; others take the plain path at the
        // end.
        if (req.isWithTableName()) {
            EntityListAllResp resp = new EntityListAllResp();
            List<?> items = access().listAll(req);

            // An empty or null item list skips the color lookup and sends an empty color list, so
            // the colors service never sees an empty store.
            List<String> rowColors = DataUtils.isBlank(items)
                    ? Collections.emptyList()
                    : access().getTableRowColors(req.getTableName(), new BeanValueListStore(items));

            resp.setItemList(asJsonList(items));
            resp.setRowColors(rowColors);
            return resp;
        }

        // Without a table name, the response holds only the JSON item list.
        return new EntityListAllResp(asJsonList(access().listAll(req)));
    }

}
