package com.solvovel.enterprise.test;

import java.io.File;

import org.junit.BeforeClass;

import com.tcdng.unify.core.Unify;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyComponentSettings;
import com.tcdng.unify.core.UnifyContainer;
import com.tcdng.unify.core.UnifyContainerConfig;
import com.tcdng.unify.core.UnifyContainerEnvironment;
import com.tcdng.unify.core.database.sql.SqlDataSourceImpl;
import com.tcdng.unify.core.util.TypeRepository;
import com.tcdng.unify.core.util.TypeUtils;
import com.tcdng.unify.core.util.UnifyConfigUtils;
import com.tcdng.unify.jetty.http.JettyEmbeddedWebServer;

/**
 * Starts the program once per test run, as the start command does, from conf/unify.xml, with
 * the application database in memory and the web server on a test port.
 */
public abstract class AbstractEnterpriseTest {

    protected static final int TEST_PORT = Integer.getInteger("enterprise.test.port", 18080);

    private static UnifyContainer container;

    @BeforeClass
    public static void startContainer() throws Exception {
        if (container == null) {
            File workingFolder = new File(System.getProperty("enterprise.test.work", "target/test-work"));
            workingFolder.mkdirs();
            TypeRepository tr = TypeUtils.getTypeRepositoryFromClasspath();
            UnifyContainerConfig.Builder uccb = UnifyContainerConfig.newBuilder();
            UnifyConfigUtils.readConfigFromTypeRepository(uccb, tr);
            UnifyConfigUtils.readConfigFromXml(uccb, new File("conf/unify.xml"), workingFolder.getAbsolutePath());
            uccb.deploymentMode(true);
            uccb.setProperty("application.toconsole", "false");
            uccb.setProperty("application.logger.toconsole", "false");
            override(uccb, "application-datasource", SqlDataSourceImpl.class, "connectionUrl",
                    "jdbc:hsqldb:mem:enterprise", "driver", "org.hsqldb.jdbcDriver", "appSchema", "PUBLIC",
                    "username", "SA", "password", "", "dialect", "hsqldb-dialect");
            override(uccb, "jetty-embeddedwebserver", JettyEmbeddedWebServer.class, "httpPort",
                    String.valueOf(TEST_PORT), "contextPath", "/");
            container = Unify.startup(new UnifyContainerEnvironment(tr, workingFolder.getAbsolutePath()),
                    uccb.build());
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends UnifyComponent> T getComponent(String name) throws Exception {
        return (T) container.getComponent(name);
    }

    private static void override(UnifyContainerConfig.Builder uccb, String name,
            Class<? extends UnifyComponent> type, String... properties) throws Exception {
        UnifyComponentSettings.Builder usb = new UnifyComponentSettings.Builder(
                UnifyConfigUtils.readComponentSettings(type));
        for (int i = 0; i < properties.length; i += 2) {
            usb.setProperty(properties[i], properties[i + 1]);
        }

        uccb.addComponentConfig(name, name, type, true, true, usb.build());
    }
}
