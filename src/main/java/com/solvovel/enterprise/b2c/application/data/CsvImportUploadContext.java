/*
 * Keeps named values for a CSV import upload in a map created on the first put or get; a name
 * never put reads as null, and a later put replaces the earlier value.
 */
package com.solvovel.enterprise.b2c.application.data;

import java.util.HashMap;
import java.util.Map;

public class CsvImportUploadContext {

    private Map<String, Object> values;

    public void put(String name, Object val) {
        getValues().put(name, val);
    }

    public Object get(String name) {
        return getValues().get(name);
    }

    private Map<String, Object> getValues() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    values = new HashMap<String, Object>();
                }
            }
        }

        return values;
    }
}
