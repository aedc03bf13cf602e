/*
 * Builds a signature-verification request carrying the app key, the signer's certificate serial
 * number, the algorithm, the signature and the original data. encode chooses the format from the
 * content type: one containing "xml" in any letter case goes to toXml, and anything else goes to
 * toJson. Both skip a field that MessageUtil.isNullOrEmpty flags, so only set fields are sent.
 * Each writes into the StringBuilder that encode creates and returns as text.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

/**
 * @description: 验签请求
 */
public class VerifySignRequest extends APIRequest {
    /** 应用编号 */
    private String appKey = "";
    /** 证书序列号，数据签名者的证书序列号 */
    private String certsn = "";
    /** 签名算法 */
    private String algtype = "";
    /** 签名结果 */
    private String signedData = "";
    /** 原文 */
    private String indata = "";

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCertsn() {
        return certsn;
    }

    public void setCertsn(String certsn) {
        this.certsn = certsn;
    }

    public String getAlgtype() {
        return algtype;
    }

    public void setAlgtype(String algtype) {
        this.algtype = algtype;
    }

    public String getSignedData() {
        return signedData;
    }

    public void setSignedData(String signedData) {
        this.signedData = signedData;
    }

    public String getIndata() {
        return indata;
    }

    public void setIndata(String indata) {
        this.indata = indata;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder) {
        // Keys are the same names used as XML elements; if all five fields are empty the builder
        // receives "{}".
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(certsn)) {
            req.put("certsn", certsn);
        }

        if (!MessageUtil.isNullOrEmpty(algtype)) {
            req.put("algtype", algtype);
        }

        if (!MessageUtil.isNullOrEmpty(signedData)) {
            req.put("signedData", signedData);
        }

        if (!MessageUtil.isNullOrEmpty(indata)) {
            req.put("indata", indata);
        }

        msgBuilder.append(req.toString());
    }

    @Override
    protected void toXml(StringBuilder msgBuilder) {
        // Output order is fixed as appKey, certsn, algtype, signedData, indata, each value run
        // through MessageUtil.convertXmlString inside its element; with nothing set only
        // "<request></request>" is written.
        msgBuilder.append("<request>");
        if (!MessageUtil.isNullOrEmpty(appKey)) {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(certsn)) {
            msgBuilder.append("<certsn>").append(MessageUtil.convertXmlString(certsn)).append("</certsn>");
        }

        if (!MessageUtil.isNullOrEmpty(algtype)) {
            msgBuilder.append("<algtype>").append(MessageUtil.convertXmlString(algtype)).append("</algtype>");
        }

        if (!MessageUtil.isNullOrEmpty(signedData)) {
            msgBuilder.append("<signedData>").append(MessageUtil.convertXmlString(signedData)).append("</signedData>");
        }

        if (!MessageUtil.isNullOrEmpty(indata)) {
            msgBuilder.append("<indata>").append(MessageUtil.convertXmlString(indata)).append("</indata>");
        }

        msgBuilder.append("</request>");
    }

    /**
     *对对象编码
     *@param contentType 请求的数据类型
     *@return 编码后的字符串
     */
    public String encode(String contentType) throws IOException{
        // A null contentType throws NullPointerException at toLowerCase. The check is a substring
        // test after lowercasing with Locale.US, so "text/XML" picks XML, while "application/json"
        // or an empty string picks JSON.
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
