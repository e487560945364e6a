// Stand-in for the platform's peer endpoint observer: told of each peer endpoint when the endpoints are updated.
package com.solvovel.flowcentral.messaging.os.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;

/**
 * Messaging peer endpoint observer.
 */
public interface OSMessagingPeerEndpointObserver extends UnifyComponent {

    void observerUpdate(String serviceId, String shortName, String endpointUrl, String peerPassword)
            throws UnifyException;
}
