// Stand-in for the platform's Privilege entity: a privilege or privilege item a service syncs to the hub.
package com.solvovel.janus.b2c.shared.entities.installation;

import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * A privilege, or one of its items, that a service syncs to the hub; privilegeCode is the code of
 * the privilege synced.
 */
@Table(name = "JNS_PRIVILEGE")
public class Privilege extends AbstractSequencedEntity {

    @Column(name = "SERVICE_ID", length = 64, nullable = true)
    private String serviceId;

    @Column(name = "CATEGORY", length = 32, nullable = true)
    private String category;

    @Column(name = "PRIVILEGE_CD", length = 64, nullable = true)
    private String privilegeCode;

    @Column(name = "CODE", length = 64, nullable = true)
    private String code;

    @Column(name = "PARENT_CD", length = 64, nullable = true)
    private String parentCode;

    @Column(name = "CAPTION", length = 128, nullable = true)
    private String caption;

    @Column(name = "DESCRIPTION", length = 256, nullable = true)
    private String description;

    @Column(name = "PRIVILEGE_TYPE", length = 32, nullable = true)
    private String type;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrivilegeCode() {
        return privilegeCode;
    }

    public void setPrivilegeCode(String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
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
