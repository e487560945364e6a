/*
 * Runs a workflow step that renders a configured report as a PDF, uploads it to a hub and then
 * notifies the hub about the stored file. It reads the report name, title, optional encoded
 * parameters and record id from the workflow's value store. It fills the report's user inputs and
 * asks the report module service to generate the file. The file is then uploaded under a newly
 * created report-volume signature. The notification goes out only after a successful upload;
 * otherwise the step fails with an operation error, and no rules are offered for selection.
 */
package com.solvovel.enterprise.backoffice.report.policies;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.backoffice.common.policies.AbstractBackOfficeWfProcessPolicy;
import com.solvovel.enterprise.data.convergence.workflow.ReportGenNotifReq;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.flowcentral.common.data.ReportOptions;
import com.solvovel.flowcentral.report.business.ReportModuleService;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.util.FileSizeUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Report request workflow process policy.
 *
 */
@Component("generatereport-procedure")
public class ReportRequestWfProcessPolicy extends AbstractBackOfficeWfProcessPolicy {

    /**
     * The container injects this service, which supplies report options, adds extra configuration
     * and renders the report.
     */
    @Configurable
    private ReportModuleService reportModuleService;
    
    @Override
    public void execute(ValueStoreReader reader, String rule) throws UnifyException {
        
        // Extract payload
        final String reportConfigName = reader.read(String.class, "reportName");
        final String title = reader.read(String.class, "title");
        
        // Find report options for configuration
        ReportOptions reportOptions = reportModuleService.getReportOptionsForConfiguration(reportConfigName);
        reportOptions.setUserInputOnly(true);
        if (reportOptions.isWithUserInput()) {
            final String parameters = reader.read(String.class, "parameters");
            Map<String, String> inputs = Collections.emptyMap();
            if (!StringUtils.isBlank(parameters)) {
                inputs = new HashMap<String, String>();
                // Parameters arrive as name=value entries separated by "#;" plus a newline, so
                // "a=1#;\nb=" yields a mapped to "1" and b mapped to null.
                String[] paras = parameters.split("#;\n");
                for (String para: paras) {
                    int index = para.indexOf('=');
                    // A check of index > 0 skips entries with no '=' or an empty name, and the
                    // value keeps any later '=' characters.
                    if (index > 0) {
                        String paramName = para.substring(0, index);
                        String val = para.substring(index + 1);
                        inputs.put(paramName, StringUtils.isBlank(val) ? null : val);
                    }
                }
            }

            // Set user inputs if required
            for (Input<?> input : reportOptions.getUserInputList()) {
                // An input named in no parameter entry gets a null value, as does every input when
                // the parameters are blank.
                input.setStringValue(inputs.get(input.getName()));
            }
        }
        
        reportModuleService.populateExtraConfigurationReportOptions(reportOptions);
        // The title alone forms the file name, so a null title gives "null.pdf".
        reportOptions.setFilename(title + ".pdf"); 
        reportOptions.setReportFormat("PDF");
        UploadedFile uploadedFile = reportModuleService.generateDynamicReport(reportOptions);
        
        // The signature is created before the upload so that the same value can identify the file
        // in the later notification.
        final String fileSignature = platform().createFileSignature(VolumeType.REPORT);
        FileUploadResp resp = platform().sendUploadToHub(fileSignature, uploadedFile);
        // The hub is notified only after a successful upload. A failed upload sends nothing and
        // fails the step.
        if (resp != null && resp.isSuccessful()) {
            // The record id is read only on success, and it ties the notification back to the
            // originating report request.
            final Long reportGenId = reader.read(Long.class, "id");
            platform().sendAsynchronousMessageToHub(new ReportGenNotifReq(reportGenId, reportConfigName, fileSignature,
                    resp.getFileName(), FileSizeUtils.formatReadable(resp.getLength())));
        } else {
            // A null response and an unsuccessful response both end the step here, and the hub's
            // message is used when one exists.
            throwOperationErrorException(
                    new RuntimeException(resp != null ? resp.getResponseMessage() : "Report upload failed."));
        }
    }

    @Override
    public List<? extends Listable> getRuleList(Locale locale) throws UnifyException {
        // The step has no selectable rules, so the rule argument to execute is ignored.
        return Collections.emptyList();
    }

}
