/*
 * Implements the generic back-office access operations by turning request objects into framework
 * queries and entity operations. Entity classes and definitions are resolved by name through
 * application(), records are read and written through environment(), and entities cross the
 * boundary as JSON strings in both directions. All search requests share setQueryCriteria, which
 * first applies an optional named applet filter and then one AND or OR group per criteria entry.
 * syncRolePrivileges rewrites a role's stored privilege rows and then flags the role as changed on
 * the platform.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilege;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeCategory;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeCategoryQuery;
import com.solvovel.enterprise.b2c.shared.entities.system.RolePrivilegeQuery;
import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityDeleteReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityUpdateReq;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.enterprise.data.common.entity.search.Order;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;
import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.solvovel.enterprise.data.common.entity.validation.ValidationFieldError;
import com.solvovel.enterprise.data.common.entity.validation.ValidationFormError;
import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.application.data.AppletFilterDef;
import com.solvovel.flowcentral.application.data.EntityClassDef;
import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.application.data.EntityFieldDef;
import com.solvovel.flowcentral.application.data.FilterDef;
import com.solvovel.flowcentral.application.data.FormDef;
import com.solvovel.flowcentral.common.constants.EvaluationMode;
import com.solvovel.flowcentral.common.data.FieldError;
import com.solvovel.flowcentral.common.data.FormError;
import com.solvovel.flowcentral.common.data.FormValidation;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.constant.OrderType;
import com.tcdng.unify.core.constant.PrintFormat;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.CompoundRestriction;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Convenience BackOffice access module service implementation.
 *
 */
@Transactional
@Component("enterprise-backoffice-accessservice")
public class BackOfficeAccessModuleServiceImpl extends AbstractBackOfficeMessagingModuleService
        implements BackOfficeAccessModuleService {

    /**
     * Counts records of the named entity that pass the view filter and every criteria group, built
     * the same way as in listAll so both agree for the same request.
     */
    @Override
    public int countAll(EntityCountAllReq req) throws UnifyException {
        Query<?> query = application().queryOf(req.getEntityName());
        setQueryCriteria(query, req.getCriteriaList(), req.getView());
        // Lets the query run even when neither view nor criteria added a restriction, so an
        // unfiltered request counts every record of the entity.
        query.ignoreEmptyCriteria(true);
        return environment().countAll(query);
    }

    @Override
    public List<?> listAll(EntityListAllReq req) throws UnifyException {
        Query<?> query = application().queryOf(req.getEntityName());
        setQueryCriteria(query, req.getCriteriaList(), req.getView());
        // A select is added only when it carries at least one field name; otherwise the query gets
        // no select.
        if (req.getSelect() != null && !DataUtils.isBlank(req.getSelect().getFieldList())) {
            query.addSelect(req.getSelect().getFieldList());
        }

        if (!DataUtils.isBlank(req.getOrderList())) {
            // Orders are appended in list order, so the first entry is the primary sort key; each
            // type string is resolved through OrderType.fromName.
            for (Order order : req.getOrderList()) {
                query.addOrder(OrderType.fromName(order.getType()), order.getFieldName());
            }
        }

        // Offset and limit are passed through from the request unchanged, giving paged reads.
        query.setOffset(req.getOffset());
        query.setLimit(req.getLimit());
        query.ignoreEmptyCriteria(true);
        return environment().listAll(query);
    }

    @Override
    public List<?> listAll(EntityListAllByParentIdReq req) throws UnifyException {
        Query<?> query = application().queryOf(req.getEntityName());
        // The parent equality and the view and criteria restrictions all restrict the same query,
        // so only children of that parent that also match the filters come back.
        query.addEquals(req.getParentFieldName(), req.getParentId());
        setQueryCriteria(query, req.getCriteriaList(), req.getView());
        if (req.getSelect() != null && !DataUtils.isBlank(req.getSelect().getFieldList())) {
            query.addSelect(req.getSelect().getFieldList());
        }

        if (!DataUtils.isBlank(req.getOrderList())) {
            for (Order order : req.getOrderList()) {
                query.addOrder(OrderType.fromName(order.getType()), order.getFieldName());
            }
        }

        query.setOffset(req.getOffset());
        query.setLimit(req.getLimit());
        query.ignoreEmptyCriteria(true);
        return environment().listAll(query);
    }

    /**
     * Loads the record with the given id through environment().list and returns it serialized as a
     * JSON string.
     */
    @Override
    public Object findById(EntityFindByIdReq req) throws UnifyException {
        Query<?> query = application().queryOf(req.getEntityName());
        query.addEquals("id", req.getId());
        return asJsonString(environment().list(query));
    }

    /**
     * Same as the id lookup but matched on the named parent field, for records reached through
     * their parent's id.
     */
    @Override
    public Object findById(EntityFindByParentIdReq req) throws UnifyException {
        Query<?> query = application().queryOf(req.getEntityName());
        query.addEquals(req.getParentFieldName(), req.getParentId());
        return asJsonString(environment().list(query));
    }

    @Override
    public Long create(EntityCreateReq req) throws UnifyException {
        EntityClassDef entityClassDef = application().getEntityClassDef(req.getEntityName());
        // The request item must be the entity as a JSON string; it is deserialized into the class
        // registered for the entity name, and the id returned by create is cast to Long.
        return (Long) environment()
                .create(DataUtils.fromJsonString(entityClassDef.getEntityClass(), (String) req.getItem()));
    }

    @Override
    public int update(EntityUpdateReq req) throws UnifyException {
        EntityClassDef entityClassDef = application().getEntityClassDef(req.getEntityName());
        // A JSON item takes precedence when both an item and field updates are present; the
        // partial path needs both an item id and at least one update item, and a request with
        // neither updates nothing and returns 0.
        if (req.getItem() != null) {
            // Full update by object
            return environment().updateByIdVersion(
                    DataUtils.fromJsonString(entityClassDef.getEntityClass(), (String) req.getItem()));
        } else if (req.getItemId() != null && !DataUtils.isBlank(req.getItems())) {
            // Partial update field by field
            EntityDef entityDef = entityClassDef.getEntityDef();
            Update update = new Update();
            EntityFieldDef entityFieldDef;
            for (UpdateItem uitem : req.getItems()) {
                entityFieldDef = entityDef.getFieldDef(uitem.getField());
                // Each value is converted to the Java class of the field's declared data type
                // before being set, so a string value "42" for a field whose type maps to Integer
                // is stored as 42.
                update.add(uitem.getField(),
                        DataUtils.convert(entityFieldDef.getDataType().dataType().javaClass(), uitem.getVal()));
            }

            // Only the listed fields are written, on the record with the given id; the returned
            // int is the row count the framework reports.
            return environment().updateById(entityClassDef.getEntityClass(), req.getItemId(), update);
        }

        return 0;
    }

    @Override
    public int delete(EntityDeleteReq req) throws UnifyException {
        EntityClassDef entityClassDef = application().getEntityClassDef(req.getEntityName());
        // Deletes by id using the class resolved from the entity name and passes the framework's
        // count straight back.
        return environment().delete(entityClassDef.getEntityClass(), req.getId());
    }

    @Override
    public Validation executeFormComponentValidation(String formName, Object item, String mode) throws UnifyException {
        FormDef formDef = application().getFormDef(formName);
        EntityClassDef entityClassDef = application().getEntityClassDef(formDef.getEntityDef().getLongName());
        Entity inst = DataUtils.fromJsonString(entityClassDef.getEntityClass(), (String) item);
        FormValidation formValidation = application().validateFormUsingComponentValidation(formName, inst,
                mode != null ? EvaluationMode.valueOf(mode) : null);
        // Form errors are copied into the response's own error type as type name and message; with
        // none the result holds an empty list, not null.
        List<ValidationFormError> formErrors = Collections.emptyList();
        if (!DataUtils.isBlank(formValidation.getFormErrors())) {
            formErrors = new ArrayList<ValidationFormError>();
            for (FormError formError : formValidation.getFormErrors()) {
                formErrors.add(new ValidationFormError(formError.getType().toString(), formError.getMessage()));
            }
        }

        // Field errors keep their target and list of messages as given; with none the list stays
        // empty.
        List<ValidationFieldError> fieldErrors = Collections.emptyList();
        if (!DataUtils.isBlank(formValidation.getFieldErrors())) {
            fieldErrors = new ArrayList<ValidationFieldError>();
            for (FieldError fieldError : formValidation.getFieldErrors()) {
                fieldErrors.add(new ValidationFieldError(fieldError.getTarget(), fieldError.getErrors()));
            }
        }

        return new Validation(formErrors, fieldErrors);
    }

    @Override
    public List<String> getTableRowColors(String tableName, ValueStore valueStore) throws UnifyException {
        List<String> rowColors = Collections.emptyList();
        if (valueStore.size() > 0) {
            rowColors = new ArrayList<String>();
            for (ValueStore row : valueStore) {
                Optional<String> color = application().getTableRowColor(tableName, row);
                rowColors.add(color.isPresent() ? color.get() : null);
            }
        }

        return rowColors;
    }

    @Override
    public void syncRolePrivileges(RolePrivilegeType type, String roleCode, List<String> privileges, boolean accessAll)
            throws UnifyException {
        Long rolePrivilegeCategoryId = null;
        RolePrivilegeCategory rolePrivilegeCategory = environment()
                .find(new RolePrivilegeCategoryQuery().type(type).roleCode(roleCode));
        // The first sync for this type and role creates the category, which has no privilege rows
        // yet, so there is nothing to delete.
        if (rolePrivilegeCategory == null) {
            rolePrivilegeCategory = new RolePrivilegeCategory();
            rolePrivilegeCategory.setType(type);
            rolePrivilegeCategory.setRoleCode(roleCode);
            rolePrivilegeCategory.setAccessAll(accessAll);
            rolePrivilegeCategoryId = (Long) environment().create(rolePrivilegeCategory);
        } else {
            rolePrivilegeCategoryId = rolePrivilegeCategory.getId();
            // The access-all flag is overwritten on each sync, then the old privilege rows are
            // removed so the loop below rebuilds the set from scratch.
            rolePrivilegeCategory.setAccessAll(accessAll);
            environment().updateByIdVersion(rolePrivilegeCategory);
            environment().deleteAll(new RolePrivilegeQuery().rolePrivilegeCategoryId(rolePrivilegeCategoryId));
        }
        
        if (!DataUtils.isBlank(privileges)) {
            for (String privilege : privileges) {
                RolePrivilege rolePrivilege = new RolePrivilege();
                rolePrivilege.setRolePrivilegeCategoryId(rolePrivilegeCategoryId);
                rolePrivilege.setPrivilege(privilege);
                environment().create(rolePrivilege);
            }
        }
        
        // Runs after the rows are rewritten, whether the category was new or existing, so the
        // platform is told of the change on every sync.
        platform().setPrivilegeChange(roleCode);
    }

    @Override
    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall) throws UnifyException {

    }

    private String asJsonString(Object inst) throws UnifyException {
        // Entities travel over messaging as JSON strings; no record gives no item.
        return inst != null ? DataUtils.asJsonString(inst, PrintFormat.NONE) : null;
    }

    /**
     * Adds restrictions from two sources: a view of the form appletName:filterName that pulls a
     * stored applet filter, then the explicit criteria groups. A view that does not split into
     * exactly two parts on ':' is ignored, as is an applet filter with no filter definition.
     */
    private void setQueryCriteria(Query<?> query, List<Criteria> criteriaList, String view) throws UnifyException {
        if (!StringUtils.isBlank(view)) {
            String[] parts = view.split(":");
            if (parts.length == 2) {
                AppletDef appletDef = application().getAppletDef(parts[0]);
                AppletFilterDef appletFilterDef = appletDef.getFilterDef(parts[1]);
                FilterDef filterDef = appletFilterDef.getFilterDef();
                if (filterDef != null) {
                    // The stored filter is turned into a restriction against the applet's entity
                    // definition using the current time from getNow().
                    Restriction restriction = filterDef.getRestriction(application().getEntityDef(appletDef.getEntity()),
                            null, getNow());
                    query.addRestriction(restriction);
                }
            }
        }

        if (!DataUtils.isBlank(criteriaList)) {
            FilterConditionType logic;
            FilterConditionType condition;
            CompoundRestriction compoundRes;
            // Each criteria group becomes one compound restriction added to the query on its own;
            // a group whose op resolves to OR joins its conditions with Or, otherwise with And.
            // For example, an OR group with conditions on fields a and b yields (a-condition OR
            // b-condition).
            for (Criteria criteria : criteriaList) {
                logic = FilterConditionType.fromName(criteria.getOp());
                compoundRes = FilterConditionType.OR.equals(logic) ? new Or() : new And();
                for (Criterion criterion : criteria.getCriterionList()) {
                    condition = FilterConditionType.fromName(criterion.getCondition());
                    // Both values are handed to the condition type, which builds the simple
                    // restriction from the field and whichever values it needs.
                    compoundRes.add(condition.createSimpleCriteria(criterion.getField(), criterion.getValA(),
                            criterion.getValB()));
                }

                query.addRestriction(compoundRes);
            }
        }
    }
}
