/*
 * Runtime menu entry holding its path action type, code, optional service code, caption, path and
 * optional icon, all fixed at construction. The isPost, isReplace, isNewTab and isReuseTab checks
 * delegate to the PathActionType, so type has to be non-null for them to work.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.tcdng.unify.core.util.StringUtils;

/**
 * Application menu item.
 *
 */
public class MenuItem {

    private PathActionType type;

    private String code;

    private String serviceCode;

    private String caption;

    private String path;

    private String icon;

    public MenuItem(PathActionType type, String code, String serviceCode, String caption, String path, String icon) {
        this.type = type;
        this.code = code;
        this.serviceCode = serviceCode;
        this.caption = caption;
        this.path = path;
        this.icon = icon;
    }

    public PathActionType getType() {
        return type;
    }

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

    public String getCode() {
        return code;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getCaption() {
        return caption;
    }

    public String getPath() {
        return path;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * A blank service code or blank icon counts as absent, so an empty string behaves the same as
     * null here.
     */
    public boolean isWithServiceCode() {
        return !StringUtils.isBlank(serviceCode);
    }

    public boolean isWithIcon() {
        return !StringUtils.isBlank(icon);
    }
}
