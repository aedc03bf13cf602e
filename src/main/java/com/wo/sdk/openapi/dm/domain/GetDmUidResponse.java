package com.wo.sdk.openapi.dm.domain;

import com.wo.sdk.message.APIResponse;

/**
 * Adds no fields to APIResponse; only the type distinguishes this response.
 */
public class GetDmUidResponse extends APIResponse {

}
