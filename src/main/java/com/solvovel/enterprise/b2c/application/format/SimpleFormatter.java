/*
 * Formats any non-null value with String.valueOf, which uses the value's own toString.
 */
package com.solvovel.enterprise.b2c.application.format;

/**
 * Simple formatter.
 *
 */
public class SimpleFormatter extends AbstractFormatter<Object> {
    
    public SimpleFormatter() {
    }
    
    @Override
    protected String doFormat(Object val) {
        return String.valueOf(val);
    }
}
