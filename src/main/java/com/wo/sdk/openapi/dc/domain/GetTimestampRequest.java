/*
 * Holds appKey, hashAlg and dataHash strings and writes them either as a JSON object or as one
 * request XML element. encode chooses the writer from a content-type string. Both writers skip
 * every field for which MessageUtil.isNullOrEmpty returns true, so only populated fields reach the
 * body.
 */
package com.wo.sdk.openapi.dc.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

public class GetTimestampRequest extends APIRequest
{
    /**
     * These fields start as null, not as the empty strings some sibling requests use. The same
     * MessageUtil.isNullOrEmpty check drops them, so an unset field gives the same output in both
     * cases.
     */
    private String appKey;

    private String hashAlg;

    private String dataHash;

    public String getAppKey()
    {
        return appKey;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public String getHashAlg()
    {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg)
    {
        this.hashAlg = hashAlg;
    }

    public String getDataHash()
    {
        return dataHash;
    }

    public void setDataHash(String dataHash)
    {
        this.dataHash = dataHash;
    }

    @Override
    protected void toJson(StringBuilder msgBuilder)
    {
        // JSON keys repeat the field names. With only appKey and dataHash set, the object has
        // exactly those two keys, and with nothing set it is {}.
        JSONObject req = new JSONObject();
        if (!MessageUtil.isNullOrEmpty(appKey))
        {
            req.put("appKey", appKey);
        }

        if (!MessageUtil.isNullOrEmpty(hashAlg))
        {
            req.put("hashAlg", hashAlg);
        }

        if (!MessageUtil.isNullOrEmpty(dataHash))
        {
            req.put("dataHash", dataHash);
        }

        msgBuilder.append(req.toString());
    }

    /**
     * Element order is fixed: appKey, hashAlg, dataHash, all inside one request element. Values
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

        if (!MessageUtil.isNullOrEmpty(hashAlg))
        {
            msgBuilder.append("<hashAlg>").append(MessageUtil.convertXmlString(hashAlg)).append("</hashAlg>");
        }

        if (!MessageUtil.isNullOrEmpty(dataHash))
        {
            msgBuilder.append("<dataHash>").append(MessageUtil.convertXmlString(dataHash)).append("</dataHash>");
        }

        msgBuilder.append("</request>");
    }

    public String encode(String contentType) throws IOException
    {
        StringBuilder msgBuilder = new StringBuilder();
        // Any content type that contains xml in any letter case selects toXml, for example
        // application/xml. Every other value, including an empty string, selects toJson, and a
        // null value throws NullPointerException.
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
