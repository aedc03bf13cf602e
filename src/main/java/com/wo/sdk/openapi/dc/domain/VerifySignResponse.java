/*
 * Holds the reply to a signature verification: parseOtherField copies appKey and certsn from the
 * JSONObject via MessageUtil.getJSONString, and until then both getters return null.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * @description: 验签请求响应
 */
public class VerifySignResponse extends APIResponse {
    /** 应用编号 */
    private String appKey = null;
    /** 证书序列号 */
    private String certsn = null;

    public String getAppKey() {
        return appKey;
    }

    public String getCertsn() {
        return certsn;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj) {
        appKey = MessageUtil.getJSONString(jsonObj,"appKey");
        certsn = MessageUtil.getJSONString(jsonObj,"certsn");
    }
}
