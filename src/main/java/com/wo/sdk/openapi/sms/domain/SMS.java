/*
 * Holds one text message: the numbers it goes to, who sends it, and its text.
 */
package com.wo.sdk.openapi.sms.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信：接收方列表、发送方与内容
 */
public class SMS {

    /**
     * getTo hands back this same list, so changes made through it change the message.
     */
    private List<String> to = new ArrayList<String>();

    /**
     * from and content start as "", not null.
     */
    private String from = "";

    private String content = "";

    public List<String> getTo() {
        return this.to;
    }

    public void addTo(final String to) {
        this.to.add(to);
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(final String content) {
        this.content = content;
    }
}
