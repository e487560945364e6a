/*
 * Builds an entity table for text items from a search page definition. The title and table
 * definition go to the base class, and the renderer name is kept here.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.TextEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * Table.
 * 
 *
 */
public class TextEntityTable extends EntityTable {
   
    private final String renderer;
    
    /**
     * The constructor never sets this, so it stays 0 until setDisplayColumns is called.
     */
    private int displayColumns;

    public TextEntityTable(SearchPageDef searchPageDef, Class<? extends TextEntity> itemClass) {
        super(searchPageDef.getTitle(), searchPageDef.getTableDef(), itemClass);
        this.renderer = searchPageDef.getRenderer();
    }

    public String getRenderer() {
        return renderer;
    }

    public int getDisplayColumns() {
        return displayColumns;
    }

    public void setDisplayColumns(int displayColumns) {
        this.displayColumns = displayColumns;
    }
}
