/*
 * Turns an Apache HttpResponse into a status code, a reason phrase, a media type and the body
 * text, then hands the body to subclass parsers. decode reads the status line first and then the
 * entity. parseContentType records the media type and picks a charset for reading. A body
 * containing '{' or '<' goes to parseJson, directly for application/json or after XML-to-JSON
 * conversion for XML types; any other body is trimmed and passed to parse.
 */
package com.wo.sdk.message;

import com.wo.sdk.utils.MessageUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import net.sf.json.JSON;
import net.sf.json.xml.XMLSerializer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

/**
 * 抽象的Response类，定义了其所派生的所有类必须要实现的方法
 * 
 * 
 */
public abstract class AbstractResponse {

	/**
	 * Stays "" when the response has no Content-Type header, so neither the JSON branch nor the
	 * XML branch can match.
	 */
	protected String contentType = "";
	protected String responseData = "";
	protected int statusCode = 0;
	protected String reasonPhrase = "";

	public String getContentType() {
		return this.contentType;
	}

	public String getResponseData() {
		return this.responseData;
	}

	public int getStatusCode() {
		return this.statusCode;
	}

	public String getReasonPhrase() {
		return this.reasonPhrase;
	}

	/**
	 * 解析HTTP响应
	 * 
	 * @param response
	 *            HTTP响应
	 * @throws org.apache.http.ParseException
	 * @throws IOException
	 */
	@SuppressWarnings("deprecation")
	public void decode(HttpResponse response) throws ParseException, IOException {
		// The status is recorded before the entity check, so it is available even for responses
		// without a body.
		this.statusCode = response.getStatusLine().getStatusCode();
		this.reasonPhrase = response.getStatusLine().getReasonPhrase();
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			return;
		}
	
		// A null charset means there was no Content-Type header, so the body is read with the
		// platform default charset.
		String charset = parseContentType(entity);
		if (charset==null) {
			InputStream stream = response.getEntity().getContent();		
			InputStreamReader input = null;
			BufferedReader reader = null;
			String line = null;
			StringBuilder sb = new StringBuilder();
			input = new InputStreamReader(stream);
			reader = new BufferedReader(input);
			while ((line = reader.readLine()) != null) { 
			   // Each line gets "\n" appended, so "\r\n" becomes "\n" and a final newline is added
			   // even if the body lacked one.
			   sb.append( line + "\n"); 
			}
			
			this.responseData = sb.toString();
			reader.close();
			input.close();
			
		} else {
			this.responseData = EntityUtils.toString(entity, charset);
		}

		if (MessageUtil.isNullOrEmpty(this.responseData)) {
			return;
		}

		// A body of {"resultCode":0} with type application/json goes to parseJson. The same body
		// with type text/plain runs no parser and only sets responseData. A plain body such as "
		// OK " reaches parse as "OK".
		if (responseData.contains("{") || responseData.contains("<")) {
			if (this.contentType.equalsIgnoreCase("application/json")) {
				this.parseJson(this.responseData);
			} else if (this.contentType.toLowerCase(Locale.US).contains("xml")) {
				this.parseXml();
			}
		} else {
			this.parse(responseData.trim());
		}
	}

	/**
	 * The header "application/json; charset=GBK" sets contentType to application/json and returns
	 * GBK. A header with no parameter returns utf-8.
	 */
	private String parseContentType(HttpEntity entity) {
		String charset = "utf-8";
		if (entity.getContentType() == null) {
			return null;
		}
		String[] contentValue = entity.getContentType().getValue().split(";");
		this.contentType = contentValue[0];
		if (contentValue.length > 1) {
			charset = contentValue[1].split("=")[1];
		}
		return charset;
	}

	/**
	 * XMLSerializer converts the XML body into a JSON tree, so subclasses only need a JSON parser.
	 */
	private void parseXml() {
		XMLSerializer serializer = new XMLSerializer();
		JSON json = serializer.read(this.responseData);
		this.parseJson(json.toString());
	}

	/**
	 * Receives JSON text for JSON responses and the converted text for XML responses.
	 */
	protected abstract void parseJson(String msg);

	/**
	 * Receives the trimmed body when it contains neither '{' nor '<'.
	 */
	protected abstract void parse(String msg);
}
