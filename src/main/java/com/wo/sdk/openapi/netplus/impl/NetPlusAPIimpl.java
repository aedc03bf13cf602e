/*
 * Offers four user-network queries that all go through one private get helper and differ only in
 * the response subclass they fill. The request type is the generic APIRequest, so what is asked
 * depends entirely on the URI the caller set. getUid here returns the net package's
 * GetUidResponse, the same type that NetAPIimpl.getUid returns.
 */
package com.wo.sdk.openapi.netplus.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.net.domain.GetUidResponse;
import com.wo.sdk.openapi.netplus.NetPlusAPI;
import com.wo.sdk.openapi.netplus.domain.GetCellNetInformationResponse;
import com.wo.sdk.openapi.netplus.domain.GetNetInformationResponse;
import com.wo.sdk.openapi.netplus.domain.GetphonenumberResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class NetPlusAPIimpl implements NetPlusAPI {

    /**
     * 获取用户的手机号码，用户由Authorization头中的authCode确定
     */
    public GetphonenumberResponse getphonenumber(final APIRequest req) {
        // Each public method creates its response and hands both objects to get, which returns
        // that same response.
        return get(req, new GetphonenumberResponse());
    }

    /**
     * 获取用户的网络信息
     */
    public GetNetInformationResponse getNetInformation(final APIRequest req) {
        return get(req, new GetNetInformationResponse());
    }

    /**
     * 获取用户的小区信息
     */
    public GetCellNetInformationResponse getCellNetInformation(final APIRequest req) {
        return get(req, new GetCellNetInformationResponse());
    }

    /**
     * 获取用户的uid
     */
    public GetUidResponse getUid(final APIRequest req) {
        return get(req, new GetUidResponse());
    }

    /**
     * Sends the request with GET to the caller's URI and decodes the answer into the response,
     * which is returned; a failure is printed and marked on it.
     */
    private <T extends APIResponse> T get(APIRequest request, T response) {
        APIHttpClient client = new APIHttpClient();
        try {
            HttpResponse rsp = client.doGet(request);
            // decode runs only when doGet returns normally. Otherwise the response holds only the
            // failure.
            response.decode(rsp);
        } catch (ParseException e) {
            // Because these errors are caught here, no checked exception leaves the class, and the
            // caller must inspect the returned response.
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        return response;
    }
}
