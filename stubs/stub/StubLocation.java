/*
 * Stand-in for the platform's terminal location service (a plain stand-in: no real devices are
 * located), part of the stand-in for the platform's server. Positions come from the data file;
 * period-notification sessions live in memory.
 */
package stub;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Distance, city, location with authorization and location, their async forms with notify, and
 * period notification start and stop.
 */
public class StubLocation {
	static final double EARTH_RADIUS = 6371000;

	private final StubServer server;
	private final Map<String, JSONObject> sessions = new ConcurrentHashMap<String, JSONObject>();

	StubLocation(StubServer server) {
		this.server = server;
		server.route("GET", "/openapi/lbs/distance/v1.0", this::distance);
		// each kind of result: its name in the path, then the device fields it holds
		String[][] kinds = { { "city", "cityCode" }, { "locationpro", "cityCode", "latitude", "longitude" },
				{ "location", "locationDescription", "latitude", "longitude" } };
		for (String[] kind : kinds) {
			String[] fields = Arrays.copyOfRange(kind, 1, kind.length);
			boolean authorized = kind[0].equals("locationpro");
			server.route("GET", "/openapi/lbs/" + kind[0] + "/v1.0", call -> {
				JSONObject answer = new JSONObject();
				answer.put("result", result(call, authorized, fields));
				return answer;
			});
			server.route("GET", "/openapi/lbs/async/" + kind[0] + "/v1.0", call -> {
				String notifyURL = call.require("notifyURL");
				JSONObject result = result(call, authorized, fields);
				JSONObject answer = session();
				JSONObject message = JSONObject.fromObject(answer);
				message.put("result", result);
				StubServer.notify(notifyURL, message);
				return answer;
			});
		}
		server.route("POST", "/openapi/lbs/periodnotification/v1.0", this::startPeriod);
		server.route("DELETE", "/openapi/lbs/periodnotification/v1.0", this::stopPeriod);
	}

	/** Great-circle (haversine) distance in whole metres between point A and point B. */
	private JSONObject distance(Call call) throws StubError {
		double latA = Math.toRadians(Double.parseDouble(call.require("latitudeA")));
		double latB = Math.toRadians(Double.parseDouble(call.require("latitudeB")));
		double dLon = Math.toRadians(Double.parseDouble(call.require("longitudeB"))
				- Double.parseDouble(call.require("longitudeA")));
		double h = Math.pow(Math.sin((latB - latA) / 2), 2)
				+ Math.cos(latA) * Math.cos(latB) * Math.pow(Math.sin(dLon / 2), 2);
		JSONObject answer = new JSONObject();
		answer.put("distance", Math.round(2 * EARTH_RADIUS * Math.asin(Math.sqrt(h))));
		return answer;
	}

	/**
	 * The destination device's result: destination, localTime and the given fields; when authorized,
	 * `request` must be an authCode granted for the destination.
	 */
	private JSONObject result(Call call, boolean authorized, String[] fields) throws StubError {
		String destination = call.require("destination");
		if (authorized && !destination.equals(server.auth.numberOf(call.param("request")))) {
			throw new StubError(3004, "request is not an authCode granted for destination " + destination);
		}
		JSONObject device = server.device("number", destination);
		JSONObject result = new JSONObject();
		result.put("destination", destination);
		result.put("localTime", String.format("%tF %<tT", new Date()));
		for (String field : fields) {
			result.put(field, device.get(field));
		}
		return result;
	}

	private static JSONObject session() {
		JSONObject answer = new JSONObject();
		answer.put("sessionID", UUID.randomUUID().toString());
		return answer;
	}

	private JSONObject startPeriod(Call call) throws StubError {
		call.require("notifyURL");
		server.device("number", call.require("destination"));
		JSONObject answer = session();
		sessions.put(answer.getString("sessionID"), call.body);
		return answer;
	}

	private JSONObject stopPeriod(Call call) throws StubError {
		String sessionID = call.require("sessionID");
		if (sessions.remove(sessionID) == null) {
			throw new StubError(3005, "unknown period-notification session: " + sessionID);
		}
		JSONObject answer = new JSONObject();
		answer.put("sessionID", sessionID);
		return answer;
	}
}
