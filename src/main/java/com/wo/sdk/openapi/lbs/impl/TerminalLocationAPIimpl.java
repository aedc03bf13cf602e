/*
 * Maps each location operation to one HTTP exchange and returns a response object that it created
 * and decoded, never throwing. Errors are printed and attached with setFailure. The seven query
 * methods are thin wrappers around get and differ only in request and response type, with each
 * request's createURI supplying the query string. For example, asyncGetLocation sends the
 * GetLocationRequest parameters plus notifyURL. Starting a notification encodes a body first;
 * stopping one sends no body.
 */
package com.wo.sdk.openapi.lbs.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.lbs.TerminalLocationAPI;
import com.wo.sdk.openapi.lbs.domain.AsyncGetCityLocationRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetCityLocationResponse;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationProRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationProResponse;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationResponse;
import com.wo.sdk.openapi.lbs.domain.GetCityLocationRequest;
import com.wo.sdk.openapi.lbs.domain.GetCityLocationResponse;
import com.wo.sdk.openapi.lbs.domain.GetDistanceRequest;
import com.wo.sdk.openapi.lbs.domain.GetDistanceResponse;
import com.wo.sdk.openapi.lbs.domain.GetLocationProRequest;
import com.wo.sdk.openapi.lbs.domain.GetLocationProResponse;
import com.wo.sdk.openapi.lbs.domain.GetLocationRequest;
import com.wo.sdk.openapi.lbs.domain.GetLocationResponse;
import com.wo.sdk.openapi.lbs.domain.StartPeriodNotificationRequest;
import com.wo.sdk.openapi.lbs.domain.StartPeriodNotificationResponse;
import com.wo.sdk.openapi.lbs.domain.StopPeriodNotificationRequest;
import com.wo.sdk.openapi.lbs.domain.StopPeriodNotificationResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls. The query
 * requests are sent with GET from their createURI, starting a period notification with POST and
 * stopping it with DELETE.
 */
public class TerminalLocationAPIimpl implements TerminalLocationAPI {

	/**
	 * Like the six wrappers below it, this passes the request to get unchanged. All per-operation
	 * parameters come from the request's own createURI.
	 */
	public GetDistanceResponse getDistance(GetDistanceRequest getDistanceRequest) {
		return get(getDistanceRequest, new GetDistanceResponse());
	}

	public GetCityLocationResponse getCityLocation(GetCityLocationRequest getCityLocationRequest) {
		return get(getCityLocationRequest, new GetCityLocationResponse());
	}

	public GetLocationProResponse getLocationPro(GetLocationProRequest getLocationProRequest) {
		return get(getLocationProRequest, new GetLocationProResponse());
	}

	public GetLocationResponse getLocation(GetLocationRequest getLocationRequest) {
		return get(getLocationRequest, new GetLocationResponse());
	}

	/**
	 * AsyncGetCityLocationRequest extends AsyncGetLocationRequest, so this query carries the same
	 * parameters, notifyURL included.
	 */
	public AsyncGetCityLocationResponse asyncGetCityLocation(AsyncGetCityLocationRequest asyncGetCityLocationRequest) {
		return get(asyncGetCityLocationRequest, new AsyncGetCityLocationResponse());
	}

	public AsyncGetLocationProResponse asyncGetLocationPro(AsyncGetLocationProRequest asyncGetLocationProRequest) {
		return get(asyncGetLocationProRequest, new AsyncGetLocationProResponse());
	}

	/**
	 * Follows the same GET path as getLocation. The only added parameter is the notifyURL that
	 * AsyncGetLocationRequest appends.
	 */
	public AsyncGetLocationResponse asyncGetLocation(AsyncGetLocationRequest asyncGetLocationRequest) {
		return get(asyncGetLocationRequest, new AsyncGetLocationResponse());
	}

	public StartPeriodNotificationResponse startPeriodNotification(StartPeriodNotificationRequest startPeriodNotificationRequest) {
		APIHttpClient client = new APIHttpClient();
		StartPeriodNotificationResponse response = new StartPeriodNotificationResponse();
		try {
			// The body is encoded in the format the request's own content type names. It is stored
			// on the request before doPost so the post carries it.
			startPeriodNotificationRequest.setReqBody(startPeriodNotificationRequest.encode(startPeriodNotificationRequest.getContentType()));
			// No URISyntaxException is caught on this POST path, unlike the GET and DELETE paths,
			// because doPost declares none.
			response.decode(client.doPost(startPeriodNotificationRequest));
		}
		catch (ParseException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		catch (IOException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		return response;
	}

	public StopPeriodNotificationResponse stopPeriodNotification(StopPeriodNotificationRequest stopPeriodNotification) {
		APIHttpClient client = new APIHttpClient();
		StopPeriodNotificationResponse response = new StopPeriodNotificationResponse();
		try {
			// No body is encoded for DELETE. The request's only parameter, sessionID, is added by
			// its createURI.
			response.decode(client.doDelete(stopPeriodNotification));
		}
		catch (ParseException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		catch (IOException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		catch (URISyntaxException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		return response;
	}

	/**
	 * Sends the request with GET, its query built by its createURI, and decodes the answer into
	 * the response, which is returned; a failure is printed and marked on it.
	 */
	private <T extends APIResponse> T get(APIRequest request, T response) {
		APIHttpClient client = new APIHttpClient();
		try {
			// decode runs only if doGet returns normally. On any caught exception, the response
			// stays undecoded and holds the failure instead.
			response.decode(client.doGet(request));
		}
		catch (ParseException e) {
			// The three catches are identical: each prints the trace and then records the
			// exception, so the caller finds it on the returned response.
			e.printStackTrace();
			response.setFailure(e);
		}
		catch (IOException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		catch (URISyntaxException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		return response;
	}
}
