/*
 * Stand-in for the platform's sign-in service (a plain stand-in: no real accounts), part of the
 * stand-in for the platform's server. Tokens, verify codes and authCodes live in memory.
 */
package stub;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Sign-in: tokens, authorize with notify, verify code by SMS, authCode, refresh. It remembers which
 * number each authCode belongs to.
 */
public class StubAuth {
	static final int EXPIRE_IN = 3600;

	private final SecureRandom random = new SecureRandom();
	private final StubServer server;
	private final Map<String, String> verifyCodes = new ConcurrentHashMap<String, String>();
	private final Map<String, String> authCodes = new ConcurrentHashMap<String, String>();
	private final Map<String, String> refreshCodes = new ConcurrentHashMap<String, String>();

	StubAuth(StubServer server) {
		this.server = server;
		server.route("GET", "/openapi/oauth/token/v1.0", this::token);
		server.route("GET", "/openapi/authorize/v1.0", this::authorize);
		server.route("POST", "/openapi/oauth/sms/v1.0", this::sendVerifyCode);
		server.route("GET", "/openapi/oauth/authcode/v1.0", this::authCodeBySms);
		server.route("GET", "/openapi/oauth/refresh/v1.0", this::refresh);
	}

	private JSONObject token(Call call) throws StubError {
		call.require("appKey");
		call.require("appSecret");
		JSONObject answer = new JSONObject();
		answer.put("token", UUID.randomUUID().toString().replace("-", ""));
		answer.put("tokenExpireIn", EXPIRE_IN);
		return answer;
	}

	private JSONObject authorize(Call call) throws StubError {
		call.require("appKey");
		JSONObject grant = grant(call.require("number"));
		StubServer.notify(call.require("notifyURL"), grant);
		return null;
	}

	private JSONObject sendVerifyCode(Call call) throws StubError {
		String number = call.require("number");
		String code = String.format("%06d", random.nextInt(1000000));
		verifyCodes.put(number, code);
		server.messages.deliver("sms", number, "verify", "", "Your verify code is " + code);
		return null;
	}

	private JSONObject authCodeBySms(Call call) throws StubError {
		call.require("appKey");
		String number = call.require("number");
		if (!call.require("verifyCode").equals(verifyCodes.get(number))) {
			throw new StubError(3001, "wrong verify code for number " + number);
		}
		verifyCodes.remove(number);
		return grant(number);
	}

	private JSONObject refresh(Call call) throws StubError {
		call.require("appKey");
		String number = refreshCodes.remove(call.require("refreshAuthCode"));
		if (number == null) {
			throw new StubError(3002, "unknown refreshAuthCode");
		}
		return grant(number);
	}

	/** A new authCode and refreshAuthCode for the number. */
	private JSONObject grant(String number) {
		String authCode = UUID.randomUUID().toString().replace("-", "");
		String refreshCode = UUID.randomUUID().toString().replace("-", "");
		authCodes.put(authCode, number);
		refreshCodes.put(refreshCode, number);
		JSONObject answer = new JSONObject();
		answer.put("authCode", authCode);
		answer.put("refreshAuthCode", refreshCode);
		answer.put("expireIn", EXPIRE_IN);
		answer.put("number", number);
		return answer;
	}

	/** The number an authCode was granted for, or null. */
	public String numberOf(String authCode) {
		return authCode == null ? null : authCodes.get(authCode);
	}

	/** The number of the user whose authCode is in the call's Authorization header. */
	public String user(Call call) throws StubError {
		String number = numberOf(call.auth.get("authCode"));
		if (number == null) {
			throw new StubError(3003, "missing or unknown authCode in the Authorization header");
		}
		return number;
	}
}
