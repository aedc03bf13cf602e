/*
 * Response of the authorized location query. The nested result string is parsed into a
 * LocationProResult with destination, local time, city code and coordinates.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**  
 * 同步查询用户位置信息（需要用户授权） 响应
 */
public class GetLocationProResponse extends APIResponse
{
	
	/**
	 * 终端位置结果信息
	 */
	private LocationProResult result = null;

	/**
	 * @return终端位置结果信息
	 */
	public LocationProResult getResult()
	{
		return result;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj)
	{
		String resultString = MessageUtil.getJSONString(jsonObj, "result");

		// Without a result value, getResult stays null.
		if (!MessageUtil.isNullOrEmpty(resultString))
		{
			parseResult(resultString);
		}
	}

	private void parseResult(String resultJson)
	{
		// Malformed result text makes JSONObject.fromObject throw, and result is then never
		// assigned.
		JSONObject jsonObj = JSONObject.fromObject(resultJson);
		result = new LocationProResult();
		result.setDestination(MessageUtil.getJSONString(jsonObj, "destination"));
		result.setLocalTime(MessageUtil.getJSONString(jsonObj, "localTime"));
		
		result.setCityCode(MessageUtil.getJSONString(jsonObj, "cityCode"));
		// 纬度
		String latitudeString = MessageUtil.getJSONString(jsonObj, "latitude");
		// Coordinates arrive as text; an absent one skips its setter, and "31.23" becomes 31.23f.
		// Text that is not a number makes Float.parseFloat throw NumberFormatException.
		if (!MessageUtil.isNullOrEmpty(latitudeString))
		{
			result.setLatitude(Float.parseFloat(latitudeString));
		}
		
		// 经度
		String longitudeString = MessageUtil.getJSONString(jsonObj, "longitude");		
		if (!MessageUtil.isNullOrEmpty(longitudeString))
		{
			result.setLongitude(Float.parseFloat(longitudeString));
		}
	}
	
}
