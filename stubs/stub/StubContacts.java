/*
 * Stand-in for the platform's address book service (a small working replacement), part of the
 * stand-in for the platform's server. Address books and sync dates live in memory.
 */
package stub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Sync merges the posted people (by uuid) and groups (by uuid) into the account's book and records
 * the sync date of the account's device; history answers the book; the last sync date of a device
 * is answered.
 */
public class StubContacts {

	/** An account's address book: people and groups by uuid, in the order first synced. */
	private static final class Book {
		final Map<String, JSONObject> people = new LinkedHashMap<String, JSONObject>();
		final Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>();
	}

	private final Map<String, Book> books = new ConcurrentHashMap<String, Book>();
	private final Map<String, String> syncDates = new ConcurrentHashMap<String, String>();

	StubContacts(StubServer server) {
		server.route("POST", "/openapi/addresslist/sync/v1.0", this::sync);
		server.route("POST", "/openapi/addresslist/historycontacts/v1.0", this::history);
		server.route("GET", "/openapi/addresslist/getLastDeviceSyscDate/v1.0", this::lastSyncDate);
	}

	private JSONObject sync(Call call) throws StubError {
		String account = call.require("account");
		String deviceID = call.require("deviceID");
		Book book = book(account);
		JSONObject answer;
		synchronized (book) {
			JSONObject people = StubServer.object(call.body.opt("pelpole"));
			for (Iterator<?> keys = people.keys(); keys.hasNext();) {
				String key = (String) keys.next();
				JSONObject person = StubServer.object(people.get(key));
				String uuid = person.optString("uuid");
				book.people.put(uuid.isEmpty() ? key : uuid, person);
			}
			for (Object item : groups(call.body.opt("groups"))) {
				JSONObject group = StubServer.object(item);
				String uuid = group.optString("uuid");
				book.groups.put(uuid.isEmpty() ? "#" + book.groups.size() : uuid, group);
			}
			answer = answer(account, book);
		}
		String syncDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		syncDates.put(account + "\n" + deviceID, syncDate);
		answer.put("deviceID", deviceID);
		answer.put("syncDate", syncDate);
		return answer;
	}

	/** The posted groups: a JSON array, or from XML one or more <e> elements (or one group alone). */
	private static JSONArray groups(Object value) {
		if (value instanceof JSONObject && ((JSONObject) value).containsKey("e")) {
			return StubServer.list(((JSONObject) value).get("e"));
		}
		return StubServer.list(value);
	}

	private JSONObject history(Call call) throws StubError {
		String account = call.require("account");
		Book book = book(account);
		synchronized (book) {
			return answer(account, book);
		}
	}

	private JSONObject lastSyncDate(Call call) throws StubError {
		String account = call.require("account");
		String deviceID = call.require("device_ID");
		String syncDate = syncDates.get(account + "\n" + deviceID);
		if (syncDate == null) {
			throw new StubError(5001, "device " + deviceID + " of account " + account + " never synced");
		}
		JSONObject answer = new JSONObject();
		answer.put("account", account);
		answer.put("device_ID", deviceID);
		answer.put("syncDate", syncDate);
		return answer;
	}

	private Book book(String account) {
		Book book = books.putIfAbsent(account, new Book());
		return book != null ? book : books.get(account);
	}

	private static JSONObject answer(String account, Book book) {
		JSONObject people = new JSONObject();
		for (Map.Entry<String, JSONObject> person : book.people.entrySet()) {
			people.put(person.getKey(), person.getValue());
		}
		JSONArray groups = new JSONArray();
		groups.addAll(book.groups.values());
		JSONObject answer = new JSONObject();
		answer.put("account", account);
		answer.put("pelpole", people);
		answer.put("groups", groups);
		return answer;
	}
}
