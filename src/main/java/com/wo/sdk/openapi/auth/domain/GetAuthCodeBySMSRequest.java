/*
 * Carries the number and SMS verification code that getAuthCodeBySMS sends as query parameters,
 * not in a body.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIRequest;

public class GetAuthCodeBySMSRequest extends APIRequest  {
	private String number;
	private String verifyCode;
	
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
