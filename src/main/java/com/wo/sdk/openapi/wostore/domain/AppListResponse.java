package com.wo.sdk.openapi.wostore.domain;

import com.wo.sdk.message.APIResponse;

/**
 * Adds no fields to APIResponse; only the type distinguishes this response.
 */
public class AppListResponse extends APIResponse {

}
