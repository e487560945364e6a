/*
 * Gives back-office services one shared base. The container injects the application, system,
 * workflow and notification module services plus the platform utilities, and subclasses reach them
 * only through the final accessors. The base class also builds file signatures from a volume type,
 * a container setting and a random UUID. Subclasses such as the static list provider use
 * platform() to get the container service ID and to send synchronous messages.
 */
package com.solvovel.enterprise.backoffice.common.business;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.b2c.shared.util.SharedCommonUtils;
import com.solvovel.flowcentral.application.business.ApplicationModuleService;
import com.solvovel.flowcentral.common.business.AbstractFlowCentralService;
import com.solvovel.flowcentral.notification.business.NotificationModuleService;
import com.solvovel.flowcentral.system.business.SystemModuleService;
import com.solvovel.flowcentral.workflow.business.WorkflowModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.RandomUtils;

/**
 * Abstract common module service implementation.
 * 
 */
public abstract class AbstractBackOfficeFlowCentralService extends AbstractFlowCentralService
        implements BackOfficeFlowCentralService {

    /**
     * Injected by the container; subclasses reach these services only through the final accessors
     * below.
     */
    @Configurable
    private ApplicationModuleService applicationModuleService;

    @Configurable
    private SystemModuleService systemModuleService;

    @Configurable
    private WorkflowModuleService workflowModuleService;

    @Configurable
    private NotificationModuleService notificationModuleService;

    /**
     * Platform utilities give access to container-wide facilities such as this container's service
     * ID and cross-service synchronous messaging.
     */
    @Configurable
    private PlatformUtilities platformUtilities;

    /**
     * Each accessor is final, so a subclass cannot override it to return a different instance than
     * the injected one.
     */
    protected final ApplicationModuleService application() {
        return applicationModuleService;
    }

    protected final SystemModuleService system() {
        return systemModuleService;
    }

    protected final WorkflowModuleService workflow() {
        return workflowModuleService;
    }

    protected final NotificationModuleService notification() {
        return notificationModuleService;
    }

    protected final PlatformUtilities platform() {
        return platformUtilities;
    }

    /**
     * Each call yields a new signature, because a fresh random UUID in Base64 is combined with the
     * volume type and the configured OS short name.
     */
    protected String createFileSignature(VolumeType volumeType) throws UnifyException {
        // The short name is read from the container setting on each call, so two calls with the
        // same volume type still differ because of the UUID part.
        return SharedCommonUtils.getFileSignature(volumeType,
                getContainerSetting(String.class, "flowcentral.application.os.shortname"),
                RandomUtils.generateUUIDInBase64());
    }
}
