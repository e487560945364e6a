/*
 * Immutable holder for a parsed file signature, keeping the full "volume:service:id" string beside
 * its volume type, service code and file id; SharedCommonUtils.breakdownFileSignature builds one
 * after checking the volume and service parts are three characters each.
 */
package com.solvovel.enterprise.b2c.shared.util;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;

public class FileSignature {

	public static final String ROOT_VOLUME = "000";

	private String signature;

	private VolumeType volumeType;

	private String serviceCode;

	private String fileId;

	public FileSignature(String signature, VolumeType volumeType, String serviceCode, String fileId) {
		this.signature = signature;
		this.volumeType = volumeType;
		this.serviceCode = serviceCode;
		this.fileId = fileId;
	}

	public String getSignature() {
		return signature;
	}

	public VolumeType getVolumeType() {
		return volumeType;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getFileId() {
		return fileId;
	}

}
