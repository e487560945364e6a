/*
 * Builds the user edit form's layout and validation rules as one static FormDef and hands it, with
 * the User entity type, to the base form page bean. The two-column section puts account name,
 * first name, last name and photo in column 0, and status, email, role and branch in column 1.
 * Account name is checked against bounds 1 and 32 and for uniqueness, both names against bounds 1
 * and 64, and email against a maximum of 128, a format check and a uniqueness check. The titles
 * and the search and edit paths give the base bean what it needs for the create, view, edit and
 * delete modes.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.validation.EmailValidator;
import com.solvovel.enterprise.b2c.application.validation.MaxValidator;
import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.application.validation.UniqueAccountNameValidator;
import com.solvovel.enterprise.b2c.application.validation.UniqueEmailValidator;
import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntityFormPageBean;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.entities.master.User;

/**
 * UserFormController names this class as its page bean type. It reads the form item through
 * getForm(), so the status and accountName fields it locks must keep those names in USER_FORM_DEF.
 */
public class UserFormPageBean extends AbstractEntityFormPageBean<User> {

    /**
     * The {0} in the edit path is replaced with the item id, matching the edit URL used by the
     * user search page.
     */
    private static final FormDef USER_FORM_DEF = FormDef.newBuilder()
            .createTitle("$m{administration.user.create}").viewTitle("$m{administration.user.view}")
            .editTitle("$m{administration.user.edit}").deleteTitle("$m{administration.user.delete}")
            .searchPath("/fo/management/administration/users")
            .editPath("/fo/management/administration/users/edit?act=update&id={0}")
            .newSection(FormColumnsType.TYPE_2)
            .addFormField(0, "accountName", "$m{administration.user.accountname}",
                    "!ui-alphanumeric case:UPPER size:48", "$m{administration.user.helptext.accountname}")
            .addFormField(0, "firstName", "$m{administration.user.firstname}", "!ui-alphanumeric size:56",
                    "$m{administration.user.helptext.firstname}")
            .addFormField(0, "lastName", "$m{administration.user.lastname}", "!ui-alphanumeric size:56",
                    "$m{administration.user.helptext.lastname}")
            .addFormField(0, "photoFileId", "$m{administration.user.photo}",
                    "!ui-picture handler:$s{platform-picturehandler}", "$m{administration.user.helptext.photo}", false)

            .addFormField(1, "userStatus", "$m{administration.user.status}", "!ui-select list:$s{bcuserstatuslist} blankOption:$s{}", "$m{administration.user.helptext.status}")
            .addFormField(1, "email", "$m{administration.user.email}", "!ui-text size:48",
                    "$m{administration.user.helptext.email}")
            .addFormField(1, "roleId", "$m{administration.user.role}", "!ui-select list:$s{bcrolelist} blankOption:$s{}", "$m{administration.user.helptext.role}")
            .addFormField(1, "branchId", "$m{administration.user.branch}", "!ui-select list:$s{bcbranchlist} blankOption:$s{}", "$m{administration.user.helptext.branch}")
            .addValidation("accountName", new MinMaxValidator(1, 32)).addValidation("accountName", UniqueAccountNameValidator.INSTANCE)
            .addValidation("firstName", new MinMaxValidator(1, 64))
            .addValidation("lastName", new MinMaxValidator(1, 64))
            .addValidation("email", new MaxValidator(128)).addValidation("email", EmailValidator.INSTANCE)
            .addValidation("email", UniqueEmailValidator.INSTANCE)
            .build();

    public UserFormPageBean() {
        // Every bean instance receives the same USER_FORM_DEF, built once when the class loads,
        // along with User.class as the item type. A field or validator added to the builder above
        // therefore appears on every user form page.
        super(User.class, USER_FORM_DEF);
    }
}
