// Stand-in for the platform's InstalledTableColumn entity: a column of an installed table.
package com.solvovel.convergence.b2c.shared.entities.install;

import com.solvovel.convergence.b2c.shared.entities.BaseConvergenceEntity;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.ForeignKey;

/**
 * A column of an installed table.
 */
@Table(name = "CNV_INSTTABLECOLUMN")
public class InstalledTableColumn extends BaseConvergenceEntity {

    @ForeignKey(InstalledTable.class)
    private Long installedTableId;

    @Column(name = "FIELD_NM", length = 64, nullable = true)
    private String field;

    @Column(name = "LABEL_TX", length = 128, nullable = true)
    private String label;

    @Column(name = "LINK_ACT", length = 64, nullable = true)
    private String linkAct;

    @Column(name = "ORDER_TY", length = 16, nullable = true)
    private String order;

    @Column(name = "WIDTH_RATIO")
    private int widthRatio;

    @Column(name = "RENDER_WIDGET", length = 256, nullable = true)
    private String renderWidget;

    @Override
    public String getDescription() {
        return label;
    }

    public Long getInstalledTableId() {
        return installedTableId;
    }

    public void setInstalledTableId(Long installedTableId) {
        this.installedTableId = installedTableId;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLinkAct() {
        return linkAct;
    }

    public void setLinkAct(String linkAct) {
        this.linkAct = linkAct;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getRenderWidget() {
        return renderWidget;
    }

    public void setRenderWidget(String renderWidget) {
        this.renderWidget = renderWidget;
    }
}
