// Stand-in for the platform's application studio: a plain page at /applicationstudio that the launch-studio button opens.
package com.solvovel.flowcentral.studio.web.controllers;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.constant.ReadOnly;
import com.tcdng.unify.web.constant.ResetOnWrite;
import com.tcdng.unify.web.constant.Secured;
import com.tcdng.unify.web.ui.AbstractPageController;

/**
 * Application studio controller.
 */
@Component("/applicationstudio")
@UplBinding("web/studio/upl/applicationstudio.upl")
@ResultMappings({ @ResultMapping(name = "forwardworkspace", response = { "!forwardresponse path:$s{/fo/workspace}" }) })
public class ApplicationStudioController extends AbstractPageController<ApplicationStudioPageBean> {

    public ApplicationStudioController() {
        super(ApplicationStudioPageBean.class, Secured.TRUE, ReadOnly.FALSE, ResetOnWrite.FALSE);
    }

    @Action
    public String workspace() throws UnifyException {
        return "forwardworkspace";
    }
}
