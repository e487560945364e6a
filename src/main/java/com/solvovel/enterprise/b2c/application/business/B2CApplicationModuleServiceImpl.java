/*
 * Supplies a B2C application with entity data and table pages, either from the local database
 * environment or by sending synchronous request messages to the platform hub or a named service
 * and turning the JSON item strings that come back into MapValueStore rows. When a facade manager
 * is present and an entity name is a facade, the name and value store are converted to their
 * backend forms before a request is built, and findById converts the reply back. Every table
 * refresh follows the same order: count the matching rows, derive the page count, clamp the
 * requested page, then fetch one page by offset and limit and write all paging values back onto
 * the table. Expanded tab sheets are built from per-tab child lookups by parent id. CSV uploads
 * are parsed, mapped record by record to entities through a reader component chosen by name, and
 * created only when not already present.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.solvovel.enterprise.b2c.application.data.CsvImportUploadContext;
import com.solvovel.enterprise.b2c.application.data.DynamicForm;
import com.solvovel.enterprise.b2c.application.data.DynamicTable;
import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.application.data.ImportUpload;
import com.solvovel.enterprise.b2c.application.readers.CsvImportUploadReader;
import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.business.B2CEntityFacadeManager;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableOrderDef;
import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCountAllResp;
import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateResp;
import com.solvovel.enterprise.data.common.entity.EntityDeleteReq;
import com.solvovel.enterprise.data.common.entity.EntityDeleteResp;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdResp;
import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdResp;
import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdResp;
import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllResp;
import com.solvovel.enterprise.data.common.entity.EntityUpdateReq;
import com.solvovel.enterprise.data.common.entity.EntityUpdateResp;
import com.solvovel.enterprise.data.common.entity.FormValidationReq;
import com.solvovel.enterprise.data.common.entity.FormValidationResp;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.enterprise.data.common.entity.search.Order;
import com.solvovel.enterprise.data.common.entity.search.Select;
import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserProfileReq;
import com.solvovel.enterprise.data.janus.peer.PeerGetUserProfileResp;
import com.solvovel.enterprise.data.janus.peer.UserProfileInfo;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.criterion.ILike;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.JsonObjectComposition;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * Registered under the component name b2c-application-moduleservice. The configurable fields are
 * supplied by the container, and the code checks b2cEntityFacadeManager and
 * jsonObjectCompositionProvider for null before use, so both may be absent.
 */
@Transactional
@Component("b2c-application-moduleservice")
public class B2CApplicationModuleServiceImpl extends AbstractB2CFlowCentralModuleService
        implements B2CApplicationModuleService {

    /**
     * Page size used whenever a table reports zero or a negative page size; for example, a table
     * with itemsPerPage 0 is queried with limit 20 and gets 20 written back to it.
     */
    private static final int DEFAULT_ITEMS_PER_PAGE = 20;

    /**
     * Used only by saveCsvImportUpload, to skip records whose entity already exists.
     */
    @Configurable
    private DbHelper dbHelper;

    @Configurable
    private MessageResolver messageResolver;

    /**
     * When null, getJsonObjectComposition returns null, and that null composition is what gets
     * passed to DataUtils.asJsonString.
     */
    @Configurable
    private JsonObjectCompositionProvider jsonObjectCompositionProvider;

    /**
     * When null, no facade translation happens anywhere, so entity names and value stores go to
     * the hub unchanged.
     */
    @Configurable
    private B2CEntityFacadeManager b2cEntityFacadeManager;

    public B2CApplicationModuleServiceImpl() {

    }

    @Override
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {

    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    /**
     * An unsuccessful hub response and a successful one with no profile both give an empty
     * Optional, so a caller cannot tell the two cases apart.
     */
    @Override
    public Optional<UserProfileInfo> getUserProfileInfo(String userLoginId) throws UnifyException {
        PeerGetUserProfileResp resp = platform()
                .sendSynchronousMessageToHub(PeerGetUserProfileResp.class, new PeerGetUserProfileReq(userLoginId));
        return resp.isSuccessful() ? Optional.ofNullable(resp.getUserProfile()): Optional.empty();
    }

    /**
     * This and the next two authorization queries pass straight to the platform, with no checks or
     * caching in this class.
     */
    @Override
    public boolean isPrivilegeAuthorized(String roleCode, String privilegeCode) throws UnifyException {
        return platform().isPrivilegeAuthorized(roleCode, privilegeCode);
    }
    
    @Override
    public boolean isPathAuthorized(String roleCode, String path) throws UnifyException {
        return platform().isPathAuthorized(roleCode, path);
    }

    @Override
    public String getPathPrivilege(String path) throws UnifyException {
        return platform().getPathPrivilege(path);
    }

    /**
     * The index counts every tab definition, including types that add no item. An item's index is
     * therefore its position in getTabDefList, not in the returned list: tabs FORM, other, TABLE
     * yield items indexed 0 and 2.
     */
    @Override
    public ExpandedTabSheet createExpandedTabSheet(ExpandedTabSheetDef expandedTabSheetDef, Long rootEntityId)
            throws UnifyException {
        // With no tab definitions the sheet gets a shared immutable empty list, so the sheet's
        // items must not be added to afterwards.
        List<ExpandedTabSheet.ExpTabSheetItem> expTabSheetItemList = Collections.emptyList();
        if (expandedTabSheetDef.isWithTabDefs()) {
            expTabSheetItemList = new ArrayList<>();
            int index = 0;
            for (ExpandedTabDef expandedTabDef: expandedTabSheetDef.getTabDefList()) {
                switch (expandedTabDef.getTabType()) {
                case FORM: {
                    DynamicForm form = new DynamicForm(expandedTabDef.getFormDef());
                    // The form item is null when the child service returns a blank item, because
                    // findByParentId returns null in that case.
                    form.setItem(findByParentId(expandedTabDef.getChildEntityDef(), expandedTabDef.getParentFieldName(), rootEntityId));
                    expTabSheetItemList.add(new ExpandedTabSheet.ExpTabSheetItem(form, index));
                 }   
                 break;
                 
                case TABLE: {
                    DynamicTable table = new DynamicTable(expandedTabDef.getTableDef());
                    // All child rows come back in one call with no offset or limit, so the table
                    // is shown as a single complete page.
                    List<MapValueStore> list = findAllByParentId(expandedTabDef.getChildEntityDef(), expandedTabDef.getParentFieldName(), rootEntityId, new Select(expandedTabDef.getTableDef().getSelectFields()), expandedTabDef.getTableDef().getOrders());
                    table.setCurrentPage(0);
                    // Page size equals the row count so that one page holds every row; with no
                    // rows, items per page is 0 while total pages is still set to 1.
                    table.setItemsPerPage(list.size());
                    table.setItems(list);
                    table.setTotalPages(1);
                    table.setTotalItemCount(list.size());
                    table.setFormMode(true);
                    expTabSheetItemList.add(new ExpandedTabSheet.ExpTabSheetItem(table, index));
                }
                break;
                    
                default:
                    break;
                }

                index++;
            }
        }
        
        return new ExpandedTabSheet(expandedTabSheetDef, expTabSheetItemList);
    }

    @Override
    public Entity findById(Class<? extends Entity> entityClass, Long id) throws UnifyException {
        return environment().list(entityClass, id);
    }

    /**
     * The generated id is cast to Long, so an entity whose environment id is of another type fails
     * here with a ClassCastException.
     */
    @Override
    public Long create(Entity inst) throws UnifyException {
        return (Long) environment().create(inst);
    }

    @Override
    public int update(Entity inst) throws UnifyException {
        return environment().updateLeanByIdVersion(inst);
    }

    @Override
    public int delete(Entity inst) throws UnifyException {
        return environment().deleteByIdVersion(inst);
    }

    /**
     * The hub is queried under the backend entity name, and the reply is converted back to the
     * facade's shape. A blank item gives a null store, and in the facade case that null is still
     * handed to getFacadeValueStore.
     */
    @Override
    public ValueStore findById(EntityDef serviceEntityDef, Long id) throws UnifyException {
        boolean facade = b2cEntityFacadeManager != null && b2cEntityFacadeManager.isFacadeEntityName(serviceEntityDef.getName());
        String bakEntityName = facade ? b2cEntityFacadeManager.getBackendEntityName(serviceEntityDef.getName()) : serviceEntityDef.getName();
        EntityFindByIdReq req = new EntityFindByIdReq();
        req.setService(serviceEntityDef.getServiceId());
        req.setEntityName(bakEntityName);
        req.setId(id);
        EntityFindByIdResp resp = platform().sendSynchronousMessageToHub(EntityFindByIdResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }

        // The item is cast to String and parsed as a JSON object, so a non-String item fails with
        // a ClassCastException.
        MapValueStore store = !StringUtils.isBlank((String) resp.getItem()) ? new MapValueStore(DataUtils.fromJsonObjectString((String) resp.getItem())) : null;
        return facade ? b2cEntityFacadeManager.getFacadeValueStore(serviceEntityDef.getName(), store) : store;
    }

    /**
     * Unlike findById, no facade translation is done here: the definition's own name is sent as
     * is. A blank reply gives null rather than an empty store.
     */
    @Override
    public ValueStore findByParentId(EntityDef serviceEntityDef, String parentFieldName, Long parentId)
            throws UnifyException {
        EntityFindByParentIdReq req = new EntityFindByParentIdReq();
        req.setService(serviceEntityDef.getServiceId());
        req.setEntityName(serviceEntityDef.getName());
        req.setParentFieldName(parentFieldName);
        req.setParentId(parentId);
        EntityFindByParentIdResp resp = platform().sendSynchronousMessageToHub(EntityFindByParentIdResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }
        return !StringUtils.isBlank((String) resp.getItem()) ? new MapValueStore(DataUtils.fromJsonObjectString((String) resp.getItem())) : null;
    }

    /**
     * Fetches every child row of the parent in one request, narrowed to the selected fields. Each
     * order becomes an Order built from its type's enum name and its field name. A null or empty
     * order list leaves the request's order list unset.
     */
    @Override
    public List<MapValueStore> findAllByParentId(EntityDef serviceEntityDef, String parentFieldName, Long parentId, Select select , List<TableOrderDef> tableOrderDefList)
            throws UnifyException {
        EntityListAllByParentIdReq lreq = new EntityListAllByParentIdReq();
        lreq.setService(serviceEntityDef.getServiceId());
        lreq.setEntityName(serviceEntityDef.getName());
        lreq.setParentFieldName(parentFieldName);
        lreq.setParentId(parentId);
        lreq.setSelect(select);
        if (!DataUtils.isBlank(tableOrderDefList)) {
            List<Order> orderList = new ArrayList<>(); 
            for (TableOrderDef tableOrderDef: tableOrderDefList) {
                orderList.add(new Order(tableOrderDef.getType().name(), tableOrderDef.getFieldName()));
            }
            lreq.setOrderList(orderList);
        }
        
        EntityListAllByParentIdResp lresp = platform().sendSynchronousMessageToHub(EntityListAllByParentIdResp.class, lreq);
        if (!lresp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(lresp.getResponseMessage()));
        }

        // An empty reply yields an immutable empty list, so callers must copy it before adding
        // rows. Otherwise every item is expected to be a JSON object string.
        List<MapValueStore> list = Collections.emptyList();
        if (!DataUtils.isBlank(lresp.getItemList())) {
            list = new ArrayList<>();
            for (Object obj: lresp.getItemList()) {
                list.add(new MapValueStore(DataUtils.fromJsonObjectString((String) obj)));
            }    
        }
        
        return list;
    }

    /**
     * Unlike the CRUD calls, this request goes directly to serviceId through
     * sendSynchronousMessage rather than to the hub. The facade store is translated to its backend
     * form first, so validation sees backend field names.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Validation validate(String mode, String serviceId, String formName, String entityName, ValueStore inst)
            throws UnifyException {
        boolean facade = b2cEntityFacadeManager != null && b2cEntityFacadeManager.isFacadeEntityName(entityName);
        String bakEntityName = facade ? b2cEntityFacadeManager.getBackendEntityName(entityName) : entityName;
        ValueStore _bakInst = facade ? b2cEntityFacadeManager.getBackendValueStore(entityName, inst) : inst;
        FormValidationReq req = new FormValidationReq();
        req.setService(serviceId);
        req.setMode(mode);
        req.setFormName(formName);
        // The store's value object is cast to a Map and serialized with the composition for the
        // backend entity name; a store whose value object is not a Map fails here with a
        // ClassCastException.
        req.setItem(DataUtils.asJsonString(getJsonObjectComposition(serviceId, bakEntityName), (Map<String, Object>) _bakInst.getValueObject()));
        FormValidationResp resp = platform().sendSynchronousMessage(serviceId, FormValidationResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }
        return resp.getValidation();
    }

    /**
     * Uses the same facade translation and JSON serialization as validate, but sends an entity
     * create request to the hub and returns the id from the reply.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Long create(String serviceId, String entityName, ValueStore inst) throws UnifyException {
        boolean facade = b2cEntityFacadeManager != null && b2cEntityFacadeManager.isFacadeEntityName(entityName);
        String bakEntityName = facade ? b2cEntityFacadeManager.getBackendEntityName(entityName) : entityName;
        ValueStore _bakInst = facade ? b2cEntityFacadeManager.getBackendValueStore(entityName, inst) : inst;
        EntityCreateReq req = new EntityCreateReq();
        req.setService(serviceId);
        req.setEntityName(bakEntityName);
        req.setItem(DataUtils.asJsonString(getJsonObjectComposition(serviceId, bakEntityName), (Map<String, Object>) _bakInst.getValueObject()));
        EntityCreateResp resp = platform().sendSynchronousMessageToHub(EntityCreateResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }
        return resp.getId();
    }

    /**
     * The two branches build different payloads. A facade sends its backend entity name, the item
     * id and the backend update items. A non-facade sends the whole store as a single JSON item
     * and sets no item id here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int update(String serviceId, String entityName, ValueStore inst) throws UnifyException {
        EntityUpdateReq req = new EntityUpdateReq();
        boolean facade = b2cEntityFacadeManager != null && b2cEntityFacadeManager.isFacadeEntityName(entityName);
        if (facade) {
            req.setEntityName(b2cEntityFacadeManager.getBackendEntityName(entityName));
            // The id is read from the facade store's "id" field, so that field must be present for
            // the hub to know which record to update.
            req.setItemId(inst.retrieve(Long.class, "id"));
            req.setItems(b2cEntityFacadeManager.getBackendUpdate(entityName, inst));
        } else {
            req.setEntityName(entityName);
            req.setItem(DataUtils.asJsonString(getJsonObjectComposition(serviceId, entityName), (Map<String, Object>) inst.getValueObject()));
        }
        req.setService(serviceId);
        EntityUpdateResp resp = platform().sendSynchronousMessageToHub(EntityUpdateResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }
        return resp.getCount();
    }

    /**
     * Only the backend entity name and the store's "id" value are sent; the store's other fields
     * play no part in the delete.
     */
    @Override
    public int delete(String serviceId, String entityName, ValueStore inst) throws UnifyException {
        String _entityName = b2cEntityFacadeManager != null && b2cEntityFacadeManager.isFacadeEntityName(entityName)
                ? b2cEntityFacadeManager.getBackendEntityName(entityName) : entityName;
        EntityDeleteReq req = new EntityDeleteReq();
        req.setService(serviceId);
        req.setEntityName(_entityName);
        req.setId(inst.retrieve(Long.class, "id"));
        EntityDeleteResp resp = platform().sendSynchronousMessageToHub(EntityDeleteResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }
        return resp.getCount();
    }

    /**
     * Refreshes an EntityTable from the local environment, combining the optional extra
     * restriction with a search filter, and writes back the clamped page, effective page size,
     * rows and totals.
     */
    @Override
    public void updateTable(EntityTable table, Restriction additionalRestriction) throws UnifyException {
        TableDef tableDef = table.getTableDef();
        int itemsPerPage = (table.getItemsPerPage() <= 0) ? DEFAULT_ITEMS_PER_PAGE : table.getItemsPerPage();
        Query<? extends Entity> query = Query.of(table.getItemClass()).ignoreEmptyCriteria(true);
        if (additionalRestriction != null) {
            query.addRestriction(additionalRestriction);
        }

        String filter = table.getSearchFilter();
        // The filter is matched case-insensitively against every configured search field, and the
        // matches are joined by OR; the filter text is passed as given, with no wildcards added
        // here.
        if (!StringUtils.isBlank(filter) && !DataUtils.isBlank(tableDef.getSearchFields())) {
            Or or = new Or();
            for (String fieldName : tableDef.getSearchFields()) {
                or.add(new ILike(fieldName, filter));
            }

            query.addRestriction(or);
        }
        
        // The count runs before offset, limit, select and orders are set, so it covers every
        // matching row and not just the current page.
        int totalItemCount = environment().countAll(query);
        // Ceiling division: 45 rows at 20 per page gives 2 + 1 = 3 pages, while 40 rows gives
        // exactly 2.
        int totalPages = (totalItemCount / itemsPerPage) + (totalItemCount % itemsPerPage > 0 ? 1 : 0);
        int currentPage = table.getCurrentPage();
        // With 3 pages, a requested page of 5 becomes 2 and -1 becomes 0; with no rows the page is
        // reset to 0.
        if (totalPages > 0) {
            if (currentPage < 0) {
                currentPage = 0;
            }

            if (currentPage >= totalPages) {
                currentPage = (totalPages - 1);
            }
        } else {
            currentPage = 0;
        }

        // Page 2 at 20 per page gives offset 40 with limit 20, returning the rows numbered 40 to
        // 44 of 45.
        int offset = currentPage * itemsPerPage;
        query.setOffset(offset);
        query.setLimit(itemsPerPage);
        // The select list and orders are added after counting, so they shape only the fetched page
        // and not the total.
        if (tableDef.isRestrictedSelect()) {
            query.addSelect(tableDef.getSelectFields());
        }

        if (tableDef.isWithOrders()) {
            for (TableOrderDef tableOrderDef : tableDef.getOrders()) {
                query.addOrder(tableOrderDef.getType(), tableOrderDef.getFieldName());
            }
        }

        List<? extends Entity> items = environment().listAll(query);
        // The clamped page and effective page size are written back so the table describes exactly
        // the page that was fetched.
        table.setCurrentPage(currentPage);
        table.setItemsPerPage(itemsPerPage);
        table.setItems(items);
        table.setTotalPages(totalPages);
        table.setTotalItemCount(totalItemCount);
    }

    @Override
    public void updateTable(DynamicTable table) throws UnifyException {
        TableDef tableDef = table.getTableDef();
        if (tableDef.isWithEntityClass()) {
            updateTableLocal(tableDef, table);
        } else {
            updateTableDelegate(tableDef, table);
        }
    }

    /**
     * Decodes the upload as UTF-8, trims every value, and, when the upload has a header, treats
     * the first record as the header instead of data. One context object is shared across all
     * records read by the named reader component. An IOException from parsing is passed to
     * throwOperationErrorException.
     */
    @Override
    public void saveCsvImportUpload(String reader, ImportUpload importUpload) throws UnifyException {
        try (CSVParser csvParser = new CSVParser(
                new StringReader(new String(importUpload.getUpload().getData(), StandardCharsets.UTF_8)),
                importUpload.isHasHeader() ? CSVFormat.DEFAULT.withFirstRecordAsHeader().withTrim()
                        : CSVFormat.DEFAULT.withTrim())) {
            CsvImportUploadContext ctx = new CsvImportUploadContext();
            CsvImportUploadReader _reader = getComponent(CsvImportUploadReader.class, reader);
            for (CSVRecord record : csvParser) {
                final Entity inst = _reader.readEntityFromRecord(ctx, record.values());
                // A record is created only when dbHelper reports that no matching entity exists,
                // so re-importing a file does not re-create entities that dbHelper finds.
                if (!dbHelper.exists(inst.getClass(), inst)) {
                    environment().create(inst);
                }
            }
        } catch (IOException e) {
            throwOperationErrorException(e);
        }
    }

    /**
     * A null serviceId falls back to the container's own service id. The result is null when no
     * composition provider is configured.
     */
    private JsonObjectComposition getJsonObjectComposition(String serviceId, String entityName) throws UnifyException {
        if (serviceId == null) {
            serviceId = platform().getContainerServiceId();
        }
        return jsonObjectCompositionProvider != null ? jsonObjectCompositionProvider.getJsonComposition(serviceId, entityName) : null;
    }
    
    /**
     * Follows the same count, clamp and fetch steps as updateTable for an EntityTable, but returns
     * each entity wrapped as a BeanValueStore and can attach a colour to each row.
     */
    private void updateTableLocal(TableDef tableDef, DynamicTable table) throws UnifyException {
        int itemsPerPage = (table.getItemsPerPage() <= 0) ? DEFAULT_ITEMS_PER_PAGE : table.getItemsPerPage();
        Query<? extends Entity> query = Query.of(tableDef.getEntityClass());
        query.ignoreEmptyCriteria(true);
        if (table.isWithAdditionalRestriction()) {
            query.addRestriction(table.getAdditionalRestriction());
        }

        String filter = table.getSearchFilter();
        if (!StringUtils.isBlank(filter) && !DataUtils.isBlank(tableDef.getSearchFields())) {
            // A single search field gets a plain ILIKE instead of an OR restriction
            if (tableDef.getSearchFields().size() == 1) {
                query.addILike(tableDef.getSearchFields().get(0), filter);
            } else {
                Or or = new Or();
                for (String fieldName : tableDef.getSearchFields()) {
                    or.add(new ILike(fieldName, filter));
                }

                query.addRestriction(or);
            }
        }

        int totalItemCount = environment().countAll(query);
        int totalPages = (totalItemCount / itemsPerPage) + (totalItemCount % itemsPerPage > 0 ? 1 : 0);
        int currentPage = table.getCurrentPage();
        if (totalPages > 0) {
            if (currentPage < 0) {
                currentPage = 0;
            }

            if (currentPage >= totalPages) {
                currentPage = (totalPages - 1);
            }
        } else {
            currentPage = 0;
        }

        int offset = currentPage * itemsPerPage;
        query.setOffset(offset);
        query.setLimit(itemsPerPage);
        if (tableDef.isRestrictedSelect()) {
            query.addSelect(tableDef.getSelectFields());
        }

        if (tableDef.isWithOrders()) {
            for (TableOrderDef tableOrderDef : tableDef.getOrders()) {
                query.addOrder(tableOrderDef.getType(), tableOrderDef.getFieldName());
            }
        }

        // With no rows, both the rows and the row colours are immutable empty lists.
        List<ValueStore> list = Collections.emptyList();
        List<String> rowColors = Collections.emptyList();
        List<? extends Entity> items = environment().listAll(query);
        if (!DataUtils.isBlank(items)) {
            // For coloured tables, the platform is asked for each row's colour by table name. A
            // missing colour is stored as null so that rowColors stays aligned index by index with
            // the rows. Uncoloured tables keep an empty colour list.
            boolean colors = tableDef.isRowColored();
            list = new ArrayList<>();
            if (colors) {
                String tableName = tableDef.getTableName();
                rowColors = new ArrayList<>();
                for (Entity item : items) {
                    ValueStore row = new BeanValueStore(item);
                    Optional<String> color = platform().getTableRowColor(tableName, row);
                    rowColors.add(color.isPresent() ? color.get() : null);
                    list.add(row);
                }
            } else {
                for (Entity item : items) {
                    list.add(new BeanValueStore(item));
                }
            }
        }

        table.setCurrentPage(currentPage);
        table.setItemsPerPage(itemsPerPage);
        table.setItems(list);
        table.setRowColors(rowColors);
        table.setTotalPages(totalPages);
        table.setTotalItemCount(totalItemCount);
    }
    
    /**
     * Builds one criteria list and sends it in both the count request and the list request, so the
     * total and the fetched page apply the same base criteria and search filter.
     */
    private void updateTableDelegate(TableDef tableDef, DynamicTable table) throws UnifyException {
        int itemsPerPage = (table.getItemsPerPage() <= 0) ? DEFAULT_ITEMS_PER_PAGE : table.getItemsPerPage();
        EntityCountAllReq req = new EntityCountAllReq();
        req.setView(table.getView());
        List<Criteria> criteriaList = new ArrayList<>();
        if (table.isWithBaseCriteria()) {
            criteriaList.add(table.getBaseCriteria());
        }
        String filter = table.getSearchFilter();
        if (!StringUtils.isBlank(filter) && !DataUtils.isBlank(tableDef.getSearchFields())) {
            // The search becomes one ILIKE criterion per search field inside a single OR criteria;
            // conditions are encoded by their enum names for the receiving service.
            final List<Criterion> criterionList = new ArrayList<Criterion>();
            for (String fieldName : tableDef.getSearchFields()) {
                criterionList.add(new Criterion(FilterConditionType.ILIKE.name(), fieldName, filter, null));
            }
            criteriaList.add(new Criteria(FilterConditionType.OR.name(), criterionList));
        }
        
        // Tables without their own service id are addressed to the hub's service id, and the same
        // id is used for the count and for the list.
        final String tableServiceId = tableDef.isWithServiceId() ? tableDef.getServiceId() : platform().getHubServiceId();
        req.setService(tableServiceId);
        req.setEntityName(tableDef.getEntityName());
        req.setCriteriaList(criteriaList);
        EntityCountAllResp resp = platform().sendSynchronousMessageToHub(EntityCountAllResp.class, req);
        if (!resp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(resp.getResponseMessage()));
        }

        // Paging is derived from the count in the reply, with the same arithmetic and clamping as
        // the local path: for example, 45 rows at 20 per page gives 3 pages.
        int totalItemCount = resp.getCount();
        int totalPages = (totalItemCount / itemsPerPage) + (totalItemCount % itemsPerPage > 0 ? 1 : 0);
        int currentPage = table.getCurrentPage();
        if (totalPages > 0) {
            if (currentPage < 0) {
                currentPage = 0;
            }

            if (currentPage >= totalPages) {
                currentPage = (totalPages - 1);
            }
        } else {
            currentPage = 0;
        }
        
        EntityListAllReq lreq = new EntityListAllReq();
        lreq.setView(table.getView());
        int offset = currentPage * itemsPerPage;
        lreq.setService(tableServiceId);
        lreq.setEntityName(tableDef.getEntityName());
        lreq.setCriteriaList(criteriaList);
        lreq.setOffset(offset);
        lreq.setLimit(itemsPerPage);
        // A table name is sent only for coloured tables. The row colours that come back in the
        // list reply are stored on the table as received.
        lreq.setTableName(tableDef.isRowColored() ? tableDef.getTableName() : null);
        if (tableDef.isRestrictedSelect()) {
            lreq.setSelect(new Select(tableDef.getSelectFields()));
        }

        if (tableDef.isWithOrders()) {
            List<Order> orderList = new ArrayList<>(); 
            for (TableOrderDef tableOrderDef : tableDef.getOrders()) {
                orderList.add(new Order(tableOrderDef.getType().name(), tableOrderDef.getFieldName()));
            }
            lreq.setOrderList(orderList);
        }
        
        EntityListAllResp lresp = platform().sendSynchronousMessageToHub(EntityListAllResp.class, lreq);
        if (!lresp.isSuccessful()) {
            throwOperationErrorException(new RuntimeException(lresp.getResponseMessage()));
        }

        List<MapValueStore> list = Collections.emptyList();
        if (!DataUtils.isBlank(lresp.getItemList())) {
            list = new ArrayList<>();
            for (Object obj: lresp.getItemList()) {
                list.add(new MapValueStore(DataUtils.fromJsonObjectString((String) obj)));
            }    
        }

        table.setCurrentPage(currentPage);
        table.setItemsPerPage(itemsPerPage);
        table.setItems(list);
        table.setRowColors(lresp.getRowColors());
        table.setTotalPages(totalPages);
        table.setTotalItemCount(totalItemCount);
    }
}
