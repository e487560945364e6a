/*
 * Builds criteria for querying Branch records. Each method hands one property name and value to an
 * inherited helper and returns the query cast to BranchQuery, so calls chain.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseStatusEntityQuery;

/**
 * Query class for {@link Branch}.
 *
 */
public class BranchQuery extends BaseStatusEntityQuery<Branch> {

    public BranchQuery() {
        super(Branch.class);
    }

    public BranchQuery code(String code) {
        return (BranchQuery) addEquals("code", code);
    }

    public BranchQuery sortCode(String sortCode) {
        return (BranchQuery) addEquals("sortCode", sortCode);
    }

    public BranchQuery nameLike(String name) {
        return (BranchQuery) addLike("name", name);
    }
}
