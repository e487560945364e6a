/*
 * Builds validated menu definitions. Callers get a Builder from newBuilder, set caption,
 * description and path and optionally icon and index, add items through the addMenuItem overloads,
 * then call build. Every overload funnels into the seven-argument addMenuItem, which checks the
 * item's fields and rejects a repeated path. build checks the menu's own fields and copies the
 * items, in the order they were added, into an unmodifiable list.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.tcdng.unify.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Application menu definition.
 *
 */
public class MenuDef {

    private String caption;

    private String description;

    private String icon;

    private String path;

    private int index;

    /**
     * For instances made by Builder this list is unmodifiable and in item insertion order.
     */
    private List<MenuItemDef> items;

    /**
     * Private so that instances come only from Builder.build, which enforces the required fields.
     */
    private MenuDef(String caption, String description, String icon, String path, int index, List<MenuItemDef> items) {
        super();
        this.caption = caption;
        this.description = description;
        this.icon = icon;
        this.path = path;
        this.index = index;
        this.items = items;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }
    
    public String getIcon() {
        return icon;
    }

    public boolean isWithIcon() {
        return !StringUtils.isBlank(icon);
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public List<MenuItemDef> getItems() {
        return items;
    }

    /**
     * Never null for a built instance, since build always passes a list; a menu with no items
     * gives false.
     */
    public boolean isWithItems() {
        return !items.isEmpty();
    }

    /**
     * 
     * Creates a new builder.
     * 
     * @return a new builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Application menu definition builder.
     *
     */
    public static class Builder {

        private String caption;

        private String description;

        private String icon;

        private String path;

        private int index;

        /**
         * Keyed by item path so a repeated path is caught with one lookup; LinkedHashMap keeps
         * insertion order, which build carries into the item list.
         */
        private Map<String, MenuItemDef> items;

        public Builder() {
            items = new LinkedHashMap<String, MenuItemDef>();
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }
        
        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder index(int index) {
            this.index = index;
            return this;
        }

        /**
         * Shorthand for a REPLACE item with no service code and no icon.
         */
        public Builder addMenuItem(String caption, String description, String path,
                MenuItemAliasDef... aliases) {
            return addMenuItem(PathActionType.REPLACE, null, caption, description, path, null, aliases);
        }

        /**
         * Shorthand for a REPLACE item with an icon but no service code.
         */
        public Builder addMenuItem(String caption, String description, String path, String icon,
                MenuItemAliasDef... aliases) {
            return addMenuItem(PathActionType.REPLACE, null, caption, description, path, icon, aliases);
        }
        
        /**
         * Shorthand for a REPLACE item with both a service code and an icon.
         */
        public Builder addMenuItem(String serviceCode, String caption, String description, String path, String icon,
                MenuItemAliasDef... aliases) {
            return addMenuItem(PathActionType.REPLACE, serviceCode, caption, description, path, icon, aliases);
        }
        
        /**
         * Uses the given action type with no service code and no icon.
         */
        public Builder addMenuItem(PathActionType type, String caption, String description, String path,
                MenuItemAliasDef... aliases) {
            return addMenuItem(type, null, caption, description, path, null, aliases);
        }
        
        /**
         * Uses the given action type and icon, with no service code.
         */
        public Builder addMenuItem(PathActionType type, String caption, String description, String path, String icon,
                MenuItemAliasDef... aliases) {
            return addMenuItem(type, null, caption, description, path, icon, aliases);
        }
        
        /**
         * Caption, description and path must each be non-blank, checked in that order, so the
         * first missing one decides the exception message. A path already added raises
         * IllegalArgumentException and leaves the builder unchanged: adding "/orders" twice fails
         * on the second call while the first item stays. Service code, icon and type are not
         * checked. The aliases varargs array is wrapped by Arrays.asList, giving a fixed-size list
         * backed by that array.
         */
        public Builder addMenuItem(PathActionType type, String serviceCode, String caption, String description, String path,
                String icon, MenuItemAliasDef... aliases) {
            if (StringUtils.isBlank(caption)) {
                throw new IllegalArgumentException("Menu item caption is required.");
            }

            if (StringUtils.isBlank(description)) {
                throw new IllegalArgumentException("Menu item description is required.");
            }

            if (StringUtils.isBlank(path)) {
                throw new IllegalArgumentException("Menu item path is required.");
            }

            if (items.containsKey(path)) {
                throw new IllegalArgumentException(
                        "Item with path [" + path + "] already exists in this menu");
            }

            items.put(path, new MenuItemDef(type, serviceCode, caption, description, path, icon, Arrays.asList(aliases)));
            return this;
        }

        /**
         * Checks caption, then path, then description; icon may be blank, index defaults to zero
         * and an empty item set is allowed. The map values are copied into a fresh list before
         * wrapping, so items added to this builder afterwards do not appear in a menu already
         * built, though a later build call would include them.
         */
        public MenuDef build() {
            if (StringUtils.isBlank(caption)) {
                throw new IllegalArgumentException("Caption is required.");
            }

            if (StringUtils.isBlank(path)) {
                throw new IllegalArgumentException("Path is required.");
            }

            if (StringUtils.isBlank(description)) {
                throw new IllegalArgumentException("Description is required.");
            }

            List<MenuItemDef> list = new ArrayList<MenuItemDef>();
            list.addAll(items.values());
            return new MenuDef(caption, description, icon, path, index, Collections.unmodifiableList(list));
        }
    }
}
