/*
 * Builds a timestamp-verification request from an app key and the timestamp to check. encode sends
 * a content type containing "xml" in any letter case to toXml and any other to toJson; both omit a
 * field that MessageUtil.isNullOrEmpty flags.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

/**
 * @description: 时间戳验证请求
 */
public class VerifyTimestampRequest extends APIRequest {
    /** 应用编号 */
    private String appKey = "";
    /** 要验证的时间戳 */
    private String timestamp = "";

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder) {
        // With both fields empty nothing is put and "{}" is appended.
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(timestamp)) {
            req.put("timestamp", timestamp);
        }

        msgBuilder.append(req.toString());
    }

    @Override
    protected void toXml(StringBuilder msgBuilder) {
        // appKey always precedes timestamp; with both empty only "<request></request>" is written.
        msgBuilder.append("<request>");
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(timestamp)) {
            msgBuilder.append("<timestamp>").append(MessageUtil.convertXmlString(timestamp)).append("</timestamp>");
        }

        msgBuilder.append("</request>");
    }

    /**
     *对对象编码
     *@param contentType 请求的数据类型
     *@return 编码后的字符串
     */
    public String encode(String contentType) throws IOException{
        // contentType must not be null; for example "Application/Xml" lowercases to
        // "application/xml" and selects XML, while "application/json" selects JSON.
        StringBuilder msgBuilder = new StringBuilder();
        // xml格式
        if (contentType.toLowerCase(Locale.US).contains("xml")) {
            toXml(msgBuilder);
        }
        // 默认json格式
        else {
            toJson(msgBuilder);
        }
        return msgBuilder.toString();
    }
}
