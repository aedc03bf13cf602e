package com.wo.sdk.openapi.investigation.domain;

import com.wo.sdk.message.APIResponse;

/**
 * Adds no fields to APIResponse; only the type distinguishes this response.
 */
public class CompanyInvestigationResponse extends APIResponse {

}
