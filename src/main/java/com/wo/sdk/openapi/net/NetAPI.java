/*
 * Declares one operation that takes a generic APIRequest and returns a GetUidResponse.
 */
package com.wo.sdk.openapi.net;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.net.domain.GetUidResponse;

public interface NetAPI {
    GetUidResponse getUid(final APIRequest req);
}
