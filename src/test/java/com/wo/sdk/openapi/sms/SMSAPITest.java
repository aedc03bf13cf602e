package com.wo.sdk.openapi.sms;

import static org.junit.Assert.*;

import com.wo.sdk.StandIn;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.sms.domain.GetReceivedSMSResponse;
import com.wo.sdk.openapi.sms.domain.SMS;
import com.wo.sdk.openapi.sms.domain.SendSMSRequest;
import com.wo.sdk.openapi.sms.domain.SendSMSResponse;
import com.wo.sdk.openapi.sms.impl.SMSAPIimpl;

import org.junit.Test;

/**
 * Sends SMS messages through SMSAPIimpl and reads them back from each recipient's inbox. Reading
 * an inbox removes the messages returned, so a second read gets only what is left. One page holds
 * at most ten messages, and isEnd reports whether more remain. Each test uses its own recipient
 * numbers, so the inboxes do not mix.
 */
public class SMSAPITest {
	private final SMSAPI api = new SMSAPIimpl();

	/**
	 * Recipients are passed as varargs. With none given, the SMS has no recipients, which the
	 * first test uses to check a failure.
	 */
	private SendSMSResponse send(String contentType, String content, String... to) throws Exception {
		SendSMSRequest request = StandIn.request(new SendSMSRequest(), "/openapi/sms/send/v1.0", null);
		request.setContentType(contentType);
		SMS sms = new SMS();
		for (String number : to) {
			sms.addTo(number);
		}
		sms.setFrom("15500000000");
		sms.setContent(content);
		request.setMessage(sms);
		return api.sendSms(request);
	}

	private GetReceivedSMSResponse receive(String number, String accept) throws Exception {
		APIRequest request = StandIn.request(new APIRequest(), "/openapi/sms/received/v1.0?number=" + number, null);
		request.setAccept(accept);
		return api.getReceivedSMS(request);
	}

	@Test
	public void sendSmsReachesEachRecipient() throws Exception {
		// The content contains angle brackets, so it must survive encoding and decoding unchanged.
		SendSMSResponse sent = send("application/json", "hello <all>", "15500000001", "15500000002");
		assertEquals(0, sent.getResultCode());
		assertNotNull(sent.getSessionID());
		for (String number : new String[] { "15500000001", "15500000002" }) {
			GetReceivedSMSResponse received = receive(number, "application/json");
			assertEquals(1, received.getMessages().size());
			SMS sms = received.getMessages().get(0);
			// Each recipient receives its own copy, and that copy lists only that recipient as its
			// first To number.
			assertEquals(number, sms.getTo().get(0));
			assertEquals("15500000000", sms.getFrom());
			assertEquals("hello <all>", sms.getContent());
			assertTrue(received.isEnd());
			// A second read of the same inbox returns nothing, which shows that reading removed
			// the message.
			assertEquals(0, receive(number, "application/json").getMessages().size());
		}
		// A send with no recipients must fail with a nonzero result code.
		assertNotEquals(0, send("application/json", "nobody").getResultCode());
	}

	@Test
	public void xmlBodiesAndAnswersPageTheInbox() throws Exception {
		// Eleven messages are sent so the inbox holds one more than a page.
		for (int i = 0; i < 11; i++) {
			assertEquals(0, send("application/xml", "m[" + i + "]", "15500000003").getResultCode());
		}
		GetReceivedSMSResponse first = receive("15500000003", "application/xml");
		// The first read returns ten messages, oldest first, so index 9 is m[9], and isEnd is
		// false.
		assertEquals(10, first.getMessages().size());
		assertFalse(first.isEnd());
		assertEquals("m[9]", first.getMessages().get(9).getContent());
		GetReceivedSMSResponse last = receive("15500000003", "application/xml");
		// The second read returns the last remaining message, m[10], and isEnd is true.
		assertEquals(1, last.getMessages().size());
		assertEquals("m[10]", last.getMessages().get(0).getContent());
		assertEquals("15500000003", last.getMessages().get(0).getTo().get(0));
		assertTrue(last.isEnd());
	}
}
