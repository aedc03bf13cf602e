/*
 * Stand-in for the platform's app store (a plain stand-in over the apps of stub-data.json), part
 * of the stand-in for the platform's server.
 */
package stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import stub.StubServer.Call;
import stub.StubServer.StubError;

/**
 * App list, search, detail and download address. A list answers total, pageNum, showNum and apps,
 * the page pageNum (from 1, default 1) of showNum (default 10) apps.
 */
public class StubStore {
	/**
	 * The app list's sorttype chooses the field: 1 (or none) downloads, 2 updateTime, 3 price;
	 * sortpath the direction: 0 (or none) descending, 1 ascending. Equal values keep the
	 * catalogue's order.
	 */
	private static final String[] SORT_FIELDS = { "downloads", "updateTime", "price" };

	private final StubServer server;

	StubStore(StubServer server) {
		this.server = server;
		server.route("POST", "/openapi/wostore/applist/v1.0", this::appList);
		server.route("POST", "/openapi/wostore/appsearch/v1.0", this::appSearch);
		server.route("POST", "/openapi/wostore/appdetail/v1.0", call -> withBase(app(call)));
		server.route("POST", "/openapi/wostore/appdown/v1.0", this::appDown);
	}

	private JSONObject appList(Call call) throws StubError {
		String category = call.require("category");
		int sortType = number(call, "sorttype", 1);
		if (sortType < 1 || sortType > SORT_FIELDS.length) {
			throw new StubError(6002, "unknown sorttype: " + sortType);
		}
		final String field = SORT_FIELDS[sortType - 1];
		final int direction = number(call, "sortpath", 0) == 1 ? 1 : -1;
		List<JSONObject> apps = apps(call, app -> category.equals(app.optString("category")));
		Collections.sort(apps, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				Object x = a.get(field);
				Object y = b.get(field);
				int order = x instanceof Number && y instanceof Number
						? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
						: x.toString().compareTo(y.toString());
				return direction * order;
			}
		});
		return page(call, apps);
	}

	private JSONObject appSearch(Call call) throws StubError {
		String words = call.require("searchWords").toLowerCase();
		return page(call, apps(call, app -> app.optString("name").toLowerCase().contains(words)));
	}

	private JSONObject appDown(Call call) throws StubError {
		JSONObject app = withBase(app(call));
		JSONObject answer = new JSONObject();
		answer.put("productId", app.get("productId"));
		answer.put("downURL", app.get("downURL"));
		return answer;
	}

	private interface Filter {
		boolean keep(JSONObject app);
	}

	/** The catalogue's apps the filter keeps, of the call's phoneType when it gives one. */
	private List<JSONObject> apps(Call call, Filter filter) {
		String phoneType = call.param("phoneType");
		List<JSONObject> apps = new ArrayList<JSONObject>();
		for (Object item : server.data.getJSONArray("apps")) {
			JSONObject app = (JSONObject) item;
			if (filter.keep(app) && (phoneType == null || phoneType.equals(app.optString("phoneType")))) {
				apps.add(app);
			}
		}
		return apps;
	}

	/** The app whose productId the call names, or an error naming it. */
	private JSONObject app(Call call) throws StubError {
		String productId = call.require("productId");
		for (Object item : server.data.getJSONArray("apps")) {
			if (productId.equals(((JSONObject) item).optString("productId"))) {
				return (JSONObject) item;
			}
		}
		throw new StubError(6001, "unknown productId: " + productId);
	}

	/** A copy of the app's record with downURL a full URL on this stand-in. */
	private JSONObject withBase(JSONObject app) {
		JSONObject copy = JSONObject.fromObject(app);
		copy.put("downURL", server.base() + app.getString("downURL"));
		return copy;
	}

	private static JSONObject page(Call call, List<JSONObject> apps) throws StubError {
		int pageNum = number(call, "pageNum", 1);
		int showNum = number(call, "showNum", 10);
		if (pageNum < 1 || showNum < 1) {
			throw new StubError(6003, "pageNum and showNum must be at least 1");
		}
		JSONArray page = new JSONArray();
		for (int i = (pageNum - 1) * showNum; i < Math.min(apps.size(), pageNum * showNum); i++) {
			page.add(apps.get(i));
		}
		JSONObject answer = new JSONObject();
		answer.put("total", apps.size());
		answer.put("pageNum", pageNum);
		answer.put("showNum", showNum);
		answer.put("apps", page);
		return answer;
	}

	private static int number(Call call, String name, int otherwise) throws StubError {
		String value = call.param(name);
		try {
			return value == null ? otherwise : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			throw new StubError(6004, "not a number: " + name + "=" + value);
		}
	}
}
