/*
 * Workflow external-access hook that hands each accessible work item to the staging service
 * instead of delivering it directly, so the item reaches the hub later through the staging
 * service's periodic submission.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.flowcentral.workflow.business.AbstractWorkItemExternalAccessibilityProvider;
import com.solvovel.flowcentral.workflow.constants.WfAccessState;
import com.solvovel.flowcentral.workflow.data.WfItemAccessible;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * BackOffice work item external accessibility provider implementation.
 *
 */
@Component("enterprise-workitem-external-access-provider")
public class BackOfficeWorkItemExternalAccessibilityProviderImpl extends AbstractWorkItemExternalAccessibilityProvider {

    @Configurable
    private BackOfficeWorkItemStagingService backOfficeWorkItemStagingService;
    

    @Override
    public boolean notifyExternal(WfAccessState state, WfItemAccessible item) throws UnifyException {
        // The state is written onto the caller's item so the staged copy records it; true is
        // returned whenever staging finishes without an exception.
        item.setState(state);
        backOfficeWorkItemStagingService.createStagingWorkItem(item);
        return true;
    }

}
