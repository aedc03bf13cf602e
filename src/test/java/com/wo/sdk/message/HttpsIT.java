/*
 * Checks that token calls work over https against a local server started with its https flag, both
 * through AuthenticateAPIImpl and through an APIHttpClient built from a keystore.
 */
package com.wo.sdk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.wo.sdk.openapi.auth.domain.GetTokenResponse;
import com.wo.sdk.openapi.auth.impl.AuthenticateAPIImpl;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stub.StubServer;

/** Calls over https from the SDK's jar, whose keystore/tomcat_keystore trusts the stand-in. */
public class HttpsIT {
	private static StubServer stub;

	@BeforeClass
	public static void start() throws Exception {
		stub = StubServer.start(0, true);
	}

	@AfterClass
	public static void stop() {
		stub.stop();
	}

	private static APIRequest tokenRequest(String query) {
		APIRequest request = new APIRequest();
		// The query is appended to the path, so the same helper serves both tests.
		request.setUri(stub.base() + "/openapi/oauth/token/v1.0" + query);
		AuthorizationHeader header = new AuthorizationHeader();
		header.setAppKey("appKey");
		header.setAppSecret("appSecret");
		request.setAuthHeader(header);
		return request;
	}

	@Test
	public void getTokenOverHttps() {
		GetTokenResponse response = new AuthenticateAPIImpl().getToken(tokenRequest(""));
		assertEquals(200, response.getStatusCode());
		assertEquals(0, response.getResultCode());
		assertNotNull(response.getToken());
	}

	@Test
	public void keyStoreConstructor() throws Exception {
		// The test treats the second argument as the keystore's password: the right one must let
		// the call through, and a wrong one must make the constructor throw IOException.
		APIHttpClient client = new APIHttpClient("", "tomcat_keystore");
		GetTokenResponse response = new GetTokenResponse();
		// Here appKey and appSecret go in the query as well as in the header.
		response.decode(client.doGet(tokenRequest("?appKey=appKey&appSecret=appSecret")));
		client.close();
		assertEquals(0, response.getResultCode());
		assertNotNull(response.getToken());
		try {
			new APIHttpClient("", "wrong password");
			fail("a wrong keystore password was accepted");
		} catch (IOException expected) {
		}
	}
}
