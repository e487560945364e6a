/*
 * Formats dates with a SimpleDateFormat built from the given pattern and upper-cases the result,
 * so "MMM" gives "JAN" rather than "Jan".
 */
package com.solvovel.enterprise.b2c.application.format;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatter.
 *
 */
public class DateFormatter extends AbstractFormatter<Date> {
    
    /**
     * SimpleDateFormat is not thread-safe, so the base class's synchronized format guards this
     * shared instance.
     */
    private final SimpleDateFormat format;

    public DateFormatter(String format) {
        this.format = new SimpleDateFormat(format);
    }
    
    @Override
    protected String doFormat(Date val) {
        return format.format(val).toUpperCase();
    }
}
