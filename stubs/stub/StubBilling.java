/*
 * Stand-in for the platform's billing service (a plain stand-in: nothing is charged), part of the
 * stand-in for the platform's server. Payments stay unpaid unless a test's own Java call on the
 * in-process stand-in sets them paid.
 */
package stub;

import java.security.SecureRandom;
import java.util.UUID;

import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Payment code by SMS, little payment, withdraw and order relation update.
 */
public class StubBilling {
	private final SecureRandom random = new SecureRandom();
	private final StubServer server;
	private volatile boolean paid;

	StubBilling(StubServer server) {
		this.server = server;
		server.route("GET", "/openapi/payment/codesms/v1.0", this::codeSms);
		server.route("POST", "/openapi/payment/little/v1.0", this::pay);
		server.route("POST", "/openapi/payment/withdraw/v1.0", this::pay);
		server.route("GET", "/openapi/payment/orderrelation/v1.0", this::orderRelation);
	}

	/**
	 * Whether payments answer paid. Only a Java call in the stand-in's own process sets it; no
	 * request, flag or setting does.
	 */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	private JSONObject codeSms(Call call) throws StubError {
		String paymentUser = call.require("paymentUser");
		String code = String.format("%06d", random.nextInt(1000000));
		server.messages.deliver("sms", paymentUser, "payment", "", "Your payment code is " + code);
		JSONObject answer = new JSONObject();
		answer.put("paymentUser", paymentUser);
		return answer;
	}

	private JSONObject pay(Call call) throws StubError {
		String productID = call.require("productID");
		call.require("signature");
		if (!paid) {
			throw new StubError(5001, "unpaid: the billing stand-in has not been set paid");
		}
		JSONObject answer = new JSONObject();
		answer.put("transactionId", UUID.randomUUID().toString().replace("-", ""));
		answer.put("productID", productID);
		return answer;
	}

	private JSONObject orderRelation(Call call) throws StubError {
		JSONObject answer = new JSONObject();
		answer.put("outTradeNo", call.require("outTradeNo"));
		answer.put("updated", true);
		return answer;
	}
}
