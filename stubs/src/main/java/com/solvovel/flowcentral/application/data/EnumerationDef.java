// Stand-in for the platform's enumeration definition: a versioned list of enumeration items.
package com.solvovel.flowcentral.application.data;

import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;

import java.util.Collections;
import java.util.List;

/**
 * Enumeration definition.
 */
public class EnumerationDef {

    private final Long id;

    private final long version;

    private final List<EnumerationItemDef> itemsList;

    /**
     * Name parts, description and label are dropped here; the platform's definition keeps them.
     */
    public EnumerationDef(ApplicationEntityNameParts nameParts, String description, Long id, long version,
            String label, List<EnumerationItemDef> itemsList) {
        this.id = id;
        this.version = version;
        this.itemsList = Collections.unmodifiableList(itemsList);
    }

    public Long getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }

    public List<EnumerationItemDef> getItemsList() {
        return itemsList;
    }
}
