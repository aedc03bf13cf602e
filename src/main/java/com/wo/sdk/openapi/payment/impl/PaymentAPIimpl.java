/*
 * Sends the payment calls. The SMS-code and order-relation calls go out as GET with no body, while
 * the small-payment and refund calls are encoded into a body and POSTed. Each public method makes
 * an empty response of its own type and hands it, with the request, to get or post, which fill it
 * in and always return it. A caller therefore reads success or failure from the response rather
 * than from an exception.
 */
package com.wo.sdk.openapi.payment.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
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
        return get(req, new PaymentCodeSmsResponse());
    }

    /**
     * 小额支付，请求体带有签名
     */
    public LittlePaymentResponse littlePayment(final LittlePaymentRequest req) {
        return post(req, new LittlePaymentResponse());
    }

    /**
     * 退款，请求体带有签名
     */
    public WithDrawPaymentResponse withDrawPayment(final WithDrawPaymentRequest req) {
        return post(req, new WithDrawPaymentResponse());
    }

    /**
     * 订购关系更新通知，查询条件在调用方的URI中
     */
    public OrderrelationUpdateNotifyResponse orderrelationUpdateNotify(final OrderrelationUpdateNotifyRequest req) {
        return get(req, new OrderrelationUpdateNotifyResponse());
    }

    /**
     * Sends the request with GET to the caller's URI and decodes the answer into the response,
     * which is returned; a failure is printed and marked on it.
     */
    private <T extends APIResponse> T get(APIRequest request, T response) {
        APIHttpClient client = new APIHttpClient();
        try {
            HttpResponse rsp = client.doGet(request);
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
        // Never null, whether or not the call went through.
        return response;
    }

    /**
     * Posts the request's encoded body and decodes the answer into the response, which is
     * returned; a failure is printed and marked on it.
     */
    private <T extends APIResponse> T post(APIRequest request, T response) {
        APIHttpClient client = new APIHttpClient();
        try {
            // The body has to be on the request before doPost is handed it; if encode fails with
            // IOException, nothing is sent.
            request.setReqBody(request.encode());
            HttpResponse rsp = client.doPost(request);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        return response;
    }
}
