package com.solvovel.enterprise.b2c.shared.entities;

import com.solvovel.enterprise.b2c.shared.constants.MenuCategoryType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;

/**
 * System menu query.
 * 
 */
public class SystemMenuQuery extends BaseAuditEntityQuery<SystemMenu> {

    public SystemMenuQuery() {
        super(SystemMenu.class);
    }

    /**
     * Path is unique, so this matches at most one row.
     */
    public SystemMenuQuery path(String path) {
        return (SystemMenuQuery) addEquals("path", path);
    }

    public SystemMenuQuery menuCode(String menuCode) {
        return (SystemMenuQuery) addEquals("menuCode", menuCode);
    }

    public SystemMenuQuery menuItemCode(String menuItemCode) {
        return (SystemMenuQuery) addEquals("menuItemCode", menuItemCode);
    }

    /**
     * Null and not-null filters split rows by whether they carry an item code.
     */
    public SystemMenuQuery menuItemCodeIsNull() {
        return (SystemMenuQuery) addIsNull("menuItemCode");
    }

    public SystemMenuQuery menuItemCodeIsNotNull() {
        return (SystemMenuQuery) addIsNotNull("menuItemCode");
    }

    public SystemMenuQuery menuCatType(MenuCategoryType menuCatType) {
        return (SystemMenuQuery) addEquals("menuCatType", menuCatType);
    }

    /**
     * Any action type matches. Use pathActionTypeIsNull for the rest.
     */
    public SystemMenuQuery pathActionTypeIsNotNull() {
        return (SystemMenuQuery) addIsNotNull("pathActionType");
    }

    public SystemMenuQuery pathActionTypeIsNull() {
        return (SystemMenuQuery) addIsNull("pathActionType");
    }

    public SystemMenuQuery active(boolean active) {
        return (SystemMenuQuery) addEquals("active", active);
    }
}
