// Stand-in for the platform's applet utilities: applet definitions, the task launcher and the current time for policies.
package com.solvovel.flowcentral.application.business;

import com.solvovel.flowcentral.application.data.AppletDef;
import com.solvovel.flowcentral.common.business.FlowCentralService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.task.TaskLauncher;

import java.util.Date;

/**
 * Applet utilities.
 */
public interface AppletUtilities extends FlowCentralService {

    AppletDef getAppletDef(String appletName) throws UnifyException;

    TaskLauncher taskLauncher();

    Date getNow() throws UnifyException;
}
