/*
 * Answers questions about a subscriber: its userID, its details, whether it is on a cellular
 * network, and the city its number belongs to. Every call is a GET routed through one helper, and
 * the calls differ only in the response type that helper fills. The caller supplies the full URI
 * and the Authorization header on the request.
 */
package com.wo.sdk.openapi.userinfo.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.userinfo.UserInfoAPI;
import com.wo.sdk.openapi.userinfo.domain.GetRegisterCityRequest;
import com.wo.sdk.openapi.userinfo.domain.GetRegisterCityResponse;
import com.wo.sdk.openapi.userinfo.domain.GetUserIDResponse;
import com.wo.sdk.openapi.userinfo.domain.GetUserInfoResponse;
import com.wo.sdk.openapi.userinfo.domain.IfcellularnetworkResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class UserInfoAPIimpl implements UserInfoAPI {

    /**
     * 获取用户的userID，用户由Authorization头中的authCode确定
     */
    public GetUserIDResponse getUserID(final APIRequest req) {
        // Takes a plain APIRequest, as getUserInfo and ifcellularnetwork do; only getRegisterCity
        // asks for its own request type, which adds no members.
        return get(req, new GetUserIDResponse());
    }

    /**
     * 获取用户信息
     */
    public GetUserInfoResponse getUserInfo(final APIRequest req) {
        return get(req, new GetUserInfoResponse());
    }

    /**
     * 查询用户是否在蜂窝网络上
     */
    public IfcellularnetworkResponse ifcellularnetwork(final APIRequest req) {
        return get(req, new IfcellularnetworkResponse());
    }

    /**
     * 查询号码的归属城市，查询条件在调用方的URI中
     */
    public GetRegisterCityResponse getRegisterCity(final GetRegisterCityRequest req) {
        return get(req, new GetRegisterCityResponse());
    }

    /**
     * Sends the request with GET to the caller's URI and decodes the answer into the response,
     * which is returned; a failure is printed and marked on it.
     */
    private <T extends APIResponse> T get(APIRequest request, T response) {
        APIHttpClient client = new APIHttpClient();
        try {
            // doGet can fail on the URI itself, hence the URISyntaxException branch alongside the
            // network and parse ones.
            HttpResponse rsp = client.doGet(request);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        // A failed call still returns the same object, now carrying the exception.
        return response;
    }
}
