package com.wo.sdk.openapi.payment.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.openapi.payment.PaymentAPI;
import com.wo.sdk.openapi.payment.domain.LittlePaymentRequest;
import com.wo.sdk.openapi.payment.domain.LittlePaymentResponse;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyRequest;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyResponse;
import com.wo.sdk.openapi.payment.domain.PaymentCodeSmsRequest;
import com.wo.sdk.openapi.payment.domain.PaymentCodeSmsResponse;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentRequest;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class PaymentAPIimpl implements PaymentAPI {

    /**
     * 下发支付验证码短信，查询条件在调用方的URI中
     */
    public PaymentCodeSmsResponse paymentCodeSms(final PaymentCodeSmsRequest req) {
        APIHttpClient client = new APIHttpClient();
        PaymentCodeSmsResponse response = new PaymentCodeSmsResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 小额支付，请求体带有签名
     */
    public LittlePaymentResponse littlePayment(final LittlePaymentRequest req) {
        APIHttpClient client = new APIHttpClient();
        LittlePaymentResponse response = new LittlePaymentResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 退款，请求体带有签名
     */
    public WithDrawPaymentResponse withDrawPayment(final WithDrawPaymentRequest req) {
        APIHttpClient client = new APIHttpClient();
        WithDrawPaymentResponse response = new WithDrawPaymentResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 订购关系更新通知，查询条件在调用方的URI中
     */
    public OrderrelationUpdateNotifyResponse orderrelationUpdateNotify(final OrderrelationUpdateNotifyRequest req) {
        APIHttpClient client = new APIHttpClient();
        OrderrelationUpdateNotifyResponse response = new OrderrelationUpdateNotifyResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }
}
