/*
 * Sends and fetches multimedia messages. Each call decodes the HTTP answer into a new typed
 * response and returns it instead of throwing.
 */
package com.wo.sdk.openapi.mms.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.mms.MMSAPI;
import com.wo.sdk.openapi.mms.domain.GetReceivedMessageResponse;
import com.wo.sdk.openapi.mms.domain.SendMessagerRequest;
import com.wo.sdk.openapi.mms.domain.SendMessagerResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class MMSAPIimpl implements MMSAPI {

	/**
	 * Posts the request's body, encoded in the format its content type names.
	 */
	public SendMessagerResponse sendMMS(SendMessagerRequest request) {
		APIHttpClient client = new APIHttpClient();
		SendMessagerResponse response = new SendMessagerResponse();
		try {
			// The encoded body must be set on the request before doPost so the post carries it.
			request.setReqBody(request.encode(request.getContentType()));
			HttpResponse rsp = client.doPost(request);
			response.decode(rsp);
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

	/**
	 * Gets incoming multimedia messages; the query (number) sits in the caller's URI.
	 */
	public GetReceivedMessageResponse getReceivedMMS(APIRequest request) {
		APIHttpClient client = new APIHttpClient();
		GetReceivedMessageResponse response = new GetReceivedMessageResponse();
		try {
			// doGet declares URISyntaxException, raised when the request's URI cannot be built, so
			// this path catches it too.
			HttpResponse rsp = client.doGet(request);
			// decode is skipped if doGet throws, leaving the response holding only the failure.
			response.decode(rsp);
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
}
