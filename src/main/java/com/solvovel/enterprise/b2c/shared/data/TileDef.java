/*
 * Blurb with an added layout flag telling whether this tile starts a new line.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.web.ui.widget.data.Blurb;

/**
 * Tile definition.
 *
 */
public class TileDef extends Blurb {

    /**
     * False until setLayoutNewLine is called; it is the only mutable state this class adds to
     * Blurb.
     */
    private boolean layoutNewLine;

    public TileDef(String icon, String category, String caption, String description, String path) {
        super(icon, caption, description, path);
    }

    public void setLayoutNewLine(boolean layoutNewLine) {
        this.layoutNewLine = layoutNewLine;
    }

    public boolean isLayoutNewLine() {
        return layoutNewLine;
    }
}
