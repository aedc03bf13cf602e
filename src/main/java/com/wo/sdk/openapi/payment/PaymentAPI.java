/*
 * Declares four payment operations, and each pairs its own request type with its own response type
 * from the payment domain package. No call takes a generic APIRequest here, so each request's
 * fields are typed per operation.
 */
package com.wo.sdk.openapi.payment;

import com.wo.sdk.openapi.payment.domain.LittlePaymentRequest;
import com.wo.sdk.openapi.payment.domain.LittlePaymentResponse;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyRequest;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyResponse;
import com.wo.sdk.openapi.payment.domain.PaymentCodeSmsRequest;
import com.wo.sdk.openapi.payment.domain.PaymentCodeSmsResponse;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentRequest;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentResponse;

public interface PaymentAPI {
    PaymentCodeSmsResponse paymentCodeSms(final PaymentCodeSmsRequest req);
    /**
     * Its response type keeps a transaction id and product id read from the reply, while the
     * code-SMS and notify responses add no fields to APIResponse.
     */
    LittlePaymentResponse littlePayment(final LittlePaymentRequest req);
    WithDrawPaymentResponse withDrawPayment(final WithDrawPaymentRequest req);
    OrderrelationUpdateNotifyResponse orderrelationUpdateNotify(final OrderrelationUpdateNotifyRequest req);
}
