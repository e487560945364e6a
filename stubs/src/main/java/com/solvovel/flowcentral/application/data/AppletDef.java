// Stand-in for the platform's applet definition: an applet's entity, properties and filters.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;

import java.util.Collections;
import java.util.Map;

/**
 * Applet definition.
 */
public class AppletDef {

    private final String longName;

    private final String entity;

    private final Map<String, AppletPropDef> propDefs;

    private final Map<String, AppletFilterDef> filterDefs;

    public AppletDef(String longName, String entity, Map<String, AppletPropDef> propDefs,
            Map<String, AppletFilterDef> filterDefs) {
        this.longName = longName;
        this.entity = entity;
        this.propDefs = Collections.unmodifiableMap(propDefs);
        this.filterDefs = Collections.unmodifiableMap(filterDefs);
    }

    /**
     * The long name of the applet's entity.
     */
    public String getEntity() {
        return entity;
    }

    public AppletPropDef getPropDef(String name) throws UnifyException {
        AppletPropDef appletPropDef = propDefs.get(name);
        if (appletPropDef == null) {
            throw new UnifyOperationException("Applet [" + longName + "] has no property [" + name + "].");
        }

        return appletPropDef;
    }

    public AppletFilterDef getFilterDef(String name) throws UnifyException {
        AppletFilterDef appletFilterDef = filterDefs.get(name);
        if (appletFilterDef == null) {
            throw new UnifyOperationException("Applet [" + longName + "] has no filter [" + name + "].");
        }

        return appletFilterDef;
    }
}
