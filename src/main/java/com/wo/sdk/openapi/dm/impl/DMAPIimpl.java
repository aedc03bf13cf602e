package com.wo.sdk.openapi.dm.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.openapi.dm.DMAPI;
import com.wo.sdk.openapi.dm.domain.GetDmUidRequest;
import com.wo.sdk.openapi.dm.domain.GetDmUidResponse;
import com.wo.sdk.utils.Constant;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

public class DMAPIimpl implements DMAPI {

	@Override
	public GetDmUidResponse getDmUid(GetDmUidRequest dmUidRequest) {

		APIHttpClient client = new APIHttpClient();
		GetDmUidResponse getDmUidResponse = new GetDmUidResponse();
		// The query goes on the request's URI for this call only: the URI is set back afterwards,
		// so the request can be sent again.
		String uri = dmUidRequest.getUri();
		try {
			StringBuilder url=new StringBuilder();
			url.append(dmUidRequest.getUri());
			url.append("?imsi=").append(URLEncoder.encode(String.valueOf(dmUidRequest.getImsi()), Constant.DEFAULT_ENCODING_TYPE));
			dmUidRequest.setUri(url.toString());
			HttpResponse result = client.doGet(dmUidRequest);
			getDmUidResponse.decode(result);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			getDmUidResponse.setFailure(e);
		} catch (IOException e) {
			e.printStackTrace();
			getDmUidResponse.setFailure(e);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			getDmUidResponse.setFailure(e);
		} finally {
			dmUidRequest.setUri(uri);
		}
		// After an exception it is returned marked by setFailure, as far as it was decoded.
		return getDmUidResponse;
	}

}
