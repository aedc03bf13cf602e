/*
 * Holds a send-message reply and adds a session id, read from the reply's JSON under "sessionID".
 */
package com.wo.sdk.openapi.sms.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * 短信，短彩信，USSD短信服务的响应对象
 */
public class SendSMSResponse extends APIResponse {
    /**
     * Stays null until a reply is parsed.
     */
    private String sessionID = null;

    /**
     * @return 短信，短彩信，USSD短信服务的会话ID
     */
    public String getSessionID() {
        return sessionID;
    }

    @Override
    protected void parseOtherField(final JSONObject jsonObj) {
        this.sessionID = MessageUtil.getJSONString(jsonObj, "sessionID");
    }
}
