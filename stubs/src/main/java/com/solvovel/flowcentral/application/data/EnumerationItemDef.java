// Stand-in for the platform's enumeration item definition: one key and label of an enumeration.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.constant.ColorScheme;

/**
 * Enumeration item definition.
 */
public class EnumerationItemDef implements Listable {

    private final String key;

    private final String label;

    public EnumerationItemDef(String key, String label, ColorScheme color) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String getListKey() {
        return key;
    }

    @Override
    public String getListDescription() {
        return label;
    }
}
