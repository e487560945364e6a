/*
 * Common type for tab content definitions; each TAB_TYPE carries the renderer descriptor for its
 * kind of tab, and TableDef reports TABLE.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

/**
 * Tab definition.
 * 
 */
public interface TabDef {

    TAB_TYPE getTabType();

    enum TAB_TYPE {

        FORM("!bc-form binding:valObject"),
        TABLE("!bc-table binding:valObject")
        
        ;

        private final String renderer;

        private TAB_TYPE(String renderer) {
            this.renderer = renderer;
        }

        public String renderer() {
            return this.renderer;
        }
    }
}
