/*
 * Maps a branch record to the BC_BRANCH table, where code must be unique and name is required,
 * while sort code and email may be null; RoleBranch and User refer to a branch by its id.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseStatusEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Branch.
 * 
 */
@Table(name = "BC_BRANCH", uniqueConstraints = @UniqueConstraint("code"))
public class Branch extends BaseStatusEntity {

    /**
     * Branch code of at most 16 characters; the table's unique constraint rejects a second branch
     * with the same code.
     */
    @Column(name = "BRANCH_CD", length = 16)
    private String code;

    @Column(name = "BRANCH_NM", length = 128)
    private String name;

    /**
     * Optional sort code, which RoleBranch shows as branchSortCode.
     */
    @Column(name = "SORT_CD", length = 16, nullable = true)
    private String sortCode;

    @Column(name = "EMAIL", length = 128, nullable = true)
    private String email;

    // The name doubles as the description shown in lists.
    public String getDescription() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
