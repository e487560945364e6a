/*
 * Backs a secured page whose one action starts or restarts service registration, shows a success
 * hint, then redraws the base panel.
 */
package com.solvovel.enterprise.backoffice.access.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;

@Component("/backofficeaccess/restartserviceregistration")
@UplBinding("web/backofficeaccess/upl/restartserviceregistration.upl")
@ResultMappings({
        // The "refresh" result redraws only basePanel, without leaving the page.
        @ResultMapping(name = "refresh", response = "!refreshpanelresponse panels:$l{basePanel}") })
public class RestartServiceRegistrationController
        extends AbstractBackOfficeRegistrationPageController<RestartServiceRegistrationPageBean> {

    public RestartServiceRegistrationController() {
        // Binds the empty page bean and marks the page secured, writable and not reset on write.
        super(RestartServiceRegistrationPageBean.class, Secured.TRUE, ReadOnly.FALSE, ResetOnWrite.FALSE);
    }
    
    @Action
    public String restart() throws UnifyException {
        // The hint below shows only if this call returns without throwing.
        registration().startOrRestartServiceRegistration();
        hintUser("$m{enterpriseaccess.restartosserviceregistration.success.hint}");
        // Must match the result mapping name declared on the class.
        return "refresh";
    }

}
