/*
 * Pairs a service id with an entity name and converts to and from the dotted form
 * "serviceId.entityName"; both static converters split or join at a single dot, so a round trip
 * keeps the entity name intact even when it contains dots itself.
 */
package com.solvovel.enterprise.b2c.shared.util;

public class ServiceComp {

	private String serviceId;

	private String entityName;

	public ServiceComp(String serviceId, String entityName) {
		this.serviceId = serviceId;
		this.entityName = entityName;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getEntityName() {
		return entityName;
	}

	public static String toServiceCompName(ServiceComp comp) {
		return toServiceCompName(comp.getServiceId(), comp.getEntityName());
	}

	public static String toServiceCompName(String serviceId, String entityName) {
		return new StringBuilder().append(serviceId).append('.').append(entityName).toString();
	}

	/**
	 * Splits at the first dot only, so "svc.Order.Line" gives service id "svc" and entity name
	 * "Order.Line"; a trailing dot yields an empty entity name.
	 */
	public static ServiceComp fromServiceCompName(String comp) {
		int index = comp.indexOf('.');
		// indexOf returns -1 when there is no dot and 0 when the name starts with one, and both
		// cases leave no service id, so they are rejected.
		if (index <= 0) {
			throw new IllegalArgumentException("Invalid service component name.");
		}

		return new ServiceComp(comp.substring(0, index), comp.substring(index + 1));
	}
}
