package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * The type Start period notification response.
 */
public class StartPeriodNotificationResponse extends APIResponse {

	private String sessionID = "";

	/**
	 *  Get session id.
	 *
	 * @return session id string
	 */
	public String getSessionID()
	{
		return this.sessionID;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		// Replaces the empty-string default with whatever MessageUtil.getJSONString returns for
		// the sessionID key.
		this.sessionID = MessageUtil.getJSONString(jsonObj, "sessionID");
	}
}
