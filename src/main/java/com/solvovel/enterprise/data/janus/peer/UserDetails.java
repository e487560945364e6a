/*
 * Describes a peer user as returned by the login and cookie token processors, which hand back null
 * instead of an instance when no user matches. It carries identity fields, a current role code,
 * branch and department codes, a reserved flag and the list of roles held. The all-fields
 * constructor takes ten values in a fixed order. The empty constructor leaves the reference fields
 * null and reserved false.
 */
package com.solvovel.enterprise.data.janus.peer;

import java.util.List;

/**
 * Peer user details.
 * 
 */
public class UserDetails {

    private String accountName;

    private String email;

    private String firstName;

    private String lastName;

    private Long id;

    /**
     * A single role code held apart from the roles list; nothing here checks that it appears in
     * that list.
     */
    private String roleCode;

    private String branchCode;

    private String departmentCode;

    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the boxed id.
     */
    private boolean reserved;

    /**
     * Kept as the given reference; both null and empty are possible.
     */
    private List<RoleDetails> roles;

    public UserDetails(String accountName, String email, String firstName, String lastName, Long id,
            String roleCode, String branchCode, String departmentCode, boolean reserved, List<RoleDetails> roles) {
        this.accountName = accountName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.roleCode = roleCode;
        this.branchCode = branchCode;
        this.departmentCode = departmentCode;
        this.reserved = reserved;
        this.roles = roles;
    }

    public UserDetails() {
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public List<RoleDetails> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleDetails> roles) {
        this.roles = roles;
    }
}
