package com.solvovel.enterprise.zscratch;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.solvovel.convergence.b2c.shared.business.CaseManager;
import com.solvovel.convergence.b2c.shared.constants.CaseStatus;
import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.solvovel.convergence.b2c.shared.entities.workflow.Case;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseQuery;
import com.solvovel.convergence.b2c.shared.entities.workflow.CaseWorkflow;
import com.solvovel.enterprise.backoffice.access.entities.StagedWorkItemQuery;
import com.solvovel.enterprise.backoffice.dataimport.entities.DataImportRequest;
import com.solvovel.enterprise.backoffice.report.entities.ReportRequest;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.ApplicationComponents;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.DatabaseTransactionManager;

public class ZScratchWiTest extends ZScratchBase {

    static Object create(Entity e) throws Exception {
        Database db = getComponent(ApplicationComponents.APPLICATION_DATABASE);
        DatabaseTransactionManager tm = getComponent(ApplicationComponents.APPLICATION_DATABASETRANSACTIONMANAGER);
        tm.beginTransaction();
        try {
            return db.create(e);
        } finally {
            tm.endTransaction();
        }
    }

    static Long caseFor(String name, String entity, String actual, CaseWorkflowType type, String prefix) throws Exception {
        CaseWorkflow cw = new CaseWorkflow();
        cw.setServiceId("enterprise");
        cw.setWorkflowName(name);
        cw.setActualWorkflowName(actual);
        cw.setEntity(entity);
        cw.setDescFormat("{{description}}");
        cw.setCasePrefix(prefix);
        cw.setType(type);
        Long cwId = (Long) create(cw);
        Case c = new Case();
        c.setCaseWorkflowId(cwId);
        c.setStatus(CaseStatus.NOT_STARTED);
        return (Long) create(c);
    }

    @Test
    public void look() throws Exception {
        Thread.sleep(5000);
        CaseManager cm = getComponent("convergence-accessmoduleservice");
        DataImportRequest dir = new DataImportRequest();
        dir.setDescription("wi import one"); dir.setAppletName("backofficedataimport.nosuchApplet");
        Long w = (Long) create(dir);
        Long caseId = caseFor("wiimport", "facdataimport.wiimport", "backofficedataimport.dataImport", CaseWorkflowType.DATA_IMPORT, "DIM");
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("description", "wi import one");
        cm.updateCaseWorkRecId("enterprise", "wiimport", caseId, w, new MapValueStore(m).getReader(), CaseWorkflowType.DATA_IMPORT);
        cm.submitCase(caseId);

        ReportRequest rr = new ReportRequest();
        rr.setReportName("nosuchreport");
        rr.setTitle("No such");
        rr.setDescription("wi report one");
        Long r = (Long) create(rr);
        Long rcaseId = caseFor("wireport", "facreport.wireport", "backofficereport.reportGeneration", CaseWorkflowType.REPORT, "RPT");
        m.put("description", "wi report one");
        cm.updateCaseWorkRecId("enterprise", "wireport", rcaseId, r, new MapValueStore(m).getReader(), CaseWorkflowType.REPORT);
        cm.submitCase(rcaseId);
        Thread.sleep(15000);
        ZScratchRegTest.dump("CASE", new CaseQuery());
        ZScratchRegTest.dump("STAGED", new StagedWorkItemQuery());
        ZScratchRegTest.dump("DIR", new com.solvovel.enterprise.backoffice.dataimport.entities.DataImportRequestQuery());
        ZScratchRegTest.post("enterprise", "convergence-extgetworkitemerror-processor", "{\"workRecId\":" + r + ",\"workflowName\":\"backofficereport.reportGeneration\"}");
        cm.recoverCase(rcaseId);
        Thread.sleep(10000);
        ZScratchRegTest.dump("CASE", new CaseQuery());
        ZScratchRegTest.dump("STAGED", new StagedWorkItemQuery());
    }
}
