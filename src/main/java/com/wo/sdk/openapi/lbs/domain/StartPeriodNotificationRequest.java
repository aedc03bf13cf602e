package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.Constant;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

/**
 * The type Start period notification request.
 */
public class StartPeriodNotificationRequest extends APIRequest {
	/**
	 * Every field defaults to a non-null value, and no setter checks its argument. toJson and
	 * toXml always send all seven fields, even empty ones.
	 */
	private String notifyURL = "";

	private String request = "";

	private String destination = "";

	/**
	 * Sent as a number in JSON and as digits in XML. The value is 1 unless changed.
	 */
	private int locationType = Constant.DEFAULT_LOCATION_TYPE;

	private String startTime = "";

	private String endTime = "";

	private String interval = "";

	/**
	 * Get notify url
	 *
	 * @return notify url
	 */
	public String getNotifyURL() {
		return this.notifyURL;
	}

	/**
	 * Set notify url
	 *
	 * @param notifyURL notify url
	 */
	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	/**
	 * Get request content.
	 *
	 * @return request string
	 */
	public String getRequest() {
		return this.request;
	}

	/**
	 * Set request content.
	 *
	 * @param request request content
	 */
	public void setRequest(String request) {
		this.request = request;
	}

	/**
	 * Get destination.
	 *
	 * @return destination string
	 */
	public String getDestination() {
		return this.destination;
	}

	/**
	 * Set destination.
	 *
	 * @param destination destination
	 */
	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * Get location type.
	 *
	 * @return location type
	 */
	public int getLocationType() {
		return this.locationType;
	}

	/**
	 * Set location type.
	 *
	 * @param locationType the location type
	 */
	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}

	/**
	 * Get start time.
	 *
	 * @return start time
	 */
	public String getStartTime() {
		return this.startTime;
	}

	/**
	 * Set start time.
	 *
	 * @param startTime start time
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Get end time.
	 *
	 * @return end time
	 */
	public String getEndTime() {
		return this.endTime;
	}

	/**
	 * Set end time.
	 *
	 * @param endTime end time
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getInterval() {
		return this.interval;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) throws IOException {
		// This local shadows the request field, so the field is read as this.request below.
		JSONObject request = new JSONObject();

		request.put("notifyURL", this.notifyURL);

		request.put("request", this.request);

		request.put("destination", this.destination);

		request.put("locationType", this.locationType);

		request.put("startTime", this.startTime);

		request.put("endTime", this.endTime);

		request.put("interval", this.interval);

		msgBuilder.append(request.toString());
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) throws IOException {
		msgBuilder.append("<request>");

		msgBuilder.append("<notifyURL>").append(MessageUtil.convertXmlString(this.notifyURL)).append("</notifyURL>");

		// The request field is written as a <request> element inside the root <request> element.
		msgBuilder.append("<request>").append(MessageUtil.convertXmlString(this.request)).append("</request>");

		msgBuilder.append("<destination>").append(MessageUtil.convertXmlString(this.destination)).append("</destination>");

		msgBuilder.append("<locationType>").append(this.locationType).append("</locationType>");

		msgBuilder.append("<startTime>").append(MessageUtil.convertXmlString(this.startTime)).append("</startTime>");

		msgBuilder.append("<endTime>").append(MessageUtil.convertXmlString(this.endTime)).append("</endTime>");

		msgBuilder.append("<interval>").append(MessageUtil.convertXmlString(this.interval)).append("</interval>");

		msgBuilder.append("</request>");
	}

	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		// Any content type containing "xml", in any case, selects XML; everything else selects
		// JSON. Locale.US keeps the lower-casing independent of the default locale. A null
		// contentType throws NullPointerException.
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			this.toXml(msgBuilder);
		}
		else {
			this.toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}
}
