/*
 * Carries an appKey, an algtype and an optional integer keyType, and turns them into a request
 * body. encode reads a content-type string and calls either toXml or toJson. Both writers leave
 * out any field that is unset, so callers set the fields first and call encode last.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class GetKeyRequest extends APIRequest
{
    private String  appKey  = "";
    private String  algtype = "";
    /**
     * Kept as an Integer so that null can mean unset. Both writers drop it only when it is null,
     * so a keyType of 0 is still sent.
     */
    private Integer keyType = null;

    public String getAppKey()
    {
        return appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getAlgtype()
    {
        return algtype;
    }

    public void setAlgtype(String algtype)
    {
        this.algtype = algtype;
    }

    public Integer getKeyType()
    {
        return keyType;
    }

    public void setKeyType(Integer keyType)
    {
        this.keyType = keyType;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder)
    {
        JSONObject req = new JSONObject();
        // A field is written only when MessageUtil.isNullOrEmpty returns false for it, so the
        // empty-string defaults produce no key. With nothing set, the body is {}.
        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(algtype))
        {
            req.put("algtype", algtype);
        }

        if (keyType != null)
        {
            req.put("keyType", keyType);
        }

        msgBuilder.append(req.toString());
    }

    /**
     * Writes the same fields as toJson inside one request element, always in the order appKey,
     * algtype, keyType. Text values are XML-escaped.
     */
    @Override
    protected void toXml(StringBuilder msgBuilder)
    {
        msgBuilder.append("<request>");

        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            msgBuilder.append("<appKey>").append(MessageUtil.convertXmlString(appKey)).append("</appKey>");
        }

        if (!MessageUtil.isNullOrEmpty(algtype))
        {
            msgBuilder.append("<algtype>").append(MessageUtil.convertXmlString(algtype)).append("</algtype>");
        }

        if (keyType != null)
        {
            // keyType is not escaped and goes out as decimal digits, for example 3 becomes
            // <keyType>3</keyType>.
            msgBuilder.append("<keyType>").append(keyType).append("</keyType>");
        }

        msgBuilder.append("</request>");
    }

    public String encode(String contentType) throws IOException
    {
        StringBuilder msgBuilder = new StringBuilder();
        // This is a case-insensitive substring test: application/xml and text/XML; charset=UTF-8
        // both choose XML, and any other value chooses JSON. A null contentType throws
        // NullPointerException. Locale.US keeps the lowercasing the same whatever the default
        // locale is.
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
