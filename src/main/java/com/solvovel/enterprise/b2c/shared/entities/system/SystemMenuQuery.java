/*
 * Builds criteria for selecting SystemMenu rows. Each method adds one restriction to this query
 * and returns it, so calls chain. Besides equality filters it offers null checks on menuItemCode
 * and two path action filters that split rows by pathActionType.
 */
package com.solvovel.enterprise.b2c.shared.entities.system;

import com.solvovel.enterprise.b2c.shared.constants.MenuCategoryType;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.flowcentral.common.entities.BaseAuditEntityQuery;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.IsNull;
import com.tcdng.unify.core.criterion.Or;

import java.util.Arrays;
import java.util.List;

/**
 * System menu query.
 * 
 */
public class SystemMenuQuery extends BaseAuditEntityQuery<SystemMenu> {

    /**
     * The path action types that count as menu paths; isMenuPathActionType matches any one of
     * them.
     */
    private static final List<PathActionType> MENU_PATH_TYPES = Arrays.asList(PathActionType.REPLACE,
            PathActionType.REPLACE_ID);

    public SystemMenuQuery() {
        super(SystemMenu.class);
    }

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
     * menuItemCodeIsNull and menuItemCodeIsNotNull split rows on the nullable menu item code.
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

    public SystemMenuQuery isMenuPathActionType() {
        return (SystemMenuQuery) addAmongst("pathActionType", MENU_PATH_TYPES);
    }

    public SystemMenuQuery isNotMenuPathActionType() {
        // Matches rows whose pathActionType is null or USER_ACTION. A row with REPLACE matches
        // isMenuPathActionType but not this filter, and a row with null matches only this one.
        return (SystemMenuQuery) addRestriction(new Or().add(new IsNull("pathActionType"))
                .add(new Equals("pathActionType", PathActionType.USER_ACTION)));
    }

    public SystemMenuQuery active(boolean active) {
        return (SystemMenuQuery) addEquals("active", active);
    }
}
