/*
 * Parameters of the synchronous authorized location query. It matches the asynchronous request
 * except that it has no notifyURL. createURI appends the fields to the inherited uri as query
 * parameters.
 */
package com.wo.sdk.openapi.lbs.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.Constant;
import com.wo.sdk.utils.MessageUtil;
import com.wo.sdk.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**  
 * 同步查询用户位置信息（需要用户授权）请求
 */
public class GetLocationProRequest extends APIRequest
{

	
	/**
	 * 授权标识
	 */
	private String request = "";
	
	/**
	 * 终端目的号码，0或者1个手机号码
	 */
	private String destination = "";
	
	/**
	 * 终端定位策略,默认为 1
	 */
	private int locationType = Constant.DEFAULT_LOCATION_TYPE;
	
	/**
	 * 终端定位超时时间，单位：秒
	 */
	private String timeTolerance = "";
	
	/**
	 * 获取授权标识
	 */
	public String getRequest()
	{
		return request;
	}
	
	/**
	 * 设置授权标识
	 */
	public void setRequest(String request)
	{
		this.request = request;
	}
	
	/**
	 * 获取终端目的号码，0或者1个手机号码
	 */
	public String getDestination()
	{
		return destination;
	}
	
	/**
	 * 设置终端目的号码，0或者1个手机号码
	 */
	public void setDestination(String destination)
	{
		this.destination = destination;
	}
	
	/**
	 * 获取终端定位策略,默认为 1
	 */
	public int getLocationType()
	{
		return locationType;
	}
	
	/**
	 * 终端定位策略
	*/ 
	public void setLocationType(int locationType)
	{
		this.locationType = locationType;
	}
	
	/**
	 * 获取终端定位超时时间，单位：秒
	 */
	public String getTimeTolerance()
	{
		return timeTolerance;
	}
	
	/**
	 * 终端定位超时时间，单位：秒
	 */
	public void setTimeTolerance(String timeTolerance)
	{
		this.timeTolerance = timeTolerance;
	}
	
	/**
	 * 对特定请求格式的处理方法
	 */
	@Override
	public URI createURI() throws URISyntaxException
	{
		URIBuilder builder = new URIBuilder(uri);
		
		// request and destination are always sent, even when left at their empty defaults.
		builder.addParameter("request", this.request);	
		builder.addParameter("destination", this.destination);	
		// locationType is always present and holds Constant.DEFAULT_LOCATION_TYPE when never set.
		builder.addParameter("locationType", String.valueOf(this.locationType));	
		
		// timeTolerance is added only when MessageUtil.isNullOrEmpty reports it as set.
		if (!MessageUtil.isNullOrEmpty(this.timeTolerance))
		{
			builder.addParameter("timeTolerance", this.timeTolerance);			
		}
		return builder.build();
	}
}
