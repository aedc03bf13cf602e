/*
 * Adds latitude and longitude to CityResult as primitive floats, so both read 0.0 until set.
 */
package com.wo.sdk.openapi.lbs.domain;

public class LocationProResult extends CityResult {
	private float latitude;
	private float longitude;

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
