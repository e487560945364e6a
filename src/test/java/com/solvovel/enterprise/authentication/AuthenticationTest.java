/*
 * Drives the front office end to end the way a user would, through a Browser helper that keeps
 * cookies between its get, post and send calls, and checks each reply by a substring of the
 * returned HTML or JSON. Next to the pages it posts JSON straight to the hub's peer processors
 * through hub, which puts PEER ahead of the fields each call gives. Most tests first make their
 * own onboarded user with newUser under an account name no other test uses, so they share only
 * SYSTEM. Within a test, each page is fetched before its actions are posted, and a sign in comes
 * before any workspace call.
 */
package com.solvovel.enterprise.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpCookie;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.b2c.shared.entities.master.UserCookieQuery;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.security.OneWayStringCryptograph;

/**
 * Front-office sign in, stay signed in, forgot and reset password, sign out, switch role, user
 * profile and change password, through the pages and through the hub's peer processors.
 */
public class AuthenticationTest extends AbstractEnterpriseTest {

    /**
     * The target and source members are kept without braces, so hub can splice them in front of
     * any request's own fields and close one JSON object around both.
     */
    private static final String PEER = "\"target\":\"enterprise\",\"source\":\"enterprise\"";

    @Test
    public void systemSignsInOnFreshStartWithConfiguredPassword() throws Exception {
        // A new Browser carries no cookies, so the welcome page is expected to show the Sign In
        // button rather than the workspace.
        Browser browser = new Browser();
        assertTrue(browser.get("/fo/welcome").contains(">Sign In</button>"));
        // The sign-in action answers with a loadDocument command naming the sign-in page, not with
        // that page's HTML.
        assertTrue(browser.post("/fo/welcome/signIn").contains("\"loadDocument\":\"/fo/signin\""));
        // A wrong password and an unknown account both get the same invalid-account message, so
        // the reply does not reveal which of the two failed.
        assertTrue(browser.signIn("SYSTEM", "wrongpassword", false)
                .contains("Invalid account name, email or password."));
        assertTrue(browser.signIn("NOSUCHUSER", systemPassword(), false).contains("Invalid account name"));
        assertTrue(browser.signIn("SYSTEM", systemPassword(), false).contains("\"loadDocument\":\"/fo/workspace\""));
        // The users page opens only because this Browser still holds the session cookie from the
        // SYSTEM sign in just before.
        assertTrue(browser.get("/fo/management/administration/users").contains("Manage users."));

        // The peer login processor checks the same SYSTEM credentials with no session at all.
        String resp = hub("janus-peerloginuser-processor",
                "\"accountNameOrEmail\":\"SYSTEM\",\"password\":\"" + systemPassword() + "\"");
        // The whole reply is the assertion message, so a failure shows what came back; SYSTEM is
        // expected to come back with id -1 and reserved true.
        assertTrue(resp, resp.contains("\"id\":-1") && resp.contains("\"reserved\":true"));
    }

    @Test
    public void signsInByEmailAndByAccountNameInLowerCase() throws Exception {
        newUser("AUTHMAIL", "Secret1", null);
        assertTrue(new Browser().signIn("authmail@test.local", "Secret1", false).contains("\"/fo/workspace\""));
        // The lower-case "system" must still match the SYSTEM account.
        assertTrue(new Browser().signIn("system", systemPassword(), false).contains("\"/fo/workspace\""));
    }

    @Test
    public void welcomeLoadsWorkspaceForSignedInUser() throws Exception {
        // Browser.system() returns a browser already signed in as SYSTEM, so welcome goes straight
        // on to the workspace.
        String html = Browser.system().get("/fo/welcome");
        assertTrue(html.contains("ux.setupDocument(\"/fo/workspace\""));
        // The HTML itself is the message if a handler fragment does turn up in the page.
        assertFalse(html, html.contains("{\"handler\""));
    }

    @Test
    public void staySignedInCookieSignsInNewSessionUntilSignOut() throws Exception {
        String account = "AUTHSTAY";
        newUser(account, "Secret1", null);
        Browser browser = new Browser();
        // Passing true asks to stay signed in, which is what sets the long-session cookie read
        // next.
        browser.signIn(account, "Secret1", true);
        String cookie = browser.cookie("NS_");
        Browser later = new Browser();
        // Only this cookie is put in the new Browser's store, for the root URI with Path=/, so any
        // sign in that follows can come from it alone.
        later.cookies.getCookieStore().add(uri(""),
                HttpCookie.parse("Set-Cookie: " + cookie + "; Path=/").get(0));
        // Getting the workspace with no earlier sign in must sign in from the cookie; the Sign Out
        // button shows a signed-in page.
        assertTrue(later.get("/fo/workspace").contains(">Sign Out</button>"));
        // The cookie set again on the sign in from it keeps the long session.
        assertEquals(cookie, later.cookie("NS_"));

        // Signing out from the cookie session must also end the long session, which the next three
        // checks prove from three sides.
        assertTrue(later.post("/fo/workspace/signOut").contains("\"loadDocument\":\"/fo/welcome\""));
        assertTrue(later.get("/fo/workspace").contains("Unauthorized"));
        // A fresh Browser without the cookie is turned away too.
        assertTrue(new Browser().get("/fo/workspace").contains("Unauthorized"));
        String id = cookie.substring(cookie.indexOf('=') + 1);
        // After sign out the cookie id no longer resolves to any user.
        assertTrue(hub("janus-peerusertokenbycookie-processor", "\"cookieId\":\"" + id + "\"")
                .contains("\"userDetails\":null"));
        // Deleting the same cookie again through the hub reports deletePass false.
        assertTrue(hub("janus-peerdeletesessioncookie-processor", "\"cookieId\":\"" + id + "\"")
                .contains("\"deletePass\":false"));

        // A cookie past its expiry signs no one in.
        hub("janus-peercreatelongsessioncookie-processor", "\"userLoginId\":\"" + account + "\",\"cookieId\":\"AUTHOLD\"");
        // The cookie row made through the hub is dated a minute in the past directly in the
        // database, inside a transaction, so expiry is its only difference from a live cookie.
        inTransaction(() -> db().updateAll(new UserCookieQuery().cookieValue("AUTHOLD"),
                new Update().add("expiryDate", new Date(System.currentTimeMillis() - 60000L))));
        assertTrue(hub("janus-peerusertokenbycookie-processor", "\"cookieId\":\"AUTHOLD\"")
                .contains("\"userDetails\":null"));
    }

    @Test
    public void forgotAndResetPassword() throws Exception {
        String account = "AUTHRESET";
        // The returned id is what the reset page takes as itemId further down.
        Long userId = newUser(account, "Secret1", null);
        Browser browser = new Browser();
        browser.get("/fo/forgotpassword");
        // An unknown account name is refused on the same page, with no redirect.
        assertTrue(browser.post("/fo/forgotpassword/resetPassword", "NOSUCHUSER")
                .contains("No account with this Account Name or Email exists."));
        assertTrue(browser.post("/fo/forgotpassword/resetPassword", account)
                .contains("\"loadDocument\":\"/fo/signin\""));
        // The notice shows on the sign-in page loaded after the redirect.
        assertTrue(browser.get("/fo/signin").contains("A password reset link has been sent"));
        // Once a reset is requested, the old password no longer signs in.
        assertTrue(browser.signIn(account, "Secret1", false).contains("Invalid account name"));

        // The reset page must be fetched for this user's id before its resetPassword action is
        // posted.
        browser.get("/fo/resetpassword?itemId=" + userId);
        // The last two values are the new password and its confirmation; Newpass1 against Newpass2
        // is refused with a message and no redirect.
        assertTrue(browser.post("/fo/resetpassword/resetPassword", null, null, "Newpass1", "Newpass2")
                .contains("The confirmation is not the same as the new password."));
        // Matching values send the browser back to sign in, and the next line shows the new
        // password works.
        assertTrue(browser.post("/fo/resetpassword/resetPassword", null, null, "Newpass1", "Newpass1")
                .contains("\"loadDocument\":\"/fo/signin\""));
        assertTrue(browser.signIn(account, "Newpass1", false).contains("\"/fo/workspace\""));

        // Not awaiting a reset any more, and an unknown reset link shows no account.
        assertTrue(hub("janus-peerresetuser-processor", "\"accountName\":\"" + account + "\",\"email\":\""
                + account.toLowerCase() + "@test.local\",\"newPassword\":\"Other11\",\"confirmPassword\":\"Other11\"")
                .contains("noawaitingreset"));
        // A later forgotten password is reset again.
        browser.get("/fo/forgotpassword");
        // A second forgotten-password request after a finished reset is taken like the first one.
        assertTrue(browser.post("/fo/forgotpassword/resetPassword", account).contains("\"loadDocument\":\"/fo/signin\""));
        browser.get("/fo/resetpassword?itemId=" + userId);
        assertTrue(browser.post("/fo/resetpassword/resetPassword", null, null, "Newpass3", "Newpass3")
                .contains("\"loadDocument\":\"/fo/signin\""));
        assertTrue(browser.signIn(account, "Newpass3", false).contains("\"/fo/workspace\""));
        // An item id that matches no user must still render the page without a server error.
        assertFalse(new Browser().get("/fo/resetpassword?itemId=987654321").contains("Internal Server Error"));
    }

    @Test
    public void profileShowsUserAndChangesPassword() throws Exception {
        String account = "AUTHPROF";
        newUser(account, "Secret1", null);
        Browser browser = new Browser();
        browser.signIn(account, "Secret1", false);
        browser.get("/fo/workspace");
        // The profile popup comes back inside a JSON string, hence the escaped quotes around the
        // account name.
        String popup = browser.post("/fo/workspace/profile");
        assertTrue(popup.contains("value=\\\"" + account + "\\\""));
        // The escapes are removed first so inputIds can read the ids of the password inputs;
        // command fills them in order with the old password, the new one and its confirmation.
        List<String> fields = inputIds(popup.replace("\\\"", "\""), "password");
        // The popup names its target panel in uTrgPnl; the same id forms the command and the panel
        // to refresh.
        Matcher panel = Pattern.compile("\"uTrgPnl\":\"([^\"]*)\"").matcher(popup);
        assertTrue(panel.find());
        // For a panel id p1 this gives req_cmd=p1-%3EchangePassword&req_rsh=p1, since URLEncoder
        // keeps '-' and encodes '>' as %3E.
        String command = "req_cmd=" + URLEncoder.encode(panel.group(1) + "->changePassword", StandardCharsets.UTF_8)
                + "&req_rsh=" + panel.group(1);
        assertTrue(browser.command(command, fields, "Secret1", "Newpass1", "Newpass2")
                .contains("New password not the same as confirmed password."));
        // With the right new and confirmed values, a wrong old password still fails the change.
        assertTrue(browser.command(command, fields, "Wrongold1", "Newpass1", "Newpass1")
                .contains("Password change failed."));
        assertTrue(browser.command(command, fields, "Secret1", "Newpass1", "Newpass1")
                .contains("Your password has been successfully changed."));
        // A fresh Browser signs in with the new password, so the change was stored and not kept in
        // the session.
        assertTrue(new Browser().signIn(account, "Newpass1", false).contains("\"/fo/workspace\""));
    }

    @Test
    public void switchRoleOffersOwnRolesAndChangesRole() throws Exception {
        B2CMasterModuleService master = getComponent("enterprise-b2c-master-moduleservice");
        String account = "AUTHSWITCH";
        // AUTHSWA is the user's own role, AUTHSWB is granted as a second user role, and AUTHSWC
        // exists but is never granted.
        Long userId = newUser(account, "Secret1", createRole("AUTHSWA", createDepartment("AUTHSWA")));
        master.createUserRole(userId, createRole("AUTHSWB", createDepartment("AUTHSWB")));
        createRole("AUTHSWC", createDepartment("AUTHSWC"));
        Browser browser = new Browser();
        browser.signIn(account, "Secret1", false);
        String html = browser.get("/fo/workspace");
        // The workspace offers only roles the user holds, so AUTHSWC must be absent.
        assertTrue(html.contains("AUTHSWA") && html.contains("AUTHSWB") && !html.contains("AUTHSWC"));
        // The current role sits in a hidden input; its id is the field name the switch posts.
        Matcher select = Pattern.compile("<input type=\"hidden\" id=\"([^\"]*)\" value=\"AUTHSWA\"/>").matcher(html);
        assertTrue(select.find());
        // send posts the form body "id=AUTHSWB", and the reply reloads the workspace.
        assertTrue(browser.send("/fo/workspace/switchRole", select.group(1) + "=AUTHSWB")
                .contains("\"loadDocument\":\"/fo/workspace\""));
        assertTrue(browser.get("/fo/workspace").contains("id=\"" + select.group(1) + "\" value=\"AUTHSWB\""));
        // A role the user does not hold is not taken.
        browser.send("/fo/workspace/switchRole", select.group(1) + "=AUTHSWC");
        // After asking for AUTHSWC the hidden input still holds AUTHSWB, so the switch was
        // ignored.
        assertTrue(browser.get("/fo/workspace").contains("id=\"" + select.group(1) + "\" value=\"AUTHSWB\""));
    }

    /**
     * The token for a peer's user, and the answers to unknown accounts that no page asks for.
     */
    @Test
    public void hubCreatesUserTokensAndRefusesUnknownAccounts() throws Exception {
        newUser("AUTHHUB", "Secret1", null);
        String token = "janus-peercreateusertoken-processor";
        // An ordinary account comes back with reserved false, unlike SYSTEM.
        String byName = hub(token, "\"accountNameOrEmail\":\"AUTHHUB\"");
        assertTrue(byName, byName.contains("\"accountName\":\"AUTHHUB\"") && byName.contains("\"reserved\":false"));
        // Each unknown account below is answered with a null body or an error text, checked
        // processor by processor.
        assertTrue(hub(token, "\"accountNameOrEmail\":\"NOSUCHUSER\"").contains("\"userDetails\":null"));
        assertTrue(hub("janus-peergetuserprofile-processor", "\"targetUserLoginId\":\"NOSUCHUSER\"")
                .contains("\"userProfile\":null"));
        assertTrue(hub("janus-peerchangepassword-processor", "\"accountName\":\"NOSUCHUSER\","
                + "\"newPassword\":\"Newpass1\",\"oldPassword\":\"Secret1\"").contains("Account is unknown."));
        assertTrue(hub("janus-peerresetuser-processor", "\"accountName\":\"NOSUCHUSER\",\"email\":\"x@test.local\","
                + "\"newPassword\":\"Newpass1\",\"confirmPassword\":\"Newpass1\"").contains("accountunknown"));
    }

    /** An onboarded user with the given password; the email is the account name at test.local. */
    private static Long newUser(String account, String password, Long roleId) throws Exception {
        // The password is stored one-way encrypted with the application's own cryptograph, so
        // signing in with the plain value passes.
        OneWayStringCryptograph cryptograph = getComponent("oneway-stringcryptograph");
        User user = new User();
        user.setAccountName(account);
        user.setFirstName("First");
        user.setLastName("Last");
        user.setEmail(account.toLowerCase() + "@test.local");
        user.setPassword(cryptograph.encrypt(password));
        user.setUserStatus(UserStatus.ONBOARDED);
        // roleId may be null, which leaves the user with no role.
        user.setRoleId(roleId);
        return frontOffice().create(user);
    }

    /** Posts a peer request to the hub's messaging endpoint; the reply with no blank after keys. */
    private static String hub(String processor, String fields) throws Exception {
        // For fields "cookieId":"X" the body is
        // {"target":"enterprise","source":"enterprise","cookieId":"X"}; the replace turns
        // "userDetails": null into "userDetails":null so the checks above can match.
        return postToHub("enterprise", processor, "{" + PEER + "," + fields + "}", false).replace("\": ", "\":");
    }
}
