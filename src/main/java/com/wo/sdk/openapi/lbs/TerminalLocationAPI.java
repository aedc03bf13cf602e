package com.wo.sdk.openapi.lbs;

import com.wo.sdk.openapi.lbs.domain.AsyncGetCityLocationRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetCityLocationResponse;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationProRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationProResponse;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationRequest;
import com.wo.sdk.openapi.lbs.domain.AsyncGetLocationResponse;
import com.wo.sdk.openapi.lbs.domain.GetCityLocationRequest;
import com.wo.sdk.openapi.lbs.domain.GetCityLocationResponse;
import com.wo.sdk.openapi.lbs.domain.GetDistanceRequest;
import com.wo.sdk.openapi.lbs.domain.GetDistanceResponse;
import com.wo.sdk.openapi.lbs.domain.GetLocationProRequest;
import com.wo.sdk.openapi.lbs.domain.GetLocationProResponse;
import com.wo.sdk.openapi.lbs.domain.GetLocationRequest;
import com.wo.sdk.openapi.lbs.domain.GetLocationResponse;
import com.wo.sdk.openapi.lbs.domain.StartPeriodNotificationRequest;
import com.wo.sdk.openapi.lbs.domain.StartPeriodNotificationResponse;
import com.wo.sdk.openapi.lbs.domain.StopPeriodNotificationRequest;
import com.wo.sdk.openapi.lbs.domain.StopPeriodNotificationResponse;

/**  
 * 获取定位信息
 */
public interface TerminalLocationAPI
{
	/**
	 * 功能:获取应用坐标距离
	 * 参数:GetDistanceRequest
	 * 返回值：GetDistanceResponse
	 */
	public GetDistanceResponse getDistance(GetDistanceRequest getDistanceRequest);
	
	/**
	 * 功能:获取终端位于城市
	 * 参数:GetCityLocationRequest
	 * 返回值：GetCityLocationResponse
	 */
	public GetCityLocationResponse getCityLocation(GetCityLocationRequest getCityLocationRequest);
	
	/**
	 * 功能：同步查询用户位置信息（需要用户授权）
	 * 参数:GetLocationProRequest
	 * 返回值：GetLocationProResponse
	 */
	public GetLocationProResponse getLocationPro(GetLocationProRequest getLocationProRequest);
	
	/**
	 * 功能:同步查询用户位置信息 （免费）
	 * 参数:GetLocationRequest
	 * 返回值：GetLocationResponse
	 */
	public GetLocationResponse getLocation(GetLocationRequest getLocationRequest);
	
	/**
	 * 功能:异步获取终端位置(免费)
	 * 参数:AsyncGetCityLocationRequest
	 * 返回值：AsyncGetCityLocationResponse
	 */
	public AsyncGetCityLocationResponse asyncGetCityLocation(AsyncGetCityLocationRequest asyncGetCityLocationRequest);
	
	/**
	 * 功能:异步查询用户位置信息（需要用户授权）
	 * 参数:AsyncGetLocationProRequest
	 * 返回值：AsyncGetLocationProResponse
	 */
	public AsyncGetLocationProResponse asyncGetLocationPro(AsyncGetLocationProRequest asyncGetLocationProRequest);
	
	/**
	 * 功能:异步查询用户位置信息 （免费）
	 * 参数:AsyncGetLocationRequest
	 * 返回值：AsyncGetLocationResponse
	 */
	public AsyncGetLocationResponse asyncGetLocation(AsyncGetLocationRequest asyncGetLocationRequest);
	
	/**
	 * 功能:开始周期性位置上报
	 * 参数:StartPeriodNotificationRequest
	 * 返回值：StartPeriodNotificationResponse
	 */
	public StartPeriodNotificationResponse startPeriodNotification(StartPeriodNotificationRequest startPeriodNotificationRequest);
	
	/**
	 * 功能:停止周期性位置上报
	 * 参数:StopPeriodNotificationRequest
	 * 返回值：StopPeriodNotificationResponse
	 */
	public StopPeriodNotificationResponse stopPeriodNotification(StopPeriodNotificationRequest stopPeriodNotification);

}
