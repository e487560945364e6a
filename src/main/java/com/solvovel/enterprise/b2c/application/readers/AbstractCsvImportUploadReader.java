/*
 * Base for CSV import readers that supplies empty lifecycle hooks. Subclasses only need to
 * implement readEntityFromRecord, which turns a record's tokens into an entity.
 */
package com.solvovel.enterprise.b2c.application.readers;

import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Abstract base class for CSV import record readers.
 *
 */
public abstract class AbstractCsvImportUploadReader extends AbstractUnifyComponent
        implements CsvImportUploadReader {

    @Override
    protected void onInitialize() throws UnifyException {
    }

    @Override
    protected void onTerminate() throws UnifyException {
    }
}
