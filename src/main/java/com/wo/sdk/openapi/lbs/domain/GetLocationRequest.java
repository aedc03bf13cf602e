/*
 * Parameters of the free synchronous location query: request and destination, added to the
 * inherited uri as query parameters.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**  
 * 同步查询用户位置信息（免费）请求
 */
public class GetLocationRequest extends APIRequest{
	
	/**
	 * 手机号码
	 */
	private String request = "";
	
	/**
	 * 手机号码
	 */
	private String destination = "";

	/**
	 * 对特定请求格式的处理方法
	 */
	@Override
	public URI createURI() throws URISyntaxException {
		URIBuilder builder = new URIBuilder(uri);
		// Both parameters are always added, even when left at their empty defaults, and nothing is
		// checked here.
		builder.addParameter("request", this.request);		
		builder.addParameter("destination", this.destination);			
		
		return builder.build();
	}

	/**
	 * 设置手机号码
	 */
	public void setRequest(String request) {
		this.request = request;
	}

	/**
	 * 设置手机号码
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * 获取手机号码
	 */
	public String getRequest() {
		return request;
	}
	
	/**
	 * 获取手机号码
	 */
	public String getDestination() {
		return destination;
	}
}
