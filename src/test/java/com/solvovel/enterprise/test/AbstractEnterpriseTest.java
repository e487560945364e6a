package com.solvovel.enterprise.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.session.SessionHandler;
import org.junit.BeforeClass;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilitiesImpl;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.SessionContext;
import com.tcdng.unify.core.Unify;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyComponentSettings;
import com.tcdng.unify.core.UnifyContainer;
import com.tcdng.unify.core.UnifyContainerConfig;
import com.tcdng.unify.core.UnifyContainerEnvironment;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.database.sql.SqlDataSourceImpl;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.TypeRepository;
import com.tcdng.unify.core.util.TypeUtils;
import com.tcdng.unify.core.util.UnifyConfigUtils;
import com.tcdng.unify.jetty.http.JettyEmbeddedWebServer;
import com.tcdng.unify.web.http.HttpUserSession;

/**
 * Starts the program once per test run, as the start command does, from conf/unify.xml, with
 * the application database in memory and the web server on a test port, and gives the tests the
 * ways a peer, a browser and the program itself reach it.
 */
public abstract class AbstractEnterpriseTest {

    protected static final int TEST_PORT = Integer.getInteger("enterprise.test.port", 18080);

    private static UnifyContainer container;

    @BeforeClass
    public static void startContainer() throws Exception {
        if (container == null) {
            File workingFolder = new File(System.getProperty("enterprise.test.work", "target/test-work"));
            workingFolder.mkdirs();
            TypeRepository tr = TypeUtils.getTypeRepositoryFromClasspath();
            UnifyContainerConfig.Builder uccb = UnifyContainerConfig.newBuilder();
            UnifyConfigUtils.readConfigFromTypeRepository(uccb, tr);
            UnifyConfigUtils.readConfigFromXml(uccb, new File("conf/unify.xml"), workingFolder.getAbsolutePath());
            uccb.deploymentMode(true);
            uccb.setProperty("application.toconsole", "false");
            uccb.setProperty("application.logger.toconsole", "false");
            override(uccb, "application-datasource", SqlDataSourceImpl.class, "connectionUrl",
                    "jdbc:hsqldb:mem:enterprise", "driver", "org.hsqldb.jdbcDriver", "appSchema", "PUBLIC",
                    "username", "SA", "password", "", "dialect", "hsqldb-dialect");
            override(uccb, "jetty-embeddedwebserver", JettyEmbeddedWebServer.class, "httpPort",
                    String.valueOf(TEST_PORT), "contextPath", "/");
            container = Unify.startup(new UnifyContainerEnvironment(tr, workingFolder.getAbsolutePath()),
                    uccb.build());
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends UnifyComponent> T getComponent(String name) throws Exception {
        return (T) container.getComponent(name);
    }

    /**
     * Posts a request to the hub's messaging endpoint, as the source service's peer posts it, and
     * returns the answer; an asynchronous request is only acknowledged.
     */
    protected static String postToHub(String source, String processor, String json, boolean async)
            throws Exception {
        HttpURLConnection conn = (HttpURLConnection) uri("/flowcentral/os/messaging").toURL().openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((source + "." + processor + ":x").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "test");
        conn.setRequestProperty("OS-Routing-Type", async ? "async" : "sync");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }

        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            String resp = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertFalse(resp, async && resp.replace(" ", "").contains("\"responseCode\":\""));
            return resp;
        }
    }

    /**
     * Sends a request bean from this service to a processor through the hub and reads the answer.
     */
    protected static <T> T send(String processor, Object req, Class<T> respClass) throws Exception {
        return DataUtils.fromJsonString(respClass,
                postToHub("enterprise", processor, DataUtils.asJsonString(req), false));
    }

    protected static URI uri(String path) {
        return URI.create("http://localhost:" + TEST_PORT + path);
    }

    /**
     * Opens a page; returns its document path and the page ID that its script sends with each
     * post (both null when the page sets up no document), and its HTML.
     */
    protected static String[] openPage(HttpClient client, String path) throws Exception {
        String html = client.send(HttpRequest.newBuilder(uri(path)).build(), HttpResponse.BodyHandlers.ofString())
                .body();
        Matcher matcher = Pattern.compile("ux.setupDocument\\(\"([^\"]*)\".*\"([^\"]*)\"\\);").matcher(html);
        return matcher.find() ? new String[] { matcher.group(1), matcher.group(2), html }
                : new String[] { null, null, html };
    }

    /**
     * Posts to a page's action as the page's script does; the answer with its slashes unescaped.
     */
    protected static String postToPage(HttpClient client, String pageId, String path, String contentType,
            byte[] body) throws Exception {
        return client.send(HttpRequest.newBuilder(uri(path)).header("Content-Type", contentType)
                .header("Unify-Pid", pageId).POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(),
                HttpResponse.BodyHandlers.ofString()).body().replace("\\/", "/");
    }

    protected static String postToPage(HttpClient client, String pageId, String path, String form)
            throws Exception {
        return postToPage(client, pageId, path, "application/x-www-form-urlencoded",
                form.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Signs the client in as SYSTEM on the sign in page, with the password of the start
     * configuration.
     */
    protected static void signInAsSystem(HttpClient client) throws Exception {
        String[] page = openPage(client, "/fo/signin");
        String form = formId(page[2]);
        assertTrue(postToPage(client, page[1], page[0] + "/signIn", "req_doc=" + page[0] + "&" + form
                + ".c0=SYSTEM&" + form + ".c1=" + URLEncoder.encode(systemPassword(), StandardCharsets.UTF_8)
                + "&" + form + ".c2=false").contains("\"loadDocument\":\"/fo/workspace\""));
    }

    protected static String systemPassword() throws Exception {
        return Unify.getSetting(String.class, "application.b2c.system.password");
    }

    /**
     * The ID of the first form in the page, whose fields are that ID with .c0, .c1 and on.
     */
    protected static String formId(String html) {
        Matcher matcher = Pattern.compile("id=\"(p\\d+)\\.c0\"").matcher(html);
        assertTrue(html, matcher.find());
        return matcher.group(1);
    }

    /**
     * The IDs of the inputs of the type, in page order, in a page or in an answer that escapes
     * its quotes.
     */
    protected static List<String> inputIds(String html, String type) {
        Matcher matcher = Pattern.compile("type=\\\\?\"" + type + "\\\\?\" id=\\\\?\"([^\"\\\\]+)").matcher(html);
        List<String> ids = new ArrayList<String>();
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }

        return ids;
    }

    /** The id of the first element whose markup follows the id with the given text. */
    protected static String field(String html, String after) {
        Matcher matcher = Pattern.compile("id=\\\\?\"(p\\d+)\\\\?\"\\s*" + after).matcher(html);
        assertTrue(after, matcher.find());
        return matcher.group(1);
    }

    /**
     * Waits up to a minute for what periodic and queued work brings about.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 240 && !condition.call(); i++) {
            Thread.sleep(250);
        }

        assertTrue(condition.call());
    }

    /**
     * Runs the call with the hub set not local, at the URL given as SV001, as a front office sees a
     * hub that is another program.
     */
    protected static <T> T withRemoteHub(String url, Callable<T> call) throws Exception {
        PlatformUtilities platformUtilities = getComponent("platform-utilities");
        Field field = PlatformUtilitiesImpl.class.getDeclaredField("osInfo");
        field.setAccessible(true);
        OSInfo osInfo = (OSInfo) field.get(platformUtilities);
        String hubUrl = platformUtilities.getSystemVariable(String.class, "SV001");
        field.set(platformUtilities, new OSInfo(osInfo.getServiceId(), osInfo.getServiceVersion(),
                osInfo.getVendorName(), osInfo.getVendorDomain(), "otherhub", false));
        platformUtilities.setSystemVariable("SV001", url);
        try {
            return call.call();
        } finally {
            field.set(platformUtilities, osInfo);
            platformUtilities.setSystemVariable("SV001", hubUrl);
        }
    }

    protected static Database db() throws Exception {
        return getComponent(ApplicationComponents.APPLICATION_DATABASE);
    }

    protected static <T> T inTransaction(Callable<T> callable) throws Exception {
        DatabaseTransactionManager tm = getComponent(ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        try {
            return callable.call();
        } finally {
            tm.endTransaction();
        }
    }

    /**
     * Creates a row straight in the application database.
     */
    protected static Long create(Entity inst) throws Exception {
        return (Long) inTransaction(() -> db().create(inst));
    }

    protected static <T extends Entity> T find(Query<T> query) throws Exception {
        return inTransaction(() -> db().find(query));
    }

    /**
     * Creates an active department through the front office, as its pages do.
     */
    protected static Long createDepartment(String code) throws Exception {
        Department department = new Department();
        department.setCode(code);
        department.setName("Department " + code);
        department.setStatus(RecordStatus.ACTIVE);
        return frontOffice().create(department);
    }

    protected static Long createRole(String code, Long departmentId) throws Exception {
        Role role = new Role();
        role.setCode(code);
        role.setName("Role " + code);
        role.setDepartmentId(departmentId);
        role.setBranchPrivilege(BranchPrivilegeType.USER_BRANCH);
        role.setDepartmentPrivilege(DepartmentPrivilegeType.USER_DEPARTMENT);
        role.setStatus(RecordStatus.ACTIVE);
        return frontOffice().create(role);
    }

    protected static Long createBranch(String code) throws Exception {
        Branch branch = new Branch();
        branch.setCode(code);
        branch.setSortCode(code + "S");
        branch.setName("Branch " + code);
        branch.setStatus(RecordStatus.ACTIVE);
        return frontOffice().create(branch);
    }

    protected static B2CApplicationModuleService frontOffice() throws Exception {
        return getComponent("b2c-application-moduleservice");
    }

    /**
     * An HTTP client with its own session: it opens pages and posts to the actions of the page last
     * opened, as the page scripts do.
     */
    public static class Browser {

        public final CookieManager cookies = new CookieManager();

        public final HttpClient client = HttpClient.newBuilder().cookieHandler(cookies).build();

        private String html = "";

        private String document = "";

        private String pageId = "";

        public static Browser system() throws Exception {
            Browser browser = new Browser();
            signInAsSystem(browser.client);
            return browser;
        }

        public String get(String path) throws Exception {
            String[] page = openPage(client, path);
            if (page[0] != null) {
                document = page[0];
                pageId = page[1];
            }

            return html = page[2];
        }

        public String signIn(String account, String password, boolean staySignedIn) throws Exception {
            get("/fo/signin");
            return post("/fo/signin/signIn", account, password, String.valueOf(staySignedIn));
        }

        /** Posts the page's text, password and checkbox fields, in page order, with the values given; null skips one. */
        public String post(String path, String... values) throws Exception {
            return send(path, params(inputIds(html, "(?:text|password|checkbox)"), values));
        }

        /** Opens a form page and posts the form's fields, in the form's order, to the action; null skips one. */
        public String form(String path, String action, String... values) throws Exception {
            String form = formId(get(path));
            List<String> fields = new ArrayList<String>();
            for (int i = 0; i < values.length; i++) {
                fields.add(form + ".c" + i);
            }

            return send(document + "/" + action, params(fields, values));
        }

        /** Posts a panel command with the fields given. */
        public String command(String command, List<String> fields, String... values) throws Exception {
            return send(document + "/command", command + params(fields, values));
        }

        /** Uploads a CSV file through the item's upload page. */
        public String upload(String itemPath, String csv, boolean hasHeader) throws Exception {
            String form = formId(get(itemPath + "/upload"));
            String boundary = "APT" + System.nanoTime();
            String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"req_doc\"\r\n\r\n" + document
                    + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + form + ".c1\"\r\n\r\n"
                    + hasHeader + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + form
                    + ".c0\"; filename=\"items.csv\"\r\nContent-Type: text/csv\r\n\r\n" + csv + "\r\n--" + boundary
                    + "--\r\n";
            return send(document + "/save", body, "multipart/form-data; boundary=" + boundary);
        }

        /** Searches the item search page with the filter. */
        public String search(String itemPath, String filter) throws Exception {
            return send(itemPath + "/search", field(get(itemPath), "class=\"ui-text\" placeholder") + "=" + filter);
        }

        /** Posts the form parameters, after the page's document, to an action of the page last opened. */
        public String send(String path, String params) throws Exception {
            return send(path, "req_doc=" + document + params.replaceFirst("^(?=[^&])", "&"),
                    "application/x-www-form-urlencoded");
        }

        public String send(String path, String body, String contentType) throws Exception {
            String resp = postToPage(client, pageId, path, contentType, body.getBytes(StandardCharsets.UTF_8));
            assertFalse(resp, resp.contains("Internal Server Error"));
            return resp;
        }

        public String cookie(String prefix) {
            for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
                if (cookie.getName().startsWith(prefix)) {
                    return cookie.getName() + "=" + cookie.getValue();
                }
            }

            return null;
        }

        /** The session context that the program keeps for this client's HTTP session. */
        public SessionContext session() throws Exception {
            if (cookies.getCookieStore().getCookies().isEmpty()) {
                get("/fo/welcome");
            }

            Field field = getComponent("jetty-embeddedwebserver").getClass().getDeclaredField("httpServer");
            field.setAccessible(true);
            SessionHandler handler = ((Server) field.get(getComponent("jetty-embeddedwebserver")))
                    .getChildHandlerByClass(SessionHandler.class);
            HttpCookie cookie = cookies.getCookieStore().getCookies().get(0);
            return ((HttpUserSession) handler.getSession(cookie.getValue().replaceFirst("\\.[^.]*$", ""))
                    .getAttribute("USER_SESSION")).getSessionContext();
        }

        private static String params(List<String> fields, String... values) {
            StringBuilder params = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    params.append('&').append(fields.get(i)).append('=')
                            .append(URLEncoder.encode(values[i], StandardCharsets.UTF_8));
                }
            }

            return params.toString();
        }
    }

    private static void override(UnifyContainerConfig.Builder uccb, String name,
            Class<? extends UnifyComponent> type, String... properties) throws Exception {
        UnifyComponentSettings.Builder usb = new UnifyComponentSettings.Builder(
                UnifyConfigUtils.readComponentSettings(type));
        for (int i = 0; i < properties.length; i += 2) {
            usb.setProperty(properties[i], properties[i + 1]);
        }

        uccb.addComponentConfig(name, name, type, true, true, usb.build());
    }
}
