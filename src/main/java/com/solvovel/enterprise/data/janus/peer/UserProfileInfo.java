/*
 * Holds a user's profile and is the entity type the peer get user profile processor returns. It
 * extends the framework's AbstractEntity and answers both its identity and its description with
 * the account name, so that field must be set before the object is used where an id is needed.
 * Besides profile values such as names, role, branch and department names, photo file id,
 * onboarding date and status description, it carries old, new and confirmation password strings.
 * No check ties those three together here.
 */
package com.solvovel.enterprise.data.janus.peer;

import com.tcdng.unify.core.database.AbstractEntity;

import java.util.Date;

/**
 * User profile information.
 * 
 */
public class UserProfileInfo extends AbstractEntity {

    private String accountName;

    private String firstName;

    private String lastName;

    private String email;

    private String roleName;

    private String branchName;

    private String departmentName;

    /**
     * A string id for the photo file, not the file contents.
     */
    private String photoFileId;

    private Date onboardedOn;

    private String userStatusDesc;

    private String oldPassword;

    private String newPassword;

    private String confirmPassword;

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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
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

    public String getUserStatusDesc() {
        return userStatusDesc;
    }

    public void setUserStatusDesc(String userStatusDesc) {
        this.userStatusDesc = userStatusDesc;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * The account name doubles as the entity id, so two profiles with the same account name share
     * an id. A null account name gives a null id.
     */
    @Override
    public Object getId() {
        return accountName;
    }

    /**
     * The description is also the account name, not the first and last names.
     */
    @Override
    public String getDescription() {
        return accountName;
    }
}
