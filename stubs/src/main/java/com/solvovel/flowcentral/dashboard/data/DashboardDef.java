// Stand-in for the platform's dashboard definition: a dashboard's name, description and options.
package com.solvovel.flowcentral.dashboard.data;

import java.util.Collections;
import java.util.Map;

/**
 * Dashboard definition.
 */
public class DashboardDef {

    private final String longName;

    private final String description;

    /** Option labels by option name. */
    private final Map<String, String> options;

    public DashboardDef(String longName, String description, Map<String, String> options) {
        this.longName = longName;
        this.description = description;
        this.options = Collections.unmodifiableMap(options);
    }

    public String getLongName() {
        return longName;
    }

    public String getDescription() {
        return description;
    }

    public String getOptionLabel(String option) {
        return options.get(option);
    }
}
