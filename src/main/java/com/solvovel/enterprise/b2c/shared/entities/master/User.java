/*
 * Maps a user account to BC_USER, with account name and email each unique on its own. A user may
 * have one role and one branch, both optional foreign keys, and a status drawn from a constant
 * type; UserRole adds further roles, and UserCookie ties stored session cookies to the user. The
 * list-only fields show the status description, role code and name, branch code and name, and the
 * role's department; the department fields read Role's own list-only departmentCode and
 * departmentName, so they depend on a chain of two keys, user to role to department.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.flowcentral.common.entities.BaseWorkEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

import java.util.Date;

/**
 * User. Reserved users such as SYSTEM have negative ids.
 * 
 */
@Table(name = "BC_USER", uniqueConstraints = { @UniqueConstraint("accountName"), @UniqueConstraint("email") })
public class User extends BaseWorkEntity {

    // Optional primary role; with no role the role and department list-only fields have nothing to
    // read from.
    @ForeignKey(type = Role.class, nullable = true)
    private Long roleId;

    // Optional branch; branchCode and branchName are keyed on it.
    @ForeignKey(type = Branch.class, nullable = true)
    private Long branchId;

    // Required status, a constant-type key whose description is shown in userStatusDesc.
    @ForeignKey
    private UserStatus userStatus;

    // Unique login name of up to 32 characters.
    @Column(name = "ACCOUNT_NM", length = 32)
    private String accountName;

    @Column(name = "FIRST_NM", length = 64)
    private String firstName;

    @Column(name = "LAST_NM", length = 64)
    private String lastName;

    // Required and unique across users, under its own constraint separate from accountName.
    @Column(name = "EMAIL", length = 128)
    private String email;

    // One-way hash of the password; empty until the user is approved.
    @Column(name = "USER_PASSWORD", length = 512, nullable = true)
    private String password;

    // File signature of the photograph in storage.
    @Column(name = "PHOTO_FILE_ID", length = 128, nullable = true)
    private String photoFileId;

    // Both timestamps are stored as UTC and may be null.
    @Column(type = ColumnType.TIMESTAMP_UTC, nullable = true)
    private Date onboardedOn;

    // Nullable UTC timestamp; this class only stores it and applies no expiry check.
    @Column(type = ColumnType.TIMESTAMP_UTC, nullable = true)
    private Date resetExpireOn;

    @ListOnly(key = "userStatus", property = "description")
    private String userStatusDesc;

    @ListOnly(key = "roleId", property = "code")
    private String roleCode;

    @ListOnly(key = "roleId", property = "name")
    private String roleName;

    // Reads Role.departmentCode, itself a list-only field on Role keyed by departmentId, rather
    // than a Department column directly.
    @ListOnly(key = "roleId", property = "departmentCode")
    private String departmentCode;

    @ListOnly(key = "roleId", property = "departmentName")
    private String departmentName;

    @ListOnly(key = "branchId", property = "code")
    private String branchCode;

    @ListOnly(key = "branchId", property = "name")
    private String branchName;

    // Joins the names with one space, so first name Ann and last name Lee give "Ann Lee"; a null
    // part prints as the text null because Java string concatenation converts null that way.
    public String getDescription() {
        return firstName + " " + lastName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhotoFileId() {
        return photoFileId;
    }

    public void setPhotoFileId(String photoFileId) {
        this.photoFileId = photoFileId;
    }

    public Date getOnboardedOn() {
        return onboardedOn;
    }

    public void setOnboardedOn(Date onboardedOn) {
        this.onboardedOn = onboardedOn;
    }

    public Date getResetExpireOn() {
        return resetExpireOn;
    }

    public void setResetExpireOn(Date resetExpireOn) {
        this.resetExpireOn = resetExpireOn;
    }

    public String getUserStatusDesc() {
        return userStatusDesc;
    }

    public void setUserStatusDesc(String userStatusDesc) {
        this.userStatusDesc = userStatusDesc;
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

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

}
