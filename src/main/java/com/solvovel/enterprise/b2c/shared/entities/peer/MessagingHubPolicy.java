/*
 * Audit policy hooks for MessagingHub records. Before each create and each update, the hooks clear
 * the record's synched field, set the housekeep system variable to true and then call the base
 * audit policy. Both hooks run these steps in the same order, so a hub saved either way ends with
 * synched false and the flag raised.
 */
package com.solvovel.enterprise.b2c.shared.entities.peer;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.constants.peer.SystemVariableNameConstants;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityPolicy;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;

import java.util.Date;

/**
 * Application Messaging hub policy.
 * 
 *
 */
@Component("bcmessaginghubpolicy")
public class MessagingHubPolicy extends BaseAuditEntityPolicy<MessagingHub> {

    @Configurable
    private PlatformUtilities platform;

    @Override
    public Object preCreate(MessagingHub record, Date now) throws UnifyException {
        record.setSynched(false);
        // Set on every save, not only when a value changes, so repeated saves just set it to true
        // again.
        platform.setSystemVariable(SystemVariableNameConstants.MESSAGING_HUB_HOUSEKEEP_FLAG, true);
        return super.preCreate(record, now);
    }

    @Override
    public void preUpdate(MessagingHub record, Date now) throws UnifyException {
        record.setSynched(false);
        platform.setSystemVariable(SystemVariableNameConstants.MESSAGING_HUB_HOUSEKEEP_FLAG, true);
        super.preUpdate(record, now);
    }
}
