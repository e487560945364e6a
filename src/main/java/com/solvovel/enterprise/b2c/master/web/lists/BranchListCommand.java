/*
 * Supplies the branch choices for selection widgets by querying branches through the master module
 * service, taking no parameters.
 */
package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.shared.entities.master.BranchQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.List;
import java.util.Locale;

/**
 * Branch list command.
 */
@Component("bcbranchlist")
public class BranchListCommand extends AbstractMasterListCommand<ZeroParams> {

    public BranchListCommand() {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams params) throws UnifyException {
        // Only id and name are selected, sorted by name; since no filter is added,
        // ignoreEmptyCriteria(true) marks the query as allowed to run with no criteria.
        return master().findBranches((BranchQuery) new BranchQuery().addSelect("id", "name").addOrder("name")
                .ignoreEmptyCriteria(true));
    }

}
