package com.solvovel.enterprise.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.core.Unify;

/**
 * User photo upload through storage, on the user form page as a browser posts it.
 */
public class UserPhotoTest extends AbstractEnterpriseTest {

    private static final String USER_FORM = "/fo/management/administration/users/edit";

    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    /** The page ID that the last page opened gave its script, which sends it with each post. */
    private String pid;

    @Test
    public void photoUploadedOnUserFormIsStoredKeptByUserAndShownBack() throws Exception {
        final String code = "PH" + System.nanoTime() % 100000;
        final Long roleId = createRole(code);
        final Long branchId = createBranch(code);
        final byte[] photo = new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R' };

        // Sign in as the first user, with the password from the start configuration
        String page = get("/fo/signin");
        String form = find(page, "id=\"(p\\d+)\\.c0\"");
        post("/fo/signin/signIn", form + ".c0=SYSTEM&" + form + ".c1="
                + Unify.getSetting(String.class, "application.b2c.system.password") + "&req_doc=%2Ffo%2Fsignin");

        // Choose the photo on the new user form
        page = get(USER_FORM);
        Matcher matcher = Pattern.compile("\"pId\":\"([^\"]+)\",\"pCmdURL\":\"[^\"]*\",\"pContId\":\"[^\"]*\","
                + "\"pFileId\":\"([^\"]+)\"").matcher(page);
        assertTrue(page, matcher.find());
        String refresh = upload(matcher.group(1) + "->autoRefresh", matcher.group(2), photo).replace("\\/", "/");
        String imageUrl = find(refresh, "(/resource/scope\\?[^\"\\\\]+)");
        assertArrayEquals(photo, client.send(HttpRequest.newBuilder(uri(imageUrl)).header("Referer",
                uri(USER_FORM).toString()).build(), HttpResponse.BodyHandlers.ofByteArray()).body());

        // Create the user
        form = find(page, "id=\"(p\\d+)\\.c0\"");
        post(USER_FORM + "/create", form + ".c0=" + code + "&" + form + ".c1=Photo&" + form + ".c2=Owner&" + form
                + ".c5=" + code.toLowerCase() + "%40localhost.test&" + form + ".c6=" + roleId + "&" + form + ".c7="
                + branchId + "&req_doc=" + URLEncoder.encode(USER_FORM, StandardCharsets.UTF_8));

        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        String photoFileId = fo.getUserProfileInfo(code).get().getPhotoFileId();
        assertNotNull(photoFileId);
        PlatformUtilities platform = getComponent("platform-utilities");
        assertArrayEquals(photo, platform.receiveUploadedFileFromHub(photoFileId).getData());
    }

    private Long createRole(String code) throws Exception {
        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        Department department = new Department();
        department.setCode(code);
        department.setName(code);
        department.setStatus(RecordStatus.ACTIVE);
        Role role = new Role();
        role.setCode(code);
        role.setName(code);
        role.setStatus(RecordStatus.ACTIVE);
        role.setDepartmentId(fo.create(department));
        role.setBranchPrivilege(BranchPrivilegeType.USER_BRANCH);
        role.setDepartmentPrivilege(DepartmentPrivilegeType.USER_DEPARTMENT);
        return fo.create(role);
    }

    private Long createBranch(String code) throws Exception {
        B2CApplicationModuleService fo = getComponent("b2c-application-moduleservice");
        Branch branch = new Branch();
        branch.setCode(code);
        branch.setName(code);
        branch.setSortCode(code);
        branch.setStatus(RecordStatus.ACTIVE);
        return fo.create(branch);
    }

    private String upload(String command, String fileControlId, byte[] data) throws Exception {
        final String boundary = "----photo" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"req_doc\"\r\n\r\n" + USER_FORM
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"req_cmd\"\r\n\r\n" + command
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileControlId
                + "\"; filename=\"photo.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(data);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return client.send(HttpRequest.newBuilder(uri(USER_FORM + "/command"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary).header("Unify-Pid", pid)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    private String get(String path) throws Exception {
        String page = client.send(HttpRequest.newBuilder(uri(path)).build(), HttpResponse.BodyHandlers.ofString())
                .body();
        pid = find(page, "ux.setupDocument\\([^)]*,\\s*\"([^\"]+)\"\\)");
        return page;
    }

    private String post(String path, String form) throws Exception {
        return client.send(HttpRequest.newBuilder(uri(path))
                .header("Content-Type", "application/x-www-form-urlencoded").header("Unify-Pid", pid)
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString())
                .body();
    }

    private static URI uri(String path) {
        return URI.create("http://localhost:" + TEST_PORT + path);
    }

    private static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        assertTrue(text, matcher.find());
        return matcher.group(1);
    }
}
