package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Asynchronous messaging utility.
 *
 */
public interface MessagingUtils extends UnifyComponent {

    <T extends BaseOSMessagingReq> String sendAsynchronousMessage(T req) throws UnifyException;
}
