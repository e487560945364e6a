/*
 * Defines a component contract for listing the services that own assignable privileges, reading
 * one role's privileges for a service as indented select entries, and saving an edited assignment
 * back for that service and role.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.IndentedSelectInfo;

import java.util.List;

/**
 * Role privilege assignment provider.
 * 
 *
 */
public interface RolePrivilegeAssignmentProvider extends UnifyComponent {
    public List<? extends Listable> getPrivilegeServices() throws UnifyException;

    public List<IndentedSelectInfo> getPrivileges(String service, String roleCode) throws UnifyException;

    public void savePrivileges(String service, String roleCode, List<IndentedSelectInfo> assignment)
            throws UnifyException;
}
