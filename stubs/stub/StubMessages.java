/*
 * Stand-in for the platform's SMS and MMS services (a small working replacement), part of the
 * stand-in for the platform's server. Inboxes live in memory.
 */
package stub;

import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Sending stores a message in each recipient's inbox; receiving takes at most ten messages out of
 * a number's inbox.
 */
public class StubMessages {
	static final int PAGE = 10;

	private final Map<String, LinkedList<JSONObject>> inboxes = new ConcurrentHashMap<String, LinkedList<JSONObject>>();

	StubMessages(StubServer server) {
		for (final String kind : new String[] { "sms", "mms" }) {
			server.route("POST", "/openapi/" + kind + "/send/v1.0", call -> send(kind, call));
			server.route("GET", "/openapi/" + kind + "/received/v1.0", call -> receive(kind, call));
		}
	}

	private JSONObject send(String kind, Call call) throws StubError {
		JSONObject message = StubServer.object(call.body.opt("message"));
		JSONArray to = StubServer.list(message.opt("to"));
		if (to.isEmpty()) {
			throw new StubError(4001, "no recipient in message.to");
		}
		for (Object number : to) {
			deliver(kind, number.toString(), message.optString("from"), message.optString("subject"),
					message.optString("content"));
		}
		JSONObject answer = new JSONObject();
		answer.put("sessionID", UUID.randomUUID().toString());
		return answer;
	}

	/** Stores a message of the kind ("sms" or "mms") in the number's inbox. */
	public void deliver(String kind, String number, String from, String subject, String content) {
		JSONObject message = new JSONObject();
		message.put("to", number);
		message.put("from", from);
		if (kind.equals("mms")) {
			message.put("subject", subject);
		}
		message.put("content", content);
		LinkedList<JSONObject> inbox = inbox(kind, number);
		synchronized (inbox) {
			inbox.add(message);
		}
	}

	private LinkedList<JSONObject> inbox(String kind, String number) {
		LinkedList<JSONObject> inbox = inboxes.putIfAbsent(kind + ":" + number, new LinkedList<JSONObject>());
		return inbox != null ? inbox : inboxes.get(kind + ":" + number);
	}

	private JSONObject receive(String kind, Call call) throws StubError {
		LinkedList<JSONObject> inbox = inbox(kind, call.require("number"));
		JSONArray messages = new JSONArray();
		synchronized (inbox) {
			while (!inbox.isEmpty() && messages.size() < PAGE) {
				messages.add(inbox.removeFirst());
			}
		}
		JSONObject answer = new JSONObject();
		answer.put("message", messages);
		answer.put("isEnd", inbox.isEmpty());
		return answer;
	}
}
