/*
 * Builds the body of a send-message request in JSON or XML from one SMS plus an optional charge
 * and callback URL. encode picks the format from the content type and calls toJson or toXml, and
 * each of these passes the nested message to a private helper. The helpers run only when message
 * is non-null, and a null or empty charge or notifyURL is left out of both formats.
 */
package com.wo.sdk.openapi.sms.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class SendSMSRequest extends APIRequest {
    /**
     * Null means neither format writes a message element.
     */
    private SMS message = null;
    /**
     * Defaults to empty, which leaves the charge out of the body until a value is set.
     */
    private String charge = "";
    private String notifyURL = "";

    /**
     * 获取短信内容
     * 
     * @return 短信内容
     */
    public SMS getMessage() {
        return message;
    }

    /**
     * 设置短信内容
     * 
     * @param message
     *            短信内容
     */
    public void setMessage(final SMS message) {
        this.message = message;
    }

    /**
     * 获取资费信息
     * 
     * @return 资费信息
     */
    public String getCharge() {
        return charge;
    }

    /**
     * 设置资费信息
     * 
     * @param charge
     *            资费信息
     */
    public void setCharge(final String charge) {
        this.charge = charge;
    }

    /**
     * 获取回调地址
     * 
     * @return 回调地址
     */
    public String getNotifyURL() {
        return notifyURL;
    }

    /**
     * 设置回调地址
     * 
     * @param notifyURL
     *            回调地址
     */
    public void setNotifyURL(final String notifyURL) {
        this.notifyURL = notifyURL;
    }

    @Override
    protected void toJson(final StringBuilder msgBuilder) {
        JSONObject req = new JSONObject();
        if (this.message != null) {
            // The nested message is first built as its own JSON text by messageToJson, and that
            // value is stored under "message".
            req.put("message", messageToJson());
        }
        if (!MessageUtil.isNullOrEmpty(this.charge)) {
            req.put("charge", this.charge);
        }
        if (!MessageUtil.isNullOrEmpty(this.notifyURL)) {
            req.put("notifyURL", this.notifyURL);
        }
        // Appends to the caller's builder instead of returning text, so anything already in the
        // builder stays in front.
        msgBuilder.append(req.toString());
    }

    private String messageToJson() {
        JSONObject req = new JSONObject();
        // Recipients are written as one JSON array text, so recipients a and b become ["a","b"]. A
        // null list leaves the key out, while an empty list still writes an empty array.
        if (this.message.getTo() != null) {
            JSONArray array = JSONArray.fromObject(this.message.getTo());
            req.put("to", array.toString());
        }
        if (!MessageUtil.isNullOrEmpty(this.message.getFrom())) {
            req.put("from", this.message.getFrom());
        }
        if (!MessageUtil.isNullOrEmpty(this.message.getContent())) {
            req.put("content", this.message.getContent());
        }
        return req.toString();
    }

    @Override
    protected void toXml(final StringBuilder msgBuilder) {
        // Fields go out in a fixed order, message then charge then notifyURL, and each value is
        // escaped by convertXmlString.
        msgBuilder.append("<request>");
        if (this.message != null) {

            messageToXml(msgBuilder);
        }
        if (!MessageUtil.isNullOrEmpty(this.charge)) {
            msgBuilder.append("<charge>").append(MessageUtil.convertXmlString(this.charge))
                    .append("</charge>");
        }
        if (!MessageUtil.isNullOrEmpty(this.notifyURL)) {
            msgBuilder.append("<notifyURL>").append(MessageUtil.convertXmlString(this.notifyURL))
                    .append("</notifyURL>");
        }
        msgBuilder.append("</request>");

    }

    private void messageToXml(final StringBuilder msgBuilder) {
        msgBuilder.append("<message>");
        // Each recipient gets its own to element in list order, so a and b give two elements.
        // Unlike from and content, recipients are not checked for empty values.
        if (this.message.getTo() != null) {
            for (String to : this.message.getTo()) {
                msgBuilder.append("<to>").append(MessageUtil.convertXmlString(to))
                        .append("</to>");
            }
        }
        if (!MessageUtil.isNullOrEmpty(this.message.getFrom())) {
            msgBuilder.append("<from>")
                    .append(MessageUtil.convertXmlString(this.message.getFrom())).append("</from>");
        }
        if (!MessageUtil.isNullOrEmpty(this.message.getContent())) {
            msgBuilder.append("<content>")
                    .append(MessageUtil.convertXmlString(this.message.getContent()))
                    .append("</content>");
        }
            // The element is always closed, so a message with no fields still yields an empty
            // message element.
            msgBuilder.append("</message>");

    }

    public String encode(final String contentType) throws IOException {
        StringBuilder msgBuilder = new StringBuilder();
        // The match is case-insensitive on any substring, so "application/xml" and "text/XML"
        // choose XML while "application/json" or any other type falls back to JSON; a null content
        // type throws NullPointerException.
        if (contentType.toLowerCase(Locale.US).contains("xml")) {
            toXml(msgBuilder);
        } else {
            toJson(msgBuilder);
        }
        return msgBuilder.toString();
    }
}
