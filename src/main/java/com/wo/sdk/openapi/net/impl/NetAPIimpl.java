/*
 * Fetches a user's uid in one GET exchange and returns the decoded response. Errors are printed
 * and recorded on that response with setFailure rather than thrown, so callers must check it for
 * failure.
 */
package com.wo.sdk.openapi.net.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.net.NetAPI;
import com.wo.sdk.openapi.net.domain.GetUidResponse;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

/**
 * Each call builds a fresh APIHttpClient, so no client is shared between calls.
 */
public class NetAPIimpl implements NetAPI {

    /**
     * 获取用户的uid，用户由Authorization头中的authCode确定
     */
    public GetUidResponse getUid(final APIRequest req) {
        APIHttpClient client = new APIHttpClient();
        GetUidResponse response = new GetUidResponse();
        try {
            // The request's URI and headers come whole from the caller; this method adds nothing
            // to them.
            HttpResponse rsp = client.doGet(req);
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
        return response;
    }
}
