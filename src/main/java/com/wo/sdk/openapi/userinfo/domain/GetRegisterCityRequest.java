package com.wo.sdk.openapi.userinfo.domain;

import com.wo.sdk.message.APIRequest;

/**
 * Adds no members to APIRequest: the query sits in the caller's URI.
 */
public class GetRegisterCityRequest extends APIRequest {

}
