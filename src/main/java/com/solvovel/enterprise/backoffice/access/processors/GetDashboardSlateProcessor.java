/*
 * Renders a dashboard slate to HTML and script for a remote caller. doProcess finds the controller
 * mapped to the dashboard slate path and stores a new DashboardSlate for the requested dashboard
 * and selected option on that controller's page bean. It then writes the page's "dashboardSlate"
 * widget twice with pooled response writers, once for structure and content and once for
 * behaviour, and returns both outputs in one response.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateReq;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateResp;
import com.solvovel.flowcentral.dashboard.business.DashboardModuleService;
import com.solvovel.flowcentral.dashboard.data.DashboardDef;
import com.solvovel.flowcentral.dashboard.web.controllers.DashboardSlateController;
import com.solvovel.flowcentral.dashboard.web.controllers.DashboardSlatePageBean;
import com.solvovel.flowcentral.dashboard.web.widgets.DashboardSlate;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.web.ControllerFinder;
import com.tcdng.unify.web.PathInfoRepository;
import com.tcdng.unify.web.ui.PageRequestContextUtil;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;
import com.tcdng.unify.web.ui.widget.Widget;

/**
 * Convergence get dashboard slate processor implementation.
 */
@Component("common-getdashboardslate-processor")
public class GetDashboardSlateProcessor
		extends AbstractBackOfficeAccessProcessor<GetDashboardSlateResp, GetDashboardSlateReq> {

	/**
	 * Supplies the writers; each writer borrowed in doProcess goes back to the pool in a finally
	 * block.
	 */
	@Configurable
	private ResponseWriterPool responseWriterPool;

	@Configurable
	private PageRequestContextUtil rcUtils;

	@Configurable
	private ControllerFinder controllerFinder;

	@Configurable
	private PathInfoRepository pathInfoRepository;

	@Configurable
	private DashboardModuleService dashboardModuleService;

	public GetDashboardSlateProcessor() {
		super(GetDashboardSlateResp.class, GetDashboardSlateReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(GetDashboardSlateReq request) throws UnifyException {
		return null;
	}

	@Override
	protected GetDashboardSlateResp doProcess(GetDashboardSlateReq request) throws UnifyException {
        // The cast assumes the controller found for this path is a DashboardSlateController; any
        // other type throws ClassCastException.
        DashboardSlateController controller = (DashboardSlateController) controllerFinder.findController(pathInfoRepository.getControllerPathParts("/application/dashboardslate"));
        DashboardSlatePageBean pageBean = (DashboardSlatePageBean) controller.getPage().getPageBean();
        DashboardDef dashboardDef = dashboardModuleService.getDashboardDef(request.getDashboard());  
        // Replaces whatever slate the page bean held before this call, and does so before the
        // widget is fetched and written below.
        pageBean.setDashboardSlate(new DashboardSlate(dashboardDef, request.getSelOption()));
        
        String html = null;
        String script = null;

        final Widget slate = controller.getPageWidgetByShortName(Widget.class,
                "dashboardSlate");
        // Both writers are obtained for the current client request, and restore in finally returns
        // each one even when writing throws.
        ResponseWriter writer = responseWriterPool.getResponseWriter(rcUtils.getClientRequest());
        try {
            writer.writeStructureAndContent(slate);
            html = writer.toString();
        } finally {
            responseWriterPool.restore(writer);
        }
        
        // Get behavior
        writer = responseWriterPool.getResponseWriter(rcUtils.getClientRequest());
        // The behaviour pass uses a second writer whose function list is wrapped in a direct
        // ux.perform call; markup and script come back as separate fields.
        writer.useSecondary();
        try {
            writer.writeBehavior(slate);
            // The text from discardSecondary is placed inside the call, so buffer text T yields
            // the script ux.perform(T);. It must be read before restore hands the writer back to
            // the pool.
            script = "ux.perform(" + writer.discardSecondary() + ");";
        } finally {
            responseWriterPool.restore(writer);
        }
        
		return new GetDashboardSlateResp(html, script);
	}

}
