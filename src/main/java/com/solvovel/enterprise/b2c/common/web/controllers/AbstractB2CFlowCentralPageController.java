package com.solvovel.enterprise.b2c.common.web.controllers;

import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.ClientRequest;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;
import com.tcdng.unify.web.ui.AbstractPageController;
import com.tcdng.unify.web.ui.RequestCommand;

/**
 * Convenient abstract base class for FlowCentral B2C page controllers.
 * 
 *
 */
public abstract class AbstractB2CFlowCentralPageController<T extends AbstractB2CFlowCentralPageBean>
        extends AbstractPageController<T> {

    /**
     * Page attribute that holds the menu detected for the page, read by the tiles pages and the
     * vertical menu.
     */
    protected static final String DETECTED_MENU = "detected-menu";

    /**
     * Named apart from the menuSource fields of subclasses, since Unify injects fields by name.
     */
    @Configurable
    private MenuSource menuDetectSource;

    public AbstractB2CFlowCentralPageController(Class<T> pageBeanClass, Secured secured, ReadOnly readOnly,
            ResetOnWrite resetOnWrite) {
        super(pageBeanClass, secured, readOnly, resetOnWrite);
    }

    /**
     * Tells whether this page determines the menu shown with it. False by default.
     */
    public boolean isDeterminesMenu() throws UnifyException {
        return false;
    }

    /**
     * Runs the widget command, then hands the widget and command to postCommand.
     */
    @Override
    @Action
    public String command() throws UnifyException {
        String result = super.command();
        RequestCommand requestCommand = getPageRequestContextUtil().getRequestCommand();
        if (requestCommand != null) {
            postCommand(requestCommand.getParentLongName(), requestCommand.getCommand());
        }

        return result;
    }

    /**
     * Returns the login ID of the signed in user, or null when no user is signed in.
     */
    protected String getUserLoginId() throws UnifyException {
        UserToken userToken = getUserToken();
        return userToken != null ? userToken.getUserLoginId() : null;
    }

    /**
     * Does nothing by default; subclasses override it to act after a widget command.
     */
    protected void postCommand(String widgetName, String command) throws UnifyException {

    }

    /**
     * When the page determines the menu, the menu is detected from the page path with its query,
     * so that for example /fo/x/edit?act=view&id=12 finds the menu item of
     * /fo/x/edit?act=view&id={0}. No menu found sets null.
     */
    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        if (isDeterminesMenu()) {
            ClientRequest request = getPageRequestContextUtil().getClientRequest();
            String queryString = request != null ? request.getQueryString() : null;
            setPageAttribute(DETECTED_MENU, menuDetectSource
                    .detectFromPath(StringUtils.isBlank(queryString) ? getName() : getName() + "?" + queryString));
        }
    }
}
