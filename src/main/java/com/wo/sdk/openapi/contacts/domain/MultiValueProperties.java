/*
 * Groups a contact's multi-valued fields as maps from a label key to a value. Addresses map to
 * AddressProperty beans, and related names map to plain strings.
 */
package com.wo.sdk.openapi.contacts.domain;

import java.util.Map;

public class MultiValueProperties {
	/**
	 * Both maps start as null. The setters store the caller's map as given.
	 */
	private Map<String, AddressProperty> kABPersonAddressProperty;
	private Map<String, String> kABPersonRelatedNamesProperty;

	public Map<String, AddressProperty> getkABPersonAddressProperty() {
		return kABPersonAddressProperty;
	}

	public void setkABPersonAddressProperty(Map<String, AddressProperty> kABPersonAddressProperty) {
		this.kABPersonAddressProperty = kABPersonAddressProperty;
	}

	public Map<String, String> getkABPersonRelatedNamesProperty() {
		return kABPersonRelatedNamesProperty;
	}

	public void setkABPersonRelatedNamesProperty(Map<String, String> kABPersonRelatedNamesProperty) {
		this.kABPersonRelatedNamesProperty = kABPersonRelatedNamesProperty;
	}
}
