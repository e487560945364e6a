/*
 * Calls the back office through the hub's messaging endpoint with typed request objects and reads
 * typed responses through send, and also calls the front office module service directly. The
 * processors cover entity create, find, list, count and update, form validation, static lists, a
 * dashboard slate and role category sync. Tests make their own rows under BOM and bomsg prefixes
 * and filter on them, so rows from other tests leave the counts alone. createUser is
 * package-visible and is reused by the workflow tests next to it.
 */
package com.solvovel.enterprise.backoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateReq;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateResp;
import com.solvovel.enterprise.data.common.entity.EntityCountAllReq;
import com.solvovel.enterprise.data.common.entity.EntityCountAllResp;
import com.solvovel.enterprise.data.common.entity.EntityCreateReq;
import com.solvovel.enterprise.data.common.entity.EntityCreateResp;
import com.solvovel.enterprise.data.common.entity.EntityFindByIdReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllReq;
import com.solvovel.enterprise.data.common.entity.EntityListAllResp;
import com.solvovel.enterprise.data.common.entity.EntityUpdateReq;
import com.solvovel.enterprise.data.common.entity.EntityUpdateResp;
import com.solvovel.enterprise.data.common.entity.FormValidationReq;
import com.solvovel.enterprise.data.common.entity.FormValidationResp;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.enterprise.data.common.entity.search.Order;
import com.solvovel.enterprise.data.common.entity.search.Select;
import com.solvovel.enterprise.data.common.entity.update.UpdateItem;
import com.solvovel.enterprise.data.common.list.GetStaticListMessagingReq;
import com.solvovel.enterprise.data.common.list.GetStaticListMessagingResp;
import com.solvovel.enterprise.data.common.role.RoleCategorySyncReq;
import com.solvovel.enterprise.test.AbstractEnterpriseTest;
import com.solvovel.flowcentral.common.business.ApplicationPrivilegeManager;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Back office jobs reached through the hub's messaging endpoint, and the front office reading
 * what they answer.
 */
public class BackOfficeMessagingTest extends AbstractEnterpriseTest {

    /**
     * The entity name every user request in this file sends.
     */
    private static final String USER = "admin.b2cUser";

    @Test
    public void frontOfficeEntityOperationsOnRoleBranch() throws Exception {
        B2CApplicationModuleService fo = frontOffice();
        Long roleId = createRole("BOMR1", createDepartment("BOMR1"));
        Long branchId1 = createBranch("BOMB1");
        Long branchId2 = createBranch("BOMB2");
        // A definition built with only a name is enough for the find calls below.
        EntityDef roleBranchDef = EntityDef.newBuilder().name("master.roleBranch").build();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("roleId", roleId);
        map.put("branchId", branchId1);
        // Values come from a plain map; the call returns the new row's id.
        Long id = fo.create(null, "master.roleBranch", new MapValueStore(map));

        ValueStore found = fo.findById(roleBranchDef, id);
        // branchCode was never put in the map, so it is read through branchId from the branch made
        // above.
        assertEquals("BOMB1", found.retrieve("branchCode"));
        assertEquals(roleId, found.retrieve(Long.class, "roleId"));
        // findByParentId finds the same single row by its roleId.
        assertEquals(id, fo.findByParentId(roleBranchDef, "roleId", roleId).retrieve(Long.class, "id"));
        List<MapValueStore> list = fo.findAllByParentId(roleBranchDef, "roleId", roleId, null, null);
        assertEquals(1, list.size());
        // roleName, like branchCode, is read from the linked role rather than stored on the row.
        assertEquals("Role BOMR1", list.get(0).retrieve("roleName"));

        // Changing branchId on the found store and updating it moves the link; update and delete
        // each return a count of one row.
        found.store("branchId", branchId2);
        assertEquals(1, fo.update(null, "master.roleBranch", found));
        assertEquals("BOMB2", fo.findById(roleBranchDef, id).retrieve("branchCode"));
        assertEquals(1, fo.delete(null, "master.roleBranch", found));
        // After the delete, findById returns null rather than throwing.
        assertNull(fo.findById(roleBranchDef, id));
    }

    @Test
    public void entityListCountAndPartialUpdate() throws Exception {
        // One registered user and one onboarded user, so the view check further down can tell them
        // apart.
        Long id = createUser("bomsg1", "REG");
        createUser("bomsg2", "ONB");
        EntityUpdateReq ureq = new EntityUpdateReq();
        ureq.setEntityName(USER);
        ureq.setItemId(id);
        // Only firstName is listed, so the update leaves every other field as created.
        ureq.setItems(Arrays.asList(new UpdateItem("firstName", "Bea")));
        assertEquals(1, send("common-entityupdate-processor", ureq, EntityUpdateResp.class).getCount());

        // BEGINS_WITH on accountName with "bomsg" keeps only the two users made in this test.
        List<Criteria> bomsg = Arrays.asList(new Criteria("AND",
                Arrays.asList(new Criterion("BEGINS_WITH", "accountName", "bomsg", null))));
        EntityListAllReq lreq = new EntityListAllReq();
        lreq.setEntityName(USER);
        lreq.setCriteriaList(bomsg);
        lreq.setSelect(new Select(Arrays.asList("id", "accountName", "firstName", "userStatus")));
        // Descending account order puts bomsg2 first and bomsg1 second, so index 1 is the updated
        // user.
        lreq.setOrderList(Arrays.asList(new Order("DESCENDING", "accountName")));
        // With a table named, the reply also carries row colours, one per item in the same order:
        // none for bomsg2 and a set colour for bomsg1.
        lreq.setTableName("selfservice.userTable");
        EntityListAllResp lresp = send("common-entityfindall-processor", lreq, EntityListAllResp.class);
        assertEquals(2, lresp.getItemList().size());
        assertEquals(Arrays.asList(null, "#f0e0a0"), lresp.getRowColors());
        // Each item comes back as a JSON object string.
        Map<String, Object> last = DataUtils.fromJsonObjectString(lresp.getItemList().get(1));
        assertEquals("Bea", last.get("firstName"));
        // email is not in the select, so it is absent from the item.
        assertNull(last.get("email"));

        // The applet filter view keeps the registered user only
        EntityCountAllReq nreq = new EntityCountAllReq();
        nreq.setEntityName(USER);
        nreq.setCriteriaList(bomsg);
        assertEquals(2, send("common-entitycountall-processor", nreq, EntityCountAllResp.class).getCount());
        // The view narrows the same criteria to registered users, so only bomsg1 (REG) is counted.
        nreq.setView("selfservice.userImport:registered");
        assertEquals(1, send("common-entitycountall-processor", nreq, EntityCountAllResp.class).getCount());
    }

    @Test
    public void entityRequestsWithoutKnownEntityFail() throws Exception {
        EntityCountAllReq nreq = new EntityCountAllReq();
        // A request with no entity name set fails with this response code.
        assertEquals("EC0003", send("common-entitycountall-processor", nreq, EntityCountAllResp.class)
                .getResponseCode());
        EntityFindByIdReq freq = new EntityFindByIdReq();
        freq.setEntityName("admin.noSuchEntity");
        freq.setId(1L);
        BaseOSMessagingResp resp = send("common-entityfindbyid-processor", freq, BaseOSMessagingResp.class);
        assertFalse(resp.isSuccessful());
        // The failure message names the entity that was not found.
        assertTrue(resp.getResponseMessage(), resp.getResponseMessage().contains("admin.noSuchEntity"));
    }

    @Test
    public void formValidationReportsMissingRequiredFields() throws Exception {
        FormValidationReq req = new FormValidationReq();
        req.setFormName("selfservice.userForm");
        req.setMode("CREATE");
        // The item is a JSON string holding only accountName, so email is the single missing
        // required field.
        req.setItem("{\"accountName\":\"bomsg3\"}");
        FormValidationResp resp = send("common-formvalidation-processor", req, FormValidationResp.class);
        assertEquals(1, resp.getValidation().getFieldErrors().size());
        assertEquals("email", resp.getValidation().getFieldErrors().get(0).getFieldName());

        req.setItem("{\"accountName\":\"bomsg3\",\"email\":\"bomsg3@localhost\"}");
        assertTrue(send("common-formvalidation-processor", req, FormValidationResp.class).getValidation()
                .getFieldErrors().isEmpty());

        // An unknown form fails the whole response, not just one field.
        req.setFormName("selfservice.noSuchForm");
        assertFalse(send("common-formvalidation-processor", req, FormValidationResp.class).isSuccessful());
    }

    @Test
    public void staticListKnownAndUnknown() throws Exception {
        GetStaticListMessagingReq req = new GetStaticListMessagingReq();
        req.setList("bcuserstatuslist");
        GetStaticListMessagingResp resp = send("common-getstaticlistprocessor", req, GetStaticListMessagingResp.class);
        assertEquals("REG", resp.getItems().get(0).getCode());
        // The user status list starts with REG and holds four entries.
        assertEquals(4, resp.getItems().size());

        req.setList("nosuchlist");
        // An unknown list gives null items, not an empty list.
        assertNull(send("common-getstaticlistprocessor", req, GetStaticListMessagingResp.class).getItems());
    }

    @Test
    public void dashboardSlateIsRendered() throws Exception {
        GetDashboardSlateReq req = new GetDashboardSlateReq();
        req.setDashboard("selfservice.overview");
        req.setSelOption("daily");
        GetDashboardSlateResp resp = send("common-getdashboardslate-processor", req, GetDashboardSlateResp.class);
        // A null response code means success; the message is shown if not.
        assertNull(resp.getResponseMessage(), resp.getResponseCode());
        assertTrue(resp.getHtml(), resp.getHtml().contains("Operations Overview"));
        // Choosing the daily option is what puts "Today" in the slate.
        assertTrue(resp.getHtml(), resp.getHtml().contains("Today"));
        // The script part is a ux.perform call for the page to run.
        assertTrue(resp.getScript(), resp.getScript().startsWith("ux.perform("));
    }

    @Test
    public void roleCategorySyncReplacesPrivileges() throws Exception {
        ApplicationPrivilegeManager privileges = getComponent("application-privilegemanager");
        RoleCategorySyncReq req = new RoleCategorySyncReq();
        req.setType("RES");
        req.setRoleCode("BOMSYNC");
        req.setPrivileges(Arrays.asList("bomsync.p1", "bomsync.p2"));
        // The sync is posted as raw JSON and takes effect later, so await polls the privilege
        // manager until the role holds p1.
        postToHub("enterprise", "common-rolecategorysync-processor", DataUtils.asJsonString(req), true);
        await(() -> privileges.findPrivilegeRoles("RES", "bomsync.p1").contains("BOMSYNC"));

        // A second sync with only p2 replaces the whole set, so p1 must lose the role.
        req.setPrivileges(Arrays.asList("bomsync.p2"));
        postToHub("enterprise", "common-rolecategorysync-processor", DataUtils.asJsonString(req), true);
        await(() -> privileges.findPrivilegeRoles("RES", "bomsync.p1").isEmpty());
        // p2 ends up held by BOMSYNC alone.
        assertEquals(Collections.singleton("BOMSYNC"), privileges.findPrivilegeRoles("RES", "bomsync.p2"));
    }

    /**
     * ("bomsg1", "REG") sends
     * {"accountName":"bomsg1","firstName":"Ada","lastName":"Obi","email":"bomsg1@localhost","userStatus":"REG"}.
     */
    static Long createUser(String accountName, String status) throws Exception {
        EntityCreateReq creq = new EntityCreateReq();
        creq.setEntityName(USER);
        creq.setItem("{\"accountName\":\"" + accountName + "\",\"firstName\":\"Ada\",\"lastName\":\"Obi\","
                + "\"email\":\"" + accountName + "@localhost\",\"userStatus\":\"" + status + "\"}");
        EntityCreateResp cresp = send("common-entitycreate-processor", creq, EntityCreateResp.class);
        // A null response code means the user was created; otherwise the message explains why.
        assertNull(cresp.getResponseMessage(), cresp.getResponseCode());
        assertNotNull(cresp.getId());
        return cresp.getId();
    }
}
