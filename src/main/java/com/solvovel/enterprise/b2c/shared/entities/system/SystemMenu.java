/*
 * A persistent menu entry stored in BC_SYSTEMMENU. It combines display data (caption, description,
 * icon, menuIndex), grouping codes (menuCode and an optional menuItemCode), a privilege code and a
 * path that the table requires to be unique. menuCode and menuItemCode are indexed, matching the
 * lookups SystemMenuQuery offers on them. SystemMenuQuery uses the nullable pathActionType to
 * separate menu paths from other entries.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.MenuCategoryType;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.Index;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * System menu.
 * 
 */
@Table(name = "BC_SYSTEMMENU", uniqueConstraints = @UniqueConstraint("path"), indexes = { @Index("menuCode"),
        @Index("menuItemCode") })
public class SystemMenu extends BaseAuditEntity {

    @Column
    private MenuCategoryType menuCatType;

    // May be null. SystemMenuQuery.isNotMenuPathActionType treats null like USER_ACTION, while
    // isMenuPathActionType matches only REPLACE and REPLACE_ID.
    @Column(nullable = true)
    private PathActionType pathActionType;

    @Column(name = "SERVICE_CD", length = 32, nullable = true)
    private String serviceCode;

    @Column(name = "MENU_CAPTION", length = 64)
    private String caption;

    @Column(name = "MENU_DESC", length = 128)
    private String description;

    @Column(name = "MENU_CD", length = 32)
    private String menuCode;

    // Nullable, which is why SystemMenuQuery offers both menuItemCodeIsNull and
    // menuItemCodeIsNotNull to split rows on it.
    @Column(name = "MENUITEM_CD", length = 32, nullable = true)
    private String menuItemCode;

    @Column(name = "PRIVILEGE_CD", length = 32)
    private String privilegeCode;

    // Unique under the table constraint, so a second row with the same path is rejected and
    // SystemMenuQuery.path matches at most one row.
    @Column(name = "PATH", length = 256)
    private String path;

    @Column(name = "ICON", length = 32, nullable = true)
    private String icon;

    // A primitive int, so an index never set is stored as 0 rather than null.
    @Column(name = "MENU_INDEX")
    private int menuIndex;

    // A primitive boolean that defaults to false, so a new menu stays inactive, and is skipped by
    // active(true) queries, until setActive(true) is called.
    @Column(name = "ACTIVE_FG")
    private boolean active;

    public String getDescription() {
        return description;
    }

    public MenuCategoryType getMenuCatType() {
        return menuCatType;
    }

    public void setMenuCatType(MenuCategoryType menuCatType) {
        this.menuCatType = menuCatType;
    }

    public PathActionType getPathActionType() {
        return pathActionType;
    }

    public void setPathActionType(PathActionType pathActionType) {
        this.pathActionType = pathActionType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuItemCode() {
        return menuItemCode;
    }

    public void setMenuItemCode(String menuItemCode) {
        this.menuItemCode = menuItemCode;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
