package com.wo.sdk.openapi.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.payment.domain.LittlePaymentRequest;
import com.wo.sdk.openapi.payment.domain.LittlePaymentResponse;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyRequest;
import com.wo.sdk.openapi.payment.domain.OrderrelationUpdateNotifyResponse;
import com.wo.sdk.openapi.payment.domain.PaymentCodeSmsRequest;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentRequest;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentResponse;
import com.wo.sdk.openapi.payment.impl.PaymentAPIimpl;

import net.sf.json.JSONObject;

import org.junit.Test;

import stub.StubBilling;

/**
 * Tests PaymentAPIimpl's SMS payment code, small payment, withdraw payment and order relation
 * notify calls. A test reaches the shared billing object through StandIn.stub(), and payments
 * succeed only while that object's paid flag is set. The flag is always cleared afterwards, so
 * other tests see unpaid billing. Each call that needs a parameter is also tried without it, and
 * must then fail.
 */
public class PaymentAPITest {
	private final PaymentAPIimpl api = new PaymentAPIimpl();

	/**
	 * Works for WithDrawPaymentRequest and any subclass of it, and sets the same buyer, trade
	 * number and product on each. The amounts are consistent: price 2 times quantity 1 gives a
	 * total fee of 2.
	 */
	private static <T extends WithDrawPaymentRequest> T pay(T req, String path) throws Exception {
		StandIn.request(req, "/openapi/payment/" + path + "/v1.0", null);
		req.setPaymentUser("13900000001");
		req.setOutTradeNo("T-1");
		req.setProductID("prod-7");
		req.setPrice(2);
		req.setQuantity(1);
		req.setTotalFee(2);
		return req;
	}

	@Test
	public void paymentCodeSmsDeliversCode() throws Exception {
		assertEquals(0, api.paymentCodeSms(StandIn.request(new PaymentCodeSmsRequest(),
				"/openapi/payment/codesms/v1.0?paymentUser=13900000003", null)).getResultCode());
		// After the code SMS is sent, the last message to that number must contain digits.
		assertNotNull(StandIn.digits(StandIn.lastSms("13900000003")));
		// Without the paymentUser query parameter, the code request must fail.
		assertNotEquals(0, api.paymentCodeSms(StandIn.request(new PaymentCodeSmsRequest(),
				"/openapi/payment/codesms/v1.0", null)).getResultCode());
	}

	@Test
	public void paymentsUnpaidUntilSetPaid() throws Exception {
		LittlePaymentRequest little = pay(new LittlePaymentRequest(), "little");
		little.setPaymentcodesms(123456);
		LittlePaymentResponse l = api.littlePayment(little);
		// While billing is unpaid, a small payment fails and its description contains "unpaid".
		assertNotEquals(0, l.getResultCode());
		assertTrue(l.getResultDescription().contains("unpaid"));
		assertNotEquals(0, api.withDrawPayment(pay(new WithDrawPaymentRequest(), "withdraw")).getResultCode());
		StubBilling billing = StandIn.stub().billing;
		// billing is shared, so the flag is reset in the finally block even if an assertion fails.
		billing.setPaid(true);
		try {
			l = api.littlePayment(little);
			assertEquals(0, l.getResultCode());
			assertNotNull(l.getTransactionId());
			assertEquals("prod-7", l.getProductID());
			WithDrawPaymentResponse w = api.withDrawPayment(pay(new WithDrawPaymentRequest(), "withdraw"));
			assertEquals("prod-7", w.getProductID());
			// The withdraw payment must get its own transaction ID, different from the small
			// payment's.
			assertNotEquals(l.getTransactionId(), w.getTransactionId());
		} finally {
			billing.setPaid(false);
		}
	}

	@Test
	public void orderRelationUpdateAcknowledged() throws Exception {
		OrderrelationUpdateNotifyResponse r = api.orderrelationUpdateNotify(StandIn.request(
				new OrderrelationUpdateNotifyRequest(), "/openapi/payment/orderrelation/v1.0?outTradeNo=T-9", null));
		assertEquals(0, r.getResultCode());
		// The acknowledgement echoes the outTradeNo from the query string in its response data.
		assertEquals("T-9", JSONObject.fromObject(r.getResponseData()).get("outTradeNo"));
		// The same notify call without outTradeNo must be refused.
		assertNotEquals(0, api.orderrelationUpdateNotify(StandIn.request(new OrderrelationUpdateNotifyRequest(),
				"/openapi/payment/orderrelation/v1.0", null)).getResultCode());
	}
}
