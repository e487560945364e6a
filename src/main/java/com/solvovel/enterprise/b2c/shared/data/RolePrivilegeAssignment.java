/*
 * Mutable bean pairing one role, given by code and title, with a service name and a list of
 * IndentedSelectInfo entries for that service. The setter stores the list reference as given, so
 * later changes the caller makes to that list show through getPrivileges.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.data.IndentedSelectInfo;

import java.util.List;

/**
 * Role privilege assignment. Holds the privileges of one service for one role.
 *
 */
public class RolePrivilegeAssignment {

    private String roleCode;

    private String roleTitle;

    private String service;

    private List<IndentedSelectInfo> privileges;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleTitle() {
        return roleTitle;
    }

    public void setRoleTitle(String roleTitle) {
        this.roleTitle = roleTitle;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public List<IndentedSelectInfo> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<IndentedSelectInfo> privileges) {
        this.privileges = privileges;
    }
}
