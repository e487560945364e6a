/*
 * Backs the user edit page by extending the generic master entity form controller for User items.
 * A new user gets the REGISTERED status in both onCreateInit and preCreate. On every state switch
 * the resubmit button is shown only when the user's status reports a rejected approval. The
 * resubmit action passes the current item's id to the master service and then reloads the item.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.constants.UserStatus;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.entities.master.User;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;

@UplBinding("web/master/upl/fo/userformpage.upl")
@Component("/fo/management/administration/users/edit")
public class UserFormController extends AbstractMasterEntityFormPageController<User, UserFormPageBean> {

    public UserFormController() {
        super(User.class, UserFormPageBean.class);
    }

    @Action
    public String resubmit() throws UnifyException {
        UserFormPageBean pageBean = getPageBean(); 
        // The item id is cast to Long, so this works only on a stored user. The reload comes after
        // the service call so the page shows the item as it stands after resubmission.
        master().resubmitUserForApproval((Long) pageBean.getForm().getItem().getId());
        return reloadItem();
    }
    
    protected ExpandedTabSheetDef getExpandedTabSheetDef()
            throws UnifyException {
        return null;
    }

    @Override
    protected void onCreateInit(User item) throws UnifyException {
        item.setUserStatus(UserStatus.REGISTERED);
    }

    @Override
    protected void onSwitchState(EntityForm form, User item) throws UnifyException {
        UserFormPageBean pageBean = getPageBean(); 
        // The item is read again from the page bean's form, and the passed argument is replaced.
        item = pageBean.getForm().getItem(User.class);
        UserStatus userStatus = item.getUserStatus();
        // Visibility is worked out again on each switch, so the button hides once the status is no
        // longer a rejected approval.
        setPageWidgetVisible("resubmitBtn", userStatus.isApprovalRejected());
        // userStatus gets the same three flags in every mode, the flags accountName gets only in
        // UPDATE.
        form.setState("userStatus",  true, false, true);
        
        // In UPDATE mode the account name is locked; the rest stays editable with save shown.
        switch (form.getMode()) {
        case UPDATE:
            form.setState("accountName", true, false, true); 
            break;
        default:
            break;
        } 
    }
    
    /**
     * Sets the same status as onCreateInit, but on the item held by the page bean's form.
     */
    protected void preCreate() throws UnifyException {
        UserFormPageBean pageBean = getPageBean();
        User user = pageBean.getForm().getItem(User.class);
        user.setUserStatus(UserStatus.REGISTERED);
    }
}
