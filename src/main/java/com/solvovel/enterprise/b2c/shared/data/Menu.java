/*
 * Snapshot of one application menu: id and version number, code, caption, icon, path, ordering
 * index, its menu items and the session paths it carries. Every value comes from the constructor
 * and there are no setters; SessionMenu pairs an instance with the session's open items.
 */
package com.solvovel.enterprise.b2c.shared.data;

import com.tcdng.unify.core.util.StringUtils;

import java.util.List;

/**
 * Application menu immutable representation.
 *
 */
public class Menu {

    private Long id;

    private long versionNo;
    
    private String code;

    private String caption;
    
    private String icon;

    private String path;

    private int index;

    private List<MenuItem> items;

    private List<String> sessionPaths;

    public Menu(Long id, long versionNo, String code, String caption, String icon, String path, int index,
            List<MenuItem> items, List<String> sessionPaths) {
        this.id = id;
        this.versionNo = versionNo;
        this.code = code;
        this.caption = caption;
        this.icon = icon;
        this.path = path;
        this.index = index;
        this.items = items;
        this.sessionPaths = sessionPaths;
    }

    public Long getId() {
        return id;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public String getCode() {
        return code;
    }

    public String getCaption() {
        return caption;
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

    public List<MenuItem> getItems() {
        return items;
    }

    /**
     * Requires a non-null items list: an empty list gives false, but a null one throws
     * NullPointerException here.
     */
    public boolean isWithItems() {
        return !items.isEmpty();
    }

    public List<String> getSessionPaths() {
        return sessionPaths;
    }

    /**
     * Same rule as isWithItems: sessionPaths must be non-null, and an empty list reports false.
     */
    public boolean isWithSessionPaths() {
        return !sessionPaths.isEmpty();
    }
}
