/*
 * Declares four operations that each take a generic APIRequest. Three return response types from
 * the netplus domain package, while getUid reuses the GetUidResponse type from the net package, so
 * both interfaces share one result type for that call.
 */
package com.wo.sdk.openapi.netplus;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.net.domain.GetUidResponse;
import com.wo.sdk.openapi.netplus.domain.GetCellNetInformationResponse;
import com.wo.sdk.openapi.netplus.domain.GetNetInformationResponse;
import com.wo.sdk.openapi.netplus.domain.GetphonenumberResponse;

public interface NetPlusAPI {
    GetphonenumberResponse getphonenumber(final APIRequest req);
    GetNetInformationResponse getNetInformation(final APIRequest req);
    GetCellNetInformationResponse getCellNetInformation(final APIRequest req);
    
    GetUidResponse getUid(final APIRequest req);
}
