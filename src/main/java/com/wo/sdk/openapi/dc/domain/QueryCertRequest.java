/*
 * Holds appKey, certsn and identificationInfo strings and serializes them for a request. encode
 * tests the content type for xml and routes to toXml or toJson. Both writers include a field only
 * when MessageUtil.isNullOrEmpty returns false for it. Because the fields default to empty
 * strings, a freshly built request encodes to {} or to an empty request element.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class QueryCertRequest extends APIRequest
{
    /**
     * Defaulting to empty strings means the getters return empty strings instead of null until a
     * setter runs. The writers still skip these values, because MessageUtil.isNullOrEmpty is
     * applied to them.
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
        // Keys match the field names. Setting only certsn gives a body with a single certsn key,
        // and setting identificationInfo as well adds a second key.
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
        // Any content type whose lowercased form contains xml selects XML, so application/xml and
        // text/XML both do. Everything else, including an empty string, selects JSON, and null
        // throws NullPointerException.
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
