/*
 * Carries only an imsi, empty by default, for a device UID lookup. It adds no URI building of its
 * own.
 */
package com.wo.sdk.openapi.dm.domain;

import com.wo.sdk.message.APIRequest;

/**
 * 获取设备UID请求，imsi由DMAPIimpl加入URI
 */
public class GetDmUidRequest extends APIRequest {

	private String imsi = "";

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}
}
