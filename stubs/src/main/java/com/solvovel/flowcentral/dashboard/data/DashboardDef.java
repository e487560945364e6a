// Stand-in for the platform's dashboard definition: a dashboard's description and options.
package com.solvovel.flowcentral.dashboard.data;

import java.util.Collections;
import java.util.Map;

/**
 * Dashboard definition.
 */
public class DashboardDef {

    private final String description;

    /** Option labels by option name. */
    private final Map<String, String> options;

    public DashboardDef(String description, Map<String, String> options) {
        this.description = description;
        this.options = Collections.unmodifiableMap(options);
    }

    public String getDescription() {
        return description;
    }

    public String getOptionLabel(String option) {
        return options.get(option);
    }
}
