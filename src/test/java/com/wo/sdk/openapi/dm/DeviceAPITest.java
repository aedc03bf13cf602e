/*
 * Drives the dm and dmplus device APIs through full request and response calls. It covers looking
 * up a uid by IMSI, looking up device info by IMSI or by MDN, and unknown IMSIs. Requests come
 * from StandIn.request with an API path and no auth code, and a result code of 0 means success.
 * One test also checks that a call to an address that never answers comes back marked failed
 * instead of throwing.
 */
package com.wo.sdk.openapi.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.dm.domain.GetDmUidRequest;
import com.wo.sdk.openapi.dm.domain.GetDmUidResponse;
import com.wo.sdk.openapi.dm.impl.DMAPIimpl;
import com.wo.sdk.openapi.dmplus.domain.GetDeviceInfoRequest;
import com.wo.sdk.openapi.dmplus.impl.DMPlusAPIimpl;

import net.sf.json.JSONObject;

import org.junit.Test;

public class DeviceAPITest {
	/**
	 * Builds a uid request for the given IMSI and sends it through DMAPIimpl. Both the known-IMSI
	 * test and the unknown-IMSI test use it.
	 */
	private static GetDmUidResponse uid(String imsi) throws Exception {
		GetDmUidRequest request = StandIn.request(new GetDmUidRequest(), "/openapi/dm/uid/v1.0", null);
		request.setImsi(imsi);
		return new DMAPIimpl().getDmUid(request);
	}

	/**
	 * The IMSI or MDN travels in the query string of the path, not through a setter.
	 */
	private static GetDeviceInfoRequest query(String pathAndQuery) throws Exception {
		return StandIn.request(new GetDeviceInfoRequest(), pathAndQuery, null);
	}

	@Test
	public void uidOfImsi() throws Exception {
		GetDmUidResponse response = uid("460010000000002");
		assertEquals(0, response.getResultCode());
		// The response data is a JSON string, so it is parsed before the uid field is read.
		assertEquals("uid-0002", JSONObject.fromObject(response.getResponseData()).getString("uid"));
	}

	@Test
	public void deviceInfoByImsiAndByNumber() throws Exception {
		JSONObject byImsi = JSONObject.fromObject(new DMPlusAPIimpl()
				.getDeviceInfo(query("/openapi/dmplus/deviceinfo/v1.0?imsi=460010000000003")).getResponseData());
		assertEquals("860000000000003", byImsi.getString("imei"));
		assertEquals("Phone Three", byImsi.getString("model"));
		// The MDN lookup returns the device's IMSI. Its response data also carries its own
		// resultCode field.
		JSONObject byNumber = JSONObject.fromObject(new DMPlusAPIimpl()
				.getMdnDeviceInfo(query("/openapi/dmplus/mdndeviceinfo/v1.0?mdn=13900000001")).getResponseData());
		assertEquals(0, byNumber.getInt("resultCode"));
		assertEquals("460010000000001", byNumber.getString("imsi"));
	}

	@Test
	public void unknownDevice() throws Exception {
		// An IMSI with no record must produce a nonzero result code from both the dm and the
		// dmplus service.
		assertNotEquals(0, uid("460019999999999").getResultCode());
		assertNotEquals(0, new DMPlusAPIimpl()
				.getDeviceInfo(query("/openapi/dmplus/deviceinfo/v1.0?imsi=460019999999999")).getResultCode());
	}

	@Test
	public void uidCallThatGetsNoAnswerIsMarkedFailed() throws Exception {
		// This request is built directly instead of through StandIn.request, and its URI is set to
		// StandIn.UNREACHABLE.
		GetDmUidRequest request = new GetDmUidRequest();
		request.setUri(StandIn.UNREACHABLE);
		request.setImsi("460010000000002");
		// The failed call must still return a response, with the failure shown in a nonzero result
		// code instead of an exception.
		assertNotEquals(0, new DMAPIimpl().getDmUid(request).getResultCode());
	}
}
