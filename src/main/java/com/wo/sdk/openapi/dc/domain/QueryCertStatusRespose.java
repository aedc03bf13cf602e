/*
 * Holds appKey, identificationType, identificationInfo, certsn and certStatus read from a
 * response. parseOtherField overrides the APIResponse hook and fills all five from the JSON object
 * passed to it. The class exposes only getters, so parsing is the only way its state changes.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class QueryCertStatusRespose extends APIResponse
{
    /**
     * Each field is null until parseOtherField assigns it.
     */
    private String appKey             = null;
    private String identificationType = null;
    private String identificationInfo = null;
    private String certsn             = null;
    private String certStatus         = null;

    public String getAppKey()
    {
        return appKey;
    }

    public String getIdentificationType()
    {
        return identificationType;
    }

    public String getIdentificationInfo()
    {
        return identificationInfo;
    }

    public String getCertsn()
    {
        return certsn;
    }

    public String getCertStatus()
    {
        return certStatus;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj)
    {
        // MessageUtil.getJSONString reads each key by the field's own name. A second call replaces
        // all five values at once, including certStatus.
        appKey = MessageUtil.getJSONString(jsonObj, "appKey");
        identificationType = MessageUtil.getJSONString(jsonObj, "identificationType");
        identificationInfo = MessageUtil.getJSONString(jsonObj, "identificationInfo");
        certsn = MessageUtil.getJSONString(jsonObj, "certsn");
        certStatus = MessageUtil.getJSONString(jsonObj, "certStatus");
    }
}
