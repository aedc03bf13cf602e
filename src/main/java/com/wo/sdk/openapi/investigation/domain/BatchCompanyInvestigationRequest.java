/*
 * Holds a request id and an array of company entries, and serializes them as the body of a batch
 * credit-investigation call. encode picks the format from the content type, and either toJson or
 * toXml walks the same Input array in order, leaving out unset values. InvestigationAPIimpl stores
 * the result with setReqBody before posting, so every field must be set before that.
 */
package com.wo.sdk.openapi.investigation.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;

import java.io.IOException;
import java.util.Locale;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**        
 * 批量征信调查请求数据 
 */
public class BatchCompanyInvestigationRequest extends APIRequest{
	
	/**
	 * 请求id
	 */
	private String num;
	
	/**
	 * 企业信息
	 */
	private Input input[];
	
	/**
	 * @return 企业信息
	 */
	public Input[] getInput() {
		return input;
	}

	/**
	 * @param企业信息
	 */
	public void setInput(Input[] input) {
		this.input = input;
	}

	/**
	 * 
	 * 
	 * @return 请求id 
	 */
	public String getNum() {
		return num;
	}

	/**
	 *请求id 
	 * 
	 * @param num 
	 */
	public void setNum(String num) {
		this.num = num;
	}

	/**
	 * Builds one JSON object: num only when set, and input as an array holding one object per
	 * element, even when that object ends up empty. For example, a single Input with only city "X"
	 * gives the entry {"city":"X"}.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void toJson(StringBuilder msgBuilder)
	{
		// 拼接消息体
		JSONObject req = new JSONObject();
		
		if(!MessageUtil.isNullOrEmpty(this.num)){
			req.put("num", this.num);
		}
		
		// A null array omits the input key entirely, while an empty array still writes an empty
		// list. Each element is dereferenced, so elements must be non-null.
		if(this.input!=null){
			JSONArray jsonArray = new JSONArray();
			for(Input in : this.input){
				JSONObject jsonObject = new JSONObject(); 
				// StringUtils.isBlank is true for null, empty and whitespace-only text, so a phone
				// of "  " is left out of the JSON.
				if (!StringUtils.isBlank(in.getPhone()))
				{
					jsonObject.element("phone", in.getPhone());
				}
				if (!StringUtils.isBlank(in.getCompanyName()))
				{
					jsonObject.element("companyName", in.getCompanyName());
				}
				
				if (!StringUtils.isBlank(in.getCompanyAddress()))
				{
					jsonObject.element("companyAddress", in.getCompanyAddress());
				}
				
				if (!StringUtils.isBlank(in.getCity()))
				{
					jsonObject.element("city", in.getCity());
				}
				
				if (!StringUtils.isBlank(in.getCode()))
				{
					jsonObject.element("code", in.getCode());
				}
				jsonArray.add(jsonObject);
			}
			req.put("input", jsonArray);
			
		}
	
		msgBuilder.append(req.toString());
	}
	
	@Override
	protected void toXml(StringBuilder msgBuilder)
	{
		msgBuilder.append("<request>");
		if(!MessageUtil.isNullOrEmpty(this.num)){
			msgBuilder.append("<num>").append(StringEscapeUtils.escapeXml(this.num)).append("</num>");
		}
		if(this.input != null){
			this.inputToXml(msgBuilder);
		}
		msgBuilder.append("</request>");
	}
	
	/**
	 * Runs only when input is non-null. Tags follow the fixed order phone, companyName,
	 * companyAddress, city, code, and an element with no values still yields <input></input>.
	 */
	private void inputToXml(StringBuilder msgBuilder){
		for(Input in : this.input){
			msgBuilder.append("<input>");		
			if (!MessageUtil.isNullOrEmpty(in.getPhone()))
			{
				msgBuilder.append("<phone>").append(StringEscapeUtils.escapeXml(in.getPhone())).append("</phone>");
			}
			if (!MessageUtil.isNullOrEmpty(in.getCompanyName()))
			{
				msgBuilder.append("<companyName>").append(StringEscapeUtils.escapeXml(in.getCompanyName())).append("</companyName>");
			}
			
			if (!MessageUtil.isNullOrEmpty(in.getCompanyAddress()))
			{
				msgBuilder.append("<companyAddress>").append(StringEscapeUtils.escapeXml(in.getCompanyAddress())).append("</companyAddress>");
			}
			
			if (!MessageUtil.isNullOrEmpty(in.getCity()))
			{
				msgBuilder.append("<city>").append(StringEscapeUtils.escapeXml(in.getCity())).append("</city>");
			}
			
			if (!MessageUtil.isNullOrEmpty(in.getCode()))
			{
				msgBuilder.append("<code>").append(StringEscapeUtils.escapeXml(in.getCode())).append("</code>");
			}
			msgBuilder.append("</input>");
		}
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
		StringBuilder msgBuilder = new StringBuilder();
		
		// A case-insensitive substring match: "application/xml" or "text/XML;charset=UTF-8" choose
		// XML, and any other value falls back to JSON. A null contentType throws
		// NullPointerException.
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
