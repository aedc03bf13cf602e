/*
 * Holds appKey, identificationType, identificationInfo and certsn taken from a response.
 * parseOtherField, an override of the APIResponse hook, assigns all four from the JSON object it
 * receives. Unlike the other response types here, the class also has setters, so callers can fill
 * or change the values without parsing.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class ModifyCertStateResponse extends APIResponse
{
    private String appKey;

    private String identificationType;

    private String identificationInfo;

    private String certsn;

    public String getAppKey()
    {
        return appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getIdentificationType()
    {
        return identificationType;
    }

    public void setIdentificationType(String identificationType)
    {
        this.identificationType = identificationType;
    }

    public String getIdentificationInfo()
    {
        return identificationInfo;
    }

    public void setIdentificationInfo(String identificationInfo)
    {
        this.identificationInfo = identificationInfo;
    }

    public String getCertsn()
    {
        return certsn;
    }

    public void setCertsn(String certsn)
    {
        this.certsn = certsn;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj)
    {
        // Each key is read with MessageUtil.getJSONString under the same name as its field. One
        // call overwrites all four fields, so anything stored earlier through the setters is
        // replaced.
        appKey = MessageUtil.getJSONString(jsonObj, "appKey");
        identificationType = MessageUtil.getJSONString(jsonObj, "identificationType");
        identificationInfo = MessageUtil.getJSONString(jsonObj, "identificationInfo");
        certsn = MessageUtil.getJSONString(jsonObj, "certsn");
    }
}
