/*
 * Base class for master-data CSV upload readers. Subclasses reach the master module service
 * through master(), which returns the @Configurable field unchanged.
 */
package com.solvovel.enterprise.b2c.master.readers;

import com.solvovel.enterprise.b2c.application.readers.AbstractCsvImportUploadReader;
import com.solvovel.enterprise.b2c.master.business.B2CMasterModuleService;
import com.tcdng.unify.core.annotation.Configurable;

/**
 * Abstract CSV Import upload reader.
 * 
 */
public abstract class AbstractMasterCsvImportUploadReader extends AbstractCsvImportUploadReader {

    @Configurable
    private B2CMasterModuleService masterModuleService;

    protected B2CMasterModuleService master() {
        return masterModuleService;
    }
}
