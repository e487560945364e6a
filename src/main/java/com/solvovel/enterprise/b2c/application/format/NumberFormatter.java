/*
 * Formats numbers with a DecimalFormat built from the given pattern. For example, "#,##0.00" turns
 * 1234.5 into "1,234.50" in an English locale.
 */
package com.solvovel.enterprise.b2c.application.format;

import java.text.DecimalFormat;

/**
 * Number formatter.
 *
 */
public class NumberFormatter extends AbstractFormatter<Number> {
    
    private final DecimalFormat format;

    public NumberFormatter(String format) {
        this.format = new DecimalFormat(format);
    }
    
    @Override
    protected String doFormat(Number val) {
        return format.format(val);
    }
}
