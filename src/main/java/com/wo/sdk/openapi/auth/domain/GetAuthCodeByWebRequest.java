/*
 * Request type for getAuthCodeByWeb that adds nothing to APIRequest.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIRequest;

public class GetAuthCodeByWebRequest extends APIRequest {
}
