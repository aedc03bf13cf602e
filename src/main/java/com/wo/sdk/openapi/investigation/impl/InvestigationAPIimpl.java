/*
 * Sends both investigation calls over HTTP and turns each reply into a response object. Each
 * method encodes the request in the request's own content type and stores that body on the
 * request. It then posts it through a new APIHttpClient and decodes the HTTP reply. Parse and IO
 * failures are recorded on the returned object instead of being thrown.
 */
package com.wo.sdk.openapi.investigation.impl;

import com.wo.sdk.message.APIHttpClient;
import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.investigation.InvestigationAPI;
import com.wo.sdk.openapi.investigation.domain.BatchCompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.BatchCompanyInvestigationResponse;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationResponse;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

public class InvestigationAPIimpl implements InvestigationAPI
{
	/**
	 * 单个征信调查接口
 	 * 
 	 * @param companyInvestigationRequest 
 	 * @return CompanyInvestigationResponse 
	 */	
	public CompanyInvestigationResponse companyInvestigation(CompanyInvestigationRequest companyInvestigationRequest){
		// A new client for every call, so nothing is shared between calls.
		APIHttpClient client = new APIHttpClient();

		APIRequest request = companyInvestigationRequest;
		CompanyInvestigationResponse company = new CompanyInvestigationResponse();
		try
		{
			// doPost receives the whole request, so the body has to be in place first. The
			// request's own content type picks the format, keeping the body consistent with the
			// type it declares.
			request.setReqBody(companyInvestigationRequest.encode(request.getContentType()));
			HttpResponse rsp = client.doPost(request);

			// org.apache.http.ParseException is a RuntimeException, and other runtime exceptions
			// are not caught here and reach the caller.
			company.decode(rsp);

		}
		catch (ParseException e)
		{
			// Parse and IO failures are printed and marked on the response (setFailure), which the
			// caller still gets, undecoded or partly decoded, instead of an exception.
			e.printStackTrace();
			company.setFailure(e);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			company.setFailure(e);
		}
		return company;
	}
	/**
	 * 批量征信调查接口
 	 * 
 	 * @param batchCompanyInvestigationRequest 
 	 * @return BatchCompanyInvestigationResponse
	 */
	public BatchCompanyInvestigationResponse batchCompanyInvestigation(BatchCompanyInvestigationRequest batchCompanyInvestigationRequest){
		// Follows the same encode, post, decode and failure path as companyInvestigation, using
		// the batch request and response types.
		APIHttpClient client = new APIHttpClient();

		APIRequest request = batchCompanyInvestigationRequest;
		BatchCompanyInvestigationResponse company = new BatchCompanyInvestigationResponse();
		try
		{
			request.setReqBody(batchCompanyInvestigationRequest.encode(request.getContentType()));
			HttpResponse rsp = client.doPost(request);

			company.decode(rsp);

		}
		catch (ParseException e)
		{
			e.printStackTrace();
			company.setFailure(e);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			company.setFailure(e);
		}
		// The method always returns a response object, never null, even when encoding or posting
		// failed.
		return company;
	}
}
