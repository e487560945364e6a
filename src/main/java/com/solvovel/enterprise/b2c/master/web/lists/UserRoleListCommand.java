package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.data.ListData;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Signed in user's role list command. Keyed by role code, the code a role switch puts on the user
 * token.
 */
@Component("bcuserrolelist")
public class UserRoleListCommand extends AbstractMasterListCommand<ZeroParams> {

    public UserRoleListCommand() {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams params) throws UnifyException {
        List<ListData> list = new ArrayList<ListData>();
        // Pages open to everyone have no signed in user and get an empty list.
        UserToken userToken = getUserToken();
        if (userToken != null) {
            for (Role role : master().findUserRoles(userToken.getUserId())) {
                list.add(new ListData(role.getCode(), role.getName()));
            }
        }

        return list;
    }

}
