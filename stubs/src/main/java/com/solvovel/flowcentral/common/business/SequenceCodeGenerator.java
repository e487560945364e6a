// Stand-in for the platform's sequence code generator: makes codes such as case numbers from a format with date parts and a running number.
package com.solvovel.flowcentral.common.business;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

/**
 * Sequence code generator.
 * 
 */
public interface SequenceCodeGenerator extends BusinessService {

    /**
     * Returns the next code of a sequence definition. The definition is literal text with
     * placeholders: {yy}, {yyyy}, {MM}, {dd} and {DDD} (day of year) for today's date, and {N:n} for
     * the running number padded to n digits. The running number belongs to the owner and
     * definition, and starts again each day when the definition has a date placeholder.
     */
    String getNextSequenceCode(String ownerId, String sequenceDefinition) throws UnifyException;
}
