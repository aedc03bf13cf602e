/*
 * Carries the five fields of a single credit-investigation call and turns them into a request
 * body. encode chooses XML or JSON from the content type. Both writers emit only the fields that
 * are set, in the same fixed order, so adding a field means changing toJson and toXml alike.
 * InvestigationAPIimpl stores the encoded string with setReqBody before posting.
 */
package com.wo.sdk.openapi.investigation.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;

/**        
 * 征信调查请求接口
 */
public class CompanyInvestigationRequest extends APIRequest{
	/**
	 * 电话
	 */
	private String phone;
	
	/**
	 * 企业名
	 */
	private String companyName;
	
	/**
	 * 企业地址
	 */
	private String companyAddress;
	
	/**
	 * 城市
	 */
	private String city;
	
	/**
	 * 渠道编码
	 */
	private String code;

	/**
	 * @return 电话
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param 电话
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return 企业名
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param 企业名
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @return  企业地址
	 */
	public String getCompanyAddress() {
		return companyAddress;
	}

	/**
	 * @param 企业地址
	 */
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	/**
	 * @return 城市
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param 城市
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return渠道编码
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param渠道编码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Produces a flat JSON object of the set fields; with nothing set it writes {}. Unlike the XML
	 * writer, values go in without explicit escaping, because the JSON library quotes strings when
	 * printing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void toJson(StringBuilder msgBuilder)
	{
		// 拼接消息体
		JSONObject req = new JSONObject();
		
		
		
		// Every field passes the same MessageUtil.isNullOrEmpty gate, and a value that passes is
		// stored as is, without trimming.
		if(!MessageUtil.isNullOrEmpty(this.phone)){
			req.put("phone", this.phone);
		}
		if(!MessageUtil.isNullOrEmpty(this.companyName)){
			req.put("companyName", this.companyName);
		}
		if(!MessageUtil.isNullOrEmpty(this.companyAddress)){
			req.put("companyAddress", this.companyAddress);
		}
		if(!MessageUtil.isNullOrEmpty(this.city)){
			req.put("city", this.city);
		}
		if(!MessageUtil.isNullOrEmpty(this.code)){
			req.put("code", this.code);
		}
		
		
		msgBuilder.append(req.toString());
	}

	/**
	 * The tag order is fixed: phone, companyName, companyAddress, city, code. Values are
	 * XML-escaped, e.g. "A&B" becomes "A&amp;B". A request with nothing set gives
	 * <request></request>.
	 */
	@Override
	protected void toXml(StringBuilder msgBuilder)
	{
		msgBuilder.append("<request>");
		
		if(!MessageUtil.isNullOrEmpty(this.phone)){
			msgBuilder.append("<phone>").append(StringEscapeUtils.escapeXml(this.phone)).append("</phone>");
		}
		if(!MessageUtil.isNullOrEmpty(this.companyName)){
			msgBuilder.append("<companyName>").append(StringEscapeUtils.escapeXml(this.companyName)).append("</companyName>");
		}
		if(!MessageUtil.isNullOrEmpty(this.companyAddress)){
			msgBuilder.append("<companyAddress>").append(StringEscapeUtils.escapeXml(this.companyAddress)).append("</companyAddress>");
		}
		if(!MessageUtil.isNullOrEmpty(this.city)){
			msgBuilder.append("<city>").append(StringEscapeUtils.escapeXml(this.city)).append("</city>");
		}
		if(!MessageUtil.isNullOrEmpty(this.code)){
			msgBuilder.append("<code>").append(StringEscapeUtils.escapeXml(this.code)).append("</code>");
		}

		msgBuilder.append("</request>");
	}

	/**
	 * 请求报文体编码
	 * 
	 * @param contentType 内容类型
	 * @return String 编码后的报文
	 * 
	 * @throws IOException IO异常
	 */
	public String encode(String contentType) throws IOException
	{
		// A fresh builder per call lets encode run repeatedly without the output growing. Only the
		// writer chosen below appends to it.
		StringBuilder msgBuilder = new StringBuilder();
		
		// Same rule as the batch request: any content type containing "xml" in any case selects
		// XML, and everything else selects JSON. A null content type throws NullPointerException.
		if (contentType.toLowerCase(Locale.US).contains("xml"))
		{
			toXml(msgBuilder);
		}
		else
		{
			toJson(msgBuilder);
		}
		
		return msgBuilder.toString();
	}

	
}
