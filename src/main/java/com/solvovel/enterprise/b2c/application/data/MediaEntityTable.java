/*
 * Builds an entity table for media items from a search page definition. The title and table
 * definition go to the base class, and the streamer name is kept here.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.MediaEntity;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;

/**
 * Table.
 * 
 *
 */
public class MediaEntityTable extends EntityTable {
   
    private final String streamer;
    
    /**
     * The constructor never sets this, so it stays 0 until setDisplayColumns is called.
     */
    private int displayColumns;

    public MediaEntityTable(SearchPageDef searchPageDef, Class<? extends MediaEntity> itemClass) {
        super(searchPageDef.getTitle(), searchPageDef.getTableDef(), itemClass);
        this.streamer = searchPageDef.getStreamer();
    }
    
    public String getStreamer() {
        return streamer;
    }

    public int getDisplayColumns() {
        return displayColumns;
    }

    public void setDisplayColumns(int displayColumns) {
        this.displayColumns = displayColumns;
    }
}
