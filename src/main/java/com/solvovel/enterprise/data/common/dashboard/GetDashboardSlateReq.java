/*
 * Request message sent under the GET_DASHBOARDSLATE_PROCESSOR key, carrying a dashboard string and
 * a selOption string. Both constructors fix that key. The no-argument constructor leaves both
 * strings null until the setters fill them.
 */
package com.solvovel.enterprise.data.common.dashboard;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Get dashboard slate request.
 * 
 */
public class GetDashboardSlateReq extends BaseOSMessagingReq {

    private String dashboard;

    private String selOption;

    public GetDashboardSlateReq(String dashboard, String selOption) {
        super(CommonProcessorNameConstants.GET_DASHBOARDSLATE_PROCESSOR);
        this.dashboard = dashboard;
        this.selOption = selOption;
    }

    public GetDashboardSlateReq() {
        super(CommonProcessorNameConstants.GET_DASHBOARDSLATE_PROCESSOR);
    }

    public String getDashboard() {
        return dashboard;
    }

    public void setDashboard(String dashboard) {
        this.dashboard = dashboard;
    }

    public String getSelOption() {
        return selOption;
    }

    public void setSelOption(String selOption) {
        this.selOption = selOption;
    }
}
