/*
 * Request message, sent under APPLICATION_REGISTRATION_PROCESSOR, that carries the description of
 * an application in one payload. It holds five strings (service name, application name,
 * description, label and module) and ten lists of parts, from workflows and applets to dashboards
 * and data imports. The only constructor takes no arguments, so every field starts null and is
 * filled through setters. The setters store the caller's references without copying or checking
 * them, so a null list and an empty list stay distinct for the reader.
 */
package com.solvovel.enterprise.data.common.registration;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.enterprise.data.common.registration.application.Applet;
import com.solvovel.enterprise.data.common.registration.application.Dashboard;
import com.solvovel.enterprise.data.common.registration.application.DataImport;
import com.solvovel.enterprise.data.common.registration.application.Entity;
import com.solvovel.enterprise.data.common.registration.application.Enumeration;
import com.solvovel.enterprise.data.common.registration.application.Form;
import com.solvovel.enterprise.data.common.registration.application.Reference;
import com.solvovel.enterprise.data.common.registration.application.Report;
import com.solvovel.enterprise.data.common.registration.application.Table;
import com.solvovel.enterprise.data.common.registration.application.Workflow;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

import java.util.List;

/**
 * Application registration request.
 * 
 */
public class ApplicationRegistrationReq extends BaseOSMessagingReq {

    /**
     * The five string fields that follow are independent of each other. No code here derives one
     * from another or checks them together.
     */
    private String serviceName;

    private String applicationName;

    private String applicationDescription;

    private String label;

    private String module;

    /**
     * Each of the ten list fields from here on holds parts of one kind. Its element type comes
     * from the registration.application package.
     */
    private List<Workflow> workflows;

    private List<Applet> applets;

    private List<Entity> entities;

    private List<Form> forms;

    private List<Reference> references;

    private List<Table> tables;

    private List<Report> reports;

    /**
     * Its accessors are getEnums and setEnums, not names built from the Enumeration type.
     * Serialisers that go by accessor names will see the property as "enums".
     */
    private List<Enumeration> enums;

    private List<Dashboard> dashboards;

    private List<DataImport> dataImports;

    /**
     * Sets only the processor key. All fifteen fields stay null until their setters are called.
     */
    public ApplicationRegistrationReq() {
        super(CommonProcessorNameConstants.APPLICATION_REGISTRATION_PROCESSOR);
    }

    public List<Applet> getApplets() {
        return applets;
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Form> getForms() {
        return forms;
    }

    public String getLabel() {
        return label;
    }

    public String getModule() {
        return module;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<Table> getTables() {
        return tables;
    }

    public List<Workflow> getWorkflows() {
        return workflows;
    }

    public void setApplets(List<Applet> applets) {
        this.applets = applets;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public void setWorkflows(List<Workflow> workflows) {
        this.workflows = workflows;
    }

    /**
     * The accessors for reports, enums, dashboards and dataImports come after the alphabetical
     * getter and setter runs above. Their position has no effect on behaviour.
     */
    public List<Report> getReports() {
        return reports;
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    public List<Enumeration> getEnums() {
        return enums;
    }

    public void setEnums(List<Enumeration> enums) {
        this.enums = enums;
    }

    public List<Dashboard> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<Dashboard> dashboards) {
        this.dashboards = dashboards;
    }

    public List<DataImport> getDataImports() {
        return dataImports;
    }

    public void setDataImports(List<DataImport> dataImports) {
        this.dataImports = dataImports;
    }
}
