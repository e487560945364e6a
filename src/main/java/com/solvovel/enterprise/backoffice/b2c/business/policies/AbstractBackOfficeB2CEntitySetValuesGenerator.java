/*
 * Base for entity set-values generators that need open links into the B2C front end. Both link
 * helpers choose the base address by the same rule, then hand the joined address, entity id and
 * validity in minutes to the inherited open-link builder. Subclasses reach the injected platform
 * utilities through platform().
 */
package com.solvovel.enterprise.backoffice.b2c.business.policies;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.backoffice.b2c.constants.BackOfficeB2CModuleSysParamConstants;
import com.solvovel.flowcentral.application.business.AbstractEntitySetValuesGenerator;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Convenient abstract base class for B2C entity set values generators.
 *
 */
public abstract class AbstractBackOfficeB2CEntitySetValuesGenerator extends AbstractEntitySetValuesGenerator {

    @Configurable
    private PlatformUtilities platformUtilities;

    protected String getNewB2COpenLink(String openPath, Long entityId, int validityMinutes) throws UnifyException {
        // The system variable SV004 wins when it is not blank, and the BAK-0003 base URL is then
        // ignored even though it is still read. No separator is added, so a base P and the path
        // /fo/signin give P/fo/signin.
        final String portalUrl = platform().getSystemVariable(String.class, "SV004");
        final String baseUrl = this.system().getSysParameterValue(String.class, BackOfficeB2CModuleSysParamConstants.B2C_BASE_URL);
        return super.getNewOpenLink(!StringUtils.isBlank(portalUrl) ? portalUrl + openPath : baseUrl + openPath, entityId, validityMinutes);
    }

    /**
     * Same address rule as the form above, with the title forwarded to the titled variant of the
     * inherited builder.
     */
    protected String getNewB2COpenLink(String title, String openPath, Long entityId, int validityMinutes) throws UnifyException {
        final String portalUrl = platform().getSystemVariable(String.class, "SV004");
        final String baseUrl = this.system().getSysParameterValue(String.class, BackOfficeB2CModuleSysParamConstants.B2C_BASE_URL);
        return super.getNewOpenLink(title, !StringUtils.isBlank(portalUrl) ? portalUrl + openPath : baseUrl + openPath, entityId, validityMinutes);
    }

    protected PlatformUtilities platform() {
        return platformUtilities;
    }

}
