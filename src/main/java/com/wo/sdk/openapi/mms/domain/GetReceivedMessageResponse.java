package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The response data about receiving a multimedia message.
 */
public class GetReceivedMessageResponse extends APIResponse {

	/**
	 * Starts empty and parseMms appends to it, so a response without a message key yields an empty
	 * list.
	 */
	private List<MmsBody> messages = new ArrayList<MmsBody>();

	private String isEnd = "";

	/**
	 * Gets incoming multimedia message.
	 *
	 * @return List object.
	 */
	public List<MmsBody> getMessages() {
		return this.messages;
	}

	/**
	 * Sets incoming multimedia message
	 *
	 * @param messages the incoming multimedia message.
	 */
	public void setMessages(List<MmsBody> messages) {
		this.messages = messages;
	}

	/**
	 * Gets the flag that to specify whether all incoming message you can receive has been returned.
	 *
	 * @return the flag about the end.
	 */
	public String getIsEnd() {
		return this.isEnd;
	}

	/**
	 * Sets the flag that to specify whether all incoming message you can receive has been returned.
	 *
	 * @param isEnd the flag about the end.
	 */
	public void setIsEnd(String isEnd) {
		this.isEnd = isEnd;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		// Kept as the raw string flag, not converted to a boolean.
		this.isEnd = MessageUtil.getJSONString(jsonObj, "isEnd");

		if (jsonObj.containsKey("message")) {
			if (jsonObj.get("message") instanceof JSONArray) {
				// Each array element is parsed as its own message, in array order.
				JSONArray jsonArr = jsonObj.getJSONArray("message");
				int count = jsonArr.size();
				for (int i = 0; i < count; i++) {
					this.parseMms(jsonArr.getString(i));
				}
			}
			else {
				this.parseMms(jsonObj.getString("message"));
			}
		}
	}

	private void parseMms(String mmsJson) {
		MmsBody mms = new MmsBody();

		JSONObject jsonObj = JSONObject.fromObject(mmsJson);

		String to = MessageUtil.getJSONString(jsonObj, "to");
		// An empty or missing to leaves the MmsBody's own value untouched. From, subject and
		// content are set even when empty.
		if (!MessageUtil.isNullOrEmpty(to)) {
			mms.setTo(to);
		}

		String from = MessageUtil.getJSONString(jsonObj, "from");
		mms.setFrom(from);

		String subject = MessageUtil.getJSONString(jsonObj, "subject");
		mms.setSubject(subject);

		String content = MessageUtil.getJSONString(jsonObj, "content");
		mms.setContent(content);

		this.messages.add(mms);
	}

}
