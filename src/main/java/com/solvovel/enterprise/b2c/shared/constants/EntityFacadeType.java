package com.solvovel.enterprise.b2c.shared.constants;

/**
 * Entity facade type. A facade entity name is the type prefix followed by the entity name, so the
 * prefix alone tells whether a name is a facade and of which type.
 */
public enum EntityFacadeType {

    REPORT("facreport."),
    DATA_IMPORT("facdataimport.");

    private final String prefix;

    private EntityFacadeType(String prefix) {
        this.prefix = prefix;
    }

    public String facadeEntityName(String entityName) {
        return prefix + entityName;
    }

    public boolean supports(String facEntityName) {
        return facEntityName != null && facEntityName.startsWith(prefix);
    }

    public static boolean isFacade(String facEntityName) {
        for (EntityFacadeType type : values()) {
            if (type.supports(facEntityName)) {
                return true;
            }
        }

        return false;
    }
}
