/*
 * Turns a value of type T into display text through a single format method.
 */
package com.solvovel.enterprise.b2c.application.format;

/**
 * Formatter.
 * 
 *
 */
public interface Formatter<T> {

    String format(T val);
}
