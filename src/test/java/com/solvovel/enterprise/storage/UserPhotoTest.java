/*
 * Signs an HttpClient that keeps cookies in as SYSTEM, then opens the new-user form. It uploads a
 * small image through the file widget's autoRefresh command in a multipart body built by hand, and
 * fetches the preview back from the resource URL in the answer. It then creates the user on the
 * same page and session. Finally it checks that the user's profile holds a photo file ID whose
 * stored bytes equal the upload.
 */
package com.solvovel.enterprise.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;

/**
 * User photo upload through storage, on the user form page as a browser posts it.
 */
public class UserPhotoTest extends AbstractEnterpriseTest {

    private static final String USER_FORM = "/fo/management/administration/users/edit";

    @Test
    public void photoUploadedOnUserFormIsStoredKeptByUserAndShownBack() throws Exception {
        // The code is "PH" plus nanoTime mod 100000; nanoTime 123456789 gives PH56789. It names
        // the department, role, branch and account.
        final String code = "PH" + System.nanoTime() % 100000;
        final Long roleId = createRole(code, createDepartment(code));
        final Long branchId = createBranch(code);
        final byte[] photo = new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R' };
        // The CookieManager keeps the session cookie, so sign-in, upload and create all share one
        // session.
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        signInAsSystem(client);

        // Choose the photo on the new user form
        String[] page = openPage(client, USER_FORM);
        // The pattern captures the file widget's ID and the ID of its file input, in the order the
        // widget's script lists them.
        Matcher matcher = Pattern.compile("\"pId\":\"([^\"]+)\",\"pCmdURL\":\"[^\"]*\",\"pContId\":\"[^\"]*\","
                + "\"pFileId\":\"([^\"]+)\"").matcher(page[2]);
        assertTrue(page[2], matcher.find());
        // The parts are the document, the command "<widget>->autoRefresh" and the file itself,
        // named by the file input's ID.
        final String boundary = "----photo" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"req_doc\"\r\n\r\n" + USER_FORM
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"req_cmd\"\r\n\r\n"
                + matcher.group(1) + "->autoRefresh\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\""
                + matcher.group(2) + "\"; filename=\"photo.png\"\r\nContent-Type: image/png\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
        body.write(photo);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The multipart post uses the page ID from openPage, as the page script would.
        String refresh = postToPage(client, page[1], USER_FORM + "/command",
                "multipart/form-data; boundary=" + boundary, body.toByteArray());
        // postToPage has already turned \/ into /, so the URL ends at the next quote or backslash.
        Matcher image = Pattern.compile("(/resource/scope\\?[^\"\\\\]+)").matcher(refresh);
        assertTrue(refresh, image.find());
        // The preview is fetched with the form page as Referer, and it must return the uploaded
        // bytes.
        assertArrayEquals(photo, client.send(HttpRequest.newBuilder(uri(image.group(1))).header("Referer",
                uri(USER_FORM).toString()).build(), HttpResponse.BodyHandlers.ofByteArray()).body());

        // Create the user
        String form = formId(page[2]);
        // c0 is the account name, c1 and c2 are the names, c5 is the email with @ sent as %40, c6
        // is the role and c7 the branch. c3 and c4 are left out.
        postToPage(client, page[1], USER_FORM + "/create", form + ".c0=" + code + "&" + form + ".c1=Photo&" + form
                + ".c2=Owner&" + form + ".c5=" + code.toLowerCase() + "%40localhost.test&" + form + ".c6=" + roleId
                + "&" + form + ".c7=" + branchId + "&req_doc=" + URLEncoder.encode(USER_FORM, StandardCharsets.UTF_8));

        // get() on the profile lookup throws if no profile exists for the account, so a failed
        // create shows here.
        String photoFileId = frontOffice().getUserProfileInfo(code).get().getPhotoFileId();
        assertNotNull(photoFileId);
        PlatformUtilities platform = getComponent("platform-utilities");
        // The stored file is read back by the photo file ID and must equal the uploaded bytes.
        assertArrayEquals(photo, platform.receiveUploadedFileFromHub(photoFileId).getData());
    }
}
