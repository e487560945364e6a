package com.solvovel.enterprise.backoffice.access.web.controllers;

import com.solvovel.enterprise.backoffice.access.business.BackOfficeRegistrationModuleService;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;
import com.tcdng.unify.web.ui.AbstractPageBean;
import com.tcdng.unify.web.ui.AbstractPageController;

/**
 * Abstract back office registration page controller.
 */
public abstract class AbstractBackOfficeRegistrationPageController<T extends AbstractPageBean>
        extends AbstractPageController<T> {

    /**
     * Injected, so registration() returns null until injection has happened.
     */
    @Configurable
    private BackOfficeRegistrationModuleService backOfficeRegistrationModuleService;

    public AbstractBackOfficeRegistrationPageController(Class<T> pageBeanClass, Secured secured, ReadOnly readOnly,
            ResetOnWrite resetOnWrite) {
        super(pageBeanClass, secured, readOnly, resetOnWrite);
    }

    /**
     * Gets the back office registration module service
     * 
     * @return the registration module service
     */
    protected final BackOfficeRegistrationModuleService registration() {
        return backOfficeRegistrationModuleService;
    }
}
