/*
 * Builds the data behind the role privilege assignment panel from active system menu records.
 * getPrivilegeServices lists the service codes a panel can choose from. getPrivileges turns one
 * service's menus, menu items and aliases into an indented list, marking entries whose privilege
 * code the role already holds. savePrivileges takes that list back after editing and creates or
 * deletes the role's privilege records under its RESOURCE category. It then tells the platform
 * that the role's privileges changed. The local service code from the container setting ties menu
 * items with no service code to this container.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilege;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeCategory;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeCategoryQuery;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeQuery;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemMenu;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemMenuQuery;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.data.IndentedSelectInfo;
import com.tcdng.unify.core.data.ListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Role privilege assignment provider over the system menu privileges. A service's privileges are
 * its menu items (indent 1), each followed by its aliases (indent 2), under their menu (indent 0).
 * Menu items with no service code belong to this container's service.
 */
@Transactional
@Component("roleprivilegeassignment-provider")
public class RolePrivilegeAssignmentProviderImpl extends AbstractB2CSharedBusinessService
        implements RolePrivilegeAssignmentProvider {

    @Override
    public List<? extends Listable> getPrivilegeServices() throws UnifyException {
        // A TreeSet sorts the codes and drops duplicates. The local code is always present, even
        // when no menu item names it.
        Set<String> services = new TreeSet<String>();
        services.add(getLocalServiceCode());
        for (String serviceCode : environment().valueSet(String.class, "serviceCode",
                new SystemMenuQuery().menuItemCodeIsNotNull().isMenuPathActionType().active(true))) {
            // Menu items without a service code are already covered by the local code added above.
            if (serviceCode != null) {
                services.add(serviceCode);
            }
        }

        List<ListData> list = new ArrayList<ListData>();
        for (String service : services) {
            // The service code serves as both the key and the label.
            list.add(new ListData(service, service));
        }

        return list;
    }

    @Override
    public List<IndentedSelectInfo> getPrivileges(String service, String roleCode) throws UnifyException {
        // Decides whether menu items with no service code count toward the requested service.
        final boolean local = service.equals(getLocalServiceCode());
        // The privilege codes the role already holds, used to preselect entries.
        Set<String> assigned = environment().valueSet(String.class, "privilege",
                new RolePrivilegeQuery().type(RolePrivilegeType.RESOURCE).roleCode(roleCode));
        List<IndentedSelectInfo> privileges = new ArrayList<IndentedSelectInfo>();
        // Top-level menus are the active records without a menu item code, taken in menu index
        // order.
        for (SystemMenu menu : environment().findAll(
                new SystemMenuQuery().menuItemCodeIsNull().active(true).addOrder("menuIndex"))) {
            List<SystemMenu> items = new ArrayList<SystemMenu>();
            for (SystemMenu item : environment().findAll(new SystemMenuQuery().menuCode(menu.getMenuCode())
                    .menuItemCodeIsNotNull().isMenuPathActionType().active(true).addOrder("id"))) {
                // Example: with local code "LOC", asking for "LOC" takes items coded null or
                // "LOC", while asking for "ABC" takes only items coded "ABC".
                if (local ? item.getServiceCode() == null || service.equals(item.getServiceCode())
                        : service.equals(item.getServiceCode())) {
                    items.add(item);
                }
            }

            // A menu is listed only when the service has items under it.
            if (!items.isEmpty()) {
                privileges.add(createSelectInfo(menu, 0, assigned));
                for (SystemMenu item : items) {
                    privileges.add(createSelectInfo(item, 1, assigned));
                    // Aliases are active records that share the menu code and menu item code but
                    // are not of the menu path action type.
                    for (SystemMenu alias : environment().findAll(new SystemMenuQuery().menuCode(menu.getMenuCode())
                            .menuItemCode(item.getMenuItemCode()).isNotMenuPathActionType().active(true)
                            .addOrder("id"))) {
                        privileges.add(createSelectInfo(alias, 2, assigned));
                    }
                }
            }
        }

        return privileges;
    }

    @Override
    public void savePrivileges(String service, String roleCode, List<IndentedSelectInfo> assignment)
            throws UnifyException {
        // The role's RESOURCE category is created on first save, so that every privilege record
        // has a category id to hang on.
        RolePrivilegeCategory category = environment()
                .find(new RolePrivilegeCategoryQuery().type(RolePrivilegeType.RESOURCE).roleCode(roleCode));
        if (category == null) {
            category = new RolePrivilegeCategory();
            category.setType(RolePrivilegeType.RESOURCE);
            category.setRoleCode(roleCode);
            environment().create(category);
        }

        // Only the privileges listed for the service are touched, so other services' privileges
        // stay as they are.
        Set<String> assigned = environment().valueSet(String.class, "privilege",
                new RolePrivilegeQuery().rolePrivilegeCategoryId(category.getId()));
        // Each entry adds or removes one privilege. For example, a selected code the role lacks is
        // created, an unselected code it holds is deleted, and an unchanged entry does nothing.
        for (IndentedSelectInfo info : assignment) {
            if (info.isSelected()) {
                if (!assigned.contains(info.getCode())) {
                    RolePrivilege rolePrivilege = new RolePrivilege();
                    rolePrivilege.setRolePrivilegeCategoryId(category.getId());
                    rolePrivilege.setPrivilege(info.getCode());
                    environment().create(rolePrivilege);
                    // Updating the set keeps later entries with the same code consistent with what
                    // has just been written.
                    assigned.add(info.getCode());
                }
            } else if (assigned.contains(info.getCode())) {
                environment().deleteAll(new RolePrivilegeQuery().rolePrivilegeCategoryId(category.getId())
                        .addEquals("privilege", info.getCode()));
                assigned.remove(info.getCode());
            }
        }

        // Runs once after all writes, including when the assignment list is empty.
        platform().setPrivilegeChange(roleCode);
    }

    private IndentedSelectInfo createSelectInfo(SystemMenu systemMenu, int indent, Set<String> assigned)
            throws UnifyException {
        // The entry key is the menu record's privilege code and its label is the caption resolved
        // as an application message. It starts selected when the role holds that code.
        return new IndentedSelectInfo(systemMenu.getPrivilegeCode(),
                resolveApplicationMessage(systemMenu.getCaption()), indent,
                assigned.contains(systemMenu.getPrivilegeCode()));
    }

    /**
     * Returns the container setting flowcentral.application.os.shortname, or "LOC" when it is not
     * configured, as the B2C module services do.
     */
    private String getLocalServiceCode() throws UnifyException {
        String configServiceCode = getContainerSetting(String.class, "flowcentral.application.os.shortname");
        return configServiceCode != null ? configServiceCode : "LOC";
    }
}
