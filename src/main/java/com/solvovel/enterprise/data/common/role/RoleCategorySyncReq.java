/*
 * A request message built on BaseOSMessagingReq that carries a role code, a type, a list of
 * privilege strings and an accessAll flag. Its only constructor takes no arguments and passes
 * CommonProcessorNameConstants.ROLE_CATEGORY_SYNC_PROCESSOR to the superclass, so every instance
 * is tied to that constant. The remaining fields are filled through setters afterwards.
 */
package com.solvovel.enterprise.data.common.role;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.List;

/**
 * Role category synchronization request.
 * 
 */
public class RoleCategorySyncReq extends BaseOSMessagingReq {

    private String type;

    private String roleCode;

    /**
     * Stays null until setPrivileges runs; the setter keeps the caller's list reference.
     */
    private List<String> privileges;

    /**
     * Defaults to false. It is stored separately from privileges, so both can be set at once.
     */
    private boolean accessAll;

    public RoleCategorySyncReq() {
        super(CommonProcessorNameConstants.ROLE_CATEGORY_SYNC_PROCESSOR);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public List<String> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<String> privileges) {
        this.privileges = privileges;
    }

    public boolean isAccessAll() {
        return accessAll;
    }

    public void setAccessAll(boolean accessAll) {
        this.accessAll = accessAll;
    }
}
