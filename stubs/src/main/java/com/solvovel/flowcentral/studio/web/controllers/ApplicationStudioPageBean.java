// Stand-in for the platform's application studio page bean: the studio stand-in page holds no data.
package com.solvovel.flowcentral.studio.web.controllers;

import com.tcdng.unify.web.ui.AbstractPageBean;

/**
 * Application studio page bean.
 */
public class ApplicationStudioPageBean extends AbstractPageBean {

}
