/*
 * Drives the branch, department, role and user administration pages through a Browser signed in as
 * SYSTEM. It posts forms, searches, CSV uploads and panel commands the way the page scripts do.
 * Each result is checked twice: in the HTML or JSON answer, and directly through the master and
 * front office module services. The base class starts the in-memory database once for all tests,
 * so each test creates rows under its own codes. Browser remembers the document and page ID of the
 * last page opened, so every send must follow a get, form or search of the page it targets.
 */
package com.solvovel.enterprise.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.entities.master.BranchQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.RoleQuery;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.tcdng.unify.core.Unify;

/**
 * The administration pages of branches, departments, roles and users, signed in as SYSTEM.
 */
public class AdministrationPagesTest extends AbstractEnterpriseTest {

    /**
     * Base path of the administration pages; every page and action path below is built on it.
     */
    private static final String ADMIN = "/fo/management/administration";

    @Test
    public void branchesAreCreatedSearchedViewedEditedAndDeleted() throws Exception {
        Browser b = Browser.system();
        // form opens the edit page, reads its form ID and posts the values as fields c0, c1, … in
        // order. A successful create answers with a loadDocument back to the list page.
        assertTrue(b.form(ADMIN + "/branches/edit", "create", "APB01", "Harbour Branch", "APS01", "A",
                "harbour@example.com").contains("\"loadDocument\":\"" + ADMIN + "/branches\""));
        // Reusing code APB01 must be refused, even with a different name and sort code.
        assertTrue(b.form(ADMIN + "/branches/edit", "create", "APB01", "Other", "APS02", "A")
                .contains("Code already exists."));
        // The seventh value lands in the email field; "nomail" fails its format check, so no APB02
        // row is made.
        assertTrue(b.form(ADMIN + "/branches/edit", "create", "APB02", "Bad Mail", "APS02", "A", "nomail")
                .contains("Email is not a valid email address."));

        b.get(ADMIN + "/branches");
        // search reads the filter input's ID from the list page, the input with class ui-text, and
        // posts the filter text to it.
        String found = b.search(ADMIN + "/branches", "harbour");
        // The pager text "1 - 1 / 1" shows that exactly one row matched "harbour".
        assertTrue(found.contains(">APB01<") && found.contains("1 - 1 / 1"));
        // itemIds reads the result table's row IDs; the only row is APB01's, so its ID drives the
        // view, update and delete steps.
        String id = itemIds(found).get(0);
        assertTrue(b.get(ADMIN + "/branches/edit?act=view&id=" + id).contains("value=\"Harbour Branch\""));
        // The update page takes the same field order as create; only the name changes, to "Quay
        // Branch".
        assertTrue(b.form(ADMIN + "/branches/edit?act=update&id=" + id, "save", "APB01", "Quay Branch", "APS01", "A")
                .contains("Item successfully updated."));
        assertEquals("Quay Branch", master().findBranches(new BranchQuery().code("APB01")).get(0).getName());
        // Opening the delete page first makes it the Browser's current document, so the empty post
        // below goes to that page's delete action.
        b.get(ADMIN + "/branches/edit?act=delete&id=" + id);
        assertTrue(b.send(ADMIN + "/branches/edit/delete", "").contains("\"loadDocument\":\"" + ADMIN + "/branches\""));
        assertTrue(master().findBranches(new BranchQuery().code("APB01")).isEmpty());
    }

    @Test
    public void csvImportCreatesNewRowsAndSkipsRowsAlreadyPresent() throws Exception {
        Browser b = Browser.system();
        // With hasHeader false the single line is read as data: code, name and email of department
        // APD11.
        b.upload(ADMIN + "/departments", "APD11,Imports,imports@example.com\n", false);
        // The role names its department by code, so the department upload above must come first.
        b.upload(ADMIN + "/roles", "code,name,departmentCode\nAPR11,Importer,APD11\n", true);
        b.upload(ADMIN + "/branches", "code,sortCode,name,email\nAPB11,APS11,Eleven,\n", true);
        // The second branch upload repeats APB11 under a new name and adds APB12; its answer still
        // returns to the branch list.
        assertTrue(b.upload(ADMIN + "/branches", "code,sortCode,name,email\nAPB11,APS11,Changed,\nAPB12,APS12,Twelve,\n",
                true).contains("\"loadDocument\":\"" + ADMIN + "/branches\""));

        // APB11 keeps "Eleven", so a row already present is skipped rather than updated, while
        // APB12 is added.
        assertEquals("Eleven", master().findBranches(new BranchQuery().code("APB11")).get(0).getName());
        assertEquals(1, master().findBranches(new BranchQuery().code("APB12")).size());
        Role role = master().findRoles(new RoleQuery().code("APR11")).get(0);
        // The departmentCode column is resolved to the department's row ID.
        assertEquals(master().getDepartmentId("APD11"), role.getDepartmentId());
        // The CSV gives no branch privilege, yet the role ends up with USER_BRANCH.
        assertEquals(BranchPrivilegeType.USER_BRANCH, role.getBranchPrivilege());
    }

    @Test
    public void roleIsCreatedAndItsFormShowsAssignedBranchesAndDepartments() throws Exception {
        Long departmentId = createDepartment("APD21");
        Long branchId = createBranch("APB21");
        Browser b = Browser.system();
        // null skips field c2; the department ID and the two codes after it fill c4 to c6.
        assertTrue(b.form(ADMIN + "/roles/edit", "create", "APR21", "Cashier", null, "A", departmentId.toString(), "USB",
                "USD").contains("\"loadDocument\":\"" + ADMIN + "/roles\""));

        Long roleId = master().findRoles(new RoleQuery().code("APR21")).get(0).getId();
        // Branch and department assignments are made straight through the service, so the view
        // page must show them without any page action.
        master().createRoleBranch(roleId, branchId);
        master().createRoleDepartment(roleId, departmentId);
        String html = b.get(ADMIN + "/roles/edit?act=view&id=" + roleId);
        assertTrue(html.contains("value=\"Cashier\""));
        // Stripping tags and collapsing whitespace turns the two assignment tables into one line
        // of text. The branch row reads APB21, APB21S (createBranch adds "S" for the sort code)
        // and "Branch APB21".
        String text = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
        assertTrue(text, text.contains("Branches Branch Code Branch Sort Code Branch Name APB21 APB21S Branch APB21 "
                + "Departments Department Code Department Name APD21 Department APD21 "));
    }

    @Test
    public void rolePrivilegesAreAssignedInThePopupAndKept() throws Exception {
        Long roleId = createRole("APR31", createDepartment("APD31"));
        // The privileges listed are the menu's items, which the menu source builds after start.
        MenuSource menuSource = getComponent("application-menusource");
        // await polls every 250 ms, for up to a minute, until the menu source has built its menus.
        await(() -> !menuSource.getMenus().isEmpty());

        Browser b = Browser.system();
        b.get(ADMIN + "/roles");
        // The popup comes back as JSON with escaped quotes, which is why the patterns below match
        // a backslash before each quote.
        String popup = b.send(ADMIN + "/roles/showPrivileges?roleId=" + roleId, "");
        assertTrue(popup.contains(">ROLE APR31<"));
        // field finds the ID of the element whose markup right after the ID carries the class
        // bc-roleprivilegeassignpanel.
        String panel = field(popup, "class=\\\\\"bc-roleprivilegeassignpanel\\\\\"");
        // This finds the ID of the element that is followed directly by a text input whose ID
        // starts with fac_.
        String service = field(popup, "/><input type=\\\\\"text\\\\\" id=\\\\\"fac_");
        String shortName = Unify.getSetting(String.class, "flowcentral.application.os.shortname");
        // The search command runs on the panel and refreshes it (req_rsh), with the short name
        // setting as the filter value.
        String search = "req_cmd=" + panel + "->search&req_rsh=" + panel + "&" + service + "=" + shortName;
        List<String> boxes = inputIds(b.send(ADMIN + "/roles/command", search), "checkbox");
        // More than two checkboxes are needed, so that indexes 1 and 2 exist.
        assertTrue(boxes.size() > 2);

        StringBuilder apply = new StringBuilder("req_cmd=" + panel + "->apply&req_rsh=" + panel);
        for (int i = 0; i < boxes.size(); i++) {
            // Only boxes 1 and 2 are set true. With five boxes the body gets id0=false, id1=true,
            // id2=true, id3=false and id4=false.
            apply.append('&').append(boxes.get(i)).append('=').append(i == 1 || i == 2);
        }

        assertTrue(b.send(ADMIN + "/roles/command", apply.toString()).contains("Role privileges successfully saved."));
        // Reopening the popup reloads the panel, so the search that follows shows the saved
        // privileges, not the ones just posted.
        b.send(ADMIN + "/roles/showPrivileges?roleId=" + roleId, "");
        String reloaded = b.send(ADMIN + "/roles/command", search);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // equals the number of checked boxes, which must be 2.
        assertEquals(2, reloaded.split("checked=\\\\\"checked\\\\\"", -1).length - 1);
    }

    @Test
    public void branchesDepartmentsAndRolesAreAssignedOnlyOnce() throws Exception {
        Long departmentId = createDepartment("APD41");
        Long roleId = createRole("APR41", departmentId);
        Long branchId = createBranch("APB41");
        Browser b = Browser.system();
        // Opening the page with roleId makes later actions on this document apply to that role.
        b.get(ADMIN + "/rolebranches?roleId=" + roleId);
        String added = b.send(ADMIN + "/rolebranches/addBranch?branchId=" + branchId, "");
        assertTrue(added.contains("Branch successfully added.") && added.contains(">APB41<"));
        assertTrue(b.send(ADMIN + "/rolebranches/addBranch?branchId=" + branchId, "")
                .contains("Branch already assigned to role."));
        // The added answer's last table holds the role-branch row, and its item ID is what
        // deleteBranch takes.
        String roleBranchId = itemIds(added).get(0);
        assertTrue(b.send(ADMIN + "/rolebranches/deleteBranch?roleBranchId=" + roleBranchId, "")
                .contains("Branch successfully removed."));

        // Departments are picked in the assignment popup and applied together.
        b.get(ADMIN + "/roledepartments?roleId=" + roleId);
        String popup = b.send(ADMIN + "/roledepartments/add", "");
        // The pattern captures the popup table's ID, its list of item IDs and its container ID,
        // for the toggle command below.
        Matcher table = Pattern.compile("\"pId\":\"(p\\d+)\"[^}]*\"pActItmId\":\\[([^]]*)\\][^}]*\"pContId\":\"(p\\d+)\"")
                .matcher(popup);
        assertTrue(table.find());
        // This gives the department's row index in the item list. With ["7","12"] and department
        // 12, the quotes are removed, the list becomes 7,12 and the index is 1.
        int row = Arrays.asList(table.group(2).replace("\"", "").split(",")).indexOf(departmentId.toString());
        // Toggling that row selects it, and req_rsh refreshes the container; assignMultiple then
        // assigns every selected row.
        b.send(ADMIN + "/roledepartments/command",
                "req_cmd=" + table.group(1) + "->toggle&req_trg=" + row + "&req_rsh=" + table.group(3));
        String assigned = b.send(ADMIN + "/roledepartments/assignMultiple", "");
        assertTrue(assigned.contains("Selected items successfully assigned.") && assigned.contains(">APD41<"));
        // Adding the same department directly, outside the popup, is refused as a duplicate.
        assertTrue(b.send(ADMIN + "/roledepartments/addDepartment?departmentId=" + departmentId, "")
                .contains("Department already assigned to role."));

        // The user is created through the front office so that its roles page can be opened by ID.
        Long userId = frontOffice().create(user("APU41", UserStatus.REGISTERED, roleId, branchId));
        b.get(ADMIN + "/userroles?userId=" + userId);
        assertTrue(b.send(ADMIN + "/userroles/addRole?roleId=" + roleId, "").contains("Role successfully added."));
        assertTrue(b.send(ADMIN + "/userroles/addRole?roleId=" + roleId, "").contains("Role already assigned to user."));
    }

    @Test
    public void usersAreCreatedRegisteredAndRejectedOnesResubmitted() throws Exception {
        Long roleId = createRole("APR51", createDepartment("APD51"));
        Long branchId = createBranch("APB51");
        Browser b = Browser.system();
        // c3 and c4 are skipped; the email goes in c5, the role in c6 and the branch in c7.
        assertTrue(b.form(ADMIN + "/users/edit", "create", "APU51", "Ada", "Lovelace", null, null, "ada@example.com",
                roleId.toString(), branchId.toString()).contains("\"loadDocument\":\"" + ADMIN + "/users\""));
        // Only the account name APU51 repeats (the last name differs), and that alone is refused.
        assertTrue(b.form(ADMIN + "/users/edit", "create", "APU51", "Ada", "Byron", null, null, "ada@example.com",
                roleId.toString(), branchId.toString()).contains("An account with this Account Name already exists."));
        String users = b.get(ADMIN + "/users");
        // The list must show the new user but not the SYSTEM account.
        assertTrue(users.contains(">APU51<") && !users.contains(">SYSTEM<"));

        Long userId = Long.valueOf(itemIds(b.search(ADMIN + "/users", "Lovelace")).get(0));
        User user = (User) frontOffice().findById(User.class, userId);
        assertEquals(UserStatus.REGISTERED, user.getUserStatus());
        // A REGISTERED user's view page offers no Resubmit button.
        assertFalse(b.get(ADMIN + "/users/edit?act=view&id=" + userId).contains(">Resubmit<"));
        user.setUserStatus(UserStatus.APPROVAL_REJECTED);
        // The status is changed through the service, not through a page, so that the rejected case
        // can be set up.
        frontOffice().update(user);
        assertTrue(b.get(ADMIN + "/users/edit?act=view&id=" + userId).contains(">Resubmit<"));
        // The view page opened last is the current document, so resubmit posts to it with no
        // fields.
        b.send(ADMIN + "/users/edit/resubmit", "");
        assertEquals(UserStatus.REGISTERED,
                ((User) frontOffice().findById(User.class, userId)).getUserStatus());
    }

    @Test
    public void userIsEditedAndSaved() throws Exception {
        Long userId = frontOffice().create(
                user("APU61", UserStatus.REGISTERED, createRole("APR61", createDepartment("APD61")), createBranch("APB61")));
        Browser b = Browser.system();
        assertTrue(b.get(ADMIN + "/users/edit?act=update&id=" + userId).contains(">Save</button>"));
        // null skips c0, so only c1, the first name, is posted.
        assertTrue(b.form(ADMIN + "/users/edit?act=update&id=" + userId, "save", null, "Grace")
                .contains("Item successfully updated."));
        assertEquals("Grace", ((User) frontOffice().findById(User.class, userId)).getFirstName());
    }

    private static User user(String accountName, UserStatus userStatus, Long roleId, Long branchId) {
        User user = new User();
        user.setAccountName(accountName);
        user.setFirstName("First");
        user.setLastName("Last");
        user.setEmail(accountName.toLowerCase() + "@example.com");
        user.setUserStatus(userStatus);
        user.setRoleId(roleId);
        user.setBranchId(branchId);
        return user;
    }

    private static B2CMasterModuleService master() throws Exception {
        return getComponent("enterprise-b2c-master-moduleservice");
    }

    /** The row item ids of the last table rigged in the page or response. */
    private static List<String> itemIds(String html) {
        // Each table script carries a pActItmId list; the loop keeps overwriting ids, so the last
        // list in the page wins.
        Matcher matcher = Pattern.compile("\"pActItmId\":\\[([^]]*)\\]").matcher(html);
        String ids = null;
        while (matcher.find()) {
            ids = matcher.group(1);
        }

        // Quotes are removed so that quoted and bare IDs give the same strings; ["4","9"] becomes
        // [4, 9]. With no table, ids stays null and this line throws.
        return Arrays.asList(ids.replace("\"", "").split(","));
    }
}
