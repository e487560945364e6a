// Stand-in for the platform's InstalledReport entity: an installed report of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed report of an installed service.
 */
@Table(name = "CNV_INSTREPORT")
public class InstalledReport extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "REPORT_NAME", length = 128, nullable = true)
    private String reportName;

    @Column(name = "REPORT_DESCRIPTION", length = 128, nullable = true)
    private String reportDescription;

    @Column(name = "TITLE", length = 128, nullable = true)
    private String title;

    @Column(name = "FAC_REPORT_NAME", length = 128, nullable = true)
    private String facReportName;

    @Column(name = "STATUS_CD", nullable = true)
    private RecordStatus status;

    @ChildList
    private List<InstalledReportParam> params;

    @Override
    public String getDescription() {
        return reportDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFacReportName() {
        return facReportName;
    }

    public void setFacReportName(String facReportName) {
        this.facReportName = facReportName;
    }

    public RecordStatus getStatus() {
        return status;
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public List<InstalledReportParam> getParams() {
        return params;
    }

    public void setParams(List<InstalledReportParam> params) {
        this.params = params;
    }
}
