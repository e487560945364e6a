/*
 * Turns one CSV record into a new Branch with ACTIVE status, registered as component
 * branch-csvuploadreader. The columns are code, sort code, name and an optional email.
 */
package com.solvovel.enterprise.b2c.master.readers;

import com.solvovel.enterprise.b2c.application.data.CsvImportUploadContext;
import com.solvovel.enterprise.b2c.shared.entities.master.Branch;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Branch CSV Import upload reader.
 * 
 */
@Component("branch-csvuploadreader")
public class BranchCsvImportUploadReader extends AbstractMasterCsvImportUploadReader {

    @Override
    public Entity readEntityFromRecord(CsvImportUploadContext ctx, String[] csvValues) throws UnifyException {
        Branch branch = new Branch();
        branch.setCode(csvValues[0]);
        branch.setSortCode(csvValues[1]);
        branch.setName(csvValues[2]);
        // The email column may be missing or blank, and in either case email stays unset. For
        // example, ABC,001,Head Office is accepted. A row with fewer than three values throws
        // ArrayIndexOutOfBoundsException at index access.
        if (csvValues.length > 3 && !StringUtils.isBlank(csvValues[3])) {
            branch.setEmail(csvValues[3]);
        }

        branch.setStatus(RecordStatus.ACTIVE);
        return branch;
    }
}
