/*
 * Platform-wide business service contract covering row colors, role-based authorization checks,
 * sequence numbers, system variables, entity lookup, basic authorization strings, file storage on
 * the hub and synchronous or asynchronous messaging. Files move by signature: createFileSignature
 * makes the identifier, sendUploadToHub stores data under it and receiveUploadedFileFromHub reads
 * it back, the order PlatformPictureHandlerImpl follows. Messaging either names a target service
 * ID or goes to the hub through the ToHub variants.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.business.BusinessService;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStore;

import java.util.Optional;

/**
 * Platform utilities.
 *
 */
public interface PlatformUtilities extends BusinessService {

    Optional<String> getTableRowColor(String tableName, ValueStore record) throws UnifyException;

    /**
     * Builds a query restriction from the user token.
     */
    Restriction getDesignationRestriction(UserToken userToken) throws UnifyException;
    
    boolean isPrivilegeAuthorized(String roleCode, String privilegeCode) throws UnifyException;

    boolean isBranchAuthorized(String roleCode, String branchCode) throws UnifyException;
    
    boolean isDepartmentAuthorized(String roleCode, String departmentCode) throws UnifyException;

    boolean isPathAuthorized(String roleCode, String path) throws UnifyException;

    String getPathPrivilege(String path) throws UnifyException;
    
    /**
     * Takes any number of role codes.
     */
    void setPrivilegeChange(String... roleCodes) throws UnifyException;

    boolean pingIntegrationHub() throws UnifyException;

    String getContainerServiceId() throws UnifyException;

    /**
     * The ToHub messaging methods drop the target service ID that the other messaging methods
     * take.
     */
    String getHubServiceId() throws UnifyException;

    Long getNextSequenceNumber(String sequenceCode) throws UnifyException;

    /**
     * Accepts any object as value, whereas B2CSharedModuleService.setSystemVariable takes only a
     * string.
     */
    void setSystemVariable(String code, Object val) throws UnifyException;

    <T> T getSystemVariable(Class<T> classType, String code) throws UnifyException;

    <T extends Entity> T findById(Class<T> entityClass, Long id) throws UnifyException;

    /**
     * Declares no UnifyException, like getAuthorization.
     */
    boolean isBasicAuthorization(String authorization);

    /**
     * Builds an authorization value from the source, processor and password.
     */
    String getAuthorization(String source, String processor, String password);

    String createFileSignature() throws UnifyException;

    /**
     * Overload that names the volume type; PlatformPictureHandlerImpl passes PHOTOGRAPH when a
     * picture has no ID yet.
     */
    String createFileSignature(VolumeType volumeType) throws UnifyException;

    /**
     * PlatformPictureHandlerImpl treats a null or unsuccessful response as a failed upload and
     * keeps the earlier ID.
     */
    FileUploadResp sendUploadToHub(String fileSignature, UploadedFile uploadedFile) throws UnifyException;

    /**
     * PlatformPictureHandlerImpl treats a null result as no file and writes nothing.
     */
    UploadedFile receiveUploadedFileFromHub(String fileSignature) throws UnifyException;

    <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessage(String targetServiceId,
            Class<T> respType, U req) throws UnifyException;

    <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessageToHub(Class<T> respType,
            U req) throws UnifyException;

    <T extends BaseOSMessagingReq> String sendAsynchronousMessage(String targetServiceId, T req) throws UnifyException;

    <T extends BaseOSMessagingReq> String sendAsynchronousMessageToHub(T req) throws UnifyException;
}
