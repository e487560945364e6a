/*
 * Registers the report module's static settings with the platform by passing the superclass a
 * module configuration file, a message resource bundle and a fixed numeric setting.
 */
package com.solvovel.enterprise.backoffice.report.constants;

import com.solvovel.flowcentral.configuration.constants.AbstractFlowCentralStaticSettings;
import com.tcdng.unify.common.annotation.AutoDetect;

/**
 * Back office report module static settings.
 *
 */
@AutoDetect
public class BackOfficeReportModuleStaticSettings extends AbstractFlowCentralStaticSettings {

    public BackOfficeReportModuleStaticSettings() {
        super(null, "config/backofficereport-module.xml", "com.flowcentral.enterprise.backoffice.resources.backoffice-report-messages", -2);
    }
}
