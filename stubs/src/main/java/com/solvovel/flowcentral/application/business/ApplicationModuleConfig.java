// Stand-in for the platform's module configuration: what a config/*-module.xml declares, read with Jackson XML.
package com.solvovel.flowcentral.application.business;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Module configuration. Each list element repeats under its own element name, for example
 * {@code <module><application name="master"><entity name="roleBranch" type="..."/></application></module>}.
 * Entities, applets and forms are named within their application; references from one
 * component to another (applet entity, form entity, workflow entity) use long names
 * "application.name".
 */
public class ApplicationModuleConfig {

    public List<ApplicationConfig> application = new ArrayList<ApplicationConfig>();

    public static ApplicationModuleConfig read(InputStream in) throws IOException {
        XmlMapper xmlMapper = new XmlMapper();
        xmlMapper.setDefaultUseWrapper(false);
        xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return xmlMapper.readValue(in, ApplicationModuleConfig.class);
    }

    public static class ApplicationConfig {

        public String name;

        public String description;

        public String label;

        public String module;

        /** Registered with the integration hub as a portal application when true. */
        public boolean portal;

        public List<EntityConfig> entity = new ArrayList<EntityConfig>();

        public List<AppletConfig> applet = new ArrayList<AppletConfig>();

        public List<FormConfig> form = new ArrayList<FormConfig>();

        public List<TableConfig> table = new ArrayList<TableConfig>();

        public List<WorkflowConfig> workflow = new ArrayList<WorkflowConfig>();

        public List<ReportConfig> report = new ArrayList<ReportConfig>();

        public List<DashboardConfig> dashboard = new ArrayList<DashboardConfig>();

        public List<UploadConfig> upload = new ArrayList<UploadConfig>();
    }

    public static class EntityConfig {

        public String name;

        public String description;

        /** Unify entity class name. */
        public String type;
    }

    public static class AppletConfig {

        public String name;

        public String description;

        public String label;

        public String entity;

        public String type;

        public String icon;

        public String createForm;

        public String maintainForm;

        public String table;

        public boolean portalAccess;

        public List<NameValueConfig> prop = new ArrayList<NameValueConfig>();

        public List<FilterConfig> filter = new ArrayList<FilterConfig>();
    }

    public static class NameValueConfig {

        public String name;

        public String label;

        public String value;
    }

    public static class FilterConfig {

        public String name;

        public String label;

        public String color;

        public List<RestrictionConfig> restriction = new ArrayList<RestrictionConfig>();
    }

    public static class RestrictionConfig {

        public String field;

        /** A Unify filter condition type name, for example EQUALS. */
        public String type;

        public String paramA;

        public String paramB;
    }

    public static class FormConfig {

        public String name;

        public String description;

        public String entity;

        public boolean remoteValidation;

        public List<FormFieldConfig> field = new ArrayList<FormFieldConfig>();
    }

    public static class FormFieldConfig {

        public String name;

        public String label;

        public String editor;

        public boolean required;
    }

    public static class TableConfig {

        public String name;

        public String description;

        public String label;

        public String entity;

        public List<TableColumnConfig> column = new ArrayList<TableColumnConfig>();

        /** Row colour legends: the first whose restrictions a row matches gives its colour. */
        public List<FilterConfig> legend = new ArrayList<FilterConfig>();
    }

    public static class TableColumnConfig {

        public String field;

        public String label;

        public String linkAct;

        public String order;

        public int widthRatio;

        public String renderer;
    }

    public static class WorkflowConfig {

        public String name;

        public String description;

        public String label;

        public String entity;

        public String prefix;

        public String applet;

        public String descFormat;

        public boolean manualSubmission;

        public List<WorkflowStepConfig> step = new ArrayList<WorkflowStepConfig>();
    }

    public static class WorkflowStepConfig {

        public String name;

        public String description;

        public String label;

        /** ENRICHMENT, PROCEDURE, SET_VALUES or USER_ACTION. */
        public String type;

        /** Component name of the step's policy or set values generator. */
        public String policy;

        public String rule;

        public String applet;

        public List<NameValueConfig> userAction = new ArrayList<NameValueConfig>();
    }

    public static class ReportConfig {

        public String name;

        public String description;

        public String title;

        public List<ReportParamConfig> param = new ArrayList<ReportParamConfig>();
    }

    public static class ReportParamConfig {

        public String name;

        public String description;

        public String label;

        /** A Unify data type name, for example STRING or DATE. */
        public String type;

        public String defaultVal;

        public String editor;

        public boolean mandatory;
    }

    public static class DashboardConfig {

        public String name;

        public String description;

        public List<NameValueConfig> option = new ArrayList<NameValueConfig>();
    }

    /**
     * Data import upload: the entity fields that the columns of an uploaded CSV file hold, in
     * column order.
     */
    public static class UploadConfig {

        public String name;

        public List<FormFieldConfig> field = new ArrayList<FormFieldConfig>();
    }
}
