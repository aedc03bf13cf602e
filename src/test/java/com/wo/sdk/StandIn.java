/*
 * Gives tests one shared local server and the steps they repeat against it. stub() starts the
 * server on first use, and uri() and request() aim requests at it with a fixed appKey and token.
 * lastSms and signIn go through the SMS-code sign-in, so a test gets a working authCode. Receiver
 * is a separate small server that catches notifications POSTed to a notifyURL.
 */
package com.wo.sdk;

import com.sun.net.httpserver.HttpServer;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.AuthorizationHeader;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSRequest;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSRequest;
import com.wo.sdk.openapi.auth.impl.AuthenticateAPIImpl;
import com.wo.sdk.openapi.sms.domain.GetReceivedSMSResponse;
import com.wo.sdk.openapi.sms.impl.SMSAPIimpl;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONObject;

import stub.StubServer;

/**
 * The in-process stand-in for the platform's server that the tests call, started once.
 */
public final class StandIn {
	/**
	 * Created lazily and then kept for the whole test run; nothing here stops it.
	 */
	private static StubServer stub;
	/** A URI on this machine where nothing listens (loopback port 1), for calls that get no answer. */
	public static final String UNREACHABLE = "http://127.0.0.1:1/openapi";

	private StandIn() {
	}

	public static synchronized StubServer stub() throws Exception {
		if (stub == null) {
			// Port 0 lets the system pick a free port, so base() must be asked for the real
			// address; false is the flag HttpsIT sets to true for https.
			stub = StubServer.start(0, false);
		}
		return stub;
	}

	/** The full URI of a stand-in path. */
	public static String uri(String path) throws Exception {
		return stub().base() + path;
	}

	/** A request to the path with an Authorization header holding the authCode (may be null). */
	public static <T extends APIRequest> T request(T request, String path, String authCode) throws Exception {
		request.setUri(uri(path));
		AuthorizationHeader header = new AuthorizationHeader();
		header.setAppKey("appKey");
		header.setToken("token");
		header.setAuthCode(authCode);
		request.setAuthHeader(header);
		return request;
	}

	/** The newest SMS content in the number's inbox. */
	public static String lastSms(String number) throws Exception {
		GetReceivedSMSResponse received = new SMSAPIimpl()
				.getReceivedSMS(request(new APIRequest(), "/openapi/sms/received/v1.0?number=" + number, null));
		// Takes the last message in the list; an empty inbox throws IndexOutOfBoundsException.
		return received.getMessages().get(received.getMessages().size() - 1).getContent();
	}

	/** Signs the number in by SMS verify code and answers its authCode. */
	public static String signIn(String number) throws Exception {
		SendAuthSMSRequest send = request(new SendAuthSMSRequest(), "/openapi/oauth/sms/v1.0", null);
		send.setNumber(number);
		new AuthenticateAPIImpl().sendAuthSMS(send);
		GetAuthCodeBySMSRequest get = request(new GetAuthCodeBySMSRequest(), "/openapi/oauth/authcode/v1.0", null);
		get.setNumber(number);
		// The order matters: the verify code is read from the inbox after sendAuthSMS, so it is
		// the one just sent.
		get.setVerifyCode(digits(lastSms(number)));
		return new AuthenticateAPIImpl().getAuthCodeBySMS(get).getAuthCode();
	}

	/** The first run of six digits in a text. */
	public static String digits(String text) {
		// For example, "code 1234567" gives "123456", the first six digits of a longer run; a text
		// with no six digits in a row gives null.
		Matcher m = Pattern.compile("\\d{6}").matcher(text);
		return m.find() ? m.group() : null;
	}

	/** A small server at notifyURL that keeps what is POSTed to it. */
	public static final class Receiver {
		/**
		 * Filled by the server's handler thread and drained by the test thread, so a blocking
		 * queue hands each object over.
		 */
		private final BlockingQueue<JSONObject> posted = new LinkedBlockingQueue<JSONObject>();
		private final HttpServer server;

		public Receiver() throws Exception {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				posted.add(JSONObject.fromObject(new String(StubServer.readAll(exchange.getRequestBody()), "UTF-8")));
				// A 204 with length -1 answers with no body.
				exchange.sendResponseHeaders(204, -1);
				exchange.close();
			});
			server.start();
		}

		public String url() {
			return "http://127.0.0.1:" + server.getAddress().getPort() + "/notify";
		}

		/** The next POSTed object, waiting at most five seconds. */
		public JSONObject next() throws InterruptedException {
			JSONObject next = posted.poll(5, TimeUnit.SECONDS);
			// The server is stopped after the first wait, so each Receiver serves one next(); on
			// timeout the result is null.
			server.stop(0);
			return next;
		}
	}
}
