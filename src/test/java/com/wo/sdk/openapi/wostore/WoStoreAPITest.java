package com.wo.sdk.openapi.wostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wo.sdk.StandIn;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.wostore.domain.AppDetailRequest;
import com.wo.sdk.openapi.wostore.domain.AppDownRequest;
import com.wo.sdk.openapi.wostore.domain.AppDownResponse;
import com.wo.sdk.openapi.wostore.domain.AppListRequest;
import com.wo.sdk.openapi.wostore.domain.AppSearchRequest;
import com.wo.sdk.openapi.wostore.impl.WoStoreAPIimpl;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * Tests the WoStore calls for listing, searching, detail and download against a fixed set of app
 * records. The ids helper turns any listing answer into the product IDs in the order returned, so
 * one string comparison checks both which apps came back and their order. Pages are counted from
 * 1, and showNum sets the page size.
 */
public class WoStoreAPITest {
	private final WoStoreAPIimpl api = new WoStoreAPIimpl();

	/**
	 * Fails on any error result, then collects productId from each entry of the apps array. For
	 * example, two apps give "[app-002, app-001]".
	 */
	private static String ids(APIResponse response) {
		assertEquals(response.getResultDescription(), 0, response.getResultCode());
		List<Object> ids = new ArrayList<Object>();
		for (Object app : JSONObject.fromObject(response.getResponseData()).getJSONArray("apps")) {
			ids.add(((JSONObject) app).get("productId"));
		}
		return ids.toString();
	}

	/**
	 * The category is always games and the page size is always 2, so each call returns at most two
	 * apps.
	 */
	private AppListRequest list(String phoneType, int sortType, int sortpath, int pageNum) throws Exception {
		AppListRequest req = StandIn.request(new AppListRequest(), "/openapi/wostore/applist/v1.0", null);
		req.setCategory("games");
		req.setPhoneType(phoneType);
		req.setSortType(sortType);
		req.setSortpath(sortpath);
		req.setPageNum(pageNum);
		req.setShowNum(2);
		return req;
	}

	@Test
	public void appListPagesThroughCategoryInOrderAsked() throws Exception {
		// Pages 1 and 2 are full and page 3 is empty. So with sort type 1, path 0 and no phone
		// type, the games category holds exactly four apps.
		assertEquals("[app-002, app-001]", ids(api.appList(list(null, 1, 0, 1))));
		assertEquals("[app-006, app-003]", ids(api.appList(list(null, 1, 0, 2))));
		assertEquals("[]", ids(api.appList(list(null, 1, 0, 3))));
		// A phone type and a different sort give a different set and order, so both filtering and
		// sorting reach the service.
		assertEquals("[app-001, app-003]", ids(api.appList(list("android", 3, 1, 1))));
		AppListRequest xml = list("android", 2, 0, 1);
		xml.setContentType("application/xml");
		// The same listing with an XML request body must be understood as well.
		assertEquals("[app-003, app-001]", ids(api.appList(xml)));
	}

	@Test
	public void appSearchPagesByName() throws Exception {
		AppSearchRequest req = StandIn.request(new AppSearchRequest(), "/openapi/wostore/appsearch/v1.0", null);
		req.setSearchWords("chess");
		req.setPageNum(2);
		req.setShowNum(1);
		// With one app per page, page 2 is the second app whose name matches chess.
		assertEquals("[app-004]", ids(api.appSearch(req)));
	}

	@Test
	public void appDetailAndDownOfProduct() throws Exception {
		AppDetailRequest detail = StandIn.request(new AppDetailRequest(), "/openapi/wostore/appdetail/v1.0", null);
		detail.setProductId("app-005");
		APIResponse d = api.appDetail(detail);
		assertEquals("Weather Now", JSONObject.fromObject(d.getResponseData()).get("name"));
		AppDownRequest down = StandIn.request(new AppDownRequest(), "/openapi/wostore/appdown/v1.0", null);
		down.setProductId("app-003");
		AppDownResponse r = api.appDown(down);
		assertEquals("app-003", r.getProductId());
		// The download URL is built from StandIn.uri, so it is compared by that call's result and
		// not by a fixed address.
		assertEquals(StandIn.uri("/download/app-003.apk"), r.getDownURL());
	}

	@Test
	public void unknownProductIsRefused() throws Exception {
		AppDetailRequest detail = StandIn.request(new AppDetailRequest(), "/openapi/wostore/appdetail/v1.0", null);
		detail.setProductId("app-999");
		// An unknown product ID must be refused by both detail and download.
		assertNotEquals(0, api.appDetail(detail).getResultCode());
		AppDownRequest down = StandIn.request(new AppDownRequest(), "/openapi/wostore/appdown/v1.0", null);
		down.setProductId("app-999");
		assertNotEquals(0, api.appDown(down).getResultCode());
	}
}
