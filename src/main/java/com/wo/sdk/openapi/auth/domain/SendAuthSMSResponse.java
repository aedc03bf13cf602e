/*
 * Declares a response type that adds nothing to APIResponse's inherited behavior.
 */
package com.wo.sdk.openapi.auth.domain;

import com.wo.sdk.message.APIResponse;

public class SendAuthSMSResponse extends APIResponse {
}
