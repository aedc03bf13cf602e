/*
 * Builds the request body for an app listing query: phone type, category, and five optional
 * integers for an info flag, paging and sorting. encode sends a content type containing "xml" to
 * toXml and everything else to toJson. Strings are left out when null or empty, but Integers are
 * left out only when null. A value of 0 is therefore still sent, which lets a caller send zero
 * explicitly. For example, pageNum 2 and showNum 10 with nothing else set give
 * "<request><pageNum>2</pageNum><showNum>10</showNum></request>".
 */
package com.wo.sdk.openapi.wostore.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;

public class AppListRequest extends APIRequest {
	private String phoneType;
	private String category;
	/**
	 * The wire names for infoFlag and sortType are the lowercase "infoflag" and "sorttype", while
	 * pageNum and showNum keep camel case. Renaming the fields does not change the keys, but
	 * editing the string literals in toJson or toXml does.
	 */
	private Integer infoFlag;
	private Integer pageNum;
	private Integer showNum;
	private Integer sortType;
	private Integer sortpath;

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Integer getInfoFlag() {
		return infoFlag;
	}

	public void setInfoFlag(Integer infoFlag) {
		this.infoFlag = infoFlag;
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

	public Integer getSortType() {
		return sortType;
	}

	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}

	public Integer getSortpath() {
		return sortpath;
	}

	public void setSortpath(Integer sortpath) {
		this.sortpath = sortpath;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) {
		JSONObject req = new JSONObject();
		if (!MessageUtil.isNullOrEmpty(phoneType)) {
			req.put("phoneType", phoneType);
		}
		if (!MessageUtil.isNullOrEmpty(category)) {
			req.put("category", category);
		}
		// Integer values go into the JSONObject as numbers, not quoted strings. For example,
		// infoFlag 1 is written as "infoflag":1.
		if (infoFlag != null) {
			req.put("infoflag", infoFlag);
		}
		if (pageNum != null) {
			req.put("pageNum", pageNum);
		}
		if (showNum != null) {
			req.put("showNum", showNum);
		}
		if (sortType != null) {
			req.put("sorttype", sortType);
		}
		if (sortpath != null) {
			req.put("sortpath", sortpath);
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
		if (!MessageUtil.isNullOrEmpty(category)) {
			msgBuilder.append("<category>").append(StringEscapeUtils.escapeXml(category))
					.append("</category>");

		}
		// Integers are appended through toString without escapeXml, because their text holds only
		// digits and a possible minus sign. The XML tags use the same lowercase spellings as the
		// JSON keys.
		if (infoFlag != null) {
			msgBuilder.append("<infoflag>").append(infoFlag.toString())
					.append("</infoflag>");

		}
		if (pageNum != null) {
			msgBuilder.append("<pageNum>").append(pageNum.toString())
					.append("</pageNum>");

		}
		if (showNum != null) {
			msgBuilder.append("<showNum>").append(showNum.toString())
					.append("</showNum>");

		}
		if (sortType != null) {
			msgBuilder.append("<sorttype>").append(sortType.toString())
					.append("</sorttype>");

		}
		if (sortpath != null) {
			msgBuilder.append("<sortpath>").append(sortpath.toString())
					.append("</sortpath>");

		}
		msgBuilder.append("</request>");
	}

	public String encode(String contentType) throws IOException {
		StringBuilder msgBuilder = new StringBuilder();
		// The check is case-insensitive under Locale.US, so "TEXT/XML" also selects XML. A null
		// contentType throws NullPointerException.
		if (contentType.toLowerCase(Locale.US).contains("xml")) {
			toXml(msgBuilder);
		} else {
			toJson(msgBuilder);
		}
		return msgBuilder.toString();
	}
}
