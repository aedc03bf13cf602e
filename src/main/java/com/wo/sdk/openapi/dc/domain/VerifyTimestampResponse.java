/*
 * Holds the reply to a timestamp verification: parseOtherField copies appKey and time out of the
 * JSONObject through MessageUtil.getJSONString, and both getters return null until it runs.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * @description: 时间戳验证请求响应
 */
public class VerifyTimestampResponse extends APIResponse {
    /** 应用编号 */
    private String appKey = null;
    /** 时间 */
    private String time = null;

    public String getAppKey() {
        return appKey;
    }

    public String getTime() {
        return time;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj) {
        appKey = MessageUtil.getJSONString(jsonObj,"appKey");
        time= MessageUtil.getJSONString(jsonObj,"time");
    }
}
