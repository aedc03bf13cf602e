/*
 * Stand-in for the platform's device management and company investigation services (a plain
 * stand-in over the data file stub-data.json), part of the stand-in for the platform's server.
 */
package stub;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * Devices: the uid of an imsi, the record of a device by imsi or by number.
 * Companies: the record matching companyName or phone, one result per input of a batch.
 */
public class StubDevices {
	private final StubServer server;

	StubDevices(StubServer server) {
		this.server = server;
		server.route("GET", "/openapi/dm/uid/v1.0", this::uid);
		server.route("GET", "/openapi/dmplus/deviceinfo/v1.0",
				call -> record(server.device("imsi", call.require("imsi"))));
		server.route("GET", "/openapi/dmplus/mdndeviceinfo/v1.0",
				call -> record(server.device("number", call.require("mdn"))));
		server.route("POST", "/openapi/investigation/company/v1.0", this::company);
		server.route("POST", "/openapi/investigation/batch/v1.0", this::batch);
	}

	private JSONObject uid(Call call) throws StubError {
		String imsi = call.require("imsi");
		JSONObject answer = new JSONObject();
		answer.put("imsi", imsi);
		answer.put("uid", server.device("imsi", imsi).getString("uid"));
		return answer;
	}

	private static JSONObject record(JSONObject device) {
		JSONObject answer = new JSONObject();
		answer.putAll(device);
		return answer;
	}

	private JSONObject company(Call call) throws StubError {
		if (call.param("companyName") == null && call.param("phone") == null) {
			throw new StubError(1001, "missing parameter: companyName or phone");
		}
		JSONObject company = find(call.body);
		if (company == null) {
			throw new StubError(6001, "no company matches companyName=" + call.param("companyName") + ", phone="
					+ call.param("phone"));
		}
		return record(company);
	}

	private JSONObject batch(Call call) {
		JSONArray results = new JSONArray();
		for (Object item : StubServer.list(call.body.opt("input"))) {
			JSONObject input = StubServer.object(item);
			JSONObject company = find(input);
			JSONObject result = record(company != null ? company : input);
			result.put("found", company != null);
			results.add(result);
		}
		JSONObject answer = new JSONObject();
		answer.put("num", call.param("num"));
		answer.put("result", results);
		return answer;
	}

	/** The company of the data file whose companyName or phone is the input's; null when none. */
	private JSONObject find(JSONObject input) {
		String name = input.optString("companyName").trim();
		String phone = input.optString("phone").trim();
		for (Object item : server.data.getJSONArray("companies")) {
			JSONObject company = (JSONObject) item;
			if (!name.isEmpty() && name.equalsIgnoreCase(company.optString("companyName"))
					|| !phone.isEmpty() && phone.equals(company.optString("phone"))) {
				return company;
			}
		}
		return null;
	}
}
