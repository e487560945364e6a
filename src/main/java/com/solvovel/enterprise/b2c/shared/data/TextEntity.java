package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.common.database.Entity;

/**
 * Representation of configuration text items.
 *
 */
public interface TextEntity extends Entity {

    public String getName();

    /**
     * Content as text, unlike MediaEntity, which returns raw bytes.
     */
    public String getContent();
}
