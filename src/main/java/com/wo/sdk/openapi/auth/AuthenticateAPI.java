/*
 * Declares the authentication calls: getting a token, triggering an authCode through a web
 * notification, sending a verification SMS, exchanging that SMS code for an authCode, and
 * refreshing an authCode. Each call takes a request object and returns a typed response, except
 * getAuthCodeByWeb, which returns nothing.
 */
package com.wo.sdk.openapi.auth;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSRequest;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeBySMSResponse;
import com.wo.sdk.openapi.auth.domain.GetAuthCodeByWebRequest;
import com.wo.sdk.openapi.auth.domain.GetTokenResponse;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeRequest;
import com.wo.sdk.openapi.auth.domain.RefreshAuthCodeResponse;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSRequest;
import com.wo.sdk.openapi.auth.domain.SendAuthSMSResponse;

/**
 * AuthenticateAPIImpl reports transport and parse failures on the returned response instead of
 * throwing them. getToken takes a plain APIRequest because it adds no fields of its own.
 */
public interface AuthenticateAPI {
	/**
	 * 获取token
	 * 
	 * @param request
	 * @return
	 */
	GetTokenResponse getToken(APIRequest request);
	/**
	 * 通过WEB Notification获取authCode
	 * 
	 * @param request
	 */
	void getAuthCodeByWeb(GetAuthCodeByWebRequest request);
	/**
	 * 发送验证短信
	 * 
	 * @param request
	 * @return
	 */
	SendAuthSMSResponse sendAuthSMS(SendAuthSMSRequest request);
	/**
	 * 通过短信获取authCode
	 * 
	 * @param request
	 * @return
	 */
	GetAuthCodeBySMSResponse getAuthCodeBySMS(GetAuthCodeBySMSRequest request);
	/**
	 * 刷新authCode
	 * 
	 * @param request
	 * @return
	 */
	RefreshAuthCodeResponse refreshAuthCode(RefreshAuthCodeRequest request);
}
