/*
 * Response of the distance call, holding a single integer distance read from the reply JSON.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

/**  
 * 获取应用坐标距离 响应
 */
public class GetDistanceResponse extends APIResponse
{	
	/**
	 * 距离
	 */
	private int distance;

	/**
	 * @return 距离
	 */
	public int getDistance()
	{
		return distance;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj)
	{
		// distance stays 0 until this hook runs, so a 0 can also mean it was never parsed.
		distance  = MessageUtil.getJSONInteger(jsonObj, "distance");
	}
}
