package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 异步查询用户位置信息请求
 */
public class AsyncGetLocationRequest extends APIRequest {

	private String notifyURL = "";

	private String request = "";

	private String destination = "";

	@Override
	public URI createURI() throws URISyntaxException {
		URIBuilder builder = new URIBuilder(uri);
		builder.addParameter("notifyURL", this.notifyURL);
		builder.addParameter("request", this.request);
		builder.addParameter("destination", this.destination);
		return builder.build();
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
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
