/*
 * Response that returns the parts of a service definition in separate lists, one per kind of
 * registered artefact, each typed by the registration application classes. The lists are
 * independent, and setting one does not touch the others. Each stays null until its setter is
 * called, so a reader must allow for both null and empty in every list. All of them are stored and
 * handed back as the same references.
 */
package com.solvovel.enterprise.data.janus.install;

import com.solvovel.enterprise.data.common.registration.application.Dashboard;
import com.solvovel.enterprise.data.common.registration.application.DataImport;
import com.solvovel.enterprise.data.common.registration.application.Entity;
import com.solvovel.enterprise.data.common.registration.application.Enumeration;
import com.solvovel.enterprise.data.common.registration.application.Form;
import com.solvovel.enterprise.data.common.registration.application.Reference;
import com.solvovel.enterprise.data.common.registration.application.Report;
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.List;

/**
 * Get service details response.
 * 
 */
public class GetServiceDetailsResp extends BaseOSMessagingResp {

    /**
     * No list is created here; a response built with the default constructor has all nine lists
     * null.
     */
    private List<Dashboard> dashboards;

    private List<Workflow> workflows;

    private List<Entity> entities;

    private List<Form> forms;

    private List<Reference> references;

    private List<Table> tables;

    /**
     * The accessors follow this field name, getEnums and setEnums, not the Enumeration element
     * type.
     */
    private List<Enumeration> enums;

    private List<Report> reports;

    private List<DataImport> dataImports;

    public List<Dashboard> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<Dashboard> dashboards) {
        this.dashboards = dashboards;
    }

    public List<Workflow> getWorkflows() {
        return workflows;
    }

    public void setWorkflows(List<Workflow> workflows) {
        this.workflows = workflows;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public List<Form> getForms() {
        return forms;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public List<Enumeration> getEnums() {
        return enums;
    }

    public void setEnums(List<Enumeration> enums) {
        this.enums = enums;
    }

    public List<Report> getReports() {
        return reports;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public List<DataImport> getDataImports() {
        return dataImports;
    }

    public void setDataImports(List<DataImport> dataImports) {
        this.dataImports = dataImports;
    }
}
