// Stand-in for the platform's workflow module service: walks a workflow's declared steps, calling the project's policies and generators on the work item.
package com.solvovel.flowcentral.workflow.business;

import com.solvovel.flowcentral.application.business.AbstractEntitySetValuesGenerator;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.WorkflowConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.WorkflowStepConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleService;
import com.solvovel.flowcentral.application.data.EntityClassDef;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.common.business.policies.AbstractWfEnrichmentPolicy;
import com.solvovel.flowcentral.common.business.policies.AbstractWfProcessPolicy;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.solvovel.flowcentral.workflow.data.WfErrorTrace;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.common.util.StringToken;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.ParameterizedStringGenerator;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Workflow module service implementation. The workflows are those of the module configuration
 * files, with steps of type ENRICHMENT (enrichment policy), PROCEDURE (process policy),
 * SET_VALUES (set values generator) and USER_ACTION. A work item's place in its workflow is kept
 * in memory.
 */
@Transactional
@Component("workflow-moduleservice")
public class WorkflowModuleServiceImpl extends AbstractFlowCentralService implements WorkflowModuleService {

    private static final String ENRICHMENT = "ENRICHMENT";

    private static final String PROCEDURE = "PROCEDURE";

    private static final String SET_VALUES = "SET_VALUES";

    private static final String USER_ACTION = "USER_ACTION";

    @Configurable
    private ApplicationModuleService applicationModuleService;

    private final Map<String, WorkItem> workItems = new ConcurrentHashMap<String, WorkItem>();

    private final AtomicLong eventCounter = new AtomicLong();

    @Override
    public void publishUnpublishedWorkflows(TaskMonitor taskMonitor, String applicationName) throws UnifyException {
        for (String workflowName : getWorkflowNames(applicationName)) {
            WorkflowConfig workflowConfig = applicationModuleService.getWorkflowConfig(workflowName);
            applicationModuleService.getEntityClassDef(workflowConfig.entity);
            for (WorkflowStepConfig stepConfig : workflowConfig.step) {
                if (!StringUtils.isBlank(stepConfig.policy)) {
                    getComponent(stepConfig.policy);
                }
            }

            logDebug("Workflow [{0}] published.", workflowName);
        }
    }

    @Override
    public WfItemAccessible startWorkItem(Long workRecId, String workflowName, String entityName, String branchCode,
            String departmentCode) throws UnifyException {
        WorkflowConfig workflowConfig = applicationModuleService.getWorkflowConfig(workflowName);
        WfItemAccessible item = new WfItemAccessible();
        item.setWorkRecId(workRecId);
        item.setExternalEventId(eventCounter.incrementAndGet());
        item.setBranchCode(branchCode);
        item.setDepartmentCode(departmentCode);
        item.setPreferredWorkflowName(workflowName);
        item.setWorkflowName(workflowName);
        item.setEntityName(entityName);
        item.setWfItemDesc(getItemDescription(workflowConfig, entityName, workRecId));
        item.setStepName(workflowConfig.step.get(0).name);
        item.setStepOn(getNow());
        workItems.put(key(workRecId, workflowName), new WorkItem(item, workflowConfig));
        return copy(item, null);
    }

    @Override
    public WfItemAccessible executeStep(Long workRecId, String workflowName) throws UnifyException {
        WorkItem workItem = getWorkItem(workRecId, workflowName);
        WfItemAccessible item = workItem.item;
        if (workItem.stepIndex >= workItem.workflowConfig.step.size()) {
            // Released from a last user action step
            workItems.remove(key(workRecId, workflowName));
            return copy(item, WfAccessState.END);
        }

        WorkflowStepConfig stepConfig = workItem.getStep();
        item.setStepName(stepConfig.name);
        item.setStepOn(getNow());
        if (USER_ACTION.equals(stepConfig.type)) {
            return copy(item, WfAccessState.USER_ACTION);
        }

        EntityClassDef entityClassDef = applicationModuleService.getEntityClassDef(item.getEntityName());
        Entity inst = environment().find(entityClassDef.getEntityClass(), workRecId);
        ValueStore valueStore = new BeanValueStore(inst);
        if (ENRICHMENT.equals(stepConfig.type)) {
            AbstractWfEnrichmentPolicy policy = (AbstractWfEnrichmentPolicy) getComponent(stepConfig.policy);
            policy.enrich(valueStore.getWriter(), valueStore.getReader(), stepConfig.rule);
            environment().updateById(inst);
        } else if (PROCEDURE.equals(stepConfig.type)) {
            AbstractWfProcessPolicy policy = (AbstractWfProcessPolicy) getComponent(stepConfig.policy);
            policy.execute(valueStore.getReader(), stepConfig.rule);
        } else if (SET_VALUES.equals(stepConfig.type)) {
            AbstractEntitySetValuesGenerator generator = (AbstractEntitySetValuesGenerator) getComponent(
                    stepConfig.policy);
            generator.generate(entityClassDef.getEntityDef(), valueStore, stepConfig.rule);
            environment().updateById(inst);
        }

        workItem.stepIndex++;
        if (workItem.stepIndex < workItem.workflowConfig.step.size()) {
            return copy(item, null);
        }

        workItems.remove(key(workRecId, workflowName));
        return copy(item, WfAccessState.END);
    }

    @Override
    public WfItemAccessible setWorkItemError(Long workRecId, String workflowName, Exception exception)
            throws UnifyException {
        WorkItem workItem = getWorkItem(workRecId, workflowName);
        workItem.errorTrace = new WfErrorTrace(StringUtils.getPrintableStackTrace(exception), getNow());
        return copy(workItem.item, WfAccessState.ERROR);
    }

    @Override
    public WfItemAccessible recoverWorkItem(Long workRecId, String workflowName) throws UnifyException {
        WorkItem workItem = getWorkItem(workRecId, workflowName);
        if (workItem.errorTrace.isPresent()) {
            workItem.errorTrace = WfErrorTrace.EMPTY;
            return copy(workItem.item, WfAccessState.RECOVER);
        }

        return null;
    }

    @Override
    public boolean releaseWorkItem(Long workRecId, String workflowName, String stepName) throws UnifyException {
        WorkItem workItem = getWorkItem(workRecId, workflowName);
        if (stepName != null && stepName.equals(workItem.item.getStepName())
                && USER_ACTION.equals(workItem.getStep().type)) {
            workItem.stepIndex++;
            return true;
        }

        return false;
    }

    @Override
    public WfErrorTrace getErrorTrace(Long workRecId, String workflowName) throws UnifyException {
        WorkItem workItem = workItems.get(key(workRecId, workflowName));
        return workItem != null ? workItem.errorTrace : WfErrorTrace.EMPTY;
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    private String getItemDescription(WorkflowConfig workflowConfig, String entityName, Long workRecId)
            throws UnifyException {
        if (StringUtils.isBlank(workflowConfig.descFormat)) {
            return workflowConfig.label + " " + workRecId;
        }

        Entity inst = environment().find(applicationModuleService.getEntityClassDef(entityName).getEntityClass(),
                workRecId);
        ValueStore valueStore = new BeanValueStore(inst);
        List<StringToken> tokenList = StringUtils.breakdownParameterizedString(workflowConfig.descFormat);
        return new ParameterizedStringGenerator(valueStore.getReader(), valueStore.getReader(), tokenList,
                Collections.emptyMap(), Collections.emptyMap()).generate();
    }

    private List<String> getWorkflowNames(String applicationName) throws UnifyException {
        List<String> names = new ArrayList<String>();
        applicationModuleService.getPortalApplication(applicationName).ifPresent(portalApplication -> portalApplication
                .getWorkflows().forEach(portalWorkflow -> names.add(portalWorkflow.getName())));
        return names;
    }

    private WorkItem getWorkItem(Long workRecId, String workflowName) throws UnifyException {
        WorkItem workItem = workItems.get(key(workRecId, workflowName));
        if (workItem == null) {
            throw new UnifyOperationException(
                    "No work item [" + workRecId + "] is pending in workflow [" + workflowName + "].");
        }

        return workItem;
    }

    private WfItemAccessible copy(WfItemAccessible item, WfAccessState state) {
        WfItemAccessible copy = new WfItemAccessible();
        copy.setState(state);
        copy.setWorkRecId(item.getWorkRecId());
        copy.setExternalEventId(item.getExternalEventId());
        copy.setBranchCode(item.getBranchCode());
        copy.setDepartmentCode(item.getDepartmentCode());
        copy.setWfItemDesc(item.getWfItemDesc());
        copy.setPreferredWorkflowName(item.getPreferredWorkflowName());
        copy.setWorkflowName(item.getWorkflowName());
        copy.setStepName(item.getStepName());
        copy.setEntityName(item.getEntityName());
        copy.setStepOn(item.getStepOn());
        return copy;
    }

    private String key(Long workRecId, String workflowName) {
        return workflowName + ":" + workRecId;
    }

    private class WorkItem {

        private final WfItemAccessible item;

        private final WorkflowConfig workflowConfig;

        private int stepIndex;

        private WfErrorTrace errorTrace;

        public WorkItem(WfItemAccessible item, WorkflowConfig workflowConfig) {
            this.item = item;
            this.workflowConfig = workflowConfig;
            this.errorTrace = WfErrorTrace.EMPTY;
        }

        public WorkflowStepConfig getStep() {
            return workflowConfig.step.get(stepIndex);
        }
    }
}
