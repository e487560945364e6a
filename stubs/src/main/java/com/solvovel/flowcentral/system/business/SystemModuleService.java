// Stand-in for the platform's system module service: reads system parameter values.
package com.solvovel.flowcentral.system.business;

import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.tcdng.unify.core.UnifyException;

/**
 * System module service.
 * 
 */
public interface SystemModuleService extends FlowCentralService {

    /**
     * Returns the value of a system parameter converted to the given type.
     * 
     * @param clazz
     *            the value type
     * @param code
     *            the system parameter code
     */
    <T> T getSysParameterValue(Class<T> clazz, String code) throws UnifyException;
}
