/*
 * Declares the lookups the convergence module offers for enumeration definitions, reference
 * definitions and reference list entries, each returning an empty Optional when the name or record
 * yields nothing.
 */
package com.solvovel.enterprise.convergence.application.business;

import com.solvovel.enterprise.backoffice.common.business.BackOfficeFlowCentralService;
import com.solvovel.flowcentral.application.data.EnumerationDef;
import com.solvovel.flowcentral.application.data.RefDef;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;

import java.util.List;
import java.util.Optional;

/**
 * Convergence back office application module service.
 *
 */
public interface ConvergenceApplicationModuleService extends BackOfficeFlowCentralService {

    /**
     * Empty when no installed record exists for the definition's id.
     */
    Optional<Boolean> isStale(String longName, EnumerationDef enumerationDef) throws UnifyException;

    Optional<EnumerationDef> getEnumerationDef(String longName) throws UnifyException;

    /**
     * Empty when the long name carries no service part.
     */
    Optional<Boolean> stale(String longName, RefDef refDef) throws UnifyException;

    Optional<RefDef> createRefDef(String longName) throws UnifyException;

    Optional<Listable> getRefObjectListable(String longName, String listKey, Object val) throws UnifyException;

    /**
     * filter narrows on the reference's search field; limit caps the entries returned.
     */
    Optional<List<Listable>> getRefListables(String longName, String listKey, String filter, int limit,
            boolean caseSensitive) throws UnifyException;
}
