package com.wo.sdk.openapi.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wo.sdk.StandIn;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.net.impl.NetAPIimpl;
import com.wo.sdk.openapi.netplus.impl.NetPlusAPIimpl;
import com.wo.sdk.openapi.userinfo.domain.GetRegisterCityRequest;
import com.wo.sdk.openapi.userinfo.impl.UserInfoAPIimpl;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * Calls the net, netplus and userinfo APIs as a signed-in user and checks that each returns that
 * user's own data. The code from StandIn.signIn for a number is passed as the auth code on every
 * request. The json helper fails on any nonzero result code, showing the result description, and
 * otherwise parses the response data. Calls with a missing or unknown auth code must be refused.
 */
public class UserAPITest {
	/**
	 * Expands a short name such as "net/uid" into the path "/openapi/net/uid/v1.0", with the given
	 * auth code, which may be null.
	 */
	private static APIRequest req(String path, String authCode) throws Exception {
		return StandIn.request(new APIRequest(), "/openapi/" + path + "/v1.0", authCode);
	}

	private static JSONObject json(APIResponse response) {
		// The result description is the assertion message, so a failed call shows the service's
		// reason.
		assertEquals(response.getResultDescription(), 0, response.getResultCode());
		return JSONObject.fromObject(response.getResponseData());
	}

	@Test
	public void signedInUserGetsOwnNetworkAndUserInfo() throws Exception {
		String code = StandIn.signIn("13900000002");
		NetPlusAPIimpl plus = new NetPlusAPIimpl();
		UserInfoAPIimpl info = new UserInfoAPIimpl();
		// The net and netplus uid calls must agree for the same signed-in user.
		assertEquals("uid-0002", json(new NetAPIimpl().getUid(req("net/uid", code))).get("uid"));
		assertEquals("uid-0002", json(plus.getUid(req("netplus/uid", code))).get("uid"));
		assertEquals("13900000002", json(plus.getphonenumber(req("netplus/phonenumber", code))).get("phoneNumber"));
		JSONObject net = json(plus.getNetInformation(req("netplus/netinformation", code)));
		// Two fields are joined into one string so a single assertion checks both, here the
		// network type and the IP address.
		assertEquals("WLAN 10.2.0.2", net.get("networkType") + " " + net.get("ipAddress"));
		JSONObject cell = json(plus.getCellNetInformation(req("netplus/cellnetinformation", code)));
		assertEquals("1001 20233", cell.get("lac") + " " + cell.get("cellId"));
		assertEquals("user-0002", json(info.getUserID(req("userinfo/userid", code))).get("userID"));
		JSONObject user = json(info.getUserInfo(req("userinfo/userinfo", code)));
		assertEquals("Wang Fang 13900000002", user.get("userName") + " " + user.get("number"));
		// The flag is compared with the Boolean false, so the service must send a JSON boolean and
		// not the text "false".
		assertEquals(false, json(info.ifcellularnetwork(req("userinfo/ifcellularnetwork", code))).get("cellular"));
	}

	@Test
	public void registerCityOfNumber() throws Exception {
		// The register city lookup takes a number from the query string and needs no auth code.
		JSONObject city = json(new UserInfoAPIimpl().getRegisterCity(StandIn.request(new GetRegisterCityRequest(),
				"/openapi/userinfo/registercity/v1.0?number=13900000003", null)));
		assertEquals("Shanghai 021", city.get("city") + " " + city.get("cityCode"));
	}

	@Test
	public void missingOrUnknownAuthCodeIsRefused() throws Exception {
		assertNotEquals(0, new NetAPIimpl().getUid(req("net/uid", null)).getResultCode());
		// Both a null auth code and an unrecognised one must produce a nonzero result code.
		assertNotEquals(0, new UserInfoAPIimpl().getUserInfo(req("userinfo/userinfo", "nope")).getResultCode());
	}
}
