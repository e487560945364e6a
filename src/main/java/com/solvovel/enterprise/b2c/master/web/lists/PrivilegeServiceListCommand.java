package com.solvovel.enterprise.b2c.master.web.lists;

import com.solvovel.enterprise.b2c.shared.business.RolePrivilegeAssignmentProvider;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.list.ZeroParams;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Privilege service list command: the services whose privileges can be assigned to roles.
 */
@Component("bcprivilegeservicelist")
public class PrivilegeServiceListCommand extends AbstractMasterListCommand<ZeroParams> {

    @Configurable
    private RolePrivilegeAssignmentProvider provider;

    public PrivilegeServiceListCommand() {
        super(ZeroParams.class);
    }

    @Override
    public List<? extends Listable> execute(Locale locale, ZeroParams params) throws UnifyException {
        // Empty without a provider, as the privilege assignment panel is then.
        return provider != null ? provider.getPrivilegeServices() : Collections.emptyList();
    }

}
