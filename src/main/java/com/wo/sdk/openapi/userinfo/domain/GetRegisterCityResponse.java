package com.wo.sdk.openapi.userinfo.domain;

import com.wo.sdk.message.APIResponse;

/**
 * Adds no fields to APIResponse; only the type distinguishes this response.
 */
public class GetRegisterCityResponse extends APIResponse {

}
