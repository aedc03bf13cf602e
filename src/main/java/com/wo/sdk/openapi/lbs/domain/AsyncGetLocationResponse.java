/*
 * Response of the asynchronous free location query, which carries back only a session id read from
 * the reply's JSON.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * 异步查询用户位置信息 （免费）响应
 */
public class AsyncGetLocationResponse extends APIResponse {
	
	/**
	 * 会话标识编号
	 */
	private String sessionID;

	/**
	 * @return 会话标识编号
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * Override of the APIResponse hook; sessionID stays null until this runs.
	 */
	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		this.sessionID = MessageUtil.getJSONString(jsonObj, "sessionID");
	}
}
