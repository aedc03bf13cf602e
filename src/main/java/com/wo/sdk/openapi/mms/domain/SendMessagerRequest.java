package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The message to be sent and the necessary information.
 */
public class SendMessagerRequest extends APIRequest {
	/**
	 * Null until set. When null, both encodings leave the message out entirely.
	 */
	private Mms message = null;

	private String charge = "";

	private String notifyURL = "";

	/**
	 * Gets the text content of an MMS message.
	 * @return the text content.
	 */
	public Mms getMessage() {
		return this.message;
	}

	/**
	 * Sets the text content of an MMS message.
	 * @param message the text content.
	 */
	public void setMessage(Mms message) {
		this.message = message;
	}

	/**
	 * Gets the flag of generate a detailed bill or not.
	 * @return the flag.
	 */
	public String getCharge() {
		return this.charge;
	}

	/**
	 * Sets the flag of generate a detailed bill or not.
	 * @param charge the flag of generate a detailed bill or not.
	 */
	public void setCharge(String charge) {
		this.charge = charge;
	}

	/**
	 * Gets the URL of notification when the status report of MMS sent is reached.
	 * @return the URL.
	 */
	public String getNotifyURL() {
		return this.notifyURL;
	}

	/**
	 * Sets the URL of notification when the status report of MMS sent is reached.
	 * @param notifyURL the URL of notification when the status report of MMS sent is reached.
	 */
	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		// "xml" anywhere in the content type, in any case, selects XML; anything else selects
		// JSON. A null contentType throws.
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			this.toXml(msgBuilder);
		}
		else {
			this.toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) {
		JSONObject req = new JSONObject();

		if (this.message != null) {
			req.put("message", this.messageToJson());
		}

		// Null or empty optional fields are omitted rather than sent empty, in both JSON and XML.
		if (!MessageUtil.isNullOrEmpty(this.charge)) {
			req.put("charge", this.charge);
		}

		if (!MessageUtil.isNullOrEmpty(this.notifyURL)) {
			req.put("notifyURL", this.notifyURL);
		}

		msgBuilder.append(req.toString());
	}

	/**
	 * Builds the nested message object and returns it as text. Call only when message is non-null.
	 */
	private String messageToJson() {
		JSONObject req = new JSONObject();

		// Recipients go through JSONArray, so an empty list still produces a to entry.
		if (this.message.getTo() != null) {
			JSONArray array = JSONArray.fromObject(this.message.getTo());
			req.put("to", array.toString());
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getFrom())) {
			req.put("from", this.message.getFrom());
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getSubject())) {
			req.put("subject", this.message.getSubject());
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getContent())) {
			req.put("content", this.message.getContent());
		}

		return req.toString();
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) {
		msgBuilder.append("<request>");

		if (this.message != null) {
			this.messageToXml(msgBuilder);
		}

		if (!MessageUtil.isNullOrEmpty(this.charge)) {
			msgBuilder.append("<charge>").append(MessageUtil.convertXmlString(this.charge)).append("</charge>");
		}

		if (!MessageUtil.isNullOrEmpty(this.notifyURL)) {
			msgBuilder.append("<notifyURL>").append(MessageUtil.convertXmlString(this.notifyURL)).append("</notifyURL>");
		}

		msgBuilder.append("</request>");
	}

	private void messageToXml(StringBuilder msgBuilder) {
		msgBuilder.append("<message>");
		if (this.message.getTo() != null) {
			// Each recipient becomes its own <to> element; an empty list writes none.
			for (String to : this.message.getTo()) {
				msgBuilder.append("<to>").append(MessageUtil.convertXmlString(to)).append("</to>");
			}
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getFrom())) {
			msgBuilder.append("<from>").append(MessageUtil.convertXmlString(this.message.getFrom())).append("</from>");
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getSubject())) {
			msgBuilder.append("<subject>").append(MessageUtil.convertXmlString(this.message.getSubject())).append("</subject>");
		}

		if (!MessageUtil.isNullOrEmpty(this.message.getContent())) {
			msgBuilder.append("<content>").append(MessageUtil.convertXmlString(this.message.getContent())).append("</content>");
		}

		msgBuilder.append("</message>");
	}

}
