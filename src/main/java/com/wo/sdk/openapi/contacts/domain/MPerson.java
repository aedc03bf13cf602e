/*
 * A plain bean for one contact: an int id, a uuid, single-valued properties and multi-valued
 * properties. The two property groups are nested beans.
 */
package com.wo.sdk.openapi.contacts.domain;

public class MPerson {
	/**
	 * A primitive int, so it reads 0 until set and is never null.
	 */
	private int id;
	private String uuid;
	private PersonProperties singleProperty;
	private MultiValueProperties multiProperty;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public PersonProperties getSingleProperty() {
		return singleProperty;
	}

	public void setSingleProperty(PersonProperties singleProperty) {
		this.singleProperty = singleProperty;
	}

	public MultiValueProperties getMultiProperty() {
		return multiProperty;
	}

	public void setMultiProperty(MultiValueProperties multiProperty) {
		this.multiProperty = multiProperty;
	}
}
