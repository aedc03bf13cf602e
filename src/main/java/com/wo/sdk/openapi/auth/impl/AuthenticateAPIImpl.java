/*
 * Sends each authentication call through a fresh APIHttpClient and wraps the reply in the matching
 * response type. getToken, getAuthCodeBySMS and refreshAuthCode put their parameters in a query
 * string on the request's URI for a single GET, then restore the URI afterwards. The last two also
 * hide the auth header while sending. sendAuthSMS instead posts an encoded body. Failures are
 * printed and recorded with setFailure, so callers check the response rather than catch
 * exceptions.
 */
package com.wo.sdk.openapi.auth.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.AuthorizationHeader;
import com.wo.sdk.openapi.auth.AuthenticateAPI;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSRequest;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSResponse;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeByWebRequest;
import com.wo.sdk.openapi.auth.domain.GetTokenResponse;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeRequest;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeResponse;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSRequest;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSResponse;
import com.wo.sdk.utils.Constant;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

public class AuthenticateAPIImpl implements AuthenticateAPI {

	/**
	 * Sends appKey and appSecret from the auth header as query parameters, and the header stays on
	 * the request. For example, URI /token with appKey "a b" becomes
	 * /token?appKey=a+b&appSecret=..., because URLEncoder turns a space into +.
	 */
	public GetTokenResponse getToken(APIRequest request) {
		APIHttpClient client = new APIHttpClient();
		GetTokenResponse response = new GetTokenResponse();
		// Saved so the finally block can put the bare URI back; without it, a second call on the
		// same request would append a second query onto the first.
		String uri = request.getUri();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			// A null auth header throws NullPointerException here, and none of the catches handle
			// it. UnsupportedEncodingException from URLEncoder is an IOException, so an unknown
			// Constant.DEFAULT_ENCODING_TYPE ends in the IOException catch.
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(URLEncoder.encode(String.valueOf(request.getAuthHeader().getAppKey()), Constant.DEFAULT_ENCODING_TYPE))
						.append("&appSecret=").append(URLEncoder.encode(String.valueOf(request.getAuthHeader().getAppSecret()), Constant.DEFAULT_ENCODING_TYPE));
			request.setUri(msgBuilder.toString());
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
		} finally {
			request.setUri(uri);
		}
		
		return response;
	}

	/**
	 * Fires a GET and never reads the HTTP response. Errors are only printed, so the caller gets
	 * no signal of success or failure.
	 */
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

	/**
	 * Encodes scope and number using the request's own content type and posts them. The body set
	 * here stays on the request after the call returns.
	 */
	public SendAuthSMSResponse sendAuthSMS(SendAuthSMSRequest sendAuthSMSRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = sendAuthSMSRequest;
		SendAuthSMSResponse response = new SendAuthSMSResponse();
		try {
			request.setReqBody(sendAuthSMSRequest.encode(request.getContentType()));
			HttpResponse rsp = client.doPost(request);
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

	public GetAuthCodeBySMSResponse getAuthCodeBySMS(
			GetAuthCodeBySMSRequest getAuthCodeBySMSRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = getAuthCodeBySMSRequest;
		GetAuthCodeBySMSResponse response = new GetAuthCodeBySMSResponse();
		// The query goes on the URI, and the header is left out, for this call only: both are set
		// back afterwards, so the request can be sent again.
		String uri = request.getUri();
		AuthorizationHeader header = request.getAuthHeader();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			// The query is built before the header is cleared because appKey is read from it. A
			// null header throws NullPointerException out of the method.
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(URLEncoder.encode(String.valueOf(request.getAuthHeader().getAppKey()), Constant.DEFAULT_ENCODING_TYPE))
						.append("&number=").append(URLEncoder.encode(String.valueOf(getAuthCodeBySMSRequest.getNumber()), Constant.DEFAULT_ENCODING_TYPE))
						.append("&verifyCode=").append(URLEncoder.encode(String.valueOf(getAuthCodeBySMSRequest.getVerifyCode()), Constant.DEFAULT_ENCODING_TYPE));
			request.setUri(msgBuilder.toString());
			request.setAuthHeader(null);
			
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
		} finally {
			request.setUri(uri);
			// Restores the saved header even when it was null at the start.
			request.setAuthHeader(header);
		}
		return response;
	}

	public RefreshAuthCodeResponse refreshAuthCode(
			RefreshAuthCodeRequest refreshAuthCodeRequest) {
		APIHttpClient client = new APIHttpClient();
		APIRequest request = refreshAuthCodeRequest;
		RefreshAuthCodeResponse response = new RefreshAuthCodeResponse();
		// Same save-and-restore as getAuthCodeBySMS. Both appKey and token come from the header,
		// so they must be read before the header is set to null below.
		String uri = request.getUri();
		AuthorizationHeader header = request.getAuthHeader();
		try {
			StringBuilder msgBuilder = new StringBuilder();
			msgBuilder.append(request.getUri()).append("?")
						.append("appKey=").append(URLEncoder.encode(String.valueOf(request.getAuthHeader().getAppKey()), Constant.DEFAULT_ENCODING_TYPE))
						.append("&token=").append(URLEncoder.encode(String.valueOf(request.getAuthHeader().getToken()), Constant.DEFAULT_ENCODING_TYPE))
						.append("&refreshAuthCode=").append(URLEncoder.encode(String.valueOf(refreshAuthCodeRequest.getRefreshAuthCode()), Constant.DEFAULT_ENCODING_TYPE));
				request.setUri(msgBuilder.toString());
			request.setAuthHeader(null);
			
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
		} finally {
			request.setUri(uri);
			request.setAuthHeader(header);
		}
		return response;
	}

}
