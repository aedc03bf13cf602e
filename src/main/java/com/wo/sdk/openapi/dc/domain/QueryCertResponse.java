/*
 * Holds appKey, identificationType, identificationInfo, certsn and certInfo read from a response.
 * parseOtherField, which overrides the APIResponse hook, assigns all five from the JSON object it
 * is given. The fields have getters only, so the parsed values are the only way they change.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class QueryCertResponse extends APIResponse
{
    /**
     * All five fields start as null, so the getters return null if parseOtherField has not run.
     */
    private String appKey             = null;
    private String identificationType = null;
    private String identificationInfo = null;
    private String certsn             = null;
    private String certInfo           = null;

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

    public String getCertInfo()
    {
        return certInfo;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj)
    {
        // Each field is read with MessageUtil.getJSONString under its own name, and each call
        // replaces all five values.
        appKey = MessageUtil.getJSONString(jsonObj, "appKey");
        identificationType = MessageUtil.getJSONString(jsonObj, "identificationType");
        identificationInfo = MessageUtil.getJSONString(jsonObj, "identificationInfo");
        certsn = MessageUtil.getJSONString(jsonObj, "certsn");
        certInfo = MessageUtil.getJSONString(jsonObj, "certInfo");
    }
}
