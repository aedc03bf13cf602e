/*
 * Extends the location query with one more parameter, notifyURL, appended after the parent's
 * parameters.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 异步查询用户位置信息请求：GetLocationRequest的参数再加上回调地址notifyURL
 */
public class AsyncGetLocationRequest extends GetLocationRequest {

	/**
	 * Defaults to empty rather than null, so createURI always passes a value to addParameter.
	 */
	private String notifyURL = "";

	@Override
	public URI createURI() throws URISyntaxException {
		// The parent's URI is turned back into a string and extended. The parent's parameters
		// therefore come first and notifyURL comes last.
		URIBuilder builder = new URIBuilder(super.createURI().toString());
		builder.addParameter("notifyURL", this.notifyURL);
		return builder.build();
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}
}
