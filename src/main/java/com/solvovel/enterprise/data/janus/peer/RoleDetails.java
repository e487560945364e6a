/*
 * Pairs a role code with its display name for a peer user. UserDetails holds a list of these
 * alongside its own single role code, and the empty constructor leaves both fields null.
 */
package com.solvovel.enterprise.data.janus.peer;

/**
 * Peer user role details.
 * 
 */
public class RoleDetails {

    private String roleCode;

    private String roleName;

    public RoleDetails(String roleCode, String roleName) {
        this.roleCode = roleCode;
        this.roleName = roleName;
    }

    public RoleDetails() {
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
