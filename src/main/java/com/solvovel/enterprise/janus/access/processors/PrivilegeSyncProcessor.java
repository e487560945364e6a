/*
 * Passes each privilege sync request whole to syncPrivileges on the access service, and adds no
 * checks or reply of its own.
 */
package com.solvovel.enterprise.janus.access.processors;

import com.solvovel.enterprise.data.janus.privilege.PrivilegeSyncReq;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

/**
 * Privilege synchronization processor: keeps a service's privilege and its items on the hub.
 *
 */
@Component("janus-privilegesync-processor")
public class PrivilegeSyncProcessor extends AbstractJanusAccessAsyncProcessor<PrivilegeSyncReq> {

    public PrivilegeSyncProcessor() {
        super(PrivilegeSyncReq.class);
    }

    @Override
    protected OSMessagingError validateRequest(PrivilegeSyncReq req) throws UnifyException {
        // A null error lets every request go on to processing, since no field of the request is
        // checked here.
        return null;
    }

    @Override
    protected OSMessagingAsyncResponse doAsyncProcess(PrivilegeSyncReq req) throws UnifyException {
        janusAccess().syncPrivileges(req);
        // Nothing is returned after the sync call, so this processor gives back no response
        // object.
        return null;
    }

}
