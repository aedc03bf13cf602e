/*
 * Sends a text message with POST and reads received messages with GET. Each call fills a fresh
 * response object and returns it even when the call fails, with the exception stored on it.
 */
package com.wo.sdk.openapi.sms.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.sms.SMSAPI;
import com.wo.sdk.openapi.sms.domain.GetReceivedSMSResponse;
import com.wo.sdk.openapi.sms.domain.SendSMSRequest;
import com.wo.sdk.openapi.sms.domain.SendSMSResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class SMSAPIimpl implements SMSAPI {

    /**
     * 发送短信
     */
    public SendSMSResponse sendSms(final SendSMSRequest req) {
        APIHttpClient client = new APIHttpClient();
        SendSMSResponse response = new SendSMSResponse();
        try {
            // The body is encoded in the request's own content type and set before doPost, which
            // is given the request itself.
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            // Failures are printed and stored on the response instead of being thrown.
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        return response;
    }

    /**
     * 获取上行短信，查询条件在调用方的URI中
     */
    public GetReceivedSMSResponse getReceivedSMS(final APIRequest req) {
        APIHttpClient client = new APIHttpClient();
        GetReceivedSMSResponse response = new GetReceivedSMSResponse();
        try {
            // Unlike sendSms, there is no encode step: a GET carries only the URI and headers, and
            // only this path can fail with URISyntaxException.
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        return response;
    }
}
