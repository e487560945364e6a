/*
 * Answers the workflow engine's questions about users and roles by querying User records and the
 * platform's path privileges. Each lookup selects only the user fields it needs. A step's
 * participating roles come from the privilege guarding that step's path. The install and
 * role-keeping hooks do nothing. The component is registered under the authorization module's
 * service name and runs transactionally.
 */
package com.solvovel.enterprise.b2c.authorization.business;

import com.solvovel.enterprise.b2c.application.web.util.PathUtils;
import com.solvovel.enterprise.b2c.authorization.constants.AuthorizationModuleNameConstants;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.b2c.shared.entities.master.UserQuery;
import com.solvovel.enterprise.b2c.shared.util.ServiceComp;
import com.solvovel.flowcentral.common.business.ApplicationPrivilegeManager;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.workflow.business.WorkflowRoleProvider;
import com.solvovel.flowcentral.workflow.data.WorkflowDesignation;
import com.solvovel.flowcentral.workflow.entities.WfStep;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * @description: The implementation class for enterprise-b2c-authorization module
 *               service
 */
@Component(AuthorizationModuleNameConstants.AUTHORIZATION_MODULE_SERVICE)
@Transactional
public class B2CAuthorizationModuleServiceImpl extends AbstractB2CAuthorizationModuleService implements WorkflowRoleProvider {

    /**
     * Injected through configuration; it is used only to map a step's privilege code to the roles
     * that hold it.
     */
    @Configurable
    private ApplicationPrivilegeManager applicationPrivilegeManager;

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {
        // Nothing to install
    }

    @Override
    public WorkflowDesignation getDesignation(String loginId) throws UnifyException {
        // Matches on account name equal to the login ID and loads just branch, role and department
        // codes for the designation.
        User user = environment().list(new UserQuery()
                .accountName(loginId)
                .addSelect("branchCode", "roleCode", "departmentCode"));
        return new WorkflowDesignation(user.getBranchCode(), user.getRoleCode(), user.getDepartmentCode());
    }

    @Override
    public Set<String> getParticipatingRoles(String serviceId, String workflow, String step) throws UnifyException {
        // The step path is built from the combined service and workflow name plus the step name,
        // so roles follow the privilege attached to that exact path.
        String stepPath = PathUtils.getWorkflowStepPath(ServiceComp.toServiceCompName(serviceId, workflow), step);
        String privilegeCode = platform().getPathPrivilege(stepPath);
        // A step with no privilege has no participating roles and yields an empty set rather than
        // null.
        return privilegeCode != null ? applicationPrivilegeManager.findPrivilegeRoles(null, privilegeCode)
                : Collections.emptySet();
    }

    @Override
    public String getUserFullName(String userLoginId) throws UnifyException {
        User user = environment().find(new UserQuery()
                .accountName(userLoginId)
                .addSelect("firstName", "lastName"));
        // Joins the names with one space, so first name "A" and last name "B" give "A B"; returns
        // null when no user matches.
        return user != null ? (user.getFirstName() + " " + user.getLastName()) : null;
    }

    @Override
    public void keepAlreadyAssignedRoles(String applicationName, String workflowName, List<WfStep> stepList)
            throws UnifyException {
        // Nothing to do here
    }
}
