package com.wo.sdk.openapi.dmplus.domain;

import com.wo.sdk.message.APIResponse;

/**
 * Adds no fields to APIResponse; only the type distinguishes this response.
 */
public class GetDeviceInfoResponse extends APIResponse {

}
