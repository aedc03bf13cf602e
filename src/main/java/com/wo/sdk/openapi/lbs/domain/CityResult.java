/*
 * A plain bean for a city lookup result: destination, local time and city code, all held as
 * strings. LocationProResult extends it with coordinates.
 */
package com.wo.sdk.openapi.lbs.domain;

public class CityResult {
	private String destination;
	private String localTime;
	private String cityCode;

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getLocalTime() {
		return localTime;
	}

	public void setLocalTime(String localTime) {
		this.localTime = localTime;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
