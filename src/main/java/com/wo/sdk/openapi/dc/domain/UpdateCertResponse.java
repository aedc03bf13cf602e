/*
 * Holds the result of a certificate update: parseOtherField reads five strings out of a JSONObject
 * through MessageUtil.getJSONString, and the getters expose them read-only.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**
 * @description: 证书更新响应
 */
public class UpdateCertResponse extends APIResponse {
    /** 应用编号 */
    private String appKey = null;
    /** 证书标识类型 */
    private String identificationType = null;
    /** 证书标识信息 */
    private String identificationInfo = null;
    /** 证书序列号 */
    private String certsn = null;
    /** 证书信息 */
    private String certInfo = null;

    public String getAppKey() {
        return appKey;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public String getIdentificationInfo() {
        return identificationInfo;
    }

    public String getCertsn() {
        return certsn;
    }

    public String getCertInfo() {
        return certInfo;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj) {
        // Each field is set from its own key, so calling this again overwrites all five; before
        // any call every getter returns null, the fields' initial value.
        appKey = MessageUtil.getJSONString(jsonObj,"appKey");
        identificationType = MessageUtil.getJSONString(jsonObj,"identificationType");
        identificationInfo = MessageUtil.getJSONString(jsonObj,"identificationInfo");
        certsn = MessageUtil.getJSONString(jsonObj,"certsn");
        certInfo = MessageUtil.getJSONString(jsonObj,"certInfo");
    }
}
