// Stand-in for the platform's report options: what a report run needs, including the user inputs to fill.
package com.solvovel.flowcentral.common.data;

import com.tcdng.unify.core.data.Input;
import com.tcdng.unify.core.util.DataUtils;

import java.util.List;

/**
 * Report options.
 * 
 */
public class ReportOptions {

    private List<Input<?>> userInputList;

    private boolean userInputOnly;

    private String filename;

    private String reportFormat;

    public List<Input<?>> getUserInputList() {
        return userInputList;
    }

    public void setUserInputList(List<Input<?>> userInputList) {
        this.userInputList = userInputList;
    }

    public boolean isWithUserInput() {
        return !DataUtils.isBlank(userInputList);
    }

    public void setUserInputOnly(boolean userInputOnly) {
        this.userInputOnly = userInputOnly;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getReportFormat() {
        return reportFormat;
    }

    public void setReportFormat(String reportFormat) {
        this.reportFormat = reportFormat;
    }
}
