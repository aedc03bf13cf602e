/*
 * Holds the appKey, certsn and data read from a response; parseOtherField, an override of the
 * APIResponse hook, assigns all three from the JSON object it receives, and callers read them
 * through getters only.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class SealEnvelopResponse extends APIResponse
{

    private String appKey = null;
    private String certsn = null;
    private String data   = null;

    public String getAppKey()
    {
        return appKey;
    }

    public String getCertsn()
    {
        return certsn;
    }

    public String getData()
    {
        return data;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj)
    {
        // Each key matches its field name, and every call overwrites all three fields.
        appKey = MessageUtil.getJSONString(jsonObj, "appKey");
        certsn = MessageUtil.getJSONString(jsonObj, "certsn");
        data = MessageUtil.getJSONString(jsonObj, "data");

    }
}
