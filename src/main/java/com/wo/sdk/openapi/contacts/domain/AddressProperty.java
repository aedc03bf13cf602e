/*
 * A plain bean of four address strings (street, city, state and ZIP) with getters and setters.
 * MultiValueProperties maps a string label to one of these inside a contact.
 */
package com.wo.sdk.openapi.contacts.domain;

public class AddressProperty {
	private String kABPersonAddressStreetKey;
	private String kABPersonAddressCityKey;
	private String kABPersonAddressStateKey;
	private String kABPersonAddressZIPKey;

	/**
	 * The getters keep the lowercase k after get. Bean introspection therefore derives the
	 * property name kABPersonAddressStreetKey, which matches the field name.
	 */
	public String getkABPersonAddressStreetKey() {
		return kABPersonAddressStreetKey;
	}

	public void setkABPersonAddressStreetKey(String kABPersonAddressStreetKey) {
		this.kABPersonAddressStreetKey = kABPersonAddressStreetKey;
	}

	public String getkABPersonAddressCityKey() {
		return kABPersonAddressCityKey;
	}

	public void setkABPersonAddressCityKey(String kABPersonAddressCityKey) {
		this.kABPersonAddressCityKey = kABPersonAddressCityKey;
	}

	public String getkABPersonAddressStateKey() {
		return kABPersonAddressStateKey;
	}

	public void setkABPersonAddressStateKey(String kABPersonAddressStateKey) {
		this.kABPersonAddressStateKey = kABPersonAddressStateKey;
	}

	public String getkABPersonAddressZIPKey() {
		return kABPersonAddressZIPKey;
	}

	public void setkABPersonAddressZIPKey(String kABPersonAddressZIPKey) {
		this.kABPersonAddressZIPKey = kABPersonAddressZIPKey;
	}
}
