package com.wo.sdk.openapi.wostore.impl;

import com.wo.sdk.message.APIHttpClient;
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
        APIHttpClient client = new APIHttpClient();
        AppDetailResponse response = new AppDetailResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 应用搜索
     */
    public AppSearchResponse appSearch(final AppSearchRequest req) {
        APIHttpClient client = new APIHttpClient();
        AppSearchResponse response = new AppSearchResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 应用列表
     */
    public AppListResponse appList(final AppListRequest req) {
        APIHttpClient client = new APIHttpClient();
        AppListResponse response = new AppListResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 应用下载地址
     */
    public AppDownResponse appDown(final AppDownRequest req) {
        APIHttpClient client = new APIHttpClient();
        AppDownResponse response = new AppDownResponse();
        try {
            req.setReqBody(req.encode(req.getContentType()));
            HttpResponse rsp = client.doPost(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }
}
