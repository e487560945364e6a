/*
 * Applies a role privilege sync received asynchronously. The request's type code becomes a
 * RolePrivilegeType, and that type, the role code, the privilege list and the access-all flag go
 * to access() to sync the role's privileges.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.data.common.role.RoleCategorySyncReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Role category sync processor implementation.
 */
@Component("common-rolecategorysync-processor")
public class RoleCategorySyncProcessor extends AbstractBackOfficeAccessAsyncProcessor<RoleCategorySyncReq> {

    public RoleCategorySyncProcessor() {
        super(RoleCategorySyncReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(RoleCategorySyncReq req) throws UnifyException {
        return null;
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(RoleCategorySyncReq req) throws UnifyException {
        // fromCode alone decides how an unknown or null type code is treated, since this method
        // adds no check of its own.
        access().syncRolePrivileges(RolePrivilegeType.fromCode(req.getType()), req.getRoleCode(),
                req.getPrivileges(), req.isAccessAll());
        return null;
    }

}
