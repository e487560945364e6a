// Stand-in for the platform's report module service: makes a PDF listing the report's parameters, rendered with openhtmltopdf.
package com.solvovel.flowcentral.report.business;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ReportConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleConfig.ReportParamConfig;
import com.solvovel.flowcentral.application.business.ApplicationModuleService;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.common.data.ReportOptions;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.DataType;
import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.core.data.UploadedFile;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Report module service implementation. Only the PDF format is made.
 */
@Transactional
@Component("report-moduleservice")
public class ReportModuleServiceImpl extends AbstractFlowCentralService implements ReportModuleService {

    private static final String PDF_EXTENSION = ".pdf";

    @Configurable
    private ApplicationModuleService applicationModuleService;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public ReportOptions getReportOptionsForConfiguration(String reportConfigName) throws UnifyException {
        ReportConfig reportConfig = applicationModuleService.getReportConfig(reportConfigName);
        List<Input<?>> userInputList = new ArrayList<Input<?>>();
        for (ReportParamConfig paramConfig : reportConfig.param) {
            Class<?> type = paramConfig.type != null ? DataType.fromName(paramConfig.type).javaClass() : String.class;
            Input<?> input = new Input(type, paramConfig.name,
                    paramConfig.label != null ? paramConfig.label : paramConfig.name, paramConfig.editor,
                    paramConfig.mandatory) {
            };
            input.setStringValue(paramConfig.defaultVal);
            userInputList.add(input);
        }

        ReportOptions reportOptions = new ReportOptions();
        reportOptions.setUserInputList(userInputList);
        reportOptions.setFilename(reportConfig.title + PDF_EXTENSION);
        return reportOptions;
    }

    @Override
    public void populateExtraConfigurationReportOptions(ReportOptions reportOptions) throws UnifyException {
        if (reportOptions.isWithUserInput()) {
            for (Input<?> input : reportOptions.getUserInputList()) {
                if (input.isMandatory() && input.getTypeValue() == null) {
                    throw new UnifyOperationException(
                            resolveApplicationMessage("$m{validation.required}", input.getDescription()));
                }
            }
        }
    }

    @Override
    public UploadedFile generateDynamicReport(ReportOptions reportOptions) throws UnifyException {
        if (!"PDF".equals(reportOptions.getReportFormat())) {
            throw new UnifyOperationException("Report format [" + reportOptions.getReportFormat() + "] is not made.");
        }

        String filename = reportOptions.getFilename();
        String title = filename.endsWith(PDF_EXTENSION) ? filename.substring(0, filename.length() - 4) : filename;
        Date now = getNow();
        StringBuilder html = new StringBuilder();
        html.append("<html><head><title>").append(escape(title)).append("</title><style>")
                .append("body{font-family:sans-serif;font-size:11pt;}table{border-collapse:collapse;width:100%;}")
                .append("td,th{border:1px solid #888;padding:4px;text-align:left;}</style></head><body>");
        html.append("<h2>").append(escape(title)).append("</h2>");
        html.append("<p>").append(escape(String.valueOf(now))).append("</p>");
        if (reportOptions.isWithUserInput()) {
            html.append("<table><tr><th>Parameter</th><th>Value</th></tr>");
            for (Input<?> input : reportOptions.getUserInputList()) {
                html.append("<tr><td>").append(escape(input.getDescription())).append("</td><td>")
                        .append(escape(input.getStringValue())).append("</td></tr>");
            }

            html.append("</table>");
        }

        html.append("</body></html>");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PdfRendererBuilder builder = new PdfRendererBuilder();
            builder.useFastMode();
            builder.withHtmlContent(html.toString(), null);
            builder.toStream(out);
            builder.run();
            return new UploadedFile(filename, now, now, out.toByteArray());
        } catch (Exception e) {
            throw new UnifyOperationException(e);
        }
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    private String escape(String text) {
        return text != null
                ? text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                : "";
    }
}
