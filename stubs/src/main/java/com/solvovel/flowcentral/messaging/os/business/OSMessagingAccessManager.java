// Stand-in for the platform's messaging access manager: checks a message's access and resolves a delegate function to its service.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.OSMessagingHeader;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

import java.util.Optional;

/**
 * Messaging access manager.
 */
public interface OSMessagingAccessManager extends BusinessService {

    /**
     * Throws an exception when the message is not allowed.
     */
    void checkAccess(OSMessagingHeader header) throws UnifyException;

    /**
     * Empty when no service is known for the function.
     */
    Optional<String> resolveDelegateFunctionTarget(OSMessagingFunction function) throws UnifyException;
}
