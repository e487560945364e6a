// Stand-in for the platform's InstalledReference entity: an installed reference of an installed service.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;
import com.tcdng.unify.core.annotation.ListOnly;

/**
 * An installed reference of an installed service.
 */
@Table(name = "CNV_INSTREFERENCE")
public class InstalledReference extends BaseConvergenceEntity {

    @ForeignKey(InstalledService.class)
    private Long installedServiceId;

    @ListOnly(key = "installedServiceId", property = "serviceId")
    private String serviceId;

    @Column(name = "REFERENCE_NAME", length = 128, nullable = true)
    private String referenceName;

    @Column(name = "REFERENCE_DESCRIPTION", length = 128, nullable = true)
    private String referenceDescription;

    @Column(name = "ENTITY_NM", length = 128, nullable = true)
    private String entity;

    @Column(name = "LIST_DESC_FORMAT", length = 256, nullable = true)
    private String listDescFormat;

    @Column(name = "ORDER_FIELD", length = 64, nullable = true)
    private String orderField;

    @Column(name = "SEARCH_FIELD", length = 64, nullable = true)
    private String searchField;

    @Column(name = "SEARCH_TABLE", length = 128, nullable = true)
    private String searchTable;

    @Column(name = "SELECT_HANDLER", length = 128, nullable = true)
    private String selectHandler;

    @Override
    public String getDescription() {
        return referenceDescription;
    }

    public Long getInstalledServiceId() {
        return installedServiceId;
    }

    public void setInstalledServiceId(Long installedServiceId) {
        this.installedServiceId = installedServiceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getReferenceDescription() {
        return referenceDescription;
    }

    public void setReferenceDescription(String referenceDescription) {
        this.referenceDescription = referenceDescription;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getListDescFormat() {
        return listDescFormat;
    }

    public void setListDescFormat(String listDescFormat) {
        this.listDescFormat = listDescFormat;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public String getSearchTable() {
        return searchTable;
    }

    public void setSearchTable(String searchTable) {
        this.searchTable = searchTable;
    }

    public String getSelectHandler() {
        return selectHandler;
    }

    public void setSelectHandler(String selectHandler) {
        this.selectHandler = selectHandler;
    }
}
