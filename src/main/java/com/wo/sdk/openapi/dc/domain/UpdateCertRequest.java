/*
 * Builds the body of a certificate-update call from five string fields, each starting empty and
 * set through its setter. encode picks the format: a content type containing "xml" in any letter
 * case goes to toXml, and any other goes to toJson. Both write into one StringBuilder whose text
 * encode returns. A field that MessageUtil.isNullOrEmpty flags is left out of either format, so an
 * unset field does not appear as an empty element or key.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

/**
 * @description: 证书更新请求
 */
public class UpdateCertRequest extends APIRequest {
    /** 应用编号 */
    private String appKey = "";
    /** 证书更新信息 */
    private String updateInfo = "";
    /** 扩展字段1 */
    private String extend1 = "";
    /** 扩展字段2 */
    private String extend2 = "";
    /** 扩展字段3 */
    private String extend3 = "";

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder) {
        // Fields are added one by one under keys matching the XML element names; with every field
        // empty nothing is put and the builder receives "{}".
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(updateInfo)) {
            req.put("updateInfo", updateInfo);
        }

        if (!MessageUtil.isNullOrEmpty(extend1)) {
            req.put("extend1", extend1);
        }

        if (!MessageUtil.isNullOrEmpty(extend2)) {
            req.put("extend2", extend2);
        }

        if (!MessageUtil.isNullOrEmpty(extend3)) {
            req.put("extend3", extend3);
        }

        msgBuilder.append(req.toString());
    }

    @Override
    protected void toXml(StringBuilder msgBuilder) {
        // Elements follow a fixed order: appKey, updateInfo, extend1, extend2, extend3, each value
        // first passed through MessageUtil.convertXmlString; with every field empty the output is
        // just "<request></request>".
        msgBuilder.append("<request>");
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(updateInfo)) {
            msgBuilder.append("<updateInfo>").append(MessageUtil.convertXmlString(updateInfo)).append("</updateInfo>");
        }

        if (!MessageUtil.isNullOrEmpty(extend1)) {
            msgBuilder.append("<extend1>").append(MessageUtil.convertXmlString(extend1)).append("</extend1>");
        }

        if (!MessageUtil.isNullOrEmpty(extend2)) {
            msgBuilder.append("<extend2>").append(MessageUtil.convertXmlString(extend2)).append("</extend2>");
        }

        if (!MessageUtil.isNullOrEmpty(extend3)) {
            msgBuilder.append("<extend3>").append(MessageUtil.convertXmlString(extend3)).append("</extend3>");
        }

        msgBuilder.append("</request>");
    }

    /**
     *对对象编码
     *@param contentType 请求的数据类型
     *@return 编码后的字符串
     */
    public String encode(String contentType) throws IOException{
        // contentType must not be null, since toLowerCase is called on it. Locale.US keeps the
        // lowercasing the same under any default locale: for example "Application/XML;
        // charset=UTF-8" becomes "application/xml; charset=utf-8" and selects XML, while
        // "application/json" or "" fall to JSON.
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
