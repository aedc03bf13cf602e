/*
 * A plain bean of five strings describing one company to look up: phone, name, address, city and
 * code. The setters perform no checks.
 */
package com.wo.sdk.openapi.investigation.domain;

public class Input {
	/**
	 * All fields start as null. The setters accept any value, including empty strings and null.
	 */
	private String phone;
	private String companyName;
	private String companyAddress;
	private String city;
	private String code;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
