// Stand-in for the platform's portal application: a bean the back office copies into its portal registration.
package com.solvovel.flowcentral.application.data.portal;

import java.util.List;

/**
 * Portal application.
 */
public class PortalApplication {

    private String name;

    private String description;

    private String label;

    private String module;

    private List<PortalDashboard> dashboards;

    private List<PortalReport> reports;

    private List<PortalDataImport> dataImports;

    private List<PortalEnum> enums;

    private List<PortalWorkflow> workflows;

    private List<PortalApplet> applets;

    private List<PortalEntity> entities;

    private List<PortalReference> references;

    private List<PortalForm> forms;

    private List<PortalTable> tables;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public List<PortalDashboard> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<PortalDashboard> dashboards) {
        this.dashboards = dashboards;
    }

    public List<PortalReport> getReports() {
        return reports;
    }

    public void setReports(List<PortalReport> reports) {
        this.reports = reports;
    }

    public List<PortalDataImport> getDataImports() {
        return dataImports;
    }

    public void setDataImports(List<PortalDataImport> dataImports) {
        this.dataImports = dataImports;
    }

    public List<PortalEnum> getEnums() {
        return enums;
    }

    public void setEnums(List<PortalEnum> enums) {
        this.enums = enums;
    }

    public List<PortalWorkflow> getWorkflows() {
        return workflows;
    }

    public void setWorkflows(List<PortalWorkflow> workflows) {
        this.workflows = workflows;
    }

    public List<PortalApplet> getApplets() {
        return applets;
    }

    public void setApplets(List<PortalApplet> applets) {
        this.applets = applets;
    }

    public List<PortalEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<PortalEntity> entities) {
        this.entities = entities;
    }

    public List<PortalReference> getReferences() {
        return references;
    }

    public void setReferences(List<PortalReference> references) {
        this.references = references;
    }

    public List<PortalForm> getForms() {
        return forms;
    }

    public void setForms(List<PortalForm> forms) {
        this.forms = forms;
    }

    public List<PortalTable> getTables() {
        return tables;
    }

    public void setTables(List<PortalTable> tables) {
        this.tables = tables;
    }
}
