/*
 * Holds the fields of an Authorization header as six independent strings. Each has a plain getter
 * and setter. The class builds no header text itself and checks nothing when a value is set.
 */
package com.wo.sdk.message;

/**
 * Authorization头的字段
 */
public class AuthorizationHeader {
	/**
	 * Every field starts as null, so a getter returns null until its setter is called. Each setter
	 * also accepts null.
	 */
	private String appKey = null;
	private String appSecret = null;
	private String token = null;
	private String authCode = null;
	private String platformId = null;
	private String password = null;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
