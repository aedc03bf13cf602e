package com.wo.sdk.message;

import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * Response消息的封装
 * 
 * 
 */
public class APIResponse extends AbstractResponse {
	protected int resultCode = 0;
	protected String resultDescription = null;

	/**
	 * default constructor
	 */
	public APIResponse() {
	}

	/**
	 * @return the resultCode
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @return the resultDescription
	 */
	public String getResultDescription() {
		return resultDescription;
	}

	/**
	 * Marks a call that got no readable answer (no connection, a bad URI, a body that could not be
	 * read) as failed: resultCode -1 and the exception as resultDescription.
	 *
	 * @param e
	 *            the exception the call ended with
	 */
	public void setFailure(Exception e) {
		resultCode = -1;
		resultDescription = e.toString();
	}

	/**
	 * parse json message
	 * 
	 * @param msg
	 *            message string in json format
	 */
	@Override
	protected void parseJson(String msg) {
		// Common fields are read first, then the subclass hook runs on the same object. XML
		// responses also arrive here after conversion to JSON.
		JSONObject jsonObj = JSONObject.fromObject(msg);
		resultCode = MessageUtil.getJSONInteger(jsonObj, "resultCode");
		resultDescription = MessageUtil.getJSONString(jsonObj, "resultDescription");
		this.parseOtherField(jsonObj);
	}

	/**
	 * 解析子类独有的字段
	 * 
	 * @param jsonObj
	 *            from JSON
	 */
	protected void parseOtherField(JSONObject jsonObj) {

	}

	@Override
	protected void parse(String msg) {
		// Used for bodies with no '{' or '<'. They arrive trimmed and go to the string hook rather
		// than the JSON one.
		this.parseOtherField(msg);
	}

	protected void parseOtherField(String msg) {

	}

}
