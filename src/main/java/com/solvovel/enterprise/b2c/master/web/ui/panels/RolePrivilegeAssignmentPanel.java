/*
 * Backs a dialog that loads and saves one role's privileges for one service, using the
 * RolePrivilegeAssignment bound as the panel's value. search() fetches the privilege list from the
 * injected provider when role code and service are both filled in, and otherwise shows an empty
 * list. apply() writes the current list back through the provider, then calls search() so the
 * dialog shows what is now stored.
 */
package com.solvovel.enterprise.b2c.master.web.ui.panels;

import com.solvovel.enterprise.b2c.shared.business.RolePrivilegeAssignmentProvider;
import com.solvovel.enterprise.b2c.shared.data.RolePrivilegeAssignment;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.data.IndentedSelectInfo;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.panel.AbstractDialogPanel;

import java.util.Collections;
import java.util.List;

/**
 * Role privilege assignment panel.
 */
@Component("bc-roleprivilegeassignpanel")
@UplBinding("web/master/upl/fo/roleprivilegeassignpanel.upl")
public class RolePrivilegeAssignmentPanel extends AbstractDialogPanel {

    /**
     * May be absent: without a provider, search always shows an empty list and apply saves
     * nothing.
     */
    @Configurable
    private RolePrivilegeAssignmentProvider provider;

    @Action
    public void search() throws UnifyException {
        RolePrivilegeAssignment rolePrivilegeAssignment = getRolePrivilegeAssignment();
        if (provider != null) {
            String roleCode = rolePrivilegeAssignment.getRoleCode();
            String service = rolePrivilegeAssignment.getService();
            // Both keys must be non-blank; for example, a role code with a blank service skips the
            // lookup and falls through to the empty list.
            if (!StringUtils.isBlank(roleCode) && !StringUtils.isBlank(service)) {
                List<IndentedSelectInfo> privileges = provider.getPrivileges(service, roleCode);
                rolePrivilegeAssignment.setPrivileges(privileges);
                return;
            }

        }

        // Clears any list left from an earlier search, so stale privileges are never shown for an
        // incomplete selection.
        rolePrivilegeAssignment.setPrivileges(Collections.emptyList());
    }

    @Action
    public void apply() throws UnifyException {
        RolePrivilegeAssignment rolePrivilegeAssignment = getRolePrivilegeAssignment();
        if (provider != null) {
            String roleCode = rolePrivilegeAssignment.getRoleCode();
            String service = rolePrivilegeAssignment.getService();
            // Unlike search, this does not check for blank role code or service before saving.
            provider.savePrivileges(service, roleCode, rolePrivilegeAssignment.getPrivileges());
        }
        
        // Reloading after the save replaces the edited list with whatever the provider now
        // returns; the success hint is shown even when no provider exists.
        search();
        hintUser("$m{roleprivilegeassignpanel.hint.applysuccess}");
    }

    /**
     * Reads the bound dialog value as a RolePrivilegeAssignment; search and apply both work on
     * this object.
     */
    private RolePrivilegeAssignment getRolePrivilegeAssignment() throws UnifyException {
        return getValue(RolePrivilegeAssignment.class);
    }
}
