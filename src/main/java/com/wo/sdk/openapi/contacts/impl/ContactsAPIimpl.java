/*
 * Sends contacts requests through a new APIHttpClient on each call and decodes each HTTP answer
 * into a typed response. getContacts and getSyncAddressListContacts share post, which encodes the
 * body before posting; the two differ only in response type. getLastDeviceSyscDate uses GET with
 * the query its request builds. No exception reaches the caller: errors are printed and stored on
 * the response with setFailure.
 */
package com.wo.sdk.openapi.contacts.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.contacts.ContactsAPI;
import com.wo.sdk.openapi.contacts.domain.ContactsRequest;
import com.wo.sdk.openapi.contacts.domain.ContactsResponse;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateRequest;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateResponse;
import com.wo.sdk.openapi.contacts.domain.SyncContactsResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class ContactsAPIimpl implements ContactsAPI {

	/**
	 * 获取通讯录历史联系人
	 */
	public ContactsResponse getContacts(ContactsRequest contactsRequest) {
		// Uses the same request type and the same post path as getSyncAddressListContacts. Only
		// the response class differs.
		return post(contactsRequest, new ContactsResponse());
	}

	/**
	 * 同步通讯录
	 */
	public SyncContactsResponse getSyncAddressListContacts(ContactsRequest contactsRequest) {
		return post(contactsRequest, new SyncContactsResponse());
	}

	/**
	 * 获取设备最近一次同步时间
	 */
	public GetLastDeviceSyscDateResponse getLastDeviceSyscDate(GetLastDeviceSyscDateRequest request) {
		APIHttpClient client = new APIHttpClient();
		GetLastDeviceSyscDateResponse response = new GetLastDeviceSyscDateResponse();
		try {
			// doGet declares URISyntaxException, raised when the request's URI cannot be built, so
			// this GET path catches it as well.
			HttpResponse rsp = client.doGet(request);
			response.decode(rsp);
		} catch (ParseException e) {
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

	private <T extends APIResponse> T post(APIRequest request, T response) {
		APIHttpClient client = new APIHttpClient();
		try {
			// The body is encoded and stored on the request before doPost so the post carries it.
			// This encode takes no content-type argument.
			request.setReqBody(request.encode());
			HttpResponse rsp = client.doPost(request);
			// The response passed in is filled and returned. The type parameter T lets each caller
			// get its own response subclass back.
			response.decode(rsp);
		} catch (ParseException e) {
			e.printStackTrace();
			response.setFailure(e);
		} catch (IOException e) {
			e.printStackTrace();
			response.setFailure(e);
		}
		return response;
	}
}
