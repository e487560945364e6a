/*
 * Contract for a registry of services and their applications. It takes service and application
 * registration requests, tells which registered service handles a given messaging function, and
 * gives details of registered services and their applications.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.ApplicationDetails;
import com.solvovel.enterprise.data.common.registration.application.ServiceDetails;
import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

import java.util.List;
import java.util.Optional;

/**
 * FlowCentral shared registry module service.
 *
 */
public interface B2CSharedRegistryModuleService extends BusinessService {
    
    /**
     * The Optional result lets callers handle a messaging function that no service is tied to
     * without a null check.
     */
    Optional<String> getServiceByDelegateFunction(OSMessagingFunction delegateFunction) throws UnifyException;

    boolean isRegisteredService(String serviceId) throws UnifyException;

    /**
     * All registered services except the one whose ID is given; the hub itself (one program
     * playing hub and portal) gets every registered service.
     */
    List<Service> findAllOtherServices(String currentServiceId) throws UnifyException;

    /**
     * Lists the applications of the given service only.
     */
    List<Application> findAllApplications(String serviceId) throws UnifyException;

    /**
     * Looked up by service ID alone, while getApplicationDetails also needs the application name.
     */
    ServiceDetails getServiceDetails(String serviceId) throws UnifyException;

    ApplicationDetails getApplicationDetails(String serviceId, String applicationName) throws UnifyException;

    /**
     * Registering a service yields a list of messaging functions.
     */
    List<OSMessagingFunction> performServiceRegistration(ServiceRegistrationReq req) throws UnifyException;

    /**
     * Returns nothing; all data to register comes in the request.
     */
    void performApplicationRegistration(ApplicationRegistrationReq applicationRegistrationReq) throws UnifyException;

}
