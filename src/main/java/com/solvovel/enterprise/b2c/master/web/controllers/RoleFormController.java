/*
 * Drives the create, view and edit page for a role and adds a tab sheet with two related lists:
 * the role's branch links and its department links. Each tab pairs an entity definition, which
 * names the link record and its fields, with a table definition that lists the columns shown. Each
 * tab is tied to the role through the roleId field. The create-init and state-switch hooks do
 * nothing here.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.constant.DataType;

/**
 * Role form controller.
 */
@Component("/fo/management/administration/roles/edit")
public class RoleFormController extends AbstractMasterEntityFormPageController<Role, RoleFormPageBean>
{

    public RoleFormController()
    {
        super(Role.class, RoleFormPageBean.class);
    }

    @Override
    protected void onCreateInit(Role role) throws UnifyException
    {

    }

    /**
     * Builds a new definition on each call from four local entity and table definitions.
     */
    protected ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException
    {
        ExpandedTabSheetDef.Builder etsb = ExpandedTabSheetDef.newBuilder(1L);
        // The field names here must match the role-branch link record; the select fields draw
        // their choices from the bcrolelist and bcbranchlist lists.
        final EntityDef branchEntityDef = EntityDef.newBuilder().name("master.roleBranch")
                .description("Role Branch")
                .addField("roleId", "Role", DataType.LONG, "!ui-select list:$s{bcrolelist}", true, false)
                .addField("branchId", "Branch", DataType.LONG, "!ui-select list:$s{bcbranchlist}", true, false)
                .addField("branchCode", "Code", DataType.STRING, "!ui-alphanumeric", true, false)
                .addField("branchName", "Name", DataType.STRING, "!ui-text", false, false)
                .addField("branchSortCode", "Sort Code", DataType.STRING, "!ui-alphanumeric", true, false).build();
        // Every column takes its alignment from the string data type, so all three columns line up
        // the same way.
        final TableDef branchTableDef = TableDef.newBuilder()
                .addColumn(TableColumnDef.Align.fromHAlignType(DataType.STRING.alignType()), "branchCode", "Branch Code",
                        "!ui-label", 2, true)
                .addColumn(TableColumnDef.Align.fromHAlignType(DataType.STRING.alignType()), "branchSortCode", "Branch Sort Code",
                        "!ui-label", 2, true)
                .addColumn(TableColumnDef.Align.fromHAlignType(DataType.STRING.alignType()), "branchName", "Branch Name", "!ui-label",
                        3, true)
                .build();

        // Same shape as the branch definition, but without a sort code field.
        final EntityDef departmentEntityDef = EntityDef.newBuilder().name("master.roleDepartment")
                .description("Role Department")
                .addField("roleId", "Role", DataType.LONG, "!ui-select list:$s{bcrolelist}", true, false)
                .addField("departmentId", "Department", DataType.LONG, "!ui-select list:$s{bcdepartmentlist}", true,
                        false)
                .addField("departmentCode", "Code", DataType.STRING, "!ui-alphanumeric", true, false)
                .addField("departmentName", "Name", DataType.STRING, "!ui-text", false, false).build();
        final TableDef departmentTableDef = TableDef.newBuilder()
                .addColumn(TableColumnDef.Align.fromHAlignType(DataType.STRING.alignType()), "departmentCode", "Department Code",
                        "!ui-label", 2, true)
                .addColumn(TableColumnDef.Align.fromHAlignType(DataType.STRING.alignType()), "departmentName", "Department Name",
                        "!ui-label", 3, true)
                .build();

        // Both tabs pass roleId as the field that links each row to the role on the form.
        etsb.addTabDef(new ExpandedTabDef(branchEntityDef, "roleId", "Branches", branchTableDef));
        etsb.addTabDef(new ExpandedTabDef(departmentEntityDef, "roleId", "Departments", departmentTableDef));
        return etsb.build();
    }

    @Override
    protected void onSwitchState(EntityForm form, Role entity) throws UnifyException
    {

    }
}
