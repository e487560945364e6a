/*
 * Definition of one menu item as collected by MenuDef.Builder: path action type, optional service
 * code, caption, description, path, optional icon and aliases. Builder uses the constructor
 * without an id, so its items have a null id; the other constructor carries one. The type queries
 * delegate to PathActionType and so need a non-null type.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.List;

/**
 * Application menu item definition.
 *
 */
public class MenuItemDef {

    /**
     * Null for items created through the seven-argument constructor, as all MenuDef.Builder items
     * are.
     */
    private Long id;

    private PathActionType type;

    private String serviceCode;

    private String caption;

    private String description;

    private String path;

    private String icon;

    private List<MenuItemAliasDef> aliases;

    public MenuItemDef(PathActionType type, String serviceCode, String caption, String description, String path,
            String icon, List<MenuItemAliasDef> aliases) {
        super();
        this.type = type;
        this.serviceCode = serviceCode;
        this.caption = caption;
        this.description = description;
        this.path = path;
        this.icon = icon;
        this.aliases = aliases;
    }

    public MenuItemDef(Long id, PathActionType type, String serviceCode, String caption, String description, String path, String icon,
            List<MenuItemAliasDef> aliases) {
        super();
        this.id = id;
        this.type = type;
        this.serviceCode = serviceCode;
        this.caption = caption;
        this.description = description;
        this.path = path;
        this.icon = icon;
        this.aliases = aliases;
    }

    public Long getId() {
        return id;
    }

    public PathActionType getType() {
        return type;
    }

    /**
     * Like the other type checks, this throws NullPointerException when type is null.
     */
    public boolean isPost() {
        return type.isPost();
    }

    public boolean isReplace() {
        return type.isReplace();
    }

    public boolean isNewTab() {
        return type.isNewTab();
    }

    public boolean isReuseTab() {
        return type.isReuseTab();
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public String getIcon() {
        return icon;
    }

    public List<MenuItemAliasDef> getAliases() {
        return aliases;
    }

    public boolean isWithServiceCode() {
        return !StringUtils.isBlank(serviceCode);
    }

    public boolean isWithIcon() {
        return !StringUtils.isBlank(icon);
    }

    /**
     * Uses DataUtils.isBlank rather than calling isEmpty on the list, unlike the item checks in
     * Menu and MenuDef.
     */
    public boolean isWithAliases() {
        return !DataUtils.isBlank(aliases);
    }

}
