package com.wo.sdk.openapi.dm.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.openapi.dm.DMAPI;
import com.wo.sdk.openapi.dm.domain.GetDmUidRequest;
import com.wo.sdk.openapi.dm.domain.GetDmUidResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

public class DMAPIimpl implements DMAPI {

	@Override
	public GetDmUidResponse getDmUid(GetDmUidRequest dmUidRequest) {

		APIHttpClient client = new APIHttpClient();
		GetDmUidResponse getDmUidResponse = new GetDmUidResponse();
		try {
			// The request's own URI is overwritten with the query appended. Reusing one request
			// object therefore adds a second "?imsi=", so each call needs a fresh request.
			StringBuilder URL=new StringBuilder();
			URL=URL.append(dmUidRequest.getUri());
			URL=URL.append("?imsi=").append(dmUidRequest.getImsi());
			dmUidRequest.setUri(URL.toString());
			HttpResponse result = client.doGet(dmUidRequest);
			getDmUidResponse.decode(result);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// This is returned even after an exception, left as it stood when the exception was
		// thrown.
		return getDmUidResponse;
	}

}
