/*
 * Prepares a password reset for a B2C user. It reads the reset timeout in minutes from system
 * parameter BAK-0004 and builds a plain and a titled reset link valid for that long. The links go
 * into process variables, and the expiry time is written to the entity's resetExpireOn property.
 */
package com.solvovel.enterprise.backoffice.b2c.business.policies;

import com.solvovel.enterprise.backoffice.b2c.constants.B2CUserProcessVariableConstants;
import com.solvovel.enterprise.backoffice.b2c.constants.BackOfficeB2CModuleSysParamConstants;
import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.common.annotation.EntityReferences;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.constant.FrequencyUnit;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.util.CalendarUtils;

import java.util.Date;

/**
 * Generates reset password link for B2C user.
 *
 */
@EntityReferences("admin.b2cUser")
@Component(name = "b2cuser-reset-setvaluesgenerator", description = "B2C User Reset Set Values")
public class B2CUserResetSetValuesGenerator extends AbstractBackOfficeB2CEntitySetValuesGenerator {

    public B2CUserResetSetValuesGenerator() {

    }

    @Override
    public void generate(EntityDef entityDef, ValueStore valueStore, String trigger) throws UnifyException {
        final Date now = this.au().getNow();
        // This one minute count drives both the link validity and resetExpireOn, so the link and
        // the stored expiry lapse together.
        final int resetMinutes = this.system().getSysParameterValue(int.class, BackOfficeB2CModuleSysParamConstants.USER_ONBOARDING_RESET_TIMEOUT);
        final String resetLink = getNewB2COpenLink("/fo/resetpassword", valueStore.retrieve(Long.class, "id"), resetMinutes);
        final String resetHLink = getNewB2COpenLink(
                resolveApplicationMessage("$m{link.here}"), "/fo/resetpassword", valueStore.retrieve(Long.class, "id"), resetMinutes);
        // The expiry is computed from the time read above. For example, a now of 10:00 with a
        // 30-minute timeout gives a resetExpireOn of 10:30.
        final Date expiryDate = CalendarUtils.getDateWithFrequencyOffset(now, FrequencyUnit.MINUTE, resetMinutes);
        setProcessVariable(valueStore, B2CUserProcessVariableConstants.RESET_LINK, resetLink);
        setProcessVariable(valueStore, B2CUserProcessVariableConstants.RESET_HTML_LINK, resetHLink);
        setProperty(valueStore, "resetExpireOn", expiryDate);
    }
}
