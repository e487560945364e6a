/*
 * Immutable row action of a table: its PathActionType, the caption shown and the target path.
 * TableDef.Builder.addAction creates these only after checking that caption and path are not
 * blank.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;

public class TableActionDef {

    private PathActionType type;

    private String caption;

    private String path;

    public TableActionDef(PathActionType type, String caption, String path) {
        this.type = type;
        this.caption = caption;
        this.path = path;
    }

    public PathActionType getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }
}
