/*
 * Describes the role create, view, edit and delete form as one static form definition, and hands
 * it, with the Role entity class, to the shared entity form page bean. The definition holds the
 * titles for each mode, the path back to the role search page and an edit path whose id is filled
 * into the {0} placeholder, then the fields and their checks. It is built once when the class
 * loads, so every instance of this bean uses the same definition object.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.validation.UniqueCodeValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;

/**
 * Role form page bean.
 */
public class RoleFormPageBean extends AbstractEntityFormPageBean<Role>
{

    /**
     * Fields at index 0 form the left column of the two-column section, and index 1 forms the
     * right. Email gets two checks: a length of at most 128 and a valid format. Code must be 1 to
     * 64 characters and name 1 to 128.
     */
    private static final FormDef ROLE_FORM_DEF = FormDef.newBuilder().createTitle("$m{administration.role.create}")
            .viewTitle("$m{administration.role.view}").editTitle("$m{administration.role.edit}")
            .deleteTitle("$m{administration.role.delete}").searchPath("/fo/management/administration/roles")
            .editPath("/fo/management/administration/roles/edit?act=update&id={0}")
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "code", "$m{administration.role.code}", "!ui-alphanumeric size:48",
                    "$m{administration.role.helptext.code}")
            .addFormField(0, "name", "$m{administration.role.name}", "!ui-text size:48",
                    "$m{administration.role.helptext.name}")
            .addFormField(0, "email", "$m{administration.role.email}", "!ui-text size:48",
                    "$m{administration.role.helptext.email}", false)
            .addFormField(1, "status", "$m{administration.role.status}", "!ui-select list:$s{statuslist} blankOption:$s{}",
                    "$m{administration.role.helptext.status}")
            .addFormField(1, "departmentId", "$m{administration.role.department}", "!ui-select list:$s{bcdepartmentlist} blankOption:$s{}",
                    "$m{administration.role.helptext.department}")
            .addFormField(1, "branchPrivilege", "$m{administration.role.branchprivilege}", "!ui-select list:$s{bcbranchprivilegetypelist} blankOption:$s{}",
                    "$m{administration.role.helptext.branchprivilege}")
            .addFormField(1, "departmentPrivilege", "$m{administration.role.departmentprivilege}", "!ui-select list:$s{bcdepartmentprivilegetypelist} blankOption:$s{}",
                    "$m{administration.role.helptext.departmentprivilege}")
            .addValidation("code", new MinMaxValidator(1, 64)).addValidation("code", UniqueCodeValidator.INSTANCE)
            .addValidation("name", new MinMaxValidator(1, 128)).addValidation("email", new MaxValidator(128))
            .addValidation("email", EmailValidator.INSTANCE).build();

    /**
     * Takes no arguments, so all role-specific setup comes from the class and the static
     * definition, not from the caller.
     */
    public RoleFormPageBean()
    {
        // ROLE_FORM_DEF is already built here, because static initialisation finishes before any
        // constructor runs. Role.class tells the base bean which entity type the form edits.
        super(Role.class, ROLE_FORM_DEF);
    }
}
