// Stand-in for the platform's applet filter definition: a named filter of an applet.
package com.solvovel.flowcentral.application.data;

/**
 * Applet filter definition.
 */
public class AppletFilterDef {

    private final String name;

    private final String label;

    private final FilterDef filterDef;

    public AppletFilterDef(String name, String label, FilterDef filterDef) {
        this.name = name;
        this.label = label;
        this.filterDef = filterDef;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public FilterDef getFilterDef() {
        return filterDef;
    }
}
