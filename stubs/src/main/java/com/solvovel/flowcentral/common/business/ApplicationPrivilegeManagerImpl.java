// Stand-in for the platform's application privilege manager: reads the roles holding a privilege from the role privilege records.
package com.solvovel.flowcentral.common.business;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilege;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeQuery;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;

import java.util.HashSet;
import java.util.Set;

/**
 * Default application privilege manager implementation.
 * 
 */
@Transactional
@Component("application-privilegemanager")
public class ApplicationPrivilegeManagerImpl extends AbstractBusinessService implements ApplicationPrivilegeManager {

    @Override
    public Set<String> findPrivilegeRoles(String privilegeCategoryCode, String privilegeCode) throws UnifyException {
        RolePrivilegeQuery query = new RolePrivilegeQuery();
        if (privilegeCategoryCode != null) {
            query.type(RolePrivilegeType.fromCode(privilegeCategoryCode));
        }

        query.addEquals("privilege", privilegeCode);
        Set<String> roleCodes = new HashSet<String>();
        for (RolePrivilege rolePrivilege : db().listAll(query)) {
            roleCodes.add(rolePrivilege.getRoleCode());
        }

        return roleCodes;
    }
}
