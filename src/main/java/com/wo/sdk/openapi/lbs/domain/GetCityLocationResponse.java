/*
 * Response of the city lookup. The nested result JSON becomes a CityResult holding destination,
 * local time and city code.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**  
 * 获取终端位于城市 响应
 */
public class GetCityLocationResponse extends APIResponse
{
	
	/**
	 * 终端位置结果信息
	 */
	private CityResult result = null;

	/**
	 * @return终端位置结果信息
	 */
	public CityResult getResult()
	{
		return result;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj)
	{
		String resultString = MessageUtil.getJSONString(jsonObj, "result");

		// A missing or empty result leaves getResult returning null, so callers must check for it.
		if (!MessageUtil.isNullOrEmpty(resultString))
		{
			parseResult(resultString);
		}
	}

	private void parseResult(String resultJson)
	{
		// The result arrives as a string and is parsed again here. Malformed text makes
		// JSONObject.fromObject throw.
		JSONObject jsonObj = JSONObject.fromObject(resultJson);
		result = new CityResult();
		result.setDestination(MessageUtil.getJSONString(jsonObj, "destination"));
		result.setLocalTime(MessageUtil.getJSONString(jsonObj, "localTime"));
		
		result.setCityCode(MessageUtil.getJSONString(jsonObj, "cityCode"));		
	}
}
