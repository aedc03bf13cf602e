/*
 * Extends the withdraw payment request by one more field and swaps in its own signature routine.
 */
package com.wo.sdk.openapi.payment.domain;

import com.wo.sdk.utils.PaymentSignature;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * 小额支付请求：退款请求的字段再加上支付验证码paymentcodesms，由encodeLittlePayment签名。
 */
public class LittlePaymentRequest extends WithDrawPaymentRequest {
	/**
	 * An Integer rather than an int, so it is null until set.
	 */
	private Integer paymentcodesms;

	public Integer getPaymentcodesms() {
		return paymentcodesms;
	}

	public void setPaymentcodesms(Integer paymentcodesms) {
		this.paymentcodesms = paymentcodesms;
	}

	@Override
	protected Map<String, Object> fields() {
		// Starts from the parent's fields, so paymentcodesms is added to the withdraw fields
		// rather than replacing them.
		Map<String, Object> fields = super.fields();
		put(fields, "paymentcodesms", paymentcodesms);
		return fields;
	}

	@Override
	protected String sign() throws NoSuchAlgorithmException, IOException {
		// Delegates signing to PaymentSignature.encodeLittlePayment and passes it this whole
		// request.
		return PaymentSignature.encodeLittlePayment(this);
	}
}
