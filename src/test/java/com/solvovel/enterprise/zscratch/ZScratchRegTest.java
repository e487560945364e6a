package com.solvovel.enterprise.zscratch;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.DataUtils;

public class ZScratchRegTest extends ZScratchBase {

    static void dump(String tag, Query<?> q) throws Exception {
        Database db = getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = getComponent(ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        try {
            for (Object o : db.listAll((Query) q.ignoreEmptyCriteria(true))) System.out.println("ZZ " + tag + " " + DataUtils.asJsonString(o).replace("\n", " "));
        } finally {
            tm.endTransaction();
        }
    }

    static String post(String source, String processor, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(
                "http://localhost:" + TEST_PORT + "/flowcentral/os/messaging").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((source + "." + processor + ":secret").getBytes(StandardCharsets.UTF_8)));
        conn.setRequestProperty("OS-Correlation-Id", "test");
        conn.setRequestProperty("OS-Routing-Type", processor.contains("reg") ? "async" : "sync");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            String r = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("ZZ POST " + processor + " -> " + r.replace("\n", " "));
            return r;
        }
    }

    @Test
    public void look() throws Exception {
        Thread.sleep(15000);
        dump("PEER", new com.solvovel.janus.b2c.shared.entities.installation.MessagingPeerQuery());
        dump("REGSVC", new com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredServiceQuery());
        dump("INSTSVC", new com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery());
        post("svcx", "common-servicereg-processor", "{\"serviceName\":\"svcx\",\"serviceDescription\":\"Service X\",\"vendorName\":\"V\",\"vendorDomain\":\"v.com\",\"applications\":[\"appx\"],\"functions\":[\"ARCHIVE\"],\"sourceVersion\":\"1.0.0\"}");
        post("svcx", "common-applicationreg-processor", "{\"serviceName\":\"svcx\",\"applicationName\":\"appx\",\"applicationDescription\":\"App X\",\"label\":\"App X\",\"module\":\"mx\",\"sourceVersion\":\"1.0.0\","
            + "\"workflows\":[{\"name\":\"appx.wfa\",\"description\":\"WF A\",\"label\":\"WF A\",\"entity\":\"appx.ent\",\"casePrefix\":\"WFA\",\"caseApplet\":\"appx.caseApplet\",\"descFormat\":\"{{name}}\",\"steps\":[{\"name\":\"approve\",\"label\":\"Approve\",\"type\":\"USER_ACTION\",\"userActions\":[{\"name\":\"ok\",\"label\":\"OK\"}]}]}],"
            + "\"enums\":[{\"name\":\"appx.colors\",\"label\":\"Colors\",\"items\":[{\"code\":\"R\",\"label\":\"Red\",\"color\":\"RED\"}]}],"
            + "\"references\":[{\"referenceName\":\"appx.roleRef\",\"entity\":\"master.roleBranch\",\"searchField\":\"roleCode\"}],"
            + "\"applets\":[{\"appletName\":\"appx.caseApplet\",\"label\":\"Case\",\"entity\":\"appx.ent\",\"primary\":true}]}");
        post("svcx", "common-serviceregcompleted-processor", "{\"sourceVersion\":\"1.0.0\"}");
        Thread.sleep(8000);
        dump("REGSVC", new com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredServiceQuery());
        dump("INSTSVC", new com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery());
        dump("INSTWF", new com.solvovel.convergence.b2c.shared.entities.install.InstalledWorkflowQuery());
        dump("CASEWF", new com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowQuery());
        dump("CASESTEP", new com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflowStepQuery());
        dump("INSTENUM", new com.solvovel.convergence.b2c.shared.entities.install.InstalledEnumerationQuery());
        dump("INSTREF", new com.solvovel.convergence.b2c.shared.entities.install.InstalledReferenceQuery());
        dump("AVAPP", new com.solvovel.convergence.b2c.shared.entities.install.AvailableApplicationQuery());
        post("svcy", "janus-availableservs-processor", "{}");
        post("svcy", "janus-availableapps-processor", "{\"targetServiceId\":\"svcx\"}");
        post("svcy", "janus-appdetails-processor", "{\"targetServiceId\":\"svcx\",\"applicationName\":\"appx\"}");
        post("svcy", "janus-servicedetails-processor", "{\"targetServiceId\":\"nosuch\"}");
        post("svcy", "janus-getgeneralsettings-processor", "{}");
    }
}
