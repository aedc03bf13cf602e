/*
 * Builds the URI for stopping a periodic location notification. It appends sessionID to the base
 * uri inherited from APIRequest.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 停止周期性位置通知请求，以DELETE发送
 */
public class StopPeriodNotificationRequest extends APIRequest {

	/**
	 * Defaults to empty rather than null, so createURI adds a sessionID parameter even when none
	 * was set.
	 */
	private String sessionID = "";

	@Override
	public URI createURI() throws URISyntaxException {
		URIBuilder builder = new URIBuilder(uri);
		builder.addParameter("sessionID", this.sessionID);
		return builder.build();
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
