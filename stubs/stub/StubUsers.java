/*
 * Stand-in for the platform's network and user-information services (a plain stand-in: no real
 * network or devices), part of the stand-in for the platform's server. Answers come from the
 * devices of stub-data.json.
 */
package stub;

import net.sf.json.JSONObject;

/**
 * Network and user information: each answer is read from the device of the user whose
 * authCode is in the Authorization header, or, for the register city, of the number asked.
 */
public class StubUsers {
	/** A path under /openapi/, then the answer's fields: "name=deviceField", or a device field. */
	private static final String[][] TABLE = {
			{ "net/uid", "uid" },
			{ "netplus/uid", "uid" },
			{ "netplus/phonenumber", "phoneNumber=number" },
			{ "netplus/netinformation", "networkType", "apn", "ipAddress" },
			{ "netplus/cellnetinformation", "mcc", "mnc", "lac", "cellId", "signalStrength" },
			{ "userinfo/userid", "userID" },
			{ "userinfo/userinfo", "userID", "number", "userName", "brand", "status", "city", "cityCode" },
			{ "userinfo/ifcellularnetwork", "cellular" } };

	StubUsers(final StubServer server) {
		for (final String[] row : TABLE) {
			server.route("GET", "/openapi/" + row[0] + "/v1.0",
					call -> fields(server.device("number", server.auth.user(call)), row));
		}
		final String[] city = { "userinfo/registercity", "number", "city", "cityCode" };
		server.route("GET", "/openapi/userinfo/registercity/v1.0",
				call -> fields(server.device("number", call.require("number")), city));
	}

	private static JSONObject fields(JSONObject device, String[] row) {
		JSONObject answer = new JSONObject();
		for (int i = 1; i < row.length; i++) {
			String[] names = row[i].split("=");
			answer.put(names[0], device.get(names[names.length - 1]));
		}
		return answer;
	}
}
