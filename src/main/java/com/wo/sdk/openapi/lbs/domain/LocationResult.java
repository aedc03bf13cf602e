/*
 * A plain bean for a location result: destination, local time and a description as strings, plus
 * coordinates as floats. It repeats CityResult's first two fields instead of extending that class.
 */
package com.wo.sdk.openapi.lbs.domain;

public class LocationResult {
	private String destination;
	private String localTime;
	private String locationDescription;
	/**
	 * Primitive floats default to 0.0, so an unset coordinate cannot be told apart from a real
	 * zero.
	 */
	private float latitude;
	private float longitude;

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

	public String getLocationDescription() {
		return locationDescription;
	}

	public void setLocationDescription(String locationDescription) {
		this.locationDescription = locationDescription;
	}

	public float getLatitude() {
		return latitude;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}
}
