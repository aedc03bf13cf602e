/*
 * Two device-information queries share one private GET helper and differ only in the response type
 * they fill. Both use the same GetDeviceInfoRequest type, with the imsi or mdn query held in its
 * URI. The helper decodes the HTTP answer into the response passed in and returns that same
 * object.
 */
package com.wo.sdk.openapi.dmplus.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.dmplus.DMPlusAPI;
import com.wo.sdk.openapi.dmplus.domain.GetDeviceInfoRequest;
import com.wo.sdk.openapi.dmplus.domain.GetDeviceInfoResponse;
import com.wo.sdk.openapi.dmplus.domain.GetMdnDeviceInfoResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient and GETs the caller's URI, which holds the query (imsi or
 * mdn).
 */
public class DMPlusAPIimpl implements DMPlusAPI
{
	/**
	 * 设备信息查询
	 * 
	 * @param deviceInfoRequest 设备信息查询请求，URI带imsi
	 * @return GetDeviceInfoResponse
	 */
	public GetDeviceInfoResponse getDeviceInfo(GetDeviceInfoRequest deviceInfoRequest){
		// The request is passed through unchanged. Which lookup runs depends only on the URI the
		// caller set, not on this method.
		return get(deviceInfoRequest, new GetDeviceInfoResponse());
	}

	/**
	 * 手机号设备信息查询
	 * 
	 * @param deviceInfoRequest 设备信息查询请求，URI带mdn
	 * @return GetMdnDeviceInfoResponse
	 */
	public GetMdnDeviceInfoResponse getMdnDeviceInfo(GetDeviceInfoRequest deviceInfoRequest){
		return get(deviceInfoRequest, new GetMdnDeviceInfoResponse());
	}

	/**
	 * Sends the request with GET to the caller's URI and decodes the answer into the response,
	 * which is returned; a failure is printed and marked on it.
	 */
	private <T extends APIResponse> T get(APIRequest request, T response) {
		APIHttpClient client = new APIHttpClient();
		try {
			HttpResponse rsp = client.doGet(request);
			// decode runs only when doGet returns normally. If doGet throws, the response is left
			// undecoded and holds the failure instead.
			response.decode(rsp);
		} catch (ParseException e) {
			// Each catch prints the trace and then records the exception. Callers must therefore
			// inspect the returned response rather than expect an exception.
			e.printStackTrace();
			response.setFailure(e);
		} catch (IOException e) {
			e.printStackTrace();
			response.setFailure(e);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		return response;
	}
}
