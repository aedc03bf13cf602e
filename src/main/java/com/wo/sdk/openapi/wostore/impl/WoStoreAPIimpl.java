/*
 * Sends the app store calls for an app's details, a search, a list and a download address. All
 * four POST an encoded body through one helper and differ only in their request and response
 * types. The response is always returned, with the exception stored on it when the call or the
 * decoding fails.
 */
package com.wo.sdk.openapi.wostore.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.openapi.wostore.WoStoreAPI;
import com.wo.sdk.openapi.wostore.domain.AppDetailRequest;
import com.wo.sdk.openapi.wostore.domain.AppDetailResponse;
import com.wo.sdk.openapi.wostore.domain.AppDownRequest;
import com.wo.sdk.openapi.wostore.domain.AppDownResponse;
import com.wo.sdk.openapi.wostore.domain.AppListRequest;
import com.wo.sdk.openapi.wostore.domain.AppListResponse;
import com.wo.sdk.openapi.wostore.domain.AppSearchRequest;
import com.wo.sdk.openapi.wostore.domain.AppSearchResponse;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class WoStoreAPIimpl implements WoStoreAPI {

    /**
     * 应用详情
     */
    public AppDetailResponse appDetail(final AppDetailRequest req) {
        return post(req, new AppDetailResponse());
    }

    /**
     * 应用搜索
     */
    public AppSearchResponse appSearch(final AppSearchRequest req) {
        return post(req, new AppSearchResponse());
    }

    /**
     * 应用列表
     */
    public AppListResponse appList(final AppListRequest req) {
        return post(req, new AppListResponse());
    }

    /**
     * 应用下载地址
     */
    public AppDownResponse appDown(final AppDownRequest req) {
        return post(req, new AppDownResponse());
    }

    /**
     * Posts the request's encoded body and decodes the answer into the response, which is
     * returned; a failure is printed and marked on it.
     */
    private <T extends APIResponse> T post(APIRequest request, T response) {
        APIHttpClient client = new APIHttpClient();
        try {
            // encode turns the request's fields into the body, which must be set before doPost
            // sends the request it is given.
            request.setReqBody(request.encode());
            HttpResponse rsp = client.doPost(request);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
            response.setFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            response.setFailure(e);
        }
        // Never null, so callers check the response rather than catch exceptions.
        return response;
    }
}
