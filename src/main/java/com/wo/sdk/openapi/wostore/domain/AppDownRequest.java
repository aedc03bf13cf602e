/*
 * Builds the request body for an app download call from phone type, phone number, product id and
 * email. encode chooses XML when the content type contains "xml" and JSON otherwise. The chosen
 * serializer writes only the fields that are neither null nor empty. For example, with only
 * productId "p1" set, the XML form is "<request><productId>p1</productId></request>".
 */
package com.wo.sdk.openapi.wostore.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;

public class AppDownRequest extends APIRequest {
	private String phoneType;
	private String productId;
	private String phoneNumber;
	private String email;

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) {
		JSONObject req = new JSONObject();
		if (!MessageUtil.isNullOrEmpty(phoneType)) {
			req.put("phoneType", phoneType);
		}
		if (!MessageUtil.isNullOrEmpty(phoneNumber)) {
			req.put("phoneNumber", phoneNumber);
		}
		if (!MessageUtil.isNullOrEmpty(productId)) {
			req.put("productId", productId);
		}
		if (!MessageUtil.isNullOrEmpty(email)) {
			req.put("email", email);
		}
		msgBuilder.append(req.toString());
	}

	/**
	 * The XML elements are written as phoneType, phoneNumber, productId, email, which is not the
	 * order the fields are declared in. Each value goes through StringEscapeUtils.escapeXml, so a
	 * '<' or '&' in an email becomes an entity and cannot break the element structure.
	 */
	@Override
	protected void toXml(StringBuilder msgBuilder) {
		msgBuilder.append("<request>");
		if (!MessageUtil.isNullOrEmpty(phoneType)) {
			msgBuilder.append("<phoneType>").append(StringEscapeUtils.escapeXml(phoneType))
					.append("</phoneType>");
		}
		if (!MessageUtil.isNullOrEmpty(phoneNumber)) {
			msgBuilder.append("<phoneNumber>").append(StringEscapeUtils.escapeXml(phoneNumber))
					.append("</phoneNumber>");
		}
		if (!MessageUtil.isNullOrEmpty(productId)) {
			msgBuilder.append("<productId>").append(StringEscapeUtils.escapeXml(productId))
					.append("</productId>");
		}
		if (!MessageUtil.isNullOrEmpty(email)) {
			msgBuilder.append("<email>").append(StringEscapeUtils.escapeXml(email))
					.append("</email>");
		}

		msgBuilder.append("</request>");
	}

	/**
	 * A null contentType throws NullPointerException before any serializing starts. The method
	 * holds no state between calls, so it returns the same text each time until a setter changes a
	 * field.
	 */
	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			toXml(msgBuilder);
		} else {
			toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}
}
