/*
 * Page bean for the user search page. One static SearchPageDef, shared by all instances, sets the
 * page titles, search fields, columns and the links to the edit and role assignment pages.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.enterprise.b2c.shared.entities.master.User;

public class UserSearchPageBean extends AbstractEntitySearchPageBean<User> {

    /**
     * Create opens the edit page with no parameters. View and edit add act=view or act=update with
     * id={0}, filled with the row's id. The roles action passes the row's id as userId, the
     * parameter UserRoleAssignmentController.onIndexPage requires. Users can be searched by first
     * name, last name and email, and the table also shows creation date and userStatusDesc. Rows
     * are numbered.
     */
    private static final SearchPageDef USER_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{administration.user.title}")
            .subTitle("$m{administration.user.subtitle}")
            .createAction("$m{administration.user.create}", "/fo/management/administration/users/edit")
            .viewAction("$m{administration.user.view}", "/fo/management/administration/users/edit?act=view&id={0}")
            .editAction("$m{administration.user.edit}", "/fo/management/administration/users/edit?act=update&id={0}")
            .placeholder("$m{administration.user.placeholder}")
            .addTableSearchField("firstName", "First Name")
            .addTableSearchField("lastName", "Last Name")
            .addTableSearchField("email", "Email")
            .addTableColumn("accountName", "$m{administration.user.accountname}", "!ui-label", 2, true)
            .addTableColumn("email", "$m{administration.user.email}", "!ui-label", 4, true)
            .addTableColumn("firstName", "$m{administration.user.firstname}", "!ui-label", 3, true)
            .addTableColumn("lastName", "$m{administration.user.lastname}", "!ui-label", 3, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}", "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2, true)
            .addTableColumn("userStatusDesc", "$m{administration.user.userstatus}", "!ui-label", 2, true)
            .addTableAction("$m{administration.user.roles}", "/fo/management/administration/userroles?userId={0}")
            .showSerialNo(true)
            .build();

    /**
     * Hands the User entity class and the shared definition to the generic search bean.
     */
    public UserSearchPageBean() {
        super(User.class, USER_SEARCH_DEF);
    }
}
