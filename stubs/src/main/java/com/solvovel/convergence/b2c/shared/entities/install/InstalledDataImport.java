// Stand-in for the platform's InstalledDataImport entity: an installed data import of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * An installed data import of an installed service.
 */
@Table(name = "CNV_INSTDATAIMPORT")
public class InstalledDataImport extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @Column(name = "DATA_IMPORT_NAME", length = 128, nullable = true)
    private String dataImportName;

    @Column(name = "DATA_IMPORT_DESCRIPTION", length = 128, nullable = true)
    private String dataImportDescription;

    @Column(name = "DATA_IMPORT_LABEL", length = 128, nullable = true)
    private String dataImportLabel;

    @Column(name = "FAC_DATA_IMPORT_NAME", length = 128, nullable = true)
    private String facDataImportName;

    @Column(name = "STATUS_CD", nullable = true)
    private RecordStatus status;

    @Override
    public String getDescription() {
        return dataImportDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getDataImportName() {
        return dataImportName;
    }

    public void setDataImportName(String dataImportName) {
        this.dataImportName = dataImportName;
    }

    public String getDataImportDescription() {
        return dataImportDescription;
    }

    public void setDataImportDescription(String dataImportDescription) {
        this.dataImportDescription = dataImportDescription;
    }

    public String getDataImportLabel() {
        return dataImportLabel;
    }

    public void setDataImportLabel(String dataImportLabel) {
        this.dataImportLabel = dataImportLabel;
    }

    public String getFacDataImportName() {
        return facDataImportName;
    }

    public void setFacDataImportName(String facDataImportName) {
        this.facDataImportName = facDataImportName;
    }

    public RecordStatus getStatus() {
        return status;
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
    }
}
