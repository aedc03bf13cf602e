/*
 * Carries the refresh code that refreshAuthCode sends as its refreshAuthCode query parameter, next
 * to appKey and token.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIRequest;

public class RefreshAuthCodeRequest extends APIRequest {
	private String refreshAuthCode;

	public String getRefreshAuthCode() {
		return refreshAuthCode;
	}

	public void setRefreshAuthCode(String refreshAuthCode) {
		this.refreshAuthCode = refreshAuthCode;
	}
}
