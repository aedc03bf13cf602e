package com.wo.sdk.openapi.netplus.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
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
        APIHttpClient client = new APIHttpClient();
        GetphonenumberResponse response = new GetphonenumberResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 获取用户的网络信息
     */
    public GetNetInformationResponse getNetInformation(final APIRequest req) {
        APIHttpClient client = new APIHttpClient();
        GetNetInformationResponse response = new GetNetInformationResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 获取用户的小区信息
     */
    public GetCellNetInformationResponse getCellNetInformation(final APIRequest req) {
        APIHttpClient client = new APIHttpClient();
        GetCellNetInformationResponse response = new GetCellNetInformationResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 获取用户的uid
     */
    public GetUidResponse getUid(final APIRequest req) {
        APIHttpClient client = new APIHttpClient();
        GetUidResponse response = new GetUidResponse();
        try {
            HttpResponse rsp = client.doGet(req);
            response.decode(rsp);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return response;
    }
}
