package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * The response data of sending a MMS message.
 */
public class SendMessagerResponse extends APIResponse {
	/**
	 * Has no initial value, so getSessionID returns null until parseOtherField has run.
	 */
	private String sessionID;

	/**
	 * Gets the session id.
	 * @return the session id.
	 */
	public String getSessionID() {
		return this.sessionID;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		this.sessionID = MessageUtil.getJSONString(jsonObj, "sessionID");
	}

}
