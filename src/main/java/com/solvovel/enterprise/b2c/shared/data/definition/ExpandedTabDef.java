package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Expanded tab definition: a tab of child records, shown as a form or a table, whose parent field
 * holds the id of the record above.
 * 
 */
public class ExpandedTabDef {

    private EntityDef childEntityDef;

    private String parentFieldName;

    private String caption;

    private TabDef tabDef;

    public ExpandedTabDef(EntityDef childEntityDef, String parentFieldName, String caption, TabDef tabDef) {
        this.childEntityDef = childEntityDef;
        this.parentFieldName = parentFieldName;
        this.caption = caption;
        this.tabDef = tabDef;
    }

    public EntityDef getChildEntityDef() {
        return childEntityDef;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public String getCaption() {
        return caption;
    }

    public TabDef.TAB_TYPE getTabType() {
        return tabDef.getTabType();
    }

    /**
     * Only for TABLE tabs; FORM tabs give a class cast failure.
     */
    public TableDef getTableDef() {
        return (TableDef) tabDef;
    }

    /**
     * Only for FORM tabs; TABLE tabs give a class cast failure.
     */
    public FormDef getFormDef() {
        return (FormDef) tabDef;
    }
}
