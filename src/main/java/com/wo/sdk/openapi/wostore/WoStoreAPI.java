/*
 * Declares four application store operations: detail, search, list and download. Each takes its
 * own request type and returns its own response type from the wostore domain package, so no call
 * shares a generic request.
 */
package com.wo.sdk.openapi.wostore;

import com.wo.sdk.openapi.wostore.domain.AppDetailRequest;
import com.wo.sdk.openapi.wostore.domain.AppDetailResponse;
import com.wo.sdk.openapi.wostore.domain.AppDownRequest;
import com.wo.sdk.openapi.wostore.domain.AppDownResponse;
import com.wo.sdk.openapi.wostore.domain.AppListRequest;
import com.wo.sdk.openapi.wostore.domain.AppListResponse;
import com.wo.sdk.openapi.wostore.domain.AppSearchRequest;
import com.wo.sdk.openapi.wostore.domain.AppSearchResponse;

public interface WoStoreAPI {
    AppDetailResponse appDetail(final AppDetailRequest req);
    AppSearchResponse appSearch(final AppSearchRequest req);
    AppListResponse appList(final AppListRequest req);
    AppDownResponse appDown(final AppDownRequest req);
}
