package com.wo.sdk.openapi.auth.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.auth.AuthenticateAPI;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSRequest;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSResponse;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeByWebRequest;
import com.wo.sdk.openapi.auth.domain.GetTokenResponse;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeRequest;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeResponse;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSRequest;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

public class AuthenticateAPIImpl implements AuthenticateAPI {

	public GetTokenResponse getToken(APIRequest request) {
		APIHttpClient client = new APIHttpClient();
		GetTokenResponse response = new GetTokenResponse();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(request.getAuthHeader().getAppKey())
						.append("&appSecret=").append(request.getAuthHeader().getAppSecret());
			request.setUri(msgBuilder.toString());
			HttpResponse rsp = client.doGet(request);
			response.decode(rsp);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		return response;
	}

	public void getAuthCodeByWeb(GetAuthCodeByWebRequest request) {
		APIHttpClient client = new APIHttpClient();
		try {
			client.doGet(request);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public SendAuthSMSResponse sendAuthSMS(SendAuthSMSRequest sendAuthSMSRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = sendAuthSMSRequest;
		SendAuthSMSResponse response = new SendAuthSMSResponse();
		HttpResponse rsp;
		try {
			request.setReqBody(sendAuthSMSRequest.encode(request.getContentType()));
			rsp = client.doPost(request);
			response.decode(rsp);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}

	public GetAuthCodeBySMSResponse getAuthCodeBySMS(
			GetAuthCodeBySMSRequest getAuthCodeBySMSRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = getAuthCodeBySMSRequest;
		GetAuthCodeBySMSResponse response = new GetAuthCodeBySMSResponse();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(request.getAuthHeader().getAppKey())
						.append("&number=").append(getAuthCodeBySMSRequest.getNumber())
						.append("&verifyCode=").append(getAuthCodeBySMSRequest.getVerifyCode());
			request.setUri(msgBuilder.toString());
			request.setAuthHeader(null);
			
			HttpResponse rsp = client.doGet(request);
			response.decode(rsp);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return response;
	}

	public RefreshAuthCodeResponse refreshAuthCode(
			RefreshAuthCodeRequest refreshAuthCodeRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = refreshAuthCodeRequest;
		RefreshAuthCodeResponse response = new RefreshAuthCodeResponse();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(request.getAuthHeader().getAppKey())
						.append("&token=").append(request.getAuthHeader().getToken())
						.append("&refreshAuthCode=").append(refreshAuthCodeRequest.getRefreshAuthCode());
				request.setUri(msgBuilder.toString());
			request.setAuthHeader(null);
			
			HttpResponse rsp = client.doGet(request);
			response.decode(rsp);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return response;
	}

}
