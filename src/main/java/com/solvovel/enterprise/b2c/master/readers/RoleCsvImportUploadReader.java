/*
 * Builds a new active Role from code, name, department code and an optional email. Branch and
 * department privileges are fixed to the user's own. Department codes are turned into ids through
 * a map kept in the upload context.
 */
package com.solvovel.enterprise.b2c.master.readers;

import com.solvovel.enterprise.b2c.application.data.CsvImportUploadContext;
import com.solvovel.enterprise.b2c.shared.constants.BranchPrivilegeType;
import com.solvovel.enterprise.b2c.shared.constants.DepartmentPrivilegeType;
import com.solvovel.enterprise.b2c.shared.entities.master.Role;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Role CSV Import upload reader.
 * 
 */
@Component("role-csvuploadreader")
public class RoleCsvImportUploadReader extends AbstractMasterCsvImportUploadReader {

    @Override
    public Entity readEntityFromRecord(CsvImportUploadContext ctx, String[] csvValues) throws UnifyException {
        Role role = new Role();
        role.setCode(csvValues[0]);
        role.setName(csvValues[1]);
        // The third column is required, because it is read without a length check.
        role.setDepartmentId(getDepartmentId(ctx, csvValues[2]));
        if (csvValues.length > 3 && !StringUtils.isBlank(csvValues[3])) {
            role.setEmail(csvValues[3]);
        }

        role.setBranchPrivilege(BranchPrivilegeType.USER_BRANCH);
        role.setDepartmentPrivilege(DepartmentPrivilegeType.USER_DEPARTMENT);
        role.setStatus(RecordStatus.ACTIVE);
        return role;
    }

    @SuppressWarnings("unchecked")
    private Long getDepartmentId(CsvImportUploadContext ctx, final String departmentCode) throws UnifyException {
        // The cast is unchecked because the context returns Object. The first row of an upload
        // finds null here.
        FactoryMap<String, Long> map = (FactoryMap<String, Long>) ctx.get("departments");
        if (map == null) {
            map = new FactoryMap<String, Long>() {
                @Override
                protected Long create(String departmentCode, Object... params) throws Exception {
                    return master().getDepartmentId(departmentCode);
                }
            };

            // The map is stored so that later rows in the same context share it rather than
            // building another; its create method asks the master service for each code.
            ctx.put("departments", map);
        }

        return map.get(departmentCode);
    }
}
