/*
 * Parses a reply that lists received messages into SMS objects and an end-of-query flag.
 * parseOtherField reads the flag, then hands each entry under "message" to parseSms, which builds
 * one SMS and appends it to the list that getMessages returns.
 */
package com.wo.sdk.openapi.sms.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 获取上行短信，短彩信，USSD短信响应
 * 
 */
public class GetReceivedSMSResponse extends APIResponse {
    /**
     * Starts empty and is only ever appended to, so parsing twice into the same object keeps both
     * sets of messages; getMessages hands out this same list.
     */
    private List<SMS> messages = new ArrayList<SMS>();
    /**
     * Stays true until a reply is parsed and the flag is read from it.
     */
    private boolean isEnd = true;

    /**
     * 获取短信列表
     * 
     * @return 短信列表
     */
    public List<SMS> getMessages() {
        return this.messages;
    }

    /**
     * 是否查询结束
     * 
     * @return true查询结束，false未结
     */
    public boolean isEnd() {
        return isEnd;
    }

    @Override
    protected void parseOtherField(final JSONObject jsonObj) {
        this.isEnd = MessageUtil.getJSONBoolean(jsonObj, "isEnd");

        if (jsonObj.containsKey("message")) {// 是否包含短信
            // The key may hold an array of messages or a single one, and both shapes become SMS
            // entries: an array of three yields three entries, a single object yields one.
            if (jsonObj.get("message") instanceof JSONArray) {// 短信列表
                JSONArray jsonArr = jsonObj.getJSONArray("message");
                int count = jsonArr.size();
                for (int i = 0; i < count; i++) {
                    // Each element is taken as a string and parsed again into a JSON object inside
                    // parseSms.
                    parseSms(jsonArr.getString(i));
                }
            } else {
                parseSms(jsonObj.getString("message"));
            }

        }
    }

    private void parseSms(final String  smsJson) {
        SMS sms = new SMS();
        JSONObject jsonObj  = JSONObject.fromObject(smsJson);
        String to = MessageUtil.getJSONString(jsonObj, "to");
                // A null or empty recipient is skipped, so that SMS can end up with no recipient;
                // from and content are set exactly as read.
                if(!MessageUtil.isNullOrEmpty(to)) {
                    sms.addTo(to);
                }
                String from = MessageUtil.getJSONString(jsonObj, "from");
                sms.setFrom(from);
                String content = MessageUtil.getJSONString(jsonObj, "content");
                sms.setContent(content);
        messages.add(sms);
    }
}
