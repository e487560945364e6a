/*
 * Alternate caption and path attached to a menu item definition, optionally with its own path
 * action type.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;

/**
 * Menu item alias definition.
 *
 */
public class MenuItemAliasDef {

    private String caption;

    private String path;

    /**
     * Null when the two-argument constructor is used; isWithActionType tells whether one was
     * supplied.
     */
    private PathActionType actionType;

    public MenuItemAliasDef(String caption, String path) {
        this.caption = caption;
        this.path = path;
    }

    public MenuItemAliasDef(String caption, String path, PathActionType actionType) {
        this.caption = caption;
        this.path = path;
        this.actionType = actionType;
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }

    public PathActionType getActionType() {
        return actionType;
    }

    public boolean isWithActionType() {
        return actionType != null;
    }
}
