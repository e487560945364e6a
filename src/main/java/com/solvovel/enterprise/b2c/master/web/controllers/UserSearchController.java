/*
 * Lists users on the administration search page through the generic search controller, adding one
 * restriction that leaves out the account named SYSTEM.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.criterion.NotEquals;
import com.tcdng.unify.core.criterion.Restriction;

@Component("/fo/management/administration/users")
public class UserSearchController extends AbstractMasterEntitySearchPageController<User, UserSearchPageBean> {

	public UserSearchController() {
		super(UserSearchPageBean.class);
	}
	
    /**
     * Drops rows whose accountName equals SYSTEM, so that account gets no view, edit or roles
     * links on this page.
     */
    protected Restriction getAdditionalRestriction() throws UnifyException {
    	return new NotEquals("accountName", "SYSTEM");
    }
}
