package com.solvovel.enterprise.b2c.shared.data;

/**
 * Base class for data identified by an id.
 *
 */
public abstract class BaseIdData {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
