/*
 * Turns one CSV record into a new Department with ACTIVE status, registered as component
 * department-csvuploadreader. The columns are code, name and an optional email.
 */
package com.solvovel.enterprise.b2c.master.readers;

import com.solvovel.enterprise.b2c.application.data.CsvImportUploadContext;
import com.solvovel.enterprise.b2c.shared.entities.master.Department;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Department CSV Import upload reader.
 * 
 */
@Component("department-csvuploadreader")
public class DepartmentCsvImportUploadReader extends AbstractMasterCsvImportUploadReader {

    @Override
    public Entity readEntityFromRecord(CsvImportUploadContext ctx, String[] csvValues) throws UnifyException {
        Department department = new Department();
        department.setCode(csvValues[0]);
        department.setName(csvValues[1]);
        // A missing or blank third value leaves email unset, so a row such as FIN,Finance is
        // valid. A row with fewer than two values throws ArrayIndexOutOfBoundsException.
        if (csvValues.length > 2 && !StringUtils.isBlank(csvValues[2])) {
            department.setEmail(csvValues[2]);
        }

        department.setStatus(RecordStatus.ACTIVE);
        return department;
    }
}
