/*
 * Runs the sign-in calls against the shared local server: getting a token, an authCode granted by
 * web with a notification, an authCode won by SMS code and then refreshed, and calls to an address
 * where nothing listens. Each test checks the resultCode, which is 0 on success, and reads the
 * number bound to an authCode back from the server's auth store.
 */
package com.wo.sdk.openapi.auth;

import static org.junit.Assert.*;

import com.wo.sdk.StandIn;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSRequest;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSResponse;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeByWebRequest;
import com.wo.sdk.openapi.auth.domain.GetTokenResponse;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeRequest;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeResponse;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSRequest;
import com.wo.sdk.openapi.auth.impl.AuthenticateAPIImpl;

import java.net.URLEncoder;

import net.sf.json.JSONObject;

import org.junit.Test;

public class AuthenticateAPITest {
	private final AuthenticateAPI api = new AuthenticateAPIImpl();

	/**
	 * No authCode is needed to ask for a token; only the appSecret on the header varies between
	 * calls.
	 */
	private GetTokenResponse token(String appSecret) throws Exception {
		APIRequest request = StandIn.request(new APIRequest(), "/openapi/oauth/token/v1.0", null);
		request.getAuthHeader().setAppSecret(appSecret);
		return api.getToken(request);
	}

	@Test
	public void getTokenNeedsAppSecret() throws Exception {
		GetTokenResponse response = token("secret");
		assertEquals(0, response.getResultCode());
		assertEquals(32, response.getToken().length());
		assertTrue(response.getTokenExpireIn() > 0);
		// Two calls with the same secret must get different tokens.
		assertNotEquals(response.getToken(), token("secret").getToken());
		response = token("");
		assertNotEquals(0, response.getResultCode());
		assertTrue(response.getResultDescription().contains("appSecret"));
		assertNull(response.getToken());
	}

	@Test
	public void getAuthCodeByWebNotifies() throws Exception {
		StandIn.Receiver receiver = new StandIn.Receiver();
		// notifyURL is URL-encoded because the receiver's address contains : and /, which would
		// otherwise break the query.
		api.getAuthCodeByWeb(StandIn.request(new GetAuthCodeByWebRequest(), "/openapi/authorize/v1.0?appKey=k&number=15500000010&notifyURL="
				+ URLEncoder.encode(receiver.url(), "UTF-8"), null));
		JSONObject grant = receiver.next();
		assertEquals("15500000010", grant.getString("number"));
		// numberOf reads the server's own record, so this proves the code sent to notifyURL is a
		// live grant for that number.
		assertEquals("15500000010", StandIn.stub().auth.numberOf(grant.getString("authCode")));
		assertFalse(grant.getString("refreshAuthCode").isEmpty());
	}

	private GetAuthCodeBySMSResponse authCodeBySms(String number, String verifyCode) throws Exception {
		GetAuthCodeBySMSRequest request = StandIn.request(new GetAuthCodeBySMSRequest(), "/openapi/oauth/authcode/v1.0", null);
		request.setNumber(number);
		request.setVerifyCode(verifyCode);
		return api.getAuthCodeBySMS(request);
	}

	private RefreshAuthCodeResponse refresh(String refreshAuthCode) throws Exception {
		RefreshAuthCodeRequest request = StandIn.request(new RefreshAuthCodeRequest(), "/openapi/oauth/refresh/v1.0", null);
		request.setRefreshAuthCode(refreshAuthCode);
		return api.refreshAuthCode(request);
	}

	@Test
	public void signInBySmsThenRefresh() throws Exception {
		SendAuthSMSRequest send = StandIn.request(new SendAuthSMSRequest(), "/openapi/oauth/sms/v1.0", null);
		send.setScope("scope");
		// Without a number the call is refused.
		assertNotEquals(0, api.sendAuthSMS(send).getResultCode());
		send.setNumber("15500000011");
		assertEquals(0, api.sendAuthSMS(send).getResultCode());
		String code = StandIn.digits(StandIn.lastSms("15500000011"));
		// Adding one modulo 10^6 keeps six digits and always differs from the real code: "123456"
		// gives "123457", and "999999" wraps to "000000".
		String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
		GetAuthCodeBySMSResponse refused = authCodeBySms("15500000011", wrong);
		assertNotEquals(0, refused.getResultCode());
		assertNull(refused.getAuthCode());

		GetAuthCodeBySMSResponse granted = authCodeBySms("15500000011", code);
		assertEquals(0, granted.getResultCode());
		assertEquals("15500000011", StandIn.stub().auth.numberOf(granted.getAuthCode()));
		assertTrue(granted.getExpireIn() > 0);

		RefreshAuthCodeResponse refreshed = refresh(granted.getRefreshAuthCode());
		assertEquals(0, refreshed.getResultCode());
		// A refresh hands out a new authCode for the same number.
		assertNotEquals(granted.getAuthCode(), refreshed.getAuthCode());
		assertEquals("15500000011", StandIn.stub().auth.numberOf(refreshed.getAuthCode()));
		// A refreshAuthCode works only once; using it again is refused.
		assertNotEquals(0, refresh(granted.getRefreshAuthCode()).getResultCode());
	}

	@Test
	public void callsThatGetNoAnswerAreMarkedFailed() throws Exception {
		// The paths are empty because every URI is replaced with UNREACHABLE below.
		APIRequest token = StandIn.request(new APIRequest(), "", null);
		SendAuthSMSRequest send = StandIn.request(new SendAuthSMSRequest(), "", null);
		GetAuthCodeBySMSRequest get = StandIn.request(new GetAuthCodeBySMSRequest(), "", null);
		RefreshAuthCodeRequest refresh = StandIn.request(new RefreshAuthCodeRequest(), "", null);
		for (APIRequest request : new APIRequest[] { token, send, get, refresh }) {
			request.setUri(StandIn.UNREACHABLE);
		}
		for (APIResponse response : new APIResponse[] { api.getToken(token), api.sendAuthSMS(send),
				api.getAuthCodeBySMS(get), api.refreshAuthCode(refresh) }) {
			assertNotEquals(0, response.getResultCode());
			// The description is passed as the assertion message, so a failure shows what the SDK
			// reported.
			assertTrue(response.getResultDescription(), response.getResultDescription().contains("Connect"));
		}
	}
}
