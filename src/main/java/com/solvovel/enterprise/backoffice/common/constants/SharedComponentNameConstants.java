/*
 * Holds shared component names, including the name under which the static list accessibility
 * provider is registered.
 */
package com.solvovel.enterprise.backoffice.common.constants;

/**
 * Provides shared component name.
 * 
 */
public interface SharedComponentNameConstants {

	public static final String B2C_DATASOURCE = "application-b2c-datasource";

	public static final String STATICLIST_ACCESSIBILITY_PROVIDER = "staticlist-accessibility-provider";
}
