/*
 * Declares the two credit-investigation calls: one for a single company and one for a batch.
 * InvestigationAPIimpl implements both. It encodes the request, posts it and decodes the reply
 * into the matching response type, and it returns that object even when the call fails.
 */
package com.wo.sdk.openapi.investigation;

import com.wo.sdk.openapi.investigation.domain.BatchCompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.BatchCompanyInvestigationResponse;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationResponse;

public interface InvestigationAPI
{
	/**
	 * 单个征信调查接口
 	 * 
 	 * @param companyInvestigationRequest 
 	 * @return CompanyInvestigationResponse 
	 */
	public CompanyInvestigationResponse companyInvestigation(CompanyInvestigationRequest companyInvestigationRequest);
	
	/**
	 * 批量征信调查接口
 	 * 
 	 * @param batchCompanyInvestigationRequest 
 	 * @return BatchCompanyInvestigationResponse
	 */
	public BatchCompanyInvestigationResponse batchCompanyInvestigation(BatchCompanyInvestigationRequest batchCompanyInvestigationRequest);

}
