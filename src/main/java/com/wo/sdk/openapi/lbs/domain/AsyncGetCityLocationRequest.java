package com.wo.sdk.openapi.lbs.domain;

/**
 * 异步查询用户所在城市请求，参数与AsyncGetLocationRequest相同
 */
public class AsyncGetCityLocationRequest extends AsyncGetLocationRequest {
}
