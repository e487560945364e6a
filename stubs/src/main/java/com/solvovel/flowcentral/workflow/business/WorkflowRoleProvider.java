// Stand-in for the platform's workflow role provider: who takes part in a workflow step and where a user sits.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.workflow.data.WorkflowDesignation;
import com.solvovel.flowcentral.workflow.entities.WfStep;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

import java.util.List;
import java.util.Set;

/**
 * Workflow role provider.
 */
public interface WorkflowRoleProvider extends UnifyComponent {

    WorkflowDesignation getDesignation(String loginId) throws UnifyException;

    Set<String> getParticipatingRoles(String serviceId, String workflow, String step) throws UnifyException;

    String getUserFullName(String userLoginId) throws UnifyException;

    void keepAlreadyAssignedRoles(String applicationName, String workflowName, List<WfStep> stepList)
            throws UnifyException;
}
