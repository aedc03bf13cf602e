package com.wo.sdk.utils;

import static org.junit.Assert.*;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.lbs.domain.GetCityLocationResponse;
import com.wo.sdk.openapi.sms.domain.SendSMSResponse;
import net.sf.json.JSONObject;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.junit.Test;

/**
 * Checks how responses are decoded and two MessageUtil helpers. Each body is wrapped in a 200 HTTP
 * response with the given content type before decode runs. The cases cover missing keys, numbers
 * sent as XML text, a nested result object, blank strings and boolean text.
 */
public class MessageUtilTest {
	/**
	 * Returns the same response it was given, so a test can call its getters straight after
	 * decoding.
	 */
	private static <T extends APIResponse> T decode(T res, String type, String body) throws Exception {
		BasicHttpResponse http = new BasicHttpResponse(new BasicStatusLine(HttpVersion.HTTP_1_1, 200, "OK"));
		http.setEntity(new StringEntity(body, ContentType.create(type, "UTF-8")));
		res.decode(http);
		return res;
	}

	@Test
	public void missingKeysGiveDefaults() throws Exception {
		// The body has no resultCode or resultDescription, so the code must default to 0 and the
		// description to null.
		SendSMSResponse res = decode(new SendSMSResponse(), "application/json", "{\"sessionID\":\"s\"}");
		assertEquals(0, res.getResultCode());
		assertNull(res.getResultDescription());
		assertEquals("s", res.getSessionID());
	}

	@Test
	public void xmlNumbersGivenAsTextAreRead() throws Exception {
		// XML carries the 3 as text, and decode must turn it into the int result code.
		SendSMSResponse res = decode(new SendSMSResponse(), "application/xml",
				"<response><resultCode>3</resultCode><sessionID>s1</sessionID></response>");
		assertEquals(3, res.getResultCode());
		assertEquals("s1", res.getSessionID());
	}

	@Test
	public void nestedResultIsParsedAgain() throws Exception {
		// The result field is a nested JSON object, and decode must turn it into a result object
		// whose fields can be read.
		GetCityLocationResponse res = decode(new GetCityLocationResponse(), "application/json",
				"{\"resultCode\":0,\"result\":{\"destination\":\"1\",\"localTime\":\"t\",\"cityCode\":\"025\"}}");
		assertEquals("025", res.getResult().getCityCode());
		assertEquals("1", res.getResult().getDestination());
	}

	@Test
	public void blankIsNotEmptyAndBooleanTextIsRead() {
		// A single space is not treated as empty, but the empty string is.
		assertFalse(MessageUtil.isNullOrEmpty(" "));
		assertTrue(MessageUtil.isNullOrEmpty(""));
		JSONObject obj = JSONObject.fromObject("{\"f\":\"true\"}");
		// The text "true" is read as true, and a key that is not present gives false instead of an
		// error.
		assertTrue(MessageUtil.getJSONBoolean(obj, "f"));
		assertFalse(MessageUtil.getJSONBoolean(obj, "missing"));
	}
}
