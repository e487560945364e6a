/*
 * Checks how services register with the hub and how the portal installs what they register. One
 * test restarts this service's registration twice, first by hub message and then from the back
 * office page, and follows the selfservice application into the portal's installed records.
 * Another registers a second service by message and queries the hub on its behalf. A third shows
 * the portal deprecating a service the hub no longer lists. The last two set housekeeping flags as
 * system variables and wait for the flags to be cleared.
 */
package com.solvovel.enterprise.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.util.concurrent.Callable;

import org.junit.Test;

import com.solvovel.convergence.b2c.shared.constants.ApplicationStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.constants.ServiceStatus;
import com.solvovel.convergence.b2c.shared.entities.install.AvailableApplicationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledAppletQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplication;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledApplicationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledForm;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledFormQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledReportQuery;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledService;
import com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowStepQuery;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.entities.peer.MessagingHub;
import com.solvovel.enterprise.b2c.shared.entities.peer.MessagingHubQuery;
import com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredApplicationQuery;
import com.solvovel.enterprise.data.janus.install.GetGeneralSettingsResp;
import com.solvovel.enterprise.data.janus.install.GetServiceDetailsResp;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.common.constants.RecordStatus;
import com.solvovel.flowcentral.messaging.os.business.OSMessagingModuleService;
import com.solvovel.janus.b2c.shared.entities.installation.EmailSettings;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeer;
import com.solvovel.janus.b2c.shared.entities.installation.MessagingPeerQuery;
import com.tcdng.unify.core.notification.EmailServer;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Service registration through the hub to the portal's installation, and peer housekeeping.
 */
public class ServiceRegistrationTest extends AbstractEnterpriseTest {

    @Test
    public void restartRegistersPortalApplicationAndPortalInstallsIt() throws Exception {
        // A restart only proves something once the portal already holds the enterprise service, so
        // the test waits for that first.
        await(() -> find(new InstalledServiceQuery().serviceId("enterprise")) != null);
        // This restart goes straight to the hub's restart processor. The one below goes through
        // the back office page. Each has to bring the selfservice registration back after it is
        // deleted.
        unregisterAndAwait(() -> postToHub("enterprise", "common-restartreg-processor", "{}", true));
        // A cookie manager keeps the signed-in session across the page requests that follow.
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        signInAsSystem(client);
        // The first element of the result is sent as req_doc, and the second is handed back to
        // postToPage with the same client.
        String[] page = openPage(client, "/backofficeaccess/restartserviceregistration");
        assertTrue(unregisterAndAwait(() -> postToPage(client, page[1],
                "/backofficeaccess/restartserviceregistration/restart", "req_doc=" + page[0]))
                        .contains("Service registration successfully restarted."));

        // Another service, svcq, asks the hub for this service's details, so the answer reflects
        // what the restart registered.
        GetServiceDetailsResp details = DataUtils.fromJsonString(GetServiceDetailsResp.class,
                postToHub("svcq", "janus-servicedetails-processor", "{\"targetServiceId\":\"enterprise\"}", false));
        // Each check reads only the first entry of every nested list, so it depends on the order
        // in which the hub returns them.
        assertEquals("approve", details.getWorkflows().get(0).getSteps().get(0).getUserActions().get(0).getName());
        // The first section of the first tab of the first form is expected to carry exactly 2
        // fields.
        assertEquals(2, details.getForms().get(0).getTabs().get(0).getSections().get(0).getFields().size());
        assertEquals("title", details.getTables().get(0).getColumns().get(0).getField());
        assertEquals("region", details.getReports().get(0).getParams().get(0).getName());
        assertEquals("selfservice.userImport", details.getDataImports().get(0).getName());
        assertEquals("daily", details.getDashboards().get(0).getOptions().get(0).getName());

        // The workflow step and the available application both reach the portal asynchronously, so
        // both are waited for before installed records are read.
        await(() -> find(new CaseWorkflowStepQuery().serviceId("enterprise").workflowName("selfservice.approval")
                .stepName("review")) != null && find(new AvailableApplicationQuery().name("selfservice")) != null);
        InstalledForm installedForm = find(new InstalledFormQuery().formName("selfservice.requestForm"));
        assertEquals("title", installedForm.getTabs().get(0).getSections().get(0).getFields().get(0).getFieldName());
        // The sales report and user import are installed as case workflows of the REPORT and
        // DATA_IMPORT types, alongside the form workflow awaited above.
        assertNotNull(find(new CaseWorkflowQuery().serviceId("enterprise").workflowName("selfservice.salesReport")
                .type(CaseWorkflowType.REPORT)));
        assertNotNull(find(new CaseWorkflowQuery().serviceId("enterprise").workflowName("selfservice.userImport")
                .type(CaseWorkflowType.DATA_IMPORT)));

        // A portal user installs the staged application; the portal's periodic job installs it.
        InstalledApplication application = new InstalledApplication();
        application.setInstalledServiceId(find(new InstalledServiceQuery().serviceId("enterprise")).getId());
        application.setName("selfservice");
        // UPDATE_AVAILABLE is the status that the wait below expects the portal's job to move to
        // INSTALLED.
        application.setStatus(ApplicationStatus.UPDATE_AVAILABLE);
        Long applicationId = create(application);
        await(() -> find(new InstalledApplicationQuery().name("selfservice"))
                .getStatus() == ApplicationStatus.INSTALLED);
        // The cast unboxes the count so that assertEquals compares numbers. Two applets are
        // expected under the new application.
        assertEquals(2, (int) inTransaction(
                () -> db().countAll(new InstalledAppletQuery().installedApplicationId(applicationId))));
        assertEquals(RecordStatus.ACTIVE, find(new InstalledReportQuery().reportName("selfservice.salesReport"))
                .getStatus());
    }

    @Test
    public void hubRegistersOtherServiceForPortalAndAnswersInstallQueries() throws Exception {
        // The service, application and completion messages are sent in that order. The service
        // names its one application, the application carries one enumeration and one applet, and
        // the completion message follows them.
        postToHub("svcx", "common-servicereg-processor", "{\"serviceName\":\"svcx\",\"applications\":[\"appx\"],"
                + "\"functions\":[\"ARCHIVE\"],\"sourceVersion\":\"1.0.0\"}", true);
        postToHub("svcx", "common-applicationreg-processor", "{\"applicationName\":\"appx\",\"label\":\"App X\","
                + "\"enums\":[{\"name\":\"appx.colors\",\"items\":[{\"code\":\"R\",\"label\":\"Red\"}]}],"
                + "\"applets\":[{\"appletName\":\"appx.list\",\"entity\":\"appx.item\",\"primary\":true}]}", true);
        postToHub("svcx", "common-serviceregcompleted-processor", "{}", true);
        // The test waits until the enumeration is installed at the portal under svcx before it
        // queries the hub.
        await(() -> find(new InstalledEnumerationQuery().serviceId("svcx").enumName("appx.colors")) != null);

        // The available services list includes svcx when svcy asks, but not when svcx asks, so a
        // service is left out of its own list.
        assertTrue(postToHub("svcy", "janus-availableservs-processor", "{}", false).contains("\"svcx\""));
        assertFalse(postToHub("svcx", "janus-availableservs-processor", "{}", false).contains("\"svcx\""));
        assertTrue(postToHub("svcy", "janus-availableapps-processor", "{\"targetServiceId\":\"svcx\"}", false)
                .contains("\"appx\""));
        assertTrue(postToHub("svcy", "janus-appdetails-processor",
                "{\"targetServiceId\":\"svcx\",\"applicationName\":\"appx\"}", false).contains("\"appx.list\""));
        // Each query processor is asked about the unknown service nosvc and must answer with
        // JC0001. The processor name is the assertion message, so a failure names which one broke.
        for (String processor : new String[] { "janus-servicedetails-processor", "janus-availableapps-processor",
                "janus-appdetails-processor" }) {
            // The appdetails request carries no applicationName here, yet JC0001 is still
            // expected.
            assertTrue(processor, postToHub("svcy", processor, "{\"targetServiceId\":\"nosvc\"}", false)
                    .contains("\"JC0001\""));
        }

        // The reply is parsed into GetGeneralSettingsResp so its fields compare as typed values:
        // the URL as a string and the reset link timeout as an Integer.
        GetGeneralSettingsResp settings = DataUtils.fromJsonString(GetGeneralSettingsResp.class,
                postToHub("svcy", "janus-getgeneralsettings-processor", "{}", false));
        assertEquals("http://localhost:8080", settings.getApplicationUrl());
        assertEquals(Integer.valueOf(60), settings.getResetLinkTimeout());
    }

    @Test
    public void notifyRegistrationDeprecatesInstalledServiceTheHubNoLongerLists() throws Exception {
        await(() -> find(new InstalledServiceQuery().serviceId("enterprise")) != null);
        // gonesvc exists only at the portal. It is created directly, with no registration at the
        // hub.
        InstalledService gone = new InstalledService();
        gone.setServiceId("gonesvc");
        gone.setServiceVersion("1.0.0");
        gone.setStatus(ServiceStatus.INSTALLED);
        create(gone);

        // After the notify message the portal marks gonesvc deprecated. Enterprise, which the hub
        // does list, stays INSTALLED.
        postToHub("enterprise", "common-notifyreg-processor", "{}", true);
        await(() -> find(new InstalledServiceQuery().serviceId("gonesvc")).getStatus().isDeprecated());
        assertEquals(ServiceStatus.INSTALLED, find(new InstalledServiceQuery().serviceId("enterprise")).getStatus());
    }

    @Test
    public void hubHousekeepingPushesPeersAndEmailSettings() throws Exception {
        // The peer and the email settings are stored first, so the housekeeping asked for below
        // has records to push.
        create(DataUtils.fromJsonString(MessagingPeer.class, "{\"appId\":\"hkpeer\",\"shortName\":\"HKP\","
                + "\"name\":\"hkpeer\",\"endpointUrl\":\"http://localhost:1\",\"localTarget\":true}"));
        create(DataUtils.fromJsonString(EmailSettings.class, "{\"senderEmail\":\"hk@localhost\","
                + "\"smtpHostAddress\":\"localhost\",\"smtpHostPort\":25,\"active\":true}"));
        PlatformUtilities platform = getComponent("platform-utilities");
        // Setting these two variables to true asks for email settings and peer housekeeping. The
        // wait below expects the peer flag to be cleared again.
        platform.setSystemVariable("janus-emailsettingshousekeep", true);
        platform.setSystemVariable("janus-messagingpeerhousekeep", true);

        // The wait needs both the peer marked synched and its housekeeping flag back to false.
        await(() -> find(new MessagingPeerQuery().name("hkpeer")).isSynched()
                && !platform.getSystemVariable(boolean.class, "janus-messagingpeerhousekeep"));
        OSMessagingModuleService messaging = getComponent("os-messaging-moduleservice");
        // After housekeeping, the messaging module resolves hkpeer to its stored endpoint, and the
        // email server has the notification-email configuration.
        assertEquals("http://localhost:1", messaging.getPeerEndpointURL("hkpeer").get());
        EmailServer emailServer = getComponent("default-emailserver");
        assertTrue(emailServer.isConfigured("notification-email"));
    }

    @Test
    public void backOfficeHousekeepingPushesAndValidatesHub() throws Exception {
        create(DataUtils.fromJsonString(MessagingHub.class, "{\"name\":\"hkhub\",\"description\":\"Hub\","
                + "\"shortName\":\"HKH\",\"endpointUrl\":\"http://localhost:2\",\"peerPassword\":\"hubpass\","
                + "\"localTarget\":true}"));
        PlatformUtilities platform = getComponent("platform-utilities");
        // Only the peer housekeeping flag is set. The validation that follows shows up in the
        // messaging-peervalidation variable checked below.
        platform.setSystemVariable("messaging-peerhousekeep", true);

        // The wait ends only when the hub is validated and messaging-peervalidation reads false,
        // so the checks below run after that pass.
        await(() -> find(new MessagingHubQuery().name("hkhub")).isValidated()
                && !platform.getSystemVariable(boolean.class, "messaging-peervalidation"));
        assertTrue(find(new MessagingHubQuery().name("hkhub")).isSynched());
        assertFalse(platform.getSystemVariable(boolean.class, "messaging-peerhousekeep"));
        // The hub's short name, HKH, ends up in the system variable SV003.
        assertEquals("HKH", platform.getSystemVariable(String.class, "SV003"));
    }

    /**
     * Drops this service's registered applications, restarts registration and waits for the portal
     * application to be registered again.
     */
    private static String unregisterAndAwait(Callable<String> restart) throws Exception {
        // Deleting inside a transaction before the restart means the later wait can only pass
        // through a fresh registration.
        inTransaction(() -> db().deleteAll(new RegisteredApplicationQuery().serviceId("enterprise")));
        // The restart's reply is returned unchanged, so the caller can check its text.
        String resp = restart.call();
        await(() -> find(new RegisteredApplicationQuery().serviceId("enterprise").name("selfservice")) != null);
        return resp;
    }
}
