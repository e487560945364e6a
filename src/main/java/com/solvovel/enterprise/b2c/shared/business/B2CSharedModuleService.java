/*
 * Business service contract for reading and writing system variables by code and for loading an
 * entity by class and ID.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.SystemVariableDef;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

/**
 * FlowCentral shared module service.
 *
 */
public interface B2CSharedModuleService extends BusinessService {

    /**
     * The implementation creates an empty record for a code that has none yet.
     */
    SystemVariableDef getSystemVariable(String code) throws UnifyException;

    /**
     * Takes the value only as a string.
     */
    void setSystemVariable(String code, String val) throws UnifyException;

    <T extends Entity> T findById(Class<T> entityClass, Long id) throws UnifyException;
}
