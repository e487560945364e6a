/*
 * Replaces the stored privilege records that one source service holds for one category and
 * privilege code with the records carried by a sync request. The class is marked transactional.
 * syncPrivileges first deletes every matching Privilege, then calls createPrivilege once for the
 * root and once for each item.
 */
package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.solvovel.enterprise.data.janus.privilege.PrivilegeSyncReq;
import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleNameConstants;
import com.solvovel.janus.b2c.shared.entities.installation.Privilege;
import com.solvovel.janus.b2c.shared.entities.installation.PrivilegeQuery;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.util.DataUtils;

/**
 * Default janus access module service implementation.
 *
 */
@Transactional
@Component(JanusAccessModuleNameConstants.JANUS_ACCESS_MODULE_SERVICE)
public class JanusAccessModuleServiceImpl extends AbstractJanusAccessModuleService {

    @Override
    public void syncPrivileges(PrivilegeSyncReq req) throws UnifyException {
        // Deleting before creating means that resending the same request replaces records instead
        // of adding them, and items left out of a later request disappear.
        environment().deleteAll(new PrivilegeQuery().serviceId(req.getSource()).category(req.getCategory())
                .privilegeCode(req.getCode()));
        // The privilege itself is kept as the item with no parent.
        createPrivilege(req, new ItemPrivilege(null, req.getCode(), req.getCaption(), req.getDescription()));
        // A null or empty item list keeps only the root record; a request with three items creates
        // four records.
        if (!DataUtils.isBlank(req.getItems())) {
            for (ItemPrivilege item : req.getItems()) {
                createPrivilege(req, item);
            }
        }
    }

    /**
     * The request supplies the source, category and privilege code that the delete query later
     * matches on, while the item supplies its own code, parent, caption, description and type.
     */
    private void createPrivilege(PrivilegeSyncReq req, ItemPrivilege item) throws UnifyException {
        Privilege privilege = new Privilege();
        privilege.setServiceId(req.getSource());
        privilege.setCategory(req.getCategory());
        privilege.setPrivilegeCode(req.getCode());
        privilege.setCode(item.getCode());
        privilege.setParentCode(item.getParentCode());
        privilege.setCaption(item.getCaption());
        privilege.setDescription(item.getDescription());
        privilege.setType(item.getType());
        environment().create(privilege);
    }
}
