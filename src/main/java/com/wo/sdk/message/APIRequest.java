/*
 * Holds what one HTTP call needs: a target URI string, optional authorization fields, the
 * Content-Type and Accept values, and a body text, with JSON as the default for both types.
 * APIHttpClient reads the URI through getUri or createURI, and the body and type through
 * getReqBody and getContentType. It gets its headers from createHeader, which adds Authorization
 * when any auth field is set and always adds Accept. encode chooses toXml or toJson depending on
 * whether contentType contains "xml".
 */
package com.wo.sdk.message;

import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Request消息封装
 * 
 * 
 */

public class APIRequest {
	/**
	 * Defaults to an empty string, which createURI parses as an empty relative URI.
	 */
	protected String uri = "";
	private AuthorizationHeader authHeader = null;
	protected String contentType = "application/json";
	protected String accept = "application/json";
	protected String reqBody = "";

	public APIRequest() {

	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getAccept() {
		return accept;
	}

	public void setAccept(String accept) {
		this.accept = accept;
	}

	/**
	 * For example, "Text/XML;charset=UTF-8" is lowercased and routed to toXml. Both hooks are
	 * empty here, so encode returns "" unless a subclass fills them in; the result is not stored
	 * in reqBody.
	 */
	public String encode() throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			toXml(msgBuilder);
		} else {
			toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}

	/**
	 * 创建头集合
	 * 
	 * @return 头集合
	 */
	public List<Header> createHeader() {

		// A new list is built on each call, so the client's headerGroup never shares a list with
		// an earlier request.
		List<Header> headers = new ArrayList<Header>();

		// 鉴权
		if (authHeader != null && this.createAuthHeader() != null) {
			// The header is built a second time here. The first call only tested for null, which
			// is what it returns when every auth field is null or empty.
			headers.add(this.createAuthHeader());
		}

		// Accept
		Header acceptHeader = new BasicHeader("Accept", accept);
		headers.add(acceptHeader);
		return headers;
	}

	/**
	 * 创建Authorization头
	 * 
	 * @return Authorization头
	 */
	private Header createAuthHeader() {
		// authHeader must be non-null because it is dereferenced directly. Each non-empty field is
		// appended as name="value" followed by a comma; for example appKey k and token t give
		// appKey="k",token="t",.
		StringBuilder sb = new StringBuilder();
		Header header = null;
		if (!MessageUtil.isNullOrEmpty(authHeader.getAppKey())) {
			sb.append("appKey=\"").append(authHeader.getAppKey()).append("\",");
		}
		if (!MessageUtil.isNullOrEmpty(authHeader.getToken())) {
			sb.append("token=\"").append(authHeader.getToken()).append("\",");
		}
		if (!MessageUtil.isNullOrEmpty(authHeader.getAuthCode())) {
			sb.append("authCode=\"").append(authHeader.getAuthCode()).append("\",");
		}
		if (!MessageUtil.isNullOrEmpty(authHeader.getPlatformId())) {
			sb.append("platformID=\"").append(authHeader.getPlatformId()).append("\",");
		}
		if (!MessageUtil.isNullOrEmpty(authHeader.getPassword())) {
			sb.append("password=\"").append(authHeader.getPassword()).append("\",");
		}
		String headerString = sb.toString();
		if (headerString.length() > 0) {
			// Dropping the last character removes the trailing comma, giving appKey="k",token="t".
			header = new BasicHeader("Authorization", headerString.substring(0, headerString.length() - 1));
		}
		return header;
	}

	public AuthorizationHeader getAuthHeader() {
		return authHeader;
	}

	public void setAuthHeader(AuthorizationHeader authHeader) {
		this.authHeader = authHeader;
	}

	public String getUri() {
		return this.uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	/**
	 * 创建URI
	 * 
	 * @return URI
	 * @throws URISyntaxException
	 */
	public URI createURI() throws URISyntaxException {
		// Characters that are illegal in a URI, such as unencoded spaces, throw
		// URISyntaxException.
		return new URI(this.uri);
	}

	/**
	 * Empty hook for subclasses; encode calls it when contentType has no "xml".
	 */
	protected void toJson(StringBuilder msgBuilder) throws IOException {

	}

	/**
	 * Empty hook for subclasses; encode calls it when contentType contains "xml".
	 */
	protected void toXml(StringBuilder msgBuilder) throws IOException {

	}

	public String getReqBody() {
		return reqBody;
	}

	public void setReqBody(String reqBody) {
		this.reqBody = reqBody;
	}

}
