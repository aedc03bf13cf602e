/*
 * Holds the authCode, refresh code and expiry returned when an SMS code is exchanged.
 * parseOtherField fills them from the reply's JSON object, and the getters only return what it
 * stored.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class GetAuthCodeBySMSResponse extends APIResponse {
	private String authCode;
	private String refreshAuthCode;
	private int expireIn;

	public String getAuthCode() {
		return authCode;
	}

	public String getRefreshAuthCode() {
		return refreshAuthCode;
	}

	public int getExpireIn() {
		return expireIn;
	}

	/**
	 * The field names read here must match the reply's keys exactly: authCode, refreshAuthCode and
	 * expireIn.
	 */
	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		this.authCode = MessageUtil.getJSONString(jsonObj, "authCode");
		this.refreshAuthCode = MessageUtil.getJSONString(jsonObj,
				"refreshAuthCode");
		this.expireIn = MessageUtil.getJSONInteger(jsonObj, "expireIn");
	}
}
