/*
 * Exercises the front office shell through Browser sessions and through the menu source and
 * platform utilities components. Signed-in sessions are made by placing a user token in the
 * browser's session. The administration menu, the first one the menu source returns, anchors the
 * menu tests. Page checks look for fixed text and, through assertResolved, for any $m{ text left
 * in the page. The menu tests set system variables and call housekeep directly, instead of waiting
 * for it to run.
 */
package com.solvovel.enterprise.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.MenuSourceImpl;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.data.Menu;
import com.solvovel.enterprise.b2c.shared.data.MenuItem;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.janus.b2c.shared.entities.installation.Privilege;
import com.solvovel.janus.b2c.shared.entities.installation.PrivilegeQuery;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.web.data.MenuDetectInfo;

/**
 * The front office shell: tiles pages and vertical menu, the menu rebuild, system variables, the
 * error pages, launch studio and the sign-up forward.
 */
public class ApplicationShellTest extends AbstractEnterpriseTest {

    /**
     * This is the first menu's own path, as administrationMenu checks.
     */
    private static final String ADMINISTRATION = "/fo/management/administration";

    @Test
    public void tilesPagesShowMenuTilesAndVerticalMenuFollowsPrivilege() throws Exception {
        // The menus must be loaded before pages are fetched, and the first menu must be
        // administration.
        administrationMenu();
        Browser anonymous = new Browser();
        // Without a user token in the session, the workspace page shows Unauthorized.
        assertTrue(anonymous.get("/fo/workspace").contains("Unauthorized"));

        Browser system = signedIn(null, true);
        // For the system user, all four pages show the same tiles, Departments and Manage users.
        for (String path : new String[] { "/fo/workspace", "/fo/management", "/fo/setup", ADMINISTRATION }) {
            String html = system.get(path);
            assertResolved(html);
            assertTrue(path, html.contains(">Departments<") && html.contains(">Manage users.<"));
        }

        // Only the administration page is a menu's own path, so only it shows the vertical menu.
        String html = system.get(ADMINISTRATION);
        assertTrue(html.contains("<div class=\"bcmncap\">Administration</div>"));
        assertTrue(html.contains("href=\"" + ADMINISTRATION + "/users\""));
        // The select action answers with a loadDocument for the users page.
        assertTrue(system.send(ADMINISTRATION + "/select", "req_trg=3")
                .contains("\"loadDocument\":\"" + ADMINISTRATION + "/users\""));
        assertFalse(system.get("/fo/workspace").contains("bcmncap"));

        // A role without the menu's privilege sees the tiles but not the vertical menu.
        Browser unprivileged = signedIn("FO-SHELL-NOPRIV", false);
        html = unprivileged.get(ADMINISTRATION);
        assertTrue(html.contains(">Departments<"));
        assertFalse(html.contains("bcmncap"));
    }

    @Test
    public void menuRebuildKeepsPrivilegeCodesAndClearsFlags() throws Exception {
        Menu before = administrationMenu();
        PlatformUtilities platform = getComponent("platform-utilities");
        MenuSourceImpl menuSource = getComponent("application-menusource");
        // Setting staticmenuchange and then calling housekeep with a null argument runs the
        // rebuild right away.
        platform.setSystemVariable("staticmenuchange", true);
        menuSource.housekeep(null);
        assertFalse(platform.getSystemVariable(boolean.class, "staticmenuchange"));
        // The privileges are sent to the hub asynchronously; the flag clears once they are sent.
        assertFalse(platform.getSystemVariable(boolean.class, "synchmenuprivileges"));

        Menu after = menuSource.getMenu(before.getCode());
        // Codes are PR-MNU followed by five digits, such as PR-MNU00012.
        assertTrue(after.getCode().matches("PR-MNU\\d{5}"));
        assertEquals(4, after.getItems().size());
        // Each of the four items keeps the code it had before the rebuild, and each differs from
        // the menu's own code.
        for (int i = 0; i < 4; i++) {
            MenuItem item = after.getItems().get(i);
            assertEquals(before.getItems().get(i).getCode(), item.getCode());
            assertTrue(item.getCode().matches("PR-MNU\\d{5}") && !item.getCode().equals(after.getCode()));
        }

        // An alias path with a record id finds its item; the item's own path finds it too.
        MenuDetectInfo info = menuSource.detectFromPath(ADMINISTRATION + "/roles/edit?act=view&id=7");
        // The edit path with its query maps to the item at index 2, the same item the plain roles
        // path finds. The workspace path belongs to no menu and gives null.
        assertEquals(after.getCode(), info.getMenu());
        assertEquals(after.getItems().get(2).getCode(), info.getMenuItem());
        assertEquals(info.getMenuItem(), menuSource.detectFromPath(ADMINISTRATION + "/roles").getMenuItem());
        assertNull(menuSource.detectFromPath("/fo/workspace"));
    }

    @Test
    public void menuRebuildSyncsMenuPrivilegesToHubReplacingEarlierOnes() throws Exception {
        Menu menu = administrationMenu();
        // Ordering by id puts the menu's own privilege first and its first item second. The query
        // on the menu's code returns both.
        Callable<List<Privilege>> synced = () -> inTransaction(() -> db().findAll(new PrivilegeQuery()
                .serviceId("enterprise").category("MENU").privilegeCode(menu.getCode()).addOrder("id")));
        await(() -> !synced.call().isEmpty());
        List<Privilege> before = synced.call();
        assertEquals(menu.getCode(), before.get(0).getCode());
        assertNull(before.get(0).getParentCode());
        assertEquals(menu.getItems().get(0).getCode(), before.get(1).getCode());
        assertEquals(menu.getCode(), before.get(1).getParentCode());

        PlatformUtilities platform = getComponent("platform-utilities");
        platform.setSystemVariable("staticmenuchange", true);
        ((MenuSourceImpl) getComponent("application-menusource")).housekeep(null);
        // The list is ordered by id, so once its smallest id is above the largest earlier id,
        // every earlier row has been replaced.
        await(() -> synced.call().get(0).getId() > before.get(before.size() - 1).getId());
        // The replaced set has as many rows as the earlier one.
        assertEquals(before.size(), synced.call().size());
    }

    @Test
    public void systemVariablesAreCreatedOnReadAndConvertedOnWrite() throws Exception {
        PlatformUtilities platform = getComponent("platform-utilities");
        // The first read of fo-shell-var as a String gives null.
        assertNull(platform.getSystemVariable(String.class, "fo-shell-var"));
        // Values are converted on write. 42 reads back as Integer 42, and true reads back both as
        // the string true and as boolean true.
        platform.setSystemVariable("fo-shell-var", 42);
        assertEquals(Integer.valueOf(42), platform.getSystemVariable(Integer.class, "fo-shell-var"));
        platform.setSystemVariable("fo-shell-var", true);
        assertEquals("true", platform.getSystemVariable(String.class, "fo-shell-var"));
        assertTrue(platform.getSystemVariable(boolean.class, "fo-shell-var"));
    }

    @Test
    public void errorPagesShowTitleAndSessionMessage() throws Exception {
        Browser browser = new Browser();
        assertTrue(browser.get("/fo/error401").contains("You are not authorized to open this page."));
        assertTrue(browser.get("/fo/nosuchpage").contains("The page you requested does not exist."));
        // Setting this session attribute puts the text Disk full. on both error pages checked
        // below.
        browser.session().setAttribute("UNIFYWEB.INTERNALSERVERERROR", "Disk full.");
        // Each entry packs a path and a title around '>'. For example, /fo/error500>Internal
        // Server Error gives the path /fo/error500 and the check >Internal Server Error<, because
        // the second substring keeps the '>'.
        for (String page : new String[] { "/fo/error500>Internal Server Error", "/fo/error503>Service Unavailable" }) {
            String html = browser.get(page.substring(0, page.indexOf('>')));
            assertResolved(html);
            assertTrue(html.contains(page.substring(page.indexOf('>')) + "<") && html.contains(">Disk full.<"));
        }
    }

    @Test
    public void launchStudioAndSignUpForwardToServedPages() throws Exception {
        Browser system = signedIn(null, true);
        system.get("/fo/workspace");
        // launchStudio answers with an openWindow for /applicationstudio. The same session can
        // open that page, while a fresh browser is refused.
        assertTrue(system.send("/fo/workspace/launchStudio", "").contains("\"openWindow\":\"/applicationstudio\""));
        assertTrue(system.get("/applicationstudio").contains(">Application Studio<"));
        assertTrue(new Browser().get("/applicationstudio").contains("Unauthorized"));

        Browser anonymous = new Browser();
        anonymous.get("/fo/welcome");
        // The welcome page's signUp action forwards to /fo/signin.
        assertTrue(anonymous.send("/fo/welcome/signUp", "").contains("\"/fo/signin\""));
    }

    private static Menu administrationMenu() throws Exception {
        MenuSourceImpl menuSource = getComponent("application-menusource");
        // Waits until the menu source has menus, then requires the first one to sit at the
        // administration path.
        await(() -> !menuSource.getMenus().isEmpty());
        Menu menu = menuSource.getMenus().get(0);
        assertEquals(ADMINISTRATION, menu.getPath());
        return menu;
    }

    /** A browser whose session holds a user token, as sign in puts it there. */
    private static Browser signedIn(String roleCode, boolean reserved) throws Exception {
        Browser browser = new Browser();
        // A reserved user logs in as SYSTEM and any other as FO-SHELL-USER. Multiple logins are
        // allowed for both.
        UserToken userToken = UserToken.newBuilder().userLoginId(reserved ? "SYSTEM" : "FO-SHELL-USER")
                .userName("Shell").reservedUser(reserved).allowMultipleLogin(true).build();
        // Callers pass a null role code for the system user.
        userToken.setRoleCode(roleCode);
        browser.session().setUserToken(userToken);
        return browser;
    }

    private static void assertResolved(String html) {
        // Any $m{ left in the page fails the check, and the page itself is the failure message.
        assertFalse(html, html.contains("$m{"));
    }
}
