package com.solvovel.enterprise.zscratch;

import org.junit.Test;

import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;

public class ZScratchRegTest extends AbstractEnterpriseTest {

    @Test
    public void look() throws Exception {
        Thread.sleep(20000);
        Database db = getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = getComponent(ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        try {
            for (Object o : db.listAll(new com.solvovel.janus.b2c.shared.entities.installation.MessagingPeerQuery().ignoreEmptyCriteria(true))) System.out.println("PEER " + com.tcdng.unify.core.util.DataUtils.asJsonString(o));
            for (Object o : db.listAll(new com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredServiceQuery().ignoreEmptyCriteria(true))) System.out.println("REGSVC " + com.tcdng.unify.core.util.DataUtils.asJsonString(o));
            for (Object o : db.listAll(new com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredApplicationQuery().ignoreEmptyCriteria(true))) System.out.println("REGAPP " + ((com.solvovel.enterprise.b2c.shared.entities.registry.RegisteredApplication)o).getName());
            for (Object o : db.listAll(new com.solvovel.convergence.b2c.shared.entities.install.InstalledServiceQuery().ignoreEmptyCriteria(true))) System.out.println("INSTSVC " + com.tcdng.unify.core.util.DataUtils.asJsonString(o));
        } finally {
            tm.endTransaction();
        }
    }
}
