// Stand-in for the platform's application privilege manager: finds the roles that hold a privilege.
package com.solvovel.flowcentral.common.business;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

import java.util.Set;

/**
 * Application privilege manager.
 * 
 */
public interface ApplicationPrivilegeManager extends BusinessService {

    /**
     * Finds the codes of the roles that hold a privilege.
     * 
     * @param privilegeCategoryCode
     *            the privilege category code, or null for any category
     * @param privilegeCode
     *            the privilege code
     * @return the role codes, empty when no role holds the privilege
     */
    Set<String> findPrivilegeRoles(String privilegeCategoryCode, String privilegeCode) throws UnifyException;
}
