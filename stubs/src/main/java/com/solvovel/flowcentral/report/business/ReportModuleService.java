// Stand-in for the platform's report module service: report options from a report configuration, and the report made from them.
package com.solvovel.flowcentral.report.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.solvovel.flowcentral.common.data.ReportOptions;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.UploadedFile;

/**
 * Report module service.
 */
public interface ReportModuleService extends FlowCentralService {

    /**
     * Options with one user input for each parameter of the named report configuration.
     */
    ReportOptions getReportOptionsForConfiguration(String reportConfigName) throws UnifyException;

    /**
     * Completes the options before generation: mandatory inputs must have values.
     */
    void populateExtraConfigurationReportOptions(ReportOptions reportOptions) throws UnifyException;

    UploadedFile generateDynamicReport(ReportOptions reportOptions) throws UnifyException;
}
