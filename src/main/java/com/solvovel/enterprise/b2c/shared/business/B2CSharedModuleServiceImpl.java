/*
 * Serves system variables from a cache of SystemVariableDef snapshots keyed by code and backed by
 * SystemVariable records. On each cached lookup the record's stored version number is compared
 * with the snapshot's, and a miss or stale entry reloads the record, creating one when the code is
 * unknown. setSystemVariable goes through the cache first so the record exists, then re-reads and
 * updates the entity by ID and version. Both system variable methods run in a new transaction.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.data.SystemVariableDef;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemVariable;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemVariableQuery;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.TransactionAttribute;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.data.FactoryMap;
import com.tcdng.unify.core.data.StaleableFactoryMap;

import java.util.Optional;

/**
 * FlowCentral shared module service.
 *
 */
@Transactional
@Component("b2c-shared-businessservice")
public class B2CSharedModuleServiceImpl extends AbstractB2CSharedModuleService implements B2CSharedModuleService {

    private final FactoryMap<String, SystemVariableDef> sysVariableDefFactoryMap =
            new StaleableFactoryMap<String, SystemVariableDef>() {

                @Override
                protected boolean stale(String code, SystemVariableDef sysVariableDef) throws Exception {
                    Optional<Long> versionOpt = environment().valueOptional(long.class, "versionNo",
                            new SystemVariableQuery().addEquals("id", sysVariableDef.getId()));
                    // Stale when the record is gone or its stored version is higher: with a cached
                    // version of 3, a stored 4 reloads the entry and a stored 3 keeps it.
                    return !versionOpt.isPresent() || (versionOpt.get().longValue() > sysVariableDef.getVersionNo());
                }

                @Override
                protected SystemVariableDef create(String code, Object... arg1) throws Exception {
                    SystemVariable systemVariable = environment().find(new SystemVariableQuery().code(code));
                    // For an unknown code a record holding only the code is created, so the first
                    // read of any code persists a record.
                    if (systemVariable == null) {
                        systemVariable = new SystemVariable();
                        systemVariable.setCode(code);
                        environment().create(systemVariable);
                    }

                    // The snapshot keeps the version read at load time, which the stale check
                    // above compares against.
                    return new SystemVariableDef(systemVariable.getId(), systemVariable.getCode(),
                            systemVariable.getValue(), systemVariable.getVersionNo());
                }
            };

    public B2CSharedModuleServiceImpl() {

    }

    /**
     * REQUIRES_NEW gives the lookup its own transaction, so a record created on a miss does not
     * depend on the caller's transaction.
     */
    @Override
    @Transactional(TransactionAttribute.REQUIRES_NEW)
    public SystemVariableDef getSystemVariable(String code) throws UnifyException {
        return sysVariableDefFactoryMap.get(code);
    }

    @Override
    @Transactional(TransactionAttribute.REQUIRES_NEW)
    public void setSystemVariable(String code, String val) throws UnifyException {
        // Ensures the system variable record exists
        sysVariableDefFactoryMap.get(code);
        // The full entity is read again rather than using the cached snapshot, so the update
        // carries the record's current version number.
        SystemVariable systemVariable = environment().find(new SystemVariableQuery().code(code));
        systemVariable.setValue(val);
        // The update is matched on both the record ID and its version number.
        environment().updateByIdVersion(systemVariable);
    }

    @Override
    public <T extends Entity> T findById(Class<T> entityClass, Long id) throws UnifyException {
        // Uses the database selected for the entity class; no caching applies here.
        return db(entityClass).list(entityClass, id);
    }

}
