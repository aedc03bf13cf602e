package com.wo.sdk.openapi.lbs.domain;

/**
 * 同步查询用户所在城市请求，参数与GetLocationRequest相同
 */
public class GetCityLocationRequest extends GetLocationRequest {
}
