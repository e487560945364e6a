/*
 * Supplies the role choices for selection widgets by querying roles through the master module
 * service, taking no parameters.
 */
package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.shared.entities.master.RoleQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.List;
import java.util.Locale;

/**
 * Role list command.
 */
@Component("bcrolelist")
public class RoleListCommand extends AbstractMasterListCommand<ZeroParams> {

    public RoleListCommand() {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams params) throws UnifyException {
        // Loads only id and name, ordered by name; the query has no filter, so
        // ignoreEmptyCriteria(true) marks it as allowed to run without criteria.
        return master().findRoles(
                (RoleQuery) new RoleQuery().ignoreEmptyCriteria(true).addSelect("id", "name").addOrder("name"));
    }

}
