/*
 * Supplies the department selection list by asking the master service for every department with
 * only id and name loaded, ordered by name.
 */
package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.shared.entities.master.DepartmentQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.List;
import java.util.Locale;

/**
 * Department list command.
 */
@Component("bcdepartmentlist")
public class DepartmentListCommand extends AbstractMasterListCommand<ZeroParams> {

    /**
     * Passing ZeroParams.class declares that this list takes no parameters.
     */
    public DepartmentListCommand() {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams params) throws UnifyException {
        // Like the branch list: every department, id and name only, sorted by name.
        return master().findDepartments((DepartmentQuery) new DepartmentQuery().addSelect("id", "name")
                .addOrder("name").ignoreEmptyCriteria(true));
    }

}
