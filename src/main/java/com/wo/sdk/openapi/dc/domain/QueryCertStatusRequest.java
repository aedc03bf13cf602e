/*
 * Holds appKey, certsn and identificationInfo strings and builds a request body from them. encode
 * looks for xml in the content type and calls toXml or toJson accordingly. Both writers drop a
 * field when MessageUtil.isNullOrEmpty returns true for it. The fields default to empty strings,
 * so with nothing set the body is {} or an empty request element.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class QueryCertStatusRequest extends APIRequest
{

    /**
     * Starting from empty strings means the getters return empty strings, never null, until a
     * setter assigns null. Either value is left out of the body.
     */
    private String appKey             = "";
    private String certsn             = "";
    private String identificationInfo = "";

    public String getAppKey()
    {
        return appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getCertsn()
    {
        return certsn;
    }

    public void setCertsn(String certsn)
    {
        this.certsn = certsn;
    }

    public String getIdentificationInfo()
    {
        return identificationInfo;
    }

    public void setIdentificationInfo(String identificationInfo)
    {
        this.identificationInfo = identificationInfo;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder)
    {
        // Only fields that pass the MessageUtil.isNullOrEmpty test become keys. Setting appKey and
        // identificationInfo gives a two-key object without certsn.
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(certsn))
        {
            req.put("certsn", certsn);
        }

        if (!MessageUtil.isNullOrEmpty(identificationInfo))
        {
            req.put("identificationInfo", identificationInfo);
        }

        msgBuilder.append(req.toString());
    }

    /**
     * Element order is fixed: appKey, certsn, identificationInfo inside one request element.
     * Values are XML-escaped.
     */
    @Override
    protected void toXml(StringBuilder msgBuilder)
    {
        msgBuilder.append("<request>");

        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(certsn))
        {
            msgBuilder.append("<certsn>").append(MessageUtil.convertXmlString(certsn)).append("</certsn>");
        }

        if (!MessageUtil.isNullOrEmpty(identificationInfo))
        {
            msgBuilder.append("<identificationInfo>").append(MessageUtil.convertXmlString(identificationInfo)).append("</identificationInfo>");
        }

        msgBuilder.append("</request>");
    }

    public String encode(String contentType) throws IOException
    {
        StringBuilder msgBuilder = new StringBuilder();
        // The lowercased content type is searched for xml, so text/xml selects toXml and
        // application/json selects toJson. A null contentType throws NullPointerException before
        // any output is built.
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
