/*
 * Wraps doFormat so that null input yields an empty string, and calls on one formatter are
 * serialized by synchronizing on it.
 */
package com.solvovel.enterprise.b2c.application.format;

/**
 * Abstract formatter.
 * 
 *
 */
public abstract class AbstractFormatter<T> implements Formatter<T> {

    @Override
    public final synchronized String format(T val) {
        return val != null ? doFormat(val) : "";
    }
    
    protected abstract String doFormat(T val);
}
