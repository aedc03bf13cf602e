/*
 * Holds the token and its expiry from a getToken reply. parseOtherField copies the token and
 * tokenExpireIn keys out of the JSON object, and the getters return them unchanged.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class GetTokenResponse extends APIResponse {
	private String token;
	private int tokenExpireIn;

	public String getToken() {
		return token;
	}

	public int getTokenExpireIn() {
		return tokenExpireIn;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		this.token = MessageUtil.getJSONString(jsonObj, "token");
		this.tokenExpireIn = MessageUtil.getJSONInteger(jsonObj, "tokenExpireIn");
	}
}
