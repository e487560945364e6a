/*
 * Declares the generic entity access operations a back-office module offers: counting, listing,
 * finding by id or by parent, creating, updating and deleting records of any entity picked by name
 * in the request, plus role privilege syncing, form validation and table row colors. Results are
 * untyped (List<?>, Object) because the entity class is only resolved at run time from the entity
 * name.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.b2c.shared.constants.RolePrivilegeType;
import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityDeleteReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityFindByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllByParentIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityUpdateReq;
import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

import java.util.List;

/**
 * Convenience interface for BackOffice access modules.
 * 
 *
 */
public interface BackOfficeAccessModuleService extends BackOfficeFlowCentralService {

    public int countAll(EntityCountAllReq req) throws UnifyException;

    public List<?> listAll(EntityListAllReq req) throws UnifyException;

    public List<?> listAll(EntityListAllByParentIdReq req) throws UnifyException;

    public Object findById(EntityFindByIdReq req) throws UnifyException;

    /**
     * Matches on a named parent field instead of the id; the implementation returns the record as
     * a JSON string, or null when none matches.
     */
    public Object findById(EntityFindByParentIdReq req) throws UnifyException;

    public Long create(EntityCreateReq req) throws UnifyException;

    public int update(EntityUpdateReq req) throws UnifyException;

    public int delete(EntityDeleteReq req) throws UnifyException;

    /**
     * The given privilege codes and accessAll flag replace what is stored for the role and type
     * rather than being merged into it.
     */
    public void syncRolePrivileges(RolePrivilegeType type, String roleCode, List<String> privileges, boolean accessAll)
            throws UnifyException;

    public Validation executeFormComponentValidation(String formName, Object item, String mode) throws UnifyException;

    public List<String> getTableRowColors(String tableName, ValueStore valueStore) throws UnifyException;
}
