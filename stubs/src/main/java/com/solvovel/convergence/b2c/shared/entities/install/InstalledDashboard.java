// Stand-in for the platform's InstalledDashboard entity: an installed dashboard of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.ChildList;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

import java.util.List;

/**
 * An installed dashboard of an installed service.
 */
@Table(name = "CNV_INSTDASHBOARD")
public class InstalledDashboard extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "DASHBOARD_NAME", length = 128, nullable = true)
    private String dashboardName;

    @Column(name = "DASHBOARD_DESCRIPTION", length = 128, nullable = true)
    private String dashboardDescription;

    @Column(name = "STATUS_CD", nullable = true)
    private RecordStatus status;

    @ChildList
    private List<InstalledDashboardOption> options;

    @Override
    public String getDescription() {
        return dashboardDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getDashboardName() {
        return dashboardName;
    }

    public void setDashboardName(String dashboardName) {
        this.dashboardName = dashboardName;
    }

    public String getDashboardDescription() {
        return dashboardDescription;
    }

    public void setDashboardDescription(String dashboardDescription) {
        this.dashboardDescription = dashboardDescription;
    }

    public RecordStatus getStatus() {
        return status;
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
    }

    public List<InstalledDashboardOption> getOptions() {
        return options;
    }

    public void setOptions(List<InstalledDashboardOption> options) {
        this.options = options;
    }
}
