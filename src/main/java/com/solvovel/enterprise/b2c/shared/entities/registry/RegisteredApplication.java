/*
 * Records an application that a service registered, in BC_REGISTEREDAPPLICATION. It points to its
 * service only by the serviceId string, with no foreign key, so an application row can exist
 * without a matching RegisteredService row; the unique constraint on serviceId and name allows a
 * name to repeat across services but only once per service.
 */
package com.solvovel.enterprise.b2c.shared.entities.registry;

import com.solvovel.flowcentral.common.entities.BaseAuditEntity;
import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.common.annotation.Table;
import com.tcdng.unify.common.annotation.UniqueConstraint;
import com.tcdng.unify.core.annotation.Column;

/**
 * Represents an application registered with the hub by a service. The registration as sent is
 * kept whole, as JSON, and the service and application details are read back from it.
 * 
 */
@Table(name = "BC_REGISTEREDAPPLICATION", uniqueConstraints = @UniqueConstraint({ "serviceId", "name" }))
public class RegisteredApplication extends BaseAuditEntity {

    // Matches RegisteredService.serviceId by value; both are up to 64 characters.
    @Column(name = "SERVICE_ID", length = 64)
    private String serviceId;

    @Column(name = "APPLICATION_NM", length = 64)
    private String name;

    @Column(name = "APPLICATION_DESC", length = 128, nullable = true)
    private String description;

    @Column(name = "APPLICATION_LABEL", length = 128, nullable = true)
    private String label;

    @Column(name = "MODULE_NM", length = 64, nullable = true)
    private String module;

    // Stored as a CLOB so the whole registration fits without the length caps of the other
    // columns; it may be null.
    @Column(name = "REGISTRATION_JSON", type = ColumnType.CLOB, nullable = true)
    private String registrationJson;

    // Returns the stored description column, which may be null.
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getRegistrationJson() {
        return registrationJson;
    }

    public void setRegistrationJson(String registrationJson) {
        this.registrationJson = registrationJson;
    }

}
