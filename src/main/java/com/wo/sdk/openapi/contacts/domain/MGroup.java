/*
 * A plain bean for one contact group: its id, its name, its uuid and the ids of all its members.
 * ContactsRequest sends an array of these as groups.
 */
package com.wo.sdk.openapi.contacts.domain;

public class MGroup {
	private String kABGroupIDProperty;
	private String kABGroupNameProperty;
	private String uuid;
	/**
	 * Each element is one member id. The setter stores the array it is given as is.
	 */
	private String[] kABGroupAllMemberIDsProperty;

	public String getkABGroupIDProperty() {
		return kABGroupIDProperty;
	}

	public void setkABGroupIDProperty(String kABGroupIDProperty) {
		this.kABGroupIDProperty = kABGroupIDProperty;
	}

	public String getkABGroupNameProperty() {
		return kABGroupNameProperty;
	}

	public void setkABGroupNameProperty(String kABGroupNameProperty) {
		this.kABGroupNameProperty = kABGroupNameProperty;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String[] getkABGroupAllMemberIDsProperty() {
		return kABGroupAllMemberIDsProperty;
	}

	public void setkABGroupAllMemberIDsProperty(String[] kABGroupAllMemberIDsProperty) {
		this.kABGroupAllMemberIDsProperty = kABGroupAllMemberIDsProperty;
	}
}
