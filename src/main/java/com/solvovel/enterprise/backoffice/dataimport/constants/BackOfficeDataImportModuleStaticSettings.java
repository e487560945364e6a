/*
 * Auto-detected static settings that give the parent class this module's configuration XML path
 * and message bundle name, along with a null first argument and a fixed last argument.
 */
package com.solvovel.enterprise.backoffice.dataimport.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Details back office data import module static settings.
 * 
 */
@AutoDetect
public class BackOfficeDataImportModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public BackOfficeDataImportModuleStaticSettings() {
        super(null, "config/backofficedataimport-module.xml",
                "com.flowcentral.enterprise.backoffice.resources.backoffice-dataimport-messages", -2);
    }

}
