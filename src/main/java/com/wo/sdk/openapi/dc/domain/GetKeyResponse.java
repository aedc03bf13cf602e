/*
 * Holds the appKey and symmetrickey read from a response; parseOtherField assigns both from the
 * JSON object it is given, and callers can only read them back through the getters.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class GetKeyResponse extends APIResponse
{
    private String appKey       = null;
    private String symmetrickey = null;

    public String getAppKey()
    {
        return appKey;
    }

    public String getSymmetrickey()
    {
        return symmetrickey;
    }

    @Override
    protected void parseOtherField(JSONObject jsonObj)
    {
        appKey = MessageUtil.getJSONString(jsonObj, "appKey");
        symmetrickey = MessageUtil.getJSONString(jsonObj, "symmetrickey");
    }
}
