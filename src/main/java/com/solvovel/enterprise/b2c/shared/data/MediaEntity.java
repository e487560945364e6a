package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.common.database.Entity;

/**
 * Representation of configuration media items.
 *
 */
public interface MediaEntity extends Entity {

    public String getName();

    /**
     * Raw bytes of the item, unlike TextEntity, which returns content as a String.
     */
    public byte[] getContent();
}
