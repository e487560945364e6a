package com.solvovel.enterprise.b2c.application.readers;

import com.solvovel.enterprise.b2c.application.data.CsvImportUploadContext;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * A CSV import record reader. This reader composes a record read from the CSV
 * upload into an entity.
 *
 */
public interface CsvImportUploadReader extends UnifyComponent {

    /**
     * Composes one entity from the tokens of a single CSV record, using the given upload context.
     */
    Entity readEntityFromRecord(CsvImportUploadContext ctx, String[]tokens) throws UnifyException;
}
