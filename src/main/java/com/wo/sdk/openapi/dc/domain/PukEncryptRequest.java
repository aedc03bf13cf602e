/*
 * Holds appKey, certsn, algtype and indata strings and produces a request body from them. encode
 * checks whether the content type mentions xml and then hands the work to toXml or toJson. Each
 * writer adds a field only when MessageUtil.isNullOrEmpty returns false for it. The same four
 * fields and the same rules appear in both formats, so the choice of writer changes only the
 * encoding.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class PukEncryptRequest extends APIRequest
{

    /**
     * Every field starts as null, which the writers treat the same as an empty string: the field
     * is left out of the body.
     */
    private String appKey;

    private String certsn;

    private String algtype;

    private String indata;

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

    public String getAlgtype()
    {
        return algtype;
    }

    public void setAlgtype(String algtype)
    {
        this.algtype = algtype;
    }

    public String getIndata()
    {
        return indata;
    }

    public void setIndata(String indata)
    {
        this.indata = indata;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder)
    {
        // Keys appear only for fields that pass the MessageUtil.isNullOrEmpty test. Setting
        // appKey, certsn and indata but not algtype gives an object with three keys.
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(certsn))
        {
            req.put("certsn", certsn);
        }

        if (!MessageUtil.isNullOrEmpty(algtype))
        {
            req.put("algtype", algtype);
        }

        // indata is passed through as the string it holds; neither writer transforms it beyond the
        // XML escaping described for toXml.
        if (!MessageUtil.isNullOrEmpty(indata))
        {
            req.put("indata", indata);
        }

        msgBuilder.append(req.toString());
    }

    /**
     * Element order is fixed: appKey, certsn, algtype, indata, all inside one request element.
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

        if (!MessageUtil.isNullOrEmpty(algtype))
        {
            msgBuilder.append("<algtype>").append(MessageUtil.convertXmlString(algtype)).append("</algtype>");
        }

        if (!MessageUtil.isNullOrEmpty(indata))
        {
            msgBuilder.append("<indata>").append(MessageUtil.convertXmlString(indata)).append("</indata>");
        }

        msgBuilder.append("</request>");
    }

    public String encode(String contentType) throws IOException
    {
        StringBuilder msgBuilder = new StringBuilder();
        // Lowercasing with Locale.US makes the xml check ignore case no matter what the default
        // locale is. APPLICATION/XML selects toXml, any value without xml selects toJson, and a
        // null contentType throws NullPointerException.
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
