/*
 * Keeps the system menu table in step with static settings and dynamic menu providers, and serves
 * menus, session menus, tiles and path-based privilege checks from it. performPostBootSetup must
 * run first: it loads the providers and, after an installation, raises the "staticmenuchange" and
 * "commonmenuchange" system variables. The periodic housekeep rebuilds each category whose flag is
 * raised, then pushes menu privileges to the hub until a sync succeeds. Rows form three levels
 * keyed by path. A menu row has no item code, item rows carry their menu code, and alias rows
 * carry both the menu code and the item code.
 */
package com.solvovel.enterprise.b2c.application.business;

import com.solvovel.enterprise.b2c.application.constants.ApplicationStaticSettings;
import com.solvovel.enterprise.b2c.application.web.util.PathUtils;
import com.solvovel.enterprise.b2c.common.business.AbstractB2CFlowCentralModuleService;
import com.solvovel.enterprise.b2c.shared.business.B2CDynamicMenuProvider;
import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.solvovel.enterprise.b2c.shared.constants.MenuCategoryType;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.Menu;
import com.solvovel.enterprise.b2c.shared.data.MenuDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItem;
import com.solvovel.enterprise.b2c.shared.data.MenuItemAliasDef;
import com.solvovel.enterprise.b2c.shared.data.MenuItemDef;
import com.solvovel.enterprise.b2c.shared.data.SessionMenu;
import com.solvovel.enterprise.b2c.shared.data.TileDef;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemMenu;
import com.solvovel.enterprise.b2c.shared.entities.system.SystemMenuQuery;
import com.solvovel.enterprise.data.janus.privilege.ItemPrivilege;
import com.solvovel.enterprise.data.janus.privilege.PrivilegeSyncReq;
import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.constants.UnifyStaticSettings;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.data.MenuDetectInfo;

import java.util.ArrayList;
import java.util.List;

@Transactional
@Component("application-menusource")
public class MenuSourceImpl extends AbstractB2CFlowCentralModuleService implements MenuSource {

    /**
     * Name of the system variable that stays true while menu privileges still have to be pushed to
     * the hub. housekeep sets it after a table rebuild and clears it when syncMenuPrivileges
     * returns true.
     */
    private static final String SYNCH_MENUPRIVILEGES = "synchmenuprivileges";

    /**
     * Lock name held by housekeep, so a run that cannot take it skips all of its work.
     */
    private static final String HOUSEKEEPING_LOCK = "menusource::housekeep";
    
    /**
     * Null until performPostBootSetup fills it. getSessionMenu for a menu with session paths, and
     * the common-menu rebuild in housekeep, both iterate it and so depend on that call.
     */
    private List<B2CDynamicMenuProvider> b2cDynamicCommonMenuProviders;

    /**
     * Raises the common-menu flag; the next housekeep run that gets the lock rebuilds the COMMON
     * rows from the providers and resyncs privileges.
     */
    public void setMenuChange() throws UnifyException {
        platform().setSystemVariable("commonmenuchange", true);
    }

    /**
     * Returns null when no active row has the normalized path. Otherwise it returns the row's menu
     * and item codes with the access result. Without a user token the role code is null and the
     * user is not reserved, so access rests on what the platform answers for a null role.
     */
    public MenuDetectInfo detectFromPath(String path) throws UnifyException {
        String normPath = PathUtils.normalizeStaticPath(path);
        // Only menuCode and menuItemCode are selected, and only those two fields are read from the
        // row below.
        SystemMenu systemMenu = environment()
                .find(new SystemMenuQuery().path(normPath).active(true).addSelect("menuCode", "menuItemCode"));
        if (systemMenu != null) {
            UserToken userToken = getUserToken();
            // A reserved user short-circuits both privilege checks, so no privilege lookup is made
            // for it.
            boolean system = userToken != null ? userToken.isReservedUser() : false;
            String roleCode = userToken != null ? userToken.getRoleCode() : null;
            boolean privileged =
                    system || platform().isPrivilegeAuthorized(roleCode, systemMenu.getMenuCode());
            // The item is checked only when the menu check passed and the row has an item code.
            // The item result then replaces the menu result; a reserved user passes it too.
            if (privileged && !StringUtils.isBlank(systemMenu.getMenuItemCode())) {
                privileged = system || platform().isPrivilegeAuthorized(roleCode, systemMenu.getMenuItemCode());
            }

            return new MenuDetectInfo(systemMenu.getMenuCode(), systemMenu.getMenuItemCode(), privileged);
        }

        return null;
    }

    @Override
    public SessionMenu getSessionMenu(String menuCode) throws UnifyException {
        Menu menu = getMenu(menuCode);
        if (menu != null) {
            // Items are appended to this new list, so the list returned by menu.getItems() does
            // not grow.
            List<MenuItem> sessionItems = new ArrayList<MenuItem>(menu.getItems());
            if (menu.isWithSessionPaths()) {
                String userLoginId = getUserLoginId();
                for (B2CDynamicMenuProvider provider: b2cDynamicCommonMenuProviders) {
                    for (String path: menu.getSessionPaths()) {
                        for (MenuItemDef itemDef: provider.getSessionMenuItems(path, userLoginId)) {
                            sessionItems.add(new MenuItem(PathActionType.REPLACE,
                                    itemDef.getId() != null ? String.valueOf(itemDef.getId()) : null,
                                            itemDef.getServiceCode(), itemDef.getCaption(), itemDef.getPath(),
                                            itemDef.getIcon()));
                        }
                    }
                }
            }

            return new SessionMenu(menu, sessionItems);
        }

        return null;
    }

    @Override
    public List<Menu> getMenus() throws UnifyException {
        List<Menu> menus = new ArrayList<Menu>();
        List<String> menuCodes =
                environment().valueList(String.class, "menuCode", new SystemMenuQuery().menuItemCodeIsNull().active(true));
        for (String menuCode : menuCodes) {
            Menu menu = getMenu(menuCode);
            if (menu != null) {
                menus.add(menu);
            }
        }

        DataUtils.sortAscending(menus, Menu.class, "index");
        return menus;
    }

    /**
     * Returns null when no active menu row, without item code, has this code. The action-type
     * filter keeps alias rows out, although they share the menu code with item rows.
     */
    public Menu getMenu(String menuCode) throws UnifyException {
        SystemMenu systemMenu =
                environment().find(new SystemMenuQuery().menuCode(menuCode).menuItemCodeIsNull().active(true));
        if (systemMenu != null) {
            List<SystemMenu> systemMenuItems = environment().findAll(new SystemMenuQuery().menuCode(menuCode)
                    .menuItemCodeIsNotNull().isMenuPathActionType().active(true));
            List<MenuItem> items = new ArrayList<MenuItem>();
            List<String> sessionPaths = new ArrayList<>();
            for (SystemMenu _systemMenu : systemMenuItems) {
                // Items with a replace-id action are not listed as items; their paths become
                // session paths that getSessionMenu expands per user.
                if (_systemMenu.getPathActionType().isReplaceId()) {
                    sessionPaths.add(_systemMenu.getPath());
                } else {
                    items.add(new MenuItem(_systemMenu.getPathActionType(), _systemMenu.getMenuItemCode(),
                            _systemMenu.getServiceCode(),
                            _systemMenu.getCaption(), _systemMenu.getPath(), _systemMenu.getIcon()));
                }
            }

            return new Menu(systemMenu.getId(), systemMenu.getVersionNo(), systemMenu.getMenuCode(),
                    systemMenu.getCaption(),
                    systemMenu.getIcon(), systemMenu.getPath(), systemMenu.getMenuIndex(), items, sessionPaths);
        }

        return null;
    }

    @Override
    public List<TileDef> getTilesByPath(String menuCode) throws UnifyException {
        List<TileDef> tiles = new ArrayList<TileDef>();
        List<SystemMenu> menus = environment()
                .findAll(!StringUtils.isBlank(menuCode)
                        ? new SystemMenuQuery().menuCode(menuCode).menuItemCodeIsNull().addOrder("menuIndex")
                        : new SystemMenuQuery().menuItemCodeIsNull().addOrder("menuIndex"));
        for (SystemMenu menu : menus) {
            String _menuCode = menu.getMenuCode();
                List<SystemMenu> systemMenuItems = environment().findAll(new SystemMenuQuery().menuCode(_menuCode)
                        .menuItemCodeIsNotNull().isMenuPathActionType().active(true));
                for (SystemMenu menuItem : systemMenuItems) {
                    // Items without an icon fall back to the "application" icon.
                    tiles.add(new TileDef(!StringUtils.isBlank(menuItem.getIcon()) ? menuItem.getIcon() : "application",
                            menu.getCaption(), menuItem.getCaption(), menuItem.getDescription(), menuItem.getPath()));
                }

        }
        return tiles;
    }

    /**
     * Must run before housekeep or getSessionMenu use the providers. After an installation it
     * raises both change flags, so the next housekeep run rebuilds both categories and then syncs
     * privileges.
     */
    public void performPostBootSetup(boolean isInstallationPerformed) throws UnifyException {
        b2cDynamicCommonMenuProviders = getComponents(B2CDynamicMenuProvider.class);
        
        if (isInstallationPerformed) {
            platform().setSystemVariable("staticmenuchange", true);
            platform().setSystemVariable("commonmenuchange", true);
        }
    }

    @Periodic(PeriodicType.FASTER)
    public void housekeep(TaskMonitor taskMonitor) throws UnifyException {
        if (tryGrabLock(HOUSEKEEPING_LOCK)) {
            try {
                boolean synchPrivileges = false;
                if (platform().getSystemVariable(boolean.class, "staticmenuchange")) {
                    try {
                        List<MenuDef> staticMenuDefs = new ArrayList<>();
                        // Each ApplicationStaticSettings entry contributes exactly one MenuDef;
                        // other settings types are ignored.
                        for (UnifyStaticSettings unifyStaticSettings: getStaticSettings()) {
                            if (unifyStaticSettings instanceof ApplicationStaticSettings) {
                                ApplicationStaticSettings fcStaticSettings = (ApplicationStaticSettings) unifyStaticSettings;
                                staticMenuDefs.add(fcStaticSettings.getMenuDef());
                            }
                        }
                        
                        createOrUpdateMenuTable(MenuCategoryType.STATIC, staticMenuDefs);
                        // Reached only when the rebuild returned normally, so a rebuild that
                        // throws does not request a privilege sync.
                        synchPrivileges = true;
                    } finally {
                        platform().setSystemVariable("staticmenuchange", false);
                    }
                }

                if (platform().getSystemVariable(boolean.class, "commonmenuchange")) {
                    try {
                        List<MenuDef> commonMenuDefs = new ArrayList<>();
                        // Every menu from every provider is gathered, and the whole COMMON
                        // category is rebuilt in one pass.
                        for (B2CDynamicMenuProvider b2cDynamicMenuProvider: b2cDynamicCommonMenuProviders) {
                            for (MenuDef menuDef: b2cDynamicMenuProvider.getDynamicMenus()) {
                                commonMenuDefs.add(menuDef);
                            }                            
                        }
                        
                        createOrUpdateMenuTable(MenuCategoryType.COMMON, commonMenuDefs);
                        synchPrivileges = true;
                    } finally {
                        platform().setSystemVariable("commonmenuchange", false);
                    }
                }

                if (synchPrivileges) {
                    platform().setSystemVariable(SYNCH_MENUPRIVILEGES, true);
                }

                if (platform().getSystemVariable(boolean.class, SYNCH_MENUPRIVILEGES)) {
                    // Starts as true so that, if syncMenuPrivileges throws, the finally block
                    // leaves the flag set for the next run; on success it becomes false.
                    boolean pending = true;
                    try {
                        pending = !syncMenuPrivileges();
                    } finally {
                        platform().setSystemVariable(SYNCH_MENUPRIVILEGES, pending);
                    }
                }
            } finally {
                // Released in finally, so an exception from any step still frees the lock for
                // later runs.
                releaseLock(HOUSEKEEPING_LOCK);
            }
        }
    }

    protected void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall install) throws UnifyException {

    }

    /**
     * Deactivates every row of the category first, then reactivates or creates rows matched by
     * path. Rows whose paths are no longer defined stay inactive. New rows get a fresh "PR-MNU"
     * code while existing rows keep theirs, so granted privileges stay stable across rebuilds. A
     * row found by path joins this category whatever its previous category.
     */
    private void createOrUpdateMenuTable(MenuCategoryType menuCatType, List<MenuDef> menuDefs) throws UnifyException {
        environment().updateAll(new SystemMenuQuery().menuCatType(menuCatType), new Update().add("active", false));
        for (MenuDef menuDef : menuDefs) {
            // Path is the only match key, so changing a definition's path creates a new row with a
            // new code.
            SystemMenu systemMenu = environment().find(new SystemMenuQuery().path(menuDef.getPath()));
            String menuCode = null;
            if (systemMenu == null) {
                menuCode = getNextMenuPrivilegeCode();
                systemMenu = new SystemMenu();

                systemMenu.setMenuCatType(menuCatType);
                systemMenu.setCaption(menuDef.getCaption());
                systemMenu.setDescription(menuDef.getDescription());
                systemMenu.setPath(menuDef.getPath());
                systemMenu.setIcon(menuDef.getIcon());
                systemMenu.setMenuCode(menuCode);
                // A menu row's privilege code equals its menu code; syncMenuPrivileges relies on
                // this when it looks up items by the menu's privilege code.
                systemMenu.setPrivilegeCode(menuCode);
                systemMenu.setMenuIndex(menuDef.getIndex());
                systemMenu.setActive(true);
                environment().create(systemMenu);
            } else {
                // The existing code is kept and passed down so the items below attach to this
                // menu.
                menuCode = systemMenu.getMenuCode();
                systemMenu.setMenuCatType(menuCatType);
                systemMenu.setCaption(menuDef.getCaption());
                systemMenu.setDescription(menuDef.getDescription());
                systemMenu.setIcon(menuDef.getIcon());
                systemMenu.setMenuIndex(menuDef.getIndex());
                systemMenu.setActive(true);
                environment().updateByIdVersion(systemMenu);
            }

            for (MenuItemDef menuItemDef : menuDef.getItems()) {
                // systemMenu is reused for the item; menuCode already holds the parent's code.
                systemMenu = environment().find(new SystemMenuQuery().path(menuItemDef.getPath()));
                String menuItemCode = null;
                if (systemMenu == null) {
                    menuItemCode = getNextMenuPrivilegeCode();
                    systemMenu = new SystemMenu();
                    systemMenu.setMenuCatType(menuCatType);
                    systemMenu.setServiceCode(menuItemDef.getServiceCode());
                    systemMenu.setPathActionType(menuItemDef.getType());
                    systemMenu.setCaption(menuItemDef.getCaption());
                    systemMenu.setDescription(menuItemDef.getDescription());
                    systemMenu.setIcon(menuItemDef.getIcon());
                    systemMenu.setPath(menuItemDef.getPath());
                    systemMenu.setMenuCode(menuCode);
                    systemMenu.setMenuItemCode(menuItemCode);
                    // An item's privilege code equals its item code, which lets syncMenuPrivileges
                    // find aliases by the item's privilege code.
                    systemMenu.setPrivilegeCode(menuItemCode);
                    systemMenu.setActive(true);
                    environment().create(systemMenu);
                } else {
                    menuItemCode = systemMenu.getMenuItemCode();
                    systemMenu.setMenuCatType(menuCatType);
                    systemMenu.setServiceCode(menuItemDef.getServiceCode());
                    systemMenu.setPathActionType(menuItemDef.getType());
                    systemMenu.setCaption(menuItemDef.getCaption());
                    systemMenu.setDescription(menuItemDef.getDescription());
                    systemMenu.setIcon(menuItemDef.getIcon());
                    // An existing item is re-parented to the current menu, even if it was found
                    // under another one.
                    systemMenu.setMenuCode(menuCode);
                    systemMenu.setMenuItemCode(menuItemCode);
                    systemMenu.setActive(true);
                    environment().updateByIdVersion(systemMenu);
                }

                for (MenuItemAliasDef menuItemAliasDef : menuItemDef.getAliases()) {
                    systemMenu = environment().find(new SystemMenuQuery().path(menuItemAliasDef.getPath()));
                    if (systemMenu == null) {
                        // An alias gets its own privilege code but keeps the parent's menu and
                        // item codes. It has no icon, and its description repeats its caption.
                        String privilegeCode = getNextMenuPrivilegeCode();
                        systemMenu = new SystemMenu();
                        systemMenu.setMenuCatType(menuCatType);
                        systemMenu.setPathActionType(menuItemAliasDef.getActionType());
                        systemMenu.setCaption(menuItemAliasDef.getCaption());
                        systemMenu.setDescription(menuItemAliasDef.getCaption());
                        systemMenu.setPath(menuItemAliasDef.getPath());
                        systemMenu.setIcon(null);
                        systemMenu.setMenuCode(menuCode);
                        systemMenu.setMenuItemCode(menuItemCode);
                        systemMenu.setPrivilegeCode(privilegeCode);
                        systemMenu.setActive(true);
                        environment().create(systemMenu);
                    } else {
                        systemMenu.setMenuCatType(menuCatType);
                        systemMenu.setPathActionType(menuItemAliasDef.getActionType());
                        systemMenu.setCaption(menuItemAliasDef.getCaption());
                        systemMenu.setDescription(menuItemAliasDef.getCaption());
                        systemMenu.setIcon(null);
                        systemMenu.setMenuCode(menuCode);
                        systemMenu.setMenuItemCode(menuItemCode);
                        systemMenu.setActive(true);
                        environment().updateByIdVersion(systemMenu);
                    }
                }
            }
        }
    }

    /**
     * Sends one asynchronous request per active menu row. The request lists each active menu-path
     * item as a privilege under the menu, and each active alias of that item as a privilege under
     * the item. Example: a menu with 2 items, the first having 3 aliases, sends 5 item privileges.
     * Captions and descriptions go out as resolved application messages. The method returns true
     * once the loop ends, and an exception reaches housekeep.
     */
    private boolean syncMenuPrivileges() throws UnifyException {
        final List<SystemMenu> menus = environment().findAll(new SystemMenuQuery().menuItemCodeIsNull().active(true)
                .addSelect("privilegeCode", "caption", "description"));
        for (SystemMenu menu : menus) {
            final List<ItemPrivilege> items = new ArrayList<ItemPrivilege>();
            // Items are queried by menuCode using the menu's privilege code, which works because
            // createOrUpdateMenuTable sets both to the same value.
            List<SystemMenu> systemMenuItems = environment().findAll(new SystemMenuQuery().menuCode(menu.getPrivilegeCode())
                    .menuItemCodeIsNotNull().isMenuPathActionType().active(true)
                    .addSelect("privilegeCode", "caption", "description"));
            for (SystemMenu menuItem : systemMenuItems) {
                items.add(new ItemPrivilege(menu.getPrivilegeCode(), menuItem.getPrivilegeCode(),
                        this.resolveApplicationMessage(menuItem.getCaption()),
                        this.resolveApplicationMessage(menuItem.getDescription())));
                List<SystemMenu> systemMenuAliases =
                        environment().findAll(new SystemMenuQuery().menuCode(menu.getPrivilegeCode())
                                .menuItemCode(menuItem.getPrivilegeCode()).isNotMenuPathActionType().active(true)
                                .addSelect("privilegeCode", "caption", "description", "pathActionType"));
                for (SystemMenu alias : systemMenuAliases) {
                    items.add(new ItemPrivilege(menuItem.getPrivilegeCode(), alias.getPrivilegeCode(),
                            this.resolveApplicationMessage(alias.getCaption()),
                            this.resolveApplicationMessage(alias.getDescription()),
                            PathActionType.USER_ACTION.equals(alias.getPathActionType()) ? "USER_ACTION" : null));
                }
            }

            platform().sendAsynchronousMessageToHub(new PrivilegeSyncReq("MENU", menu.getPrivilegeCode(),
                    this.resolveApplicationMessage(menu.getCaption()),
                    this.resolveApplicationMessage(menu.getDescription()), items));
        }

        return true;
    }

    private String getNextMenuPrivilegeCode() throws UnifyException {
        // The sequence number is zero-padded to at least five digits: 42 gives "PR-MNU00042", and
        // 123456 gives "PR-MNU123456", because the width is a minimum and does not truncate.
        return String.format("PR-MNU%05d", platform().getNextSequenceNumber("menu-privilege-sequence"));
    }

}
