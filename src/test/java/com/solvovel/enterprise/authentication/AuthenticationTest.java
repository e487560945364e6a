package com.solvovel.enterprise.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.core.Unify;
import com.tcdng.unify.core.security.OneWayStringCryptograph;

/**
 * Front-office sign in, stay signed in, forgot and reset password, sign out, switch role, user
 * profile and change password, through the pages and through the hub's peer processors.
 */
public class AuthenticationTest extends AbstractEnterpriseTest {

    private static final String PEER = "\"target\":\"enterprise\",\"source\":\"enterprise\"";

    @Test
    public void systemSignsInOnFreshStartWithConfiguredPassword() throws Exception {
        Browser browser = new Browser();
        assertTrue(browser.get("/fo/welcome").contains(">Sign In</button>"));
        assertTrue(browser.post("/fo/welcome/signIn").contains("\"loadDocument\":\"/fo/signin\""));
        assertTrue(browser.signIn("SYSTEM", "wrongpassword", false)
                .contains("Invalid account name, email or password."));
        assertTrue(browser.signIn("NOSUCHUSER", systemPassword(), false).contains("Invalid account name"));
        assertTrue(browser.signIn("SYSTEM", systemPassword(), false).contains("\"loadDocument\":\"/fo/workspace\""));
        assertTrue(browser.get("/fo/management/administration/users").contains("Manage users."));

        String resp = login("SYSTEM", systemPassword());
        assertTrue(resp, resp.contains("\"id\":-1") && resp.contains("\"reserved\":true"));
    }

    @Test
    public void staySignedInCookieSignsInNewSessionUntilSignOut() throws Exception {
        String account = "AUTHSTAY";
        newUser(account, "Secret1", null);
        Browser browser = new Browser();
        browser.signIn(account, "Secret1", true);
        String cookie = browser.cookie("NS_");
        Browser later = new Browser();
        later.cookies.getCookieStore().add(URI.create("http://localhost:" + TEST_PORT),
                HttpCookie.parse("Set-Cookie: " + cookie + "; Path=/").get(0));
        assertTrue(later.get("/fo/workspace").contains(">Sign Out</button>"));
        // The cookie set again on the sign in from it keeps the long session.
        assertEquals(cookie, later.cookie("NS_"));

        assertTrue(later.post("/fo/workspace/signOut").contains("\"loadDocument\":\"/fo/welcome\""));
        assertTrue(later.get("/fo/workspace").contains("Unauthorized"));
        assertTrue(new Browser().get("/fo/workspace").contains("Unauthorized"));
        String id = cookie.substring(cookie.indexOf('=') + 1);
        assertTrue(hub("janus-peerusertokenbycookie-processor", "\"cookieId\":\"" + id + "\"")
                .contains("\"userDetails\":null"));
    }

    @Test
    public void forgotAndResetPassword() throws Exception {
        String account = "AUTHRESET";
        Long userId = newUser(account, "Secret1", null);
        Browser browser = new Browser();
        browser.get("/fo/forgotpassword");
        assertTrue(browser.post("/fo/forgotpassword/resetPassword", "NOSUCHUSER")
                .contains("No account with this Account Name or Email exists."));
        assertTrue(browser.post("/fo/forgotpassword/resetPassword", account)
                .contains("\"loadDocument\":\"/fo/signin\""));
        assertTrue(browser.get("/fo/signin").contains("A password reset link has been sent"));
        assertTrue(browser.signIn(account, "Secret1", false).contains("Invalid account name"));

        browser.get("/fo/resetpassword?itemId=" + userId);
        assertTrue(browser.post("/fo/resetpassword/resetPassword", null, null, "Newpass1", "Newpass2")
                .contains("The confirmation is not the same as the new password."));
        assertTrue(browser.post("/fo/resetpassword/resetPassword", null, null, "Newpass1", "Newpass1")
                .contains("\"loadDocument\":\"/fo/signin\""));
        assertTrue(browser.signIn(account, "Newpass1", false).contains("\"/fo/workspace\""));

        // Not awaiting a reset any more, and an unknown reset link shows no account.
        assertTrue(hub("janus-peerresetuser-processor", "\"accountName\":\"" + account + "\",\"email\":\""
                + account.toLowerCase() + "@test.local\",\"newPassword\":\"Other11\",\"confirmPassword\":\"Other11\"")
                .contains("noawaitingreset"));
        assertFalse(new Browser().get("/fo/resetpassword?itemId=987654321").contains("Internal Server Error"));
    }

    @Test
    public void profileShowsUserAndChangesPassword() throws Exception {
        String account = "AUTHPROF";
        newUser(account, "Secret1", null);
        Browser browser = new Browser();
        browser.signIn(account, "Secret1", false);
        browser.get("/fo/workspace");
        String popup = browser.post("/fo/workspace/profile");
        assertTrue(popup.contains("value=\\\"" + account + "\\\""));
        List<String> fields = inputIds(popup.replace("\\\"", "\""), "password");
        Matcher panel = Pattern.compile("\"uTrgPnl\":\"([^\"]*)\"").matcher(popup);
        assertTrue(panel.find());
        String command = "req_cmd=" + URLEncoder.encode(panel.group(1) + "->changePassword", StandardCharsets.UTF_8)
                + "&req_rsh=" + panel.group(1);
        assertTrue(browser.command(command, fields, "Secret1", "Newpass1", "Newpass2")
                .contains("New password not the same as confirmed password."));
        assertTrue(browser.command(command, fields, "Wrongold1", "Newpass1", "Newpass1")
                .contains("Password change failed."));
        assertTrue(browser.command(command, fields, "Secret1", "Newpass1", "Newpass1")
                .contains("Your password has been successfully changed."));
        assertTrue(new Browser().signIn(account, "Newpass1", false).contains("\"/fo/workspace\""));
    }

    @Test
    public void switchRoleOffersOwnRolesAndChangesRole() throws Exception {
        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        B2CMasterModuleService master = getComponent("enterprise-b2c-master-moduleservice");
        String account = "AUTHSWITCH";
        Long userId = newUser(account, "Secret1", newRole(fo, "AUTHSWA"));
        master.createUserRole(userId, newRole(fo, "AUTHSWB"));
        newRole(fo, "AUTHSWC");
        Browser browser = new Browser();
        browser.signIn(account, "Secret1", false);
        String html = browser.get("/fo/workspace");
        assertTrue(html.contains("AUTHSWA") && html.contains("AUTHSWB") && !html.contains("AUTHSWC"));
        Matcher select = Pattern.compile("<input type=\"hidden\" id=\"([^\"]*)\" value=\"AUTHSWA\"/>").matcher(html);
        assertTrue(select.find());
        assertTrue(browser.postForm("/fo/workspace/switchRole", select.group(1) + "=AUTHSWB")
                .contains("\"loadDocument\":\"/fo/workspace\""));
        assertTrue(browser.get("/fo/workspace").contains("id=\"" + select.group(1) + "\" value=\"AUTHSWB\""));
    }

    @Test
    public void hubChecksCredentialsAndCreatesTokens() throws Exception {
        newUser("AUTHHUB", "Secret1", null);
        String byName = login("AUTHHUB", "Secret1");
        assertTrue(byName, byName.contains("\"accountName\":\"AUTHHUB\"") && byName.contains("\"reserved\":false"));
        assertTrue(login("authhub@test.local", "Secret1").contains("AUTHHUB"));
        assertTrue(login("AUTHHUB", "Secret2").contains("\"userDetails\":null"));
        String token = "janus-peercreateusertoken-processor";
        assertTrue(hub(token, "\"accountNameOrEmail\":\"AUTHHUB\"").contains("AUTHHUB"));
        assertTrue(hub(token, "\"accountNameOrEmail\":\"NOSUCHUSER\"").contains("\"userDetails\":null"));
    }

    @Test
    public void hubKeepsLongSessionCookies() throws Exception {
        newUser("AUTHCOOKIE", "Secret1", null);
        String cookie = "\"cookieId\":\"AUTHCOOKIE-1\"";
        assertTrue(hub("janus-peercreatelongsessioncookie-processor", "\"userLoginId\":\"AUTHCOOKIE\"," + cookie)
                .contains("\"createPass\":true"));
        assertTrue(hub("janus-peerusertokenbycookie-processor", cookie).contains("AUTHCOOKIE"));
        assertTrue(hub("janus-peerdeletesessioncookie-processor", cookie).contains("\"deletePass\":true"));
        assertTrue(hub("janus-peerusertokenbycookie-processor", cookie).contains("\"userDetails\":null"));
        assertTrue(hub("janus-peerdeletesessioncookie-processor", cookie).contains("\"deletePass\":false"));
    }

    @Test
    public void hubGivesUserDetailsAndProfile() throws Exception {
        Long userId = newUser("AUTHDETAIL", "Secret1", null);
        assertTrue(hub("janus-peergetuserdetails-processor", "\"peerUserId\":\"" + userId + "\"")
                .contains("\"email\":\"authdetail@test.local\""));
        assertTrue(hub("janus-peergetuserdetails-processor", "\"peerUserId\":\"987654321\"")
                .contains("\"userDetails\":null"));
        String profile = hub("janus-peergetuserprofile-processor", "\"targetUserLoginId\":\"AUTHDETAIL\"");
        assertTrue(profile, profile.contains("\"firstName\":\"First\"")
                && profile.contains("\"userStatusDesc\":\"Onboarded\""));
        assertTrue(hub("janus-peergetuserprofile-processor", "\"targetUserLoginId\":\"NOSUCHUSER\"")
                .contains("\"userProfile\":null"));
    }

    @Test
    public void hubChangesPasswordOnlyWithOldPassword() throws Exception {
        newUser("AUTHCHANGE", "Secret1", null);
        String change = "janus-peerchangepassword-processor";
        String newPassword = "\"newPassword\":\"Newpass1\",";
        assertTrue(hub(change, "\"accountName\":\"AUTHCHANGE\"," + newPassword + "\"oldPassword\":\"Bad111\"")
                .contains("Invalid old password."));
        assertTrue(hub(change, "\"accountName\":\"NOSUCHUSER\"," + newPassword + "\"oldPassword\":\"Secret1\"")
                .contains("Account is unknown."));
        assertTrue(hub(change, "\"accountName\":\"AUTHCHANGE\"," + newPassword + "\"oldPassword\":\"Secret1\"")
                .contains("\"message\":null"));
        assertTrue(login("AUTHCHANGE", "Newpass1").contains("AUTHCHANGE"));
    }

    @Test
    public void hubInitiatesAndCompletesReset() throws Exception {
        newUser("AUTHHUBRESET", "Secret1", null);
        String initiate = "janus-peerinitiateresetuser-processor";
        assertTrue(hub(initiate, "\"accountNameOrEmail\":\"NOSUCHUSER\"").contains("\"initiatePass\":false"));
        assertTrue(hub(initiate, "\"accountNameOrEmail\":\"authhubreset@test.local\"")
                .contains("\"initiatePass\":true"));
        assertTrue(login("AUTHHUBRESET", "Secret1").contains("\"userDetails\":null"));
        String reset = "janus-peerresetuser-processor";
        String email = ",\"email\":\"authhubreset@test.local\",\"newPassword\":\"Newpass1\",";
        assertTrue(hub(reset, "\"accountName\":\"AUTHHUBRESET\"" + email + "\"confirmPassword\":\"Newpass2\"")
                .contains("confirmationnotsame"));
        assertTrue(hub(reset, "\"accountName\":\"NOSUCHUSER\"" + email + "\"confirmPassword\":\"Newpass1\"")
                .contains("accountunknown"));
        assertTrue(hub(reset, "\"accountName\":\"AUTHHUBRESET\"" + email + "\"confirmPassword\":\"Newpass1\"")
                .contains("\"message\":null"));
        assertTrue(login("AUTHHUBRESET", "Newpass1").contains("AUTHHUBRESET"));
    }

    private static String login(String accountNameOrEmail, String password) throws Exception {
        return hub("janus-peerloginuser-processor",
                "\"accountNameOrEmail\":\"" + accountNameOrEmail + "\",\"password\":\"" + password + "\"");
    }

    private static String systemPassword() throws Exception {
        return Unify.getSetting(String.class, "application.b2c.system.password");
    }

    /** An onboarded user with the given password; the email is the account name at test.local. */
    private static Long newUser(String account, String password, Long roleId) throws Exception {
        OneWayStringCryptograph cryptograph = getComponent("oneway-stringcryptograph");
        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        User user = new User();
        user.setAccountName(account);
        user.setFirstName("First");
        user.setLastName("Last");
        user.setEmail(account.toLowerCase() + "@test.local");
        user.setPassword(cryptograph.encrypt(password));
        user.setUserStatus(UserStatus.ONBOARDED);
        user.setRoleId(roleId);
        return fo.create(user);
    }

    private static Long newRole(B2CApplicationModuleService fo, String code) throws Exception {
        Department department = new Department();
        department.setCode(code);
        department.setName("Department " + code);
        department.setStatus(RecordStatus.ACTIVE);
        Role role = new Role();
        role.setDepartmentId(fo.create(department));
        role.setBranchPrivilege(BranchPrivilegeType.USER_BRANCH);
        role.setDepartmentPrivilege(DepartmentPrivilegeType.USER_DEPARTMENT);
        role.setCode(code);
        role.setName("Role " + code);
        role.setStatus(RecordStatus.ACTIVE);
        return fo.create(role);
    }

    private static List<String> inputIds(String html, String type) {
        List<String> ids = new ArrayList<String>();
        Matcher matcher = Pattern.compile("<input type=\"" + type + "\" id=\"([^\"]*)\"").matcher(html);
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }

        return ids;
    }

    /** Posts a peer request to the hub's messaging endpoint; the reply with no blank after keys. */
    private static String hub(String processor, String fields) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(
                "http://localhost:" + TEST_PORT + "/flowcentral/os/messaging").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString(("enterprise." + processor + ":x").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "test");
        conn.setRequestProperty("OS-Routing-Type", "sync");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("{" + PEER + "," + fields + "}").getBytes(StandardCharsets.UTF_8));
        }

        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\": ", "\":");
        }
    }

    /** An HTTP client with its own session, posting as the page scripts do. */
    private static class Browser {

        private final CookieManager cookies = new CookieManager();

        private final HttpClient client = HttpClient.newBuilder().cookieHandler(cookies).build();

        private String html = "";

        private String pageId = "";

        private String document = "";

        String signIn(String account, String password, boolean staySignedIn) throws Exception {
            get("/fo/signin");
            return post("/fo/signin/signIn", account, password, String.valueOf(staySignedIn));
        }

        String cookie(String prefix) {
            for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
                if (cookie.getName().startsWith(prefix)) {
                    return cookie.getName() + "=" + cookie.getValue();
                }
            }

            return null;
        }

        String get(String path) throws Exception {
            html = client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + TEST_PORT + path)).build(),
                    HttpResponse.BodyHandlers.ofString()).body();
            Matcher matcher = Pattern.compile("ux.setupDocument\\(\"([^\"]*)\".*\"([^\"]*)\"\\);").matcher(html);
            if (matcher.find()) {
                document = matcher.group(1);
                pageId = matcher.group(2);
            }

            return html;
        }

        /** Posts the page's form fields, in page order, with the values given; null skips one. */
        String post(String path, String... values) throws Exception {
            List<String> fields = inputIds(html, "(?:text|password|checkbox)");
            StringBuilder form = new StringBuilder("req_doc=").append(document);
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    form.append('&').append(fields.get(i)).append('=')
                            .append(URLEncoder.encode(values[i], StandardCharsets.UTF_8));
                }
            }

            return send(path, form.toString());
        }

        String post(String path) throws Exception {
            return send(path, "req_doc=" + document);
        }

        String postForm(String path, String form) throws Exception {
            return send(path, "req_doc=" + document + "&" + form);
        }

        String command(String command, List<String> fields, String... values) throws Exception {
            StringBuilder form = new StringBuilder(command);
            for (int i = 0; i < values.length; i++) {
                form.append('&').append(fields.get(i)).append('=').append(values[i]);
            }

            return send(document + "/command", "req_doc=" + document + "&" + form);
        }

        private String send(String path, String form) throws Exception {
            return client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + TEST_PORT + path))
                    .header("Content-Type", "application/x-www-form-urlencoded").header("Unify-Pid", pageId)
                    .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString())
                    .body().replace("\\/", "/");
        }
    }
}
