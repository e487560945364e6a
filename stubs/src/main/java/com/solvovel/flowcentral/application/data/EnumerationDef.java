// Stand-in for the platform's enumeration definition: a versioned, named list of enumeration items.
package com.solvovel.flowcentral.application.data;

import com.solvovel.flowcentral.application.util.ApplicationEntityNameParts;

import java.util.Collections;
import java.util.List;

/**
 * Enumeration definition.
 */
public class EnumerationDef {

    private final ApplicationEntityNameParts nameParts;

    private final String description;

    private final Long id;

    private final long version;

    private final String label;

    private final List<EnumerationItemDef> itemsList;

    public EnumerationDef(ApplicationEntityNameParts nameParts, String description, Long id, long version,
            String label, List<EnumerationItemDef> itemsList) {
        this.nameParts = nameParts;
        this.description = description;
        this.id = id;
        this.version = version;
        this.label = label;
        this.itemsList = Collections.unmodifiableList(itemsList);
    }

    public String getLongName() {
        return nameParts.getLongName();
    }

    public ApplicationEntityNameParts getNameParts() {
        return nameParts;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }

    public String getLabel() {
        return label;
    }

    public List<EnumerationItemDef> getItemsList() {
        return itemsList;
    }
}
