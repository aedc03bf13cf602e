/*
 * Holds appKey, updateInfo and modifyType strings and serializes them for a request. encode
 * inspects the content type and sends the fields either to toXml, which wraps them in one request
 * element, or to toJson. Both writers omit a field when MessageUtil.isNullOrEmpty returns true for
 * it, so the body carries only the fields that were set.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class ModifyCertStateRequest extends APIRequest
{
    /**
     * All three fields start as null. Setting one to an empty string has the same effect as
     * leaving it unset, because both writers apply the same MessageUtil.isNullOrEmpty test.
     */
    private String appKey;

    private String updateInfo;

    private String modifyType;

    public String getAppKey()
    {
        return appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getUpdateInfo()
    {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo)
    {
        this.updateInfo = updateInfo;
    }

    public String getModifyType()
    {
        return modifyType;
    }

    public void setModifyType(String modifyType)
    {
        this.modifyType = modifyType;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder)
    {
        // Each populated field becomes one key of the same name. If only modifyType is set, the
        // body is an object with just that key, and if none are set it is {}.
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(updateInfo))
        {
            req.put("updateInfo", updateInfo);
        }

        if (!MessageUtil.isNullOrEmpty(modifyType))
        {
            req.put("modifyType", modifyType);
        }

        msgBuilder.append(req.toString());
    }

    /**
     * Element order is fixed: appKey, updateInfo, modifyType inside one request element. Values
     * are XML-escaped.
     */
    @Override
    protected void toXml(StringBuilder msgBuilder)
    {
        msgBuilder.append("<request>");

        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(updateInfo))
        {
            msgBuilder.append("<updateInfo>").append(MessageUtil.convertXmlString(updateInfo)).append("</updateInfo>");
        }

        if (!MessageUtil.isNullOrEmpty(modifyType))
        {
            msgBuilder.append("<modifyType>").append(MessageUtil.convertXmlString(modifyType)).append("</modifyType>");
        }

        msgBuilder.append("</request>");
    }

    public String encode(String contentType) throws IOException
    {
        StringBuilder msgBuilder = new StringBuilder();
        // The content type is lowercased with Locale.US and searched for xml. text/xml therefore
        // yields XML and application/json yields JSON, while a null argument throws
        // NullPointerException before either writer runs.
        if (contentType.toLowerCase(Locale.US).contains("xml"))
        {
            toXml(msgBuilder);
        }
        else
        {
            toJson(msgBuilder);
        }

        return msgBuilder.toString();
    }
}
