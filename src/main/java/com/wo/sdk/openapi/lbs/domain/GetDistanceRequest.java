/*
 * Holds two coordinate pairs, A and B, sent as query parameters for the distance call. createURI
 * appends all four to the inherited uri.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**  
 * 获取应用坐标距离 请求
 */
public class GetDistanceRequest extends APIRequest{

	/**
	 * 纬度
	 */
	private float latitudeA;
	
	/**
	 * 经度
	 */
	private float longitudeA;
	
	
	/**
	 * 纬度
	 */
	private float latitudeB;
	
	/**
	 * 经度
	 */
	private float longitudeB;

	/**
	 * @return 纬度
	 */
	public float getLatitudeA() {
		return latitudeA;
	}

	/**
	 * 纬度
	 */
	public void setLatitudeA(float latitudeA) {
		this.latitudeA = latitudeA;
	}

	/**
	 * @return 经度
	 */
	public float getLongitudeA() {
		return longitudeA;
	}

	/**
	 * 经度
	 */
	public void setLongitudeA(float longitudeA) {
		this.longitudeA = longitudeA;
	}

	/**
	 * @return 纬度
	 */
	public float getLatitudeB() {
		return latitudeB;
	}

	/**
	 * 纬度
	 */
	public void setLatitudeB(float latitudeB) {
		this.latitudeB = latitudeB;
	}

	/**
	 * @return 经度
	 */
	public float getLongitudeB() {
		return longitudeB;
	}

	/**
	 * 经度
	 */
	public void setLongitudeB(float longitudeB) {
		this.longitudeB = longitudeB;
	}
	
	/**
	 * 对特定请求格式的处理方法
	 */
	@Override
	public URI createURI() throws URISyntaxException{
		URIBuilder builder = new URIBuilder(uri);
		
		// All four values are always sent. An unset coordinate goes out as "0.0" because float
		// fields start at zero, and String.valueOf prints 39.9f as "39.9". No range check is made
		// on latitude or longitude.
		builder.addParameter("latitudeA", String.valueOf(this.latitudeA));
		builder.addParameter("longitudeA", String.valueOf(this.longitudeA));
		builder.addParameter("latitudeB", String.valueOf(this.latitudeB));
		builder.addParameter("longitudeB", String.valueOf(this.longitudeB));
		return builder.build();
	}
}
