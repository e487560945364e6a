/*
 * Base for processors that act on a named entity. Every request must carry a non-blank entity name
 * before the subclass's processing runs. Subclasses that return lists turn each entity into a JSON
 * string with asJsonList, because items travel over messaging in that form.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.backoffice.access.constants.BackOfficeAccessModuleErrorConstants;
import com.solvovel.enterprise.data.common.entity.BaseEntityReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.constant.PrintFormat;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract entity operation server processor.
 */
public abstract class AbstractEntityOperationProcessor<T extends BaseOSMessagingResp, U extends BaseEntityReq>
        extends AbstractBackOfficeAccessProcessor<T, U> {

    public AbstractEntityOperationProcessor(Class<T> responseClass, Class<U> requestClass) {
        super(responseClass, requestClass);
    }

    /**
     * Final, so no entity processor can skip this check. A blank or whitespace-only entity name
     * gives an EC0003 error, and a null return marks the request valid.
     */
    @Override
    protected final OSMessagingError validateRequest(U req) throws UnifyException {
        if (StringUtils.isBlank(req.getEntityName())) {
            return createError(BackOfficeAccessModuleErrorConstants.ENTITY_LONGNAME_REQUIRED);
        }

        return null;
    }

    /**
     * Entity items travel over messaging as JSON strings, one per listed entity.
     */
    protected final List<String> asJsonList(List<?> items) throws UnifyException {
        // Output keeps the input order and size; two entities give two JSON strings, and an empty
        // list gives an empty list. A null list throws NullPointerException at the loop.
        List<String> jsonList = new ArrayList<String>();
        for (Object item : items) {
            jsonList.add(DataUtils.asJsonString(item, PrintFormat.NONE));
        }

        return jsonList;
    }
}
