/*
 * Builds a GET query for a device's last sync date. It appends device_ID and then account as
 * parameters to the base uri inherited from APIRequest.
 */
package com.wo.sdk.openapi.contacts.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 获取设备最近一次同步时间请求
 */
public class GetLastDeviceSyscDateRequest extends APIRequest {

	/**
	 * Both parameters default to the empty string rather than null, so createURI passes a non-null
	 * value for each even when it is unset.
	 */
	private String device_ID = "";

	private String account = "";

	@Override
	public URI createURI() throws URISyntaxException {
		URIBuilder builder = new URIBuilder(uri);
		builder.addParameter("device_ID", this.device_ID);
		builder.addParameter("account", this.account);
		return builder.build();
	}

	public String getDevice_ID() {
		return device_ID;
	}

	public void setDevice_ID(String device_ID) {
		this.device_ID = device_ID;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
