/*
 * Keeps a registry of integration services and their applications in the environment and answers
 * lookups from it. A service registration upserts one RegisteredService record keyed by service
 * id, stores its function names as one comma separated string, and deletes the service's
 * applications that the request does not name. An application registration upserts one
 * RegisteredApplication record keyed by service id and name, and keeps the whole request as JSON.
 * The detail queries parse that JSON back, and the function lookup parses the stored function
 * strings back. An application therefore survives a later service registration only if that
 * registration names it.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredApplication;
import com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredApplicationQuery;
import com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredService;
import com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredServiceQuery;
import com.solvovel.enterprise.data.common.registration.ApplicationRegistrationReq;
import com.solvovel.enterprise.data.common.registration.ServiceRegistrationReq;
import com.solvovel.enterprise.data.common.registration.application.ApplicationDetails;
import com.solvovel.enterprise.data.common.registration.application.ServiceDetails;
import com.solvovel.enterprise.data.janus.install.application.Application;
import com.solvovel.enterprise.data.janus.install.application.Service;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * FlowCentral shared registry module service implementation. A service registration is kept as
 * one registered service record and each application registration whole, as JSON, so that the
 * install queries answer with exactly what was registered.
 *
 */
@Transactional
@Component("b2c-shared-registrymoduleservice")
public class B2CSharedRegistryModuleServiceImpl extends AbstractB2CSharedRegistryModuleService
        implements B2CSharedRegistryModuleService {

    /**
     * Scans every registered service in id order and parses each stored function string. It
     * returns the first service whose functions include the given one, so when two services list
     * the same function, the one with the lower id wins.
     */
    @Override
    public Optional<String> getServiceByDelegateFunction(OSMessagingFunction delegateFunction)
            throws UnifyException {
        for (RegisteredService registeredService : environment()
                .listAll(new RegisteredServiceQuery().ignoreEmptyCriteria(true).addOrder("id"))) {
            // Stored entries that match no current function are skipped by getFunctions, so they
            // never match.
            if (getFunctions(registeredService.getFunctions()).contains(delegateFunction)) {
                return Optional.of(registeredService.getServiceId());
            }
        }

        // Also returned when nothing is registered at all.
        return Optional.empty();
    }

    @Override
    public boolean isRegisteredService(String serviceId) throws UnifyException {
        // A blank id returns false without querying.
        return !StringUtils.isBlank(serviceId)
                && environment().exists(new RegisteredServiceQuery().serviceId(serviceId));
    }

    /**
     * A caller that is the integration hub itself (hub, portal and service in one program) is not
     * another service, so it is given every registered service, its own included.
     */
    @Override
    public List<Service> findAllOtherServices(String currentServiceId) throws UnifyException {
        RegisteredServiceQuery query = new RegisteredServiceQuery();
        // The caller is treated as the hub when its id is blank or equals the configured
        // integration service id.
        if (StringUtils.isBlank(currentServiceId) || currentServiceId
                .equals(getContainerSetting(String.class, "flowcentral.application.os.integrationserviceid"))) {
            // Lets the query run with no criteria, so every registered service matches, the
            // caller's own included.
            query.ignoreEmptyCriteria(true);
        } else {
            // Excludes only the caller's own record, so every other registered service is listed.
            query.serviceIdNot(currentServiceId);
        }

        // Each stored record is copied into a new Service field by field, so the caller gets
        // transfer objects rather than the entities.
        List<Service> services = new ArrayList<Service>();
        for (RegisteredService registeredService : environment().listAll(query.addOrder("id"))) {
            Service service = new Service();
            service.setServiceId(registeredService.getServiceId());
            service.setServiceVersion(registeredService.getServiceVersion());
            service.setServiceShortName(registeredService.getServiceShortName());
            service.setServiceName(registeredService.getServiceName());
            service.setServiceDescription(registeredService.getServiceDescription());
            service.setVendorName(registeredService.getVendorName());
            service.setVendorDomain(registeredService.getVendorDomain());
            services.add(service);
        }

        return services;
    }

    @Override
    public List<Application> findAllApplications(String serviceId) throws UnifyException {
        List<Application> applications = new ArrayList<Application>();
        // Selects only the four columns copied below, so the stored registration JSON is not
        // loaded. A service id with no applications gives an empty list.
        for (RegisteredApplication registeredApplication : environment().listAll(
                new RegisteredApplicationQuery().serviceId(serviceId).addSelect("name", "description", "label",
                        "module").addOrder("id"))) {
            Application application = new Application();
            application.setName(registeredApplication.getName());
            application.setDescription(registeredApplication.getDescription());
            application.setLabel(registeredApplication.getLabel());
            application.setModule(registeredApplication.getModule());
            applications.add(application);
        }

        return applications;
    }

    @Override
    public ServiceDetails getServiceDetails(String serviceId) throws UnifyException {
        // Every component list starts empty, so a service with no applications yields empty lists
        // rather than nulls, and addAll has a target to append to.
        ServiceDetails serviceDetails = new ServiceDetails();
        serviceDetails.setDashboards(new ArrayList<>());
        serviceDetails.setWorkflows(new ArrayList<>());
        serviceDetails.setEntities(new ArrayList<>());
        serviceDetails.setForms(new ArrayList<>());
        serviceDetails.setReferences(new ArrayList<>());
        serviceDetails.setTables(new ArrayList<>());
        serviceDetails.setEnums(new ArrayList<>());
        serviceDetails.setReports(new ArrayList<>());
        serviceDetails.setDataImports(new ArrayList<>());
        // Each application's components are added in registration order.
        for (String registrationJson : environment().valueList(String.class, "registrationJson",
                new RegisteredApplicationQuery().serviceId(serviceId).addOrder("id"))) {
            // Rebuilds the request that performApplicationRegistration serialized for this
            // application.
            ApplicationRegistrationReq req = getApplicationRegistration(registrationJson);
            // A request that left a component list null adds nothing, because addAll ignores null
            // sources.
            addAll(serviceDetails.getDashboards(), req.getDashboards());
            addAll(serviceDetails.getWorkflows(), req.getWorkflows());
            addAll(serviceDetails.getEntities(), req.getEntities());
            addAll(serviceDetails.getForms(), req.getForms());
            addAll(serviceDetails.getReferences(), req.getReferences());
            addAll(serviceDetails.getTables(), req.getTables());
            addAll(serviceDetails.getEnums(), req.getEnums());
            addAll(serviceDetails.getReports(), req.getReports());
            addAll(serviceDetails.getDataImports(), req.getDataImports());
        }

        return serviceDetails;
    }

    @Override
    public ApplicationDetails getApplicationDetails(String serviceId, String applicationName)
            throws UnifyException {
        ApplicationDetails applicationDetails = new ApplicationDetails();
        // The lookup is by service id and application name, the same pair that
        // performApplicationRegistration upserts on, so at most one JSON value is expected.
        Optional<String> registrationJson = environment().valueOptional(String.class, "registrationJson",
                new RegisteredApplicationQuery().serviceId(serviceId).name(applicationName));
        // An unknown service or application gets an empty applet list instead of an error.
        applicationDetails.setApplets(registrationJson.isPresent()
                ? getApplicationRegistration(registrationJson.get()).getApplets()
                : Collections.emptyList());
        return applicationDetails;
    }

    @Override
    public List<OSMessagingFunction> performServiceRegistration(ServiceRegistrationReq req) throws UnifyException {
        // The request's source is the service id for both the service record and the application
        // clean-up below.
        final String serviceId = req.getSource();
        List<OSMessagingFunction> functions = new ArrayList<OSMessagingFunction>();
        // A null function list registers the service with an empty function string and returns an
        // empty list.
        if (req.getFunctions() != null) {
            for (String function : req.getFunctions()) {
                // Each entry may hold several comma separated names or codes; entries naming no
                // function are dropped. Duplicates are kept, so listing one function twice returns
                // it twice.
                functions.addAll(getFunctions(function));
            }
        }

        // Upsert keyed on service id: the record is found and updated, or built and created.
        RegisteredService registeredService = environment().find(new RegisteredServiceQuery().serviceId(serviceId));
        boolean create = registeredService == null;
        if (create) {
            registeredService = new RegisteredService();
            registeredService.setServiceId(serviceId);
        }

        // On update, every descriptive field is overwritten from the request, including with nulls
        // the request carries.
        registeredService.setServiceVersion(req.getSourceVersion());
        registeredService.setServiceShortName(req.getServiceShortName());
        registeredService.setServiceName(req.getServiceName());
        registeredService.setServiceDescription(req.getServiceDescription());
        registeredService.setVendorName(req.getVendorName());
        registeredService.setVendorDomain(req.getVendorDomain());
        List<String> codes = new ArrayList<String>();
        // Names rather than codes are stored, so two resolved functions become "NAME_A,NAME_B".
        // getFunctions accepts either names or codes, so the stored string reads back to the same
        // functions.
        for (OSMessagingFunction function : functions) {
            codes.add(function.name());
        }

        registeredService.setFunctions(StringUtils.buildCommaSeparatedString(codes));
        if (create) {
            environment().create(registeredService);
        } else {
            // Updates the record just read, by its id and version.
            environment().updateByIdVersion(registeredService);
        }

        // Applications the service no longer lists are dropped from the registry.
        RegisteredApplicationQuery query = new RegisteredApplicationQuery().serviceId(serviceId);
        // With a blank application list no name filter is added, so deleteAll removes every
        // application registered under the service.
        if (!DataUtils.isBlank(req.getApplications())) {
            query.nameNotIn(req.getApplications());
        }

        environment().deleteAll(query);
        // Returns the resolved functions in request order, not the stored string.
        return functions;
    }

    @Override
    public void performApplicationRegistration(ApplicationRegistrationReq req) throws UnifyException {
        final String serviceId = req.getSource();
        // Upsert keyed on service id plus application name; a second registration of the same name
        // replaces the earlier one's fields and JSON.
        RegisteredApplication registeredApplication = environment()
                .find(new RegisteredApplicationQuery().serviceId(serviceId).name(req.getApplicationName()));
        boolean create = registeredApplication == null;
        if (create) {
            registeredApplication = new RegisteredApplication();
            registeredApplication.setServiceId(serviceId);
            registeredApplication.setName(req.getApplicationName());
        }

        registeredApplication.setDescription(req.getApplicationDescription());
        registeredApplication.setLabel(req.getLabel());
        registeredApplication.setModule(req.getModule());
        // The whole request is stored as JSON, so getServiceDetails and getApplicationDetails
        // return exactly the components and applets it carried.
        registeredApplication.setRegistrationJson(DataUtils.asJsonString(req));
        if (create) {
            environment().create(registeredApplication);
        } else {
            environment().updateByIdVersion(registeredApplication);
        }
    }

    /**
     * Parses JSON written by performApplicationRegistration back into the request type.
     */
    private ApplicationRegistrationReq getApplicationRegistration(String registrationJson) throws UnifyException {
        return DataUtils.fromJsonString(ApplicationRegistrationReq.class, registrationJson);
    }

    /**
     * Reads function names or codes, comma separated, skipping any that name no function.
     */
    private List<OSMessagingFunction> getFunctions(String functions) {
        // A blank string yields an empty list.
        List<OSMessagingFunction> list = new ArrayList<OSMessagingFunction>();
        if (!StringUtils.isBlank(functions)) {
            // Each token is trimmed and compared case-insensitively with every function's name,
            // then its code. The first match is taken, so " name_a " resolves like "NAME_A", and a
            // token matching nothing adds nothing.
            for (String function : StringUtils.commaSplit(functions)) {
                for (OSMessagingFunction osFunction : OSMessagingFunction.values()) {
                    if (osFunction.name().equalsIgnoreCase(function.trim())
                            || osFunction.code().equalsIgnoreCase(function.trim())) {
                        list.add(osFunction);
                        break;
                    }
                }
            }
        }

        return list;
    }

    /**
     * Appends source to target, ignoring a null source so that optional request lists can be
     * passed directly.
     */
    private <T> void addAll(List<T> target, List<T> source) {
        if (source != null) {
            target.addAll(source);
        }
    }
}
