/*
 * Builds department lookups; code adds an equality criterion on the code field and casts the
 * result back to this type so further criteria can be chained.
 */
package com.solvovel.enterprise.b2c.shared.entities.master;

import com.solvovel.flowcentral.common.entities.BaseStatusEntityQuery;

/**
 * Query class for {@link Department}.
 *
 */
public class DepartmentQuery extends BaseStatusEntityQuery<Department> {

    public DepartmentQuery() {
        super(Department.class);
    }

    public DepartmentQuery code(String code) {
        return (DepartmentQuery) addEquals("code", code);
    }
}
