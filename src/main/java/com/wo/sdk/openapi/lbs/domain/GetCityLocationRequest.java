package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 同步查询用户所在城市请求
 */
public class GetCityLocationRequest extends APIRequest {

	private String request = "";

	private String destination = "";

	@Override
	public URI createURI() throws URISyntaxException {
		URIBuilder builder = new URIBuilder(uri);
		builder.addParameter("request", this.request);
		builder.addParameter("destination", this.destination);
		return builder.build();
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
}
