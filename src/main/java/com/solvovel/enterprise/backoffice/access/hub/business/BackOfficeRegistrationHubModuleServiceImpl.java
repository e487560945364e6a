/*
 * Handles registration traffic that reaches the hub from peer services, passing the records to the
 * shared B2C registry and replying over OS messaging. A service registration gets the service
 * short name from the utilities component, registers the service in the registry, and stores the
 * portal peer's endpoint URL when the registry reports the PORTAL function. It then acknowledges
 * the sender. The completion step tells the portal about the new service, and application
 * registration goes straight to the registry. The first two overrides meet the MessagingUtils
 * contract by passing work to the OS messaging component and to the registry's delegate-function
 * lookup.
 */
package com.solvovel.enterprise.backoffice.access.hub.business;

import com.solvovel.enterprise.b2c.shared.business.B2CSharedRegistryModuleService;
import com.solvovel.enterprise.b2c.shared.business.MessagingUtils;
import com.solvovel.enterprise.backoffice.access.business.AbstractBackOfficeRegistrationModuleService;
import com.solvovel.enterprise.data.common.ping.PingMessagingReq;
import com.solvovel.enterprise.data.common.ping.PingMessagingResp;
import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.NotifyRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationAckReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationCompletedReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;

import java.util.List;
import java.util.Optional;

/**
 * Back-office application registration module service.
 * 
 */
@Transactional
@Component("enterprise-backoffice-regmoduleservice")
public class BackOfficeRegistrationHubModuleServiceImpl extends AbstractBackOfficeRegistrationModuleService implements BackOfficeRegistrationHubModuleService, MessagingUtils {

    /**
     * Shared registry that stores service and application registrations and maps delegate
     * functions to service names.
     */
    @Configurable
    private B2CSharedRegistryModuleService b2cSharedRegistryModuleService;
    
    /**
     * Optional: when it is not configured, registrations go ahead with a null short name.
     */
    @Configurable
    private BackOfficeHubUtilities backOfficeHubUtilities;

    /**
     * Sends the request without waiting for a reply and returns the id string that the messaging
     * component gives back.
     */
    @Override
    public <T extends BaseOSMessagingReq> String sendAsynchronousMessage(T request) throws UnifyException {
        return osmessaging().sendAsynchronousMessage(request);
    }

    /**
     * Looks up which registered service currently provides the function; an empty Optional means
     * no service is registered for it.
     */
    @Override
    public Optional<String> resolveDelegateFunctionTarget(OSMessagingFunction function) throws UnifyException {
        return b2cSharedRegistryModuleService.getServiceByDelegateFunction(function);
    }

    @Override
    public boolean pingEndpoint(String target) throws UnifyException {
        logDebug("Pinging endpoint [{0}]...", target);
        // Blocks until the target replies, because the result of the ping decides the return
        // value.
        PingMessagingResp resp = sendSynchronousMessage(PingMessagingResp.class, target, new PingMessagingReq());
        if (resp.isSuccessful()) {
            logDebug("Endpoint ping successful. Response message [{0}] and timestamp [{1}].", resp.getResponseMessage(),
                    resp.getTime());
            return true;
        }

        logDebug("Endpoint pinging failed. Response message [{0}].", resp.getResponseMessage());
        return false;
    }

    @Override
    public void performServiceRegistration(ServiceRegistrationReq req) throws UnifyException {
        logDebug("Performing service registration. Service = [{0}] and version = [{1}]...", req.getSource(),
                req.getSourceVersion());
        // The short name is written into the request before the registry call so that the registry
        // stores it with the registration.
        String serviceShortName = backOfficeHubUtilities != null ? backOfficeHubUtilities.getServiceShortName(req.getSource()) : null;
        req.setServiceShortName(serviceShortName);
        // The registry returns the messaging functions that the newly registered service provides;
        // only PORTAL has an effect below.
        List<OSMessagingFunction> functions = b2cSharedRegistryModuleService.performServiceRegistration(req);
        for (OSMessagingFunction function : functions) {
            // Any other function needs no work at the hub, so the default branch does nothing.
            switch (function) {
                case PORTAL: {
                    // Remember the portal endpoint as a system variable
                    Optional<String> optional = osmessaging().getPeerEndpointURL(req.getSource());
                    // When no peer endpoint URL is known for the source, the system variable keeps
                    // its previous value.
                    if (optional.isPresent()) {
                        platform().setSystemVariable("SV004", optional.get());
                    }
                }
                    break;
                default:
                    break;

            }
        }

        logDebug("Sending acknowledgement to source service. Service = [{0}]..", req.getSource());
        // Sent only after registration has succeeded, and whatever functions the service provides;
        // an exception thrown earlier means no acknowledgement goes out.
        sendAsynchronousMessage(new ServiceRegistrationAckReq(req.getSource()));
    }

    @Override
    public void performServiceRegistrationCompletion(ServiceRegistrationCompletedReq req) throws UnifyException {
        logDebug("Service registration completed. Service = [{0}] and version = [{1}]...", req.getSource(),
                req.getSourceVersion());

        logDebug("Notifying portal of service [{0}] registration...", req.getSource());
        // Tells whichever service provides the PORTAL function that the source service is now
        // registered.
        sendAsynchronousMessageToHub(new NotifyRegistrationReq(OSMessagingFunction.PORTAL, req.getSource()));
    }

    @Override
    public void performApplicationRegistration(ApplicationRegistrationReq req) throws UnifyException {
        logDebug("Performing application registration. Service = [{0}], version = [{1}] and application [{2}]...",
                req.getSource(), req.getSourceVersion(), req.getApplicationName());

        // The hub only logs around this call; all application registration work happens in the
        // registry.
        b2cSharedRegistryModuleService.performApplicationRegistration(req);

        logDebug("Application registration completed. Service = [{0}], version = [{1}] and application [{2}]...",
                req.getSource(), req.getSourceVersion(), req.getApplicationName());
    }

    /**
     * Sets the request's target to the given endpoint, which changes the caller's request object,
     * and then waits for a reply of the given response class.
     */
    private <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessage(Class<T> respClass,
            final String target, U request) throws UnifyException {
        request.setTarget(target);
        return osmessaging().sendSynchronousMessage(respClass, request);
    }
}
