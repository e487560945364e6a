/*
 * Implements the platform utilities: role-based authorization, data scoping by branch and
 * department, and synchronous and asynchronous messaging and file transfer with an integration
 * hub. Authorization reads a per-role cache of privilege definitions that is built from database
 * queries on first use. setPrivilegeChange marks roles in a concurrent set, and the next lookup of
 * a marked role removes the mark and rebuilds that role's entry. Every synchronous hub call
 * follows the same steps: read the endpoint and the encrypted password system variables, build
 * Basic authorization and OS-* headers, then hand off to a local controller when the hub is local
 * or POST to the endpoint. onInitialize builds osInfo from container settings, and the hub and
 * logging paths dereference it, so it must run before any of them.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.b2c.shared.data.RolePrivilegeDef;
import com.solvovel.enterprise.b2c.shared.data.SystemVariableDef;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeCategoryQuery;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeQuery;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemMenuQuery;
import com.solvovel.enterprise.b2c.shared.util.SharedCommonUtils;
import com.solvovel.enterprise.data.common.ping.PingMessagingReq;
import com.solvovel.enterprise.data.common.ping.PingMessagingResp;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.solvovel.flowcentral.messaging.os.data.local.OSDownloadLocalController;
import com.solvovel.flowcentral.messaging.os.data.local.OSMessagingLocalController;
import com.solvovel.flowcentral.messaging.os.data.local.OSUploadLocalController;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Broadcast;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.constant.MimeType;
import com.tcdng.unify.core.constant.PrintFormat;
import com.tcdng.unify.core.criterion.Amongst;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.StaleableFactoryMap;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.security.TwoWayStringCryptograph;
import com.tcdng.unify.core.system.SequenceNumberService;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.EncodingUtils;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.core.util.PostResp;
import com.tcdng.unify.core.util.RandomUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.util.ContentDisposition;
import com.tcdng.unify.web.util.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default implementation of platform utilities service.
 * 
 */
@Transactional
@Component("platform-utilities")
public class PlatformUtilitiesImpl extends AbstractB2CSharedModuleService implements PlatformUtilities {

    private static final String FLOWCENTRAL_APPLICATION_OS_APPID = "flowcentral.application.os.appid";

    private static final String FLOWCENTRAL_APPLICATION_OS_VENDORNAME = "flowcentral.application.os.vendorname";

    private static final String FLOWCENTRAL_APPLICATION_OS_VENDORDOMAIN = "flowcentral.application.os.vendordomain";

    private static final String FLOWCENTRAL_APPLICATION_OS_DEBUGGING = "flowcentral.application.os.debugging";

    /**
     * getAuthorization prepends this prefix and isBasicAuthorization checks for it; the trailing
     * space separates the scheme from the encoded credentials.
     */
    private static final String BASIC_AUTH_PREFIX = "Basic ";

    /**
     * Cache of privilege definitions keyed by role code. An entry is created on the first get for
     * a role and rebuilt when that role has been marked in pendingUpdate.
     */
    private final FactoryMap<String, RolePrivilegeDef> rolePrivileges;

    @Configurable
    private SequenceNumberService sequenceNumberService;

    @Configurable
    private TwoWayStringCryptograph cryptograph;

    @Configurable
    private B2CSharedModuleService b2cSharedModuleService;

    @Configurable
    private OSUploadLocalController osUploadLocalController;

    @Configurable
    private OSDownloadLocalController osDownloadLocalController;

    @Configurable
    private OSMessagingLocalController osMessagingLocalController;

    @Configurable
    private MessagingUtils messagingUtils;

    @Configurable
    private BackendUtilities backendUtilities;

    private OSInfo osInfo;

    private String containerServiceId;

    private String hubServiceId;

    /**
     * Role codes whose cached definitions must be rebuilt. It is a concurrent set because
     * setPrivilegeChange writes it and cache lookups drain it, possibly on different threads.
     */
    private Set<String> pendingUpdate = ConcurrentHashMap.newKeySet();

    public PlatformUtilitiesImpl() {
        rolePrivileges = new StaleableFactoryMap<String, RolePrivilegeDef>() {

            @Override
            protected boolean stale(String roleCode, RolePrivilegeDef def) throws Exception {
                // remove both reports the mark and clears it, so one setPrivilegeChange call
                // causes exactly one rebuild of that role's entry.
                return pendingUpdate.remove(roleCode);
            }

            @Override
            protected RolePrivilegeDef create(String roleCode, Object... params) throws Exception {
                // The accessAll flags come from the category records; a missing record counts as
                // false in the constructor call below.
                Optional<Boolean> allBranches = environment().valueOptional(Boolean.class, "accessAll",
                        new RolePrivilegeCategoryQuery().type(RolePrivilegeType.BRANCH).roleCode(roleCode));
                Optional<Boolean> allDepartments = environment().valueOptional(Boolean.class, "accessAll",
                        new RolePrivilegeCategoryQuery().type(RolePrivilegeType.DEPARTMENT).roleCode(roleCode));
                // All three sets read the same "privilege" field and differ only by privilege
                // type. They are wrapped unmodifiable so that one cached definition can be handed
                // to every caller.
                Set<String> privileges = environment().valueSet(String.class, "privilege",
                        new RolePrivilegeQuery().type(RolePrivilegeType.RESOURCE).roleCode(roleCode));
                Set<String> branches = environment().valueSet(String.class, "privilege",
                        new RolePrivilegeQuery().type(RolePrivilegeType.BRANCH).roleCode(roleCode));
                Set<String> departments = environment().valueSet(String.class, "privilege",
                        new RolePrivilegeQuery().type(RolePrivilegeType.DEPARTMENT).roleCode(roleCode));
                return new RolePrivilegeDef(roleCode, Collections.unmodifiableSet(privileges),
                        Collections.unmodifiableSet(branches), Collections.unmodifiableSet(departments),
                        allBranches.isPresent() ? allBranches.get() : false,
                        allDepartments.isPresent() ? allDepartments.get() : false);
            }
        };
    }

    @Override
    public Optional<String> getTableRowColor(String tableName, ValueStore row) throws UnifyException {
        // backendUtilities is optional; when it is not configured, rows get no color.
        return backendUtilities != null ? backendUtilities.getTableRowColor(tableName, row) : Optional.empty();
    }

    @Override
    public Restriction getDesignationRestriction(UserToken userToken) throws UnifyException {
        // A null restriction means no scoping, and reserved users always get null.
        Restriction restriction = null;
        if (!userToken.isReservedUser()) {
            RolePrivilegeDef rolePrivilegeDef = rolePrivileges.get(userToken.getRoleCode());
            // When the role has extra branches, the user's own branch is added to them. For
            // example, role branches {B2, B3} and user branch B1 give branchCode amongst {B1, B2,
            // B3}. Without extra branches the filter is equality to the user's branch.
            if (!rolePrivilegeDef.isAccessAllBranches()) {
                if (rolePrivilegeDef.isWithBranches()) {
                    // The definition's set is unmodifiable, so it is copied before the user's
                    // branch is added.
                    Set<String> branches = new HashSet<String>(rolePrivilegeDef.getBranches());
                    branches.add(userToken.getBranchCode());
                    restriction = new Amongst("branchCode", branches);
                } else {
                    restriction = new Equals("branchCode", userToken.getBranchCode());
                }
            }

            // A department condition is joined to any branch condition with And. The result is
            // therefore null, one condition, or an And of two conditions.
            if (!rolePrivilegeDef.isAccessAllDepartments()) {
                if (rolePrivilegeDef.isWithDepartments()) {
                    Set<String> departments = new HashSet<String>(rolePrivilegeDef.getDepartments());
                    departments.add(userToken.getDepartmentCode());
                    restriction = restriction != null
                            ? new And().add(restriction).add(new Amongst("departmentCode", departments))
                            : new Amongst("departmentCode", departments);
                } else {
                    restriction = restriction != null
                            ? new And().add(restriction).add(new Equals("departmentCode", userToken.getDepartmentCode()))
                            : new Equals("departmentCode", userToken.getDepartmentCode());
                }
            }
        }

        return restriction;
    }

    @Override
    public boolean isPrivilegeAuthorized(String roleCode, String privilegeCode) throws UnifyException {
        // A null role code authorizes everything. For any non-null role, a null privilege code is
        // denied.
        return roleCode == null || (privilegeCode != null
                && rolePrivileges.get(roleCode).isWithPrivilege(privilegeCode));
    }

    @Override
    public boolean isBranchAuthorized(String roleCode, String branchCode) throws UnifyException {
        // Uses the same null rules as privileges. Access to all branches short-circuits the check
        // for the specific branch.
        return roleCode == null || (branchCode != null && (rolePrivileges.get(roleCode).isAccessAllBranches()
                || rolePrivileges.get(roleCode).isWithBranch(branchCode)));
    }

    @Override
    public boolean isDepartmentAuthorized(String roleCode, String departmentCode) throws UnifyException {
        // Mirrors the branch check for departments.
        return roleCode == null || (departmentCode != null && (rolePrivileges.get(roleCode).isAccessAllDepartments()
                || rolePrivileges.get(roleCode).isWithDepartment(departmentCode)));
    }

    @Override
    public boolean isPathAuthorized(String roleCode, String path) throws UnifyException {
        // getPathPrivilege returns null for a path that no active menu entry has, so such a path
        // is denied to every non-null role.
        return isPrivilegeAuthorized(roleCode, getPathPrivilege(path));
    }

    @Override
    public String getPathPrivilege(String path) throws UnifyException {
        // The active entry without a menu item code is preferred. The active entry with an item
        // code is the fallback, and null is returned when neither exists.
        Optional<String> optional = environment().valueOptional(String.class, "privilegeCode",
                new SystemMenuQuery().path(path).menuItemCodeIsNull().active(true));
        if (!optional.isPresent()) {
            optional = environment().valueOptional(String.class, "privilegeCode",
                    new SystemMenuQuery().path(path).menuItemCodeIsNotNull().active(true));
        }

        return optional.isPresent() ? optional.get() : null;
    }

    @Broadcast
    @Override
    public void setPrivilegeChange(String... roleCodes) throws UnifyException {
        // Only marks the roles; each rebuild happens on the next lookup of that role. Marking a
        // role twice before a lookup still causes a single rebuild.
        for (String roleCode : roleCodes) {
            pendingUpdate.add(roleCode);
        }
    }

    @Override
    public boolean pingIntegrationHub() throws UnifyException {
        // Debug output is gated by the debugging flag that onInitialize read from container
        // settings.
        if (osInfo.isDebugging()) {
            logDebug("Pinging integration hub...");
        }
        PingMessagingResp resp = null;
        try {
            // An unsuccessful response, a null response, or a UnifyException (which is logged) all
            // lead to false below.
            resp = this.sendSynchronousMessageToHub(PingMessagingResp.class, new PingMessagingReq());
            if (resp != null && resp.isSuccessful()) {
                if (osInfo.isDebugging()) {
                    logDebug("Integration hub ping successful. Response message [{0}] and timestamp [{1}].",
                            new Object[] { resp.getResponseMessage(), resp.getTime() });
                }
                return true;
            }
        } catch (UnifyException e) {
            logError(e);
        }

        if (osInfo.isDebugging()) {
            // resp is still null here when the send threw, so a fixed failure text is logged.
            logDebug("Integration hub ping failed. Response message [{0}].",
                    resp != null ? resp.getResponseMessage() : "Ping failure.");
        }

        return false;
    }

    @Override
    public String getContainerServiceId() throws UnifyException {
        return containerServiceId;
    }

    @Override
    public String getHubServiceId() throws UnifyException {
        return hubServiceId;
    }

    @Override
    public Long getNextSequenceNumber(String sequence) throws UnifyException {
        return sequenceNumberService.getNextSequenceNumber(sequence);
    }

    @Override
    public void setSystemVariable(String code, Object val) throws UnifyException {
        // The value is stored as a string; getSystemVariable converts it back with
        // getVal(dataType).
        b2cSharedModuleService.setSystemVariable(code, DataUtils.convert(String.class, val));
    }

    @Override
    public <T> T getSystemVariable(Class<T> dataType, String code) throws UnifyException {
        return b2cSharedModuleService.getSystemVariable(code).getVal(dataType);
    }

    @Override
    public <T extends Entity> T findById(Class<T> entityClass, Long id) throws UnifyException {
        return b2cSharedModuleService.findById(entityClass, id);
    }

    @Override
    public boolean isBasicAuthorization(String authorization) {
        return authorization != null && authorization.startsWith(BASIC_AUTH_PREFIX);
    }

    @Override
    public String getAuthorization(String source, String processor, String password) {
        // Credentials take the form "source.processor:password" in Base64. For example, source
        // "app1", processor "p" and password "x" give "Basic " followed by base64("app1.p:x").
        return BASIC_AUTH_PREFIX + EncodingUtils.getBase64String(source + "." + processor + ":" + password);
    }

    @Override
    public String createFileSignature() throws UnifyException {
        return createFileSignature(VolumeType.GENERAL);
    }

    @Override
    public String createFileSignature(VolumeType volumeType) throws UnifyException {
        // Each call draws a fresh random UUID, so two calls never share a signature even for the
        // same volume type.
        return SharedCommonUtils.getFileSignature(volumeType,
                getContainerSetting(String.class, "flowcentral.application.os.shortname"),
                RandomUtils.generateUUIDInBase64());
    }

    @Override
    public FileUploadResp sendUploadToHub(String fileSignature, UploadedFile uploadedFile) throws UnifyException {
        if (osInfo.isDebugging()) {
            logDebug("Sending upload to OS hub. File name = [{0}]", uploadedFile.getFilename());
        }

        // The disposition carries the file name and size. It goes to the local controller directly
        // and to the remote hub encoded in the X-Unify-Disposition header.
        ContentDisposition disposition = new ContentDisposition("attachment", uploadedFile.getFilename(),
                uploadedFile.getSize());
        // A new correlation id is generated for every upload.
        String correlationId = RandomUtils.generateUUIDInBase64();
        String uploadHeader = HttpUtils.getUnifyContentDisposition(disposition);
        // This variable holds the hub base URL. It is required only for a remote hub; a blank
        // value gives an FLP-0001 response instead of an exception.
        SystemVariableDef url = b2cSharedModuleService.getSystemVariable("SV001");
        if (!osInfo.isLocalHub() && StringUtils.isBlank(url.getVal())) {
            return new FileUploadResp("FLP-0001", "Hub endpoint is unset.");
        }

        // The hub password is stored encrypted and decrypted on each call. The processor name in
        // the credentials selects the upload handler.
        SystemVariableDef pass = b2cSharedModuleService.getSystemVariable("SV002");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", getAuthorization(osInfo.getServiceId(),
                "mnemo-fileupload-processor", cryptograph.decrypt(pass.getVal())));
        headers.put("OS-Correlation-Id", correlationId);
        headers.put("OS-User-Id", getUserLoginId());
        headers.put("OS-File-Signature", fileSignature);
        headers.put("X-Unify-Disposition", uploadHeader);
        headers.put("OS-Routing-Type", "sync");
        headers.put("OS-Del-Function", OSMessagingFunction.ARCHIVE.code());

        PostResp<FileUploadResp> postresp = null;
        // The local controller returns JSON that is parsed only on success, otherwise the result
        // is null. On the remote path the body is decoded as UTF-8 JSON and wrapped with a fixed
        // HTTP_OK status, because postToHub returns only the body.
        if (osInfo.isLocalHub()) {
            PostResp<String> _resp = osUploadLocalController.handleLocalUpload(headers, disposition,
                    new ByteArrayInputStream(uploadedFile.getData()));
            postresp = new PostResp<FileUploadResp>(_resp.isSuccess()
                    ? DataUtils.fromJsonString(FileUploadResp.class, _resp.getResult()) : null, _resp);
        } else {
            String respJson = new String(postToHub(url.getVal() + "/flowcentral/os/upload", headers,
                    uploadedFile.getData()).getData(), StandardCharsets.UTF_8);
            postresp = new PostResp<FileUploadResp>(DataUtils.fromJsonString(FileUploadResp.class, respJson), null,
                    null, respJson, HttpURLConnection.HTTP_OK, 0);
        }

        if (osInfo.isDebugging()) {
            logDebug("Synchronous upload to OS hub completed. Response = [\n{0}]", postresp.getRespJson());
        }

        // This is null when an unsuccessful local upload left no parsed result.
        return postresp.getResult();
    }

    @Override
    public UploadedFile receiveUploadedFileFromHub(String fileSignature) throws UnifyException {
        if (osInfo.isDebugging()) {
            logDebug("Receiving upload from OS hub. File signature = [{0}]", fileSignature);
        }

        String correlationId = RandomUtils.generateUUIDInBase64();
        SystemVariableDef url = b2cSharedModuleService.getSystemVariable("SV001");
        if (!osInfo.isLocalHub() && StringUtils.isBlank(url.getVal())) {
            // An unset endpoint gives an empty file instead of an exception.
            return new UploadedFile(null, null, null, new byte[0]);
        }

        // Same credential scheme as uploads, but the download processor name selects the download
        // handler.
        SystemVariableDef pass = b2cSharedModuleService.getSystemVariable("SV002");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", getAuthorization(osInfo.getServiceId(),
                "mnemo-filedownload-processor", cryptograph.decrypt(pass.getVal())));
        headers.put("OS-Correlation-Id", correlationId);
        headers.put("OS-User-Id", getUserLoginId());
        headers.put("OS-File-Signature", fileSignature);
        headers.put("OS-Routing-Type", "sync");
        headers.put("OS-Del-Function", OSMessagingFunction.ARCHIVE.code());

        // A download sends an empty body; the file signature travels only in the OS-File-Signature
        // header.
        UploadedFile uploadedFile = osInfo.isLocalHub() ? osDownloadLocalController.handleLocalDownload(headers)
                : postToHub(url.getVal() + "/flowcentral/os/download", headers, new byte[0]);
        // An unsuccessful remote download answers with its error JSON and no file name; it gives
        // null, as an unsuccessful local one does.
        if (!osInfo.isLocalHub() && uploadedFile.getFilename() == null) {
            uploadedFile = null;
        }

        if (osInfo.isDebugging()) {
            logDebug("Synchronous download from OS hub completed.");
        }

        // This may be null: an unsuccessful remote download yields no file name and an
        // unsuccessful local one yields null from the controller.
        return uploadedFile;
    }

    @Override
    public <T extends BaseOSMessagingReq> String sendAsynchronousMessage(String target, T request)
            throws UnifyException {
        // A null target is replaced by the hub service id inside sendAsyncMessage.
        return sendAsyncMessage(target, request);
    }

    @Override
    public <T extends BaseOSMessagingReq> String sendAsynchronousMessageToHub(T request) throws UnifyException {
        // Passing a null target sends the message to the hub service id.
        return sendAsyncMessage(null, request);
    }

    @Override
    public <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessage(String target,
            Class<T> respClass, U request) throws UnifyException {
        // The explicit target is used; when it is null the hub service id applies.
        return sendMessageToHub(target, respClass, request);
    }

    @Override
    public final <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessageToHub(
            Class<T> respClass, U request) throws UnifyException {
        // Declared final so that ping and the other hub callers always use this routing to the
        // hub.
        return sendMessageToHub(null, respClass, request);
    }

    @Override
    protected void onInitialize() throws UnifyException {
        // The superclass initializes first, so container settings are available for the reads
        // below.
        super.onInitialize();
        this.containerServiceId = getContainerSetting(String.class, FLOWCENTRAL_APPLICATION_OS_APPID);
        String vendorName = getContainerSetting(String.class, FLOWCENTRAL_APPLICATION_OS_VENDORNAME);
        String vendorDomain = getContainerSetting(String.class, FLOWCENTRAL_APPLICATION_OS_VENDORDOMAIN);
        // The hub service id becomes the default target of every message sent without an explicit
        // target.
        this.hubServiceId = getContainerSetting(String.class, "flowcentral.application.os.integrationserviceid");
        boolean debugging = getContainerSetting(boolean.class, FLOWCENTRAL_APPLICATION_OS_DEBUGGING);
        // The deployment version is stamped on synchronous requests as the source version.
        String serviceVersion = getDeploymentVersion();
        // osInfo is built once here; after this the hub methods only read it.
        this.osInfo = new OSInfo(containerServiceId, serviceVersion, vendorName, vendorDomain, hubServiceId, debugging);
    }

    /**
     * Posts the bytes as the request body to a hub endpoint with the headers; returns the answer's
     * body, named by the file name of its Content-Disposition (null when it has none).
     */
    private UploadedFile postToHub(String endpoint, Map<String, String> headers, byte[] body) throws UnifyException {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", MimeType.APPLICATION_OCTETSTREAM.template());
            // The caller's headers are applied after Content-Type, so a Content-Type entry in the
            // map would replace the octet-stream default.
            headers.forEach(conn::setRequestProperty);
            // The output stream is closed before the response is read; the request is completed
            // when the response header or body is first read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }

            // The regex keeps the quoted file name: attachment; filename="a.pdf" gives a.pdf. A
            // header with no quoted filename is returned unchanged by replaceFirst.
            String disposition = conn.getHeaderField("Content-Disposition");
            // One timestamp is used for both dates of the returned file.
            Date now = new Date();
            try (InputStream in = conn.getInputStream()) {
                return new UploadedFile(disposition != null
                        ? disposition.replaceFirst(".*filename=\"([^\"]*)\".*", "$1") : null, now, now,
                        IOUtils.readAll(in));
            }
        } catch (IOException e) {
            // Connection, write and read failures all surface as UnifyOperationException.
            throw new UnifyOperationException(e);
        }
    }

    private final <T extends BaseOSMessagingReq> String sendAsyncMessage(String target, T request)
            throws UnifyException {
        // This mutates the caller's request so that its target is never null when handed to
        // messaging.
        request.setTarget(target != null ? target : hubServiceId);
        return messagingUtils.sendAsynchronousMessage(request);
    }

    private final <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendMessageToHub(String target,
            Class<T> respClass, U request) throws UnifyException {
        String correlationId = RandomUtils.generateUUIDInBase64();
        // The login user is filled in only when the request has none, so a caller-set user id is
        // kept.
        if (StringUtils.isBlank(request.getUserId())) {
            request.setUserId(getUserLoginId());
        }
        request.setTarget(target != null ? target : hubServiceId);
        request.setSource(osInfo.getServiceId());
        request.setSourceVersion(osInfo.getServiceVersion());
        // Serialized after target, source and version are set, so the JSON carries them. The same
        // pretty text is logged and sent.
        String reqJson = DataUtils.asJsonString(request, PrintFormat.PRETTY);
        if (osInfo.isDebugging()) {
            logDebug("Sending synchronous message. Request = [\n{0}]", reqJson);
        }

        SystemVariableDef url = b2cSharedModuleService.getSystemVariable("SV001");
        if (!osInfo.isLocalHub() && StringUtils.isBlank(url.getVal())) {
            // The error response is built by reflection, so every response class used here needs a
            // no-argument constructor.
            T resp = ReflectUtils.newInstance(respClass);
            resp.setResponseCode("FLP-0001");
            resp.setResponseMessage("Hub endpoint is unset.");
            return resp;
        }

        SystemVariableDef pass = b2cSharedModuleService.getSystemVariable("SV002");
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization",
                getAuthorization(osInfo.getServiceId(), request.getProcessor(), cryptograph.decrypt(pass.getVal())));
        headers.put("OS-Correlation-Id", correlationId);
        headers.put("OS-Routing-Type", "sync");

        // The optional headers are added only when the request sets the matching value.
        if (!StringUtils.isBlank(request.getUserId())) {
            headers.put("OS-User-Id", request.getUserId());
        }

        if (request.getFunction() != null) {
            headers.put("OS-Del-Function", request.getFunction().code());
        }

        if (!StringUtils.isBlank(request.getService())) {
            headers.put("OS-Del-Service", request.getService());
        }

        PostResp<T> postresp = null;
        if (osInfo.isLocalHub()) {
            PostResp<String> _resp = osMessagingLocalController.handleLocalMessaging(headers, reqJson);
            // The reply is parsed only when the local call succeeds, otherwise the result is null.
            postresp = new PostResp<T>(_resp.isSuccess() ? DataUtils.fromJsonString(respClass, _resp.getResult()) : null,
                    _resp);
        } else {
            // On the remote path the JSON is posted through IOUtils, which also parses the reply
            // into respClass.
            postresp = IOUtils.postObjectToEndpointUsingJson(respClass,
                    url.getVal() + "/flowcentral/os/messaging", reqJson, headers);
        }

        if (osInfo.isDebugging()) {
            logDebug("Synchronous send message to OS hub successful. Response = [\n{0}]", postresp.getRespJson());
        }

        // This may be null when the local handler failed; callers such as pingIntegrationHub check
        // for null.
        return postresp.getResult();
    }
}
