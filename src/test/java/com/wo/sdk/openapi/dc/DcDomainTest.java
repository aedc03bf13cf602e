/*
 * Checks, by reflection, the encoding and decoding of the dc domain classes. Each request class
 * must write every property it was given into both JSON and XML, and must leave out every property
 * it was not given. Each response class must read every property back from either format.
 * Introspector supplies the property list, so a new setter or getter is covered with no change
 * here. The helpers call each class's own encode method, or pass a 200 HTTP response through
 * APIResponse.decode.
 */
package com.wo.sdk.openapi.dc;

import static org.junit.Assert.*;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.dc.domain.*;
import java.beans.*;
import net.sf.json.JSONObject;
import net.sf.json.xml.XMLSerializer;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.junit.Test;

public class DcDomainTest {
	/**
	 * Adding a class to either list puts it under every test in this file. Each class needs a
	 * public no-argument constructor, because the tests create instances with newInstance.
	 */
	private static final Class<?>[] REQUESTS = {GetKeyRequest.class, GetTimestampRequest.class,
			ModifyCertStateRequest.class, PukEncryptRequest.class, QueryCertRequest.class,
			QueryCertStatusRequest.class, SealEnvelopRequest.class, UpdateCertRequest.class,
			VerifySignRequest.class, VerifyTimestampRequest.class};
	private static final Class<?>[] RESPONSES = {GetKeyResponse.class, ModifyCertStateResponse.class,
			QueryCertResponse.class, QueryCertStatusRespose.class, SealEnvelopResponse.class,
			UpdateCertResponse.class, VerifySignResponse.class, VerifyTimestampResponse.class};

	/**
	 * Passing the base class as the stop class drops the properties of APIRequest or APIResponse
	 * and their ancestors, so only the domain class's own fields are checked. The length assertion
	 * keeps a class with no own properties from passing the loops without checking anything.
	 */
	private static PropertyDescriptor[] props(Class<?> c, Class<?> base) throws Exception {
		PropertyDescriptor[] p = Introspector.getBeanInfo(c, base).getPropertyDescriptors();
		assertTrue(c.getSimpleName(), p.length > 0);
		return p;
	}

	private static String encode(Object req, String type) throws Exception {
		// encode is looked up by name on the runtime class with a single String parameter, so a
		// class without such a method fails with NoSuchMethodException.
		return (String) req.getClass().getMethod("encode", String.class).invoke(req, type);
	}

	private static void decode(APIResponse res, String type, String body) throws Exception {
		BasicHttpResponse http = new BasicHttpResponse(new BasicStatusLine(HttpVersion.HTTP_1_1, 200, "OK"));
		// The body is given its content type and the UTF-8 charset, so decode must choose JSON or
		// XML parsing from that type.
		http.setEntity(new StringEntity(body, ContentType.create(type, "UTF-8")));
		res.decode(http);
	}

	@Test
	public void requestsEncodeEverySetFieldAsJsonAndXml() throws Exception {
		for (Class<?> c : REQUESTS) {
			Object req = c.newInstance();
			for (PropertyDescriptor p : props(c, APIRequest.class)) {
				// Integer properties get 7 and every other property gets a string built from its
				// own name. For example, a property named mdn gets "<v&mdn>". A value written
				// under the wrong key fails, and the XML output must escape the markup characters.
				// A property of any other type would fail at invoke.
				Object v = p.getPropertyType() == Integer.class ? (Object) 7 : "<v&" + p.getName() + ">";
				p.getWriteMethod().invoke(req, v);
			}
			JSONObject json = JSONObject.fromObject(encode(req, "application/json"));
			String xml = encode(req, "application/xml");
			// The XML must be exactly one request root element, with nothing before or after it.
			assertTrue(xml, xml.startsWith("<request>") && xml.endsWith("</request>"));
			JSONObject fromXml = (JSONObject) new XMLSerializer().read(xml);
			for (PropertyDescriptor p : props(c, APIRequest.class)) {
				// Both sides are compared through String.valueOf, so the Integer 7 on the request
				// matches the 7 read back from JSON and the text read back from XML.
				String v = String.valueOf(p.getReadMethod().invoke(req)), n = p.getName();
				assertEquals(c.getSimpleName() + "." + n, v, String.valueOf(json.get(n)));
				assertEquals(xml, v, String.valueOf(fromXml.get(n)));
			}
		}
	}

	@Test
	public void requestsLeaveOutUnsetFields() throws Exception {
		for (Class<?> c : REQUESTS) {
			Object req = c.newInstance();
			// With no setter called, the JSON must be exactly {} and the XML an empty request
			// element, so null fields are never written as keys or tags.
			assertEquals(c.getSimpleName(), "{}", encode(req, "application/json"));
			assertEquals(c.getSimpleName(), "<request></request>", encode(req, "application/xml"));
		}
	}

	@Test
	public void responsesDecodeJsonAndXml() throws Exception {
		for (Class<?> c : RESPONSES) {
			// Both bodies start with resultCode 5, then add each own property as the text "v-"
			// plus its name, so the JSON and the XML carry the same values.
			StringBuilder json = new StringBuilder("{\"resultCode\":5"), xml = new StringBuilder(
					"<response><resultCode>5</resultCode>");
			for (PropertyDescriptor p : props(c, APIResponse.class)) {
				json.append(",\"").append(p.getName()).append("\":\"v-").append(p.getName()).append('"');
				xml.append('<').append(p.getName()).append(">v-").append(p.getName())
						.append("</").append(p.getName()).append('>');
			}
			// Each pair is a content type and its matching body, and both pass through the same
			// assertions.
			String[][] cases = {{"application/json", json + "}"}, {"application/xml", xml + "</response>"}};
			for (String[] t : cases) {
				// A fresh response is made for each format, so values decoded from JSON cannot let
				// the XML check pass.
				APIResponse res = (APIResponse) c.newInstance();
				decode(res, t[0], t[1]);
				// The code 5 checks that the base result code is decoded alongside the domain
				// fields, and not left at its default.
				assertEquals(c.getSimpleName() + " " + t[0], 5, res.getResultCode());
				for (PropertyDescriptor p : props(c, APIResponse.class)) {
					assertEquals(c.getSimpleName() + " " + t[0], "v-" + p.getName(), p.getReadMethod().invoke(res));
				}
			}
		}
	}
}
