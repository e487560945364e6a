package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.enterprise.data.janus.privilege.PrivilegeSyncReq;
import com.tcdng.unify.core.UnifyException;

/**
 * Janus access module services.
 *
 */
public interface JanusAccessModuleService extends BackOfficeFlowCentralService {

    /**
     * Replaces the sending service's earlier privilege of the request's category and code, with
     * its items, by the privilege and items of the request.
     */
    void syncPrivileges(PrivilegeSyncReq req) throws UnifyException;
}
