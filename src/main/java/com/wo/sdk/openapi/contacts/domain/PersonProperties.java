/*
 * A plain bean of a contact's single-valued fields, birthday and creation date. Both are held as
 * strings with no parsing or format check.
 */
package com.wo.sdk.openapi.contacts.domain;

public class PersonProperties {
	/**
	 * Because they are strings, the dates pass through exactly as set, and their format is up to
	 * the caller.
	 */
	private String kABPersonBirthdayProperty;
	private String kABPersonCreationDateProperty;

	public String getkABPersonBirthdayProperty() {
		return kABPersonBirthdayProperty;
	}

	public void setkABPersonBirthdayProperty(String kABPersonBirthdayProperty) {
		this.kABPersonBirthdayProperty = kABPersonBirthdayProperty;
	}

	public String getkABPersonCreationDateProperty() {
		return kABPersonCreationDateProperty;
	}

	public void setkABPersonCreationDateProperty(String kABPersonCreationDateProperty) {
		this.kABPersonCreationDateProperty = kABPersonCreationDateProperty;
	}
}
