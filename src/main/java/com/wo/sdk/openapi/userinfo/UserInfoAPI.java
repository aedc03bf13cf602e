/*
 * Declares four user-information operations. Three take a generic APIRequest, while
 * getRegisterCity takes its own GetRegisterCityRequest, so only that call has a typed request.
 */
package com.wo.sdk.openapi.userinfo;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.userinfo.domain.GetRegisterCityRequest;
import com.wo.sdk.openapi.userinfo.domain.GetRegisterCityResponse;
import com.wo.sdk.openapi.userinfo.domain.GetUserIDResponse;
import com.wo.sdk.openapi.userinfo.domain.GetUserInfoResponse;
import com.wo.sdk.openapi.userinfo.domain.IfcellularnetworkResponse;

public interface UserInfoAPI {
    GetUserIDResponse getUserID(final APIRequest req);
    GetUserInfoResponse getUserInfo(final APIRequest req);
    
    IfcellularnetworkResponse ifcellularnetwork(final APIRequest req);
    GetRegisterCityResponse getRegisterCity(final GetRegisterCityRequest req);


}
