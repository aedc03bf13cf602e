package com.wo.sdk.utils;

import static org.junit.Assert.*;

import com.wo.sdk.openapi.payment.domain.LittlePaymentRequest;
import net.sf.json.JSONObject;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;

public class SignatureTest {
	@Test
	public void parseUrlDropsSignatureSortsAndEncodes() throws Exception {
		assertEquals("a%3Dx%2Fy%26b%3D2", ParseUrlUtil.parseUrl("b=2&oauthSignature=sig&a=x/y"));
	}

	@Test
	public void littlePaymentSignatureCoversSetFieldsOnly() throws Exception {
		LittlePaymentRequest req = new LittlePaymentRequest();
		req.setDescription("d");
		req.setPaymentUser("u");
		req.setPaymentcodesms(1234);
		req.setPrice(100);
		String base = "description=d&paymentcodesms=1234&paymentUser=u&price=100";
		String expected = Base64.encodeBase64String(DigestUtils.sha1Hex(base).getBytes("UTF-8"));
		assertEquals(expected, PaymentSignature.encodeLittlePayment(req));
		assertEquals(expected, JSONObject.fromObject(req.encode()).getString("signature"));
	}
}
