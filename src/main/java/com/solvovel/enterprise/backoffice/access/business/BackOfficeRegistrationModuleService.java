/*
 * Contract for the back-office side of service registration with the integration hub: starting or
 * restarting registration, checking whether the hub answers a ping, and handling the hub's
 * registration acknowledgment, on top of the messaging access manager it extends.
 */
package com.solvovel.enterprise.backoffice.access.business;

import com.solvovel.enterprise.data.common.registration.ServiceRegistrationAckReq;
import com.solvovel.flowcentral.messaging.os.business.OSMessagingAccessManager;
import com.tcdng.unify.core.UnifyException;

/**
 * BackOffice registration module service interface;
 * 
 *
 */
public interface BackOfficeRegistrationModuleService extends OSMessagingAccessManager {

    public void startOrRestartServiceRegistration() throws UnifyException;
    
    public boolean pingIntegrationHub() throws UnifyException;

    public void processServiceRegistrationAcknowledgment(ServiceRegistrationAckReq req) throws UnifyException;

}
