package com.wo.sdk.openapi.dmplus;

import com.wo.sdk.openapi.dmplus.domain.GetDeviceInfoRequest;
import com.wo.sdk.openapi.dmplus.domain.GetDeviceInfoResponse;
import com.wo.sdk.openapi.dmplus.domain.GetMdnDeviceInfoResponse;

/**增强版设备管理API
 */

public interface DMPlusAPI {
	/**
	 * 设备信息查询请求
	 * 
	 * @param deviceInfoRequest
	 *            设备信息查询请求
	 * @return 设备信息查询响应
	 */
	public GetDeviceInfoResponse getDeviceInfo(GetDeviceInfoRequest deviceInfoRequest);
	/**
	 * 手机号设备信息查询请求
	 * 
	 * @param deviceInfoRequest
	 *            设备信息查询请求
	 * @return 设备信息查询响应
	 */	
	public GetMdnDeviceInfoResponse getMdnDeviceInfo(GetDeviceInfoRequest deviceInfoRequest);
}
