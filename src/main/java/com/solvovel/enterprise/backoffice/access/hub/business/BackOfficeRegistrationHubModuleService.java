/*
 * Extends the back-office registration module service with the hub-side steps for service
 * registration: probing a peer endpoint, registering a service, finishing that registration and
 * registering an application. Each call takes a request object that names its source service and
 * can fail with UnifyException.
 */
package com.solvovel.enterprise.backoffice.access.hub.business;

import com.solvovel.enterprise.backoffice.access.business.BackOfficeRegistrationModuleService;
import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationCompletedReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.tcdng.unify.core.UnifyException;

/**
 * Back-office application registration module service.
 * 
 */
public interface BackOfficeRegistrationHubModuleService extends BackOfficeRegistrationModuleService {
    
    /**
     * Returns true only when the target endpoint answers a ping successfully.
     */
    boolean pingEndpoint(String target) throws UnifyException;

    void performServiceRegistration(ServiceRegistrationReq req) throws UnifyException;

    void performServiceRegistrationCompletion(ServiceRegistrationCompletedReq req) throws UnifyException;

    void performApplicationRegistration(ApplicationRegistrationReq req) throws UnifyException;
}
