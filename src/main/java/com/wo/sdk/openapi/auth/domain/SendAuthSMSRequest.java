/*
 * Builds the body of the send-SMS call from a scope and a number, written either as a JSON object
 * or as an XML request element. encode picks the format from a content type, and sendAuthSMS
 * stores the result as the request body before posting.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class SendAuthSMSRequest extends APIRequest {
	private String scope;
	private String number;

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) {
		JSONObject req = new JSONObject();

		if (!MessageUtil.isNullOrEmpty(scope))
			req.put("scope", scope);
		if (!MessageUtil.isNullOrEmpty(number))
			req.put("number", number);

		msgBuilder.append(req.toString());
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) {
		msgBuilder.append("<request>");
		// Empty or null fields are left out, so with neither set the output is just
		// <request></request>, or {} from toJson.
		if (!MessageUtil.isNullOrEmpty(scope))
			msgBuilder.append("<scope>").append(MessageUtil.convertXmlString(scope)).append("</scope>");
		if (!MessageUtil.isNullOrEmpty(number))
			msgBuilder.append("<number>").append(MessageUtil.convertXmlString(number)).append("</number>");
		msgBuilder.append("</request>");
	}

	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();

		// Any content type containing xml in any letter case gets XML, so TEXT/XML and
		// application/xml both do, while application/json gets JSON. A null content type throws
		// NullPointerException.
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			toXml(msgBuilder);
		} else {
			this.toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}

}
