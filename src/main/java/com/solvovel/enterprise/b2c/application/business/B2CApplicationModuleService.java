/*
 * Declares the application-level service contract. It joins the flow-central module service and
 * form validator contracts with user profile lookup, role authorization by privilege code or by
 * path, and create, read, update and delete work. That work runs both on typed entities and on
 * definition-driven value stores. The contract also covers table refreshing and saving of CSV
 * import uploads.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.solvovel.enterprise.b2c.application.data.DynamicTable;
import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.application.data.ImportUpload;
import com.solvovel.enterprise.b2c.common.business.B2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableOrderDef;
import com.solvovel.enterprise.data.common.entity.search.Select;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ValueStore;

import java.util.List;
import java.util.Optional;

public interface B2CApplicationModuleService extends B2CFlowCentralModuleService, B2CFormValidator {

    /**
     * The Optional result lets a caller handle an unknown login id without a null check.
     */
    Optional<UserProfileInfo> getUserProfileInfo(String userLoginId) throws UnifyException;

    boolean isPrivilegeAuthorized(String roleCode, String privilegeCode) throws UnifyException;

    boolean isPathAuthorized(String roleCode, String path) throws UnifyException;

    String getPathPrivilege(String path) throws UnifyException;

    ExpandedTabSheet createExpandedTabSheet(ExpandedTabSheetDef expandedTabSheetDef,
            Long id) throws UnifyException;

    /**
     * This overload works on a typed entity class; the EntityDef overload further down returns the
     * same kind of lookup as a ValueStore.
     */
    Entity findById(Class<? extends Entity> entityClass, Long id) throws UnifyException;

    Long create(Entity entity) throws UnifyException;

    int update(Entity entity) throws UnifyException;

    int delete(Entity entity) throws UnifyException;

    ValueStore findById(EntityDef entityDef, Long id) throws UnifyException;

    ValueStore findByParentId(EntityDef entityDef, String parentFieldName, Long parentId) throws UnifyException;

    /**
     * Child rows come back as a list of MapValueStore, with columns chosen by select and sorted by
     * orderList.
     */
    List<MapValueStore> findAllByParentId(EntityDef entityDef, String parentFieldName, Long parentId,
            Select select, List<TableOrderDef> orderList) throws UnifyException;

    /**
     * These overloads name the target by service id and entity name and carry the field values in
     * a ValueStore instead of an Entity object.
     */
    Long create(String serviceId, String entityName, ValueStore valueStore) throws UnifyException;

    int update(String serviceId, String entityName, ValueStore valueStore) throws UnifyException;

    int delete(String serviceId, String entityName, ValueStore valueStore) throws UnifyException;

    /**
     * An EntityTable is refreshed under a Restriction; a DynamicTable is refreshed without one.
     */
    void updateTable(EntityTable entityTable, Restriction restriction) throws UnifyException;

    void updateTable(DynamicTable dynamicTable) throws UnifyException;

    void saveCsvImportUpload(String reader, ImportUpload importUpload) throws UnifyException;

}
