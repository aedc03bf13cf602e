package com.wo.sdk.openapi.payment.domain;

import com.wo.sdk.message.APIRequest;

/**
 * Adds no members to APIRequest: the query sits in the caller's URI.
 */
public class OrderrelationUpdateNotifyRequest extends APIRequest {

}
