/*
 * Builds the request body for an app search from phone type, search words, a page number and a
 * page size. encode picks XML when the content type contains "xml" and JSON otherwise. Empty or
 * null strings and null Integers are left out of both forms.
 */
package com.wo.sdk.openapi.wostore.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;

public class AppSearchRequest extends APIRequest {
	private String phoneType;
	private String searchWords;
	private Integer pageNum;
	private Integer showNum;

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getSearchWords() {
		return searchWords;
	}

	public void setSearchWords(String searchWords) {
		this.searchWords = searchWords;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getShowNum() {
		return showNum;
	}

	public void setShowNum(Integer showNum) {
		this.showNum = showNum;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) {
		JSONObject req = new JSONObject();
		if (!MessageUtil.isNullOrEmpty(phoneType)) {
			req.put("phoneType", phoneType);
		}
		// In the JSON form, JSONObject quotes and escapes the search words. In the XML form,
		// escapeXml does the same job, so the words "a&b" are written as
		// "<searchWords>a&amp;b</searchWords>".
		if (!MessageUtil.isNullOrEmpty(searchWords)) {
			req.put("searchWords", searchWords);
		}
		if (pageNum != null) {
			req.put("pageNum", pageNum);
		}
		if (showNum != null) {
			req.put("showNum", showNum);
		}
		msgBuilder.append(req.toString());
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) {
		msgBuilder.append("<request>");
		if (!MessageUtil.isNullOrEmpty(phoneType)) {
			msgBuilder.append("<phoneType>").append(StringEscapeUtils.escapeXml(phoneType))
					.append("</phoneType>");
		}
		if (!MessageUtil.isNullOrEmpty(searchWords)) {
			msgBuilder.append("<searchWords>").append(StringEscapeUtils.escapeXml(searchWords))
					.append("</searchWords>");
		}
		// Only null removes the paging values, so pageNum 0 or a negative showNum is still sent.
		// Nothing here checks their range.
		if (pageNum != null) {
			msgBuilder.append("<pageNum>").append(pageNum.toString())
					.append("</pageNum>");
		}
		if (showNum != null) {
			msgBuilder.append("<showNum>").append(showNum.toString())
					.append("</showNum>");
		}
		msgBuilder.append("</request>");
	}

	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		// A null contentType throws NullPointerException. Because this is a substring match,
		// "application/xml; charset=UTF-8" also counts as XML.
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			toXml(msgBuilder);
		} else {
			toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}

}
