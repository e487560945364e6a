/*
 * Describes one privilege item under a parent code, with its own code, caption, description and
 * type. It is the element type of the list a privilege sync request carries. Its three
 * constructors take all five values, the first four with type left null, or none.
 */
package com.solvovel.enterprise.data.janus.privilege;

/**
 * Item privilege.
 * 
 */
public class ItemPrivilege {

    private String parentCode;

    private String code;

    private String caption;

    private String description;

    private String type;

    public ItemPrivilege(String parentCode, String code, String caption, String description, String type) {
        this.parentCode = parentCode;
        this.code = code;
        this.caption = caption;
        this.description = description;
        this.type = type;
    }

    /**
     * Same as the five-value constructor except that type stays null; callers that need a type
     * must use the longer one or set it afterwards.
     */
    public ItemPrivilege(String parentCode, String code, String caption, String description) {
        this.parentCode = parentCode;
        this.code = code;
        this.caption = caption;
        this.description = description;
    }

    public ItemPrivilege() {
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
