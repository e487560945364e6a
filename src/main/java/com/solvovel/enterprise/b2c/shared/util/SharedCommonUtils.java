package com.solvovel.enterprise.b2c.shared.util;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.tcdng.unify.core.util.StringUtils;

public final class SharedCommonUtils {

	private SharedCommonUtils() {

	}

	/**
	 * Returns application entity long name.
	 * 
	 * @param applicationName the application name
	 * @param entityName      the entity name
	 * @return the application entity long name
	 */
	public static String getApplicationEntityLongName(String applicationName, String entityName) {
		return StringUtils.dotify(applicationName, entityName);
	}

	/**
	 * Ensures that this is a long name reference. Prepends application name
	 * provided is not a long name is provided
	 * 
	 * @param defaultApplicationName the default application name
	 * @param entityName             the entity name
	 * @return the long name reference
	 */
	public static String ensureLongNameReference(String defaultApplicationName, String entityName) {
		if (!StringUtils.isBlank(entityName)) {
			// A dot after the first character marks a name that is already long. A leading dot
			// does not count, so ".x" still gets the application prefix.
			if (entityName.indexOf('.') > 0) {
				return entityName;
			}

			return getApplicationEntityLongName(defaultApplicationName, entityName);
		}

		// A null or blank entity name yields null, not a prefixed name.
		return null;
	}

	/**
	 * Breaks down file signature.
	 * 
	 * @param signature
	 *            the signature to break down
	 */
	public static FileSignature breakdownFileSignature(String signature) {
		// For example, "VVV:SSS:42" gives volume code "VVV", service "SSS" and id "42". A colon
		// inside the id yields more than three parts and is rejected.
		String[] parts = signature.split(":");
		if (parts.length != 3 || parts[0].length() != 3 || parts[1].length() != 3) {
			throw new IllegalArgumentException("Invalid file signature..");
		}

		return new FileSignature(signature, VolumeType.fromCode(parts[0]), parts[1], parts[2]);
	}

	/**
	 * Generates file signature
	 * 
	 * @param targetVolumeType
	 *            the target volume
	 * @param serviceCode
	 *            the service code
	 * @param id
	 *            the file id
	 * @return the generated signature
	 */
	public static String getFileSignature(VolumeType targetVolumeType, String serviceCode, String id) {
		if (targetVolumeType == null) {
			throw new IllegalArgumentException("Target volume type is required.");
		}

		// Three characters is the length breakdownFileSignature requires of the service part.
		if (serviceCode == null || serviceCode.length() != 3) {
			throw new IllegalArgumentException("Service code must be 3 characters. Code = " + serviceCode);
		}

		return new StringBuilder().append(targetVolumeType.code()).append(':').append(serviceCode).append(':')
				.append(id).toString();
	}
}
