/*
 * Exercises InvestigationAPIimpl's single and batch company lookups. A single lookup by company
 * name must return that company's record as JSON response data, and a nonzero result code when no
 * company matches. A batch lookup takes an array of Input entries and answers with one result per
 * entry, each marked found or not. Both calls, sent to an address that never answers, must return
 * failed responses instead of throwing.
 */
package com.wo.sdk.openapi.investigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.investigation.domain.BatchCompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationRequest;
import com.wo.sdk.openapi.investigation.domain.CompanyInvestigationResponse;
import com.wo.sdk.openapi.investigation.domain.Input;
import com.wo.sdk.openapi.investigation.impl.InvestigationAPIimpl;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class InvestigationAPITest {
	/**
	 * Sends a single lookup for the given company name and returns the response without checking
	 * it, so callers can test success or failure.
	 */
	private static CompanyInvestigationResponse company(String name) throws Exception {
		CompanyInvestigationRequest request = StandIn.request(new CompanyInvestigationRequest(),
				"/openapi/investigation/company/v1.0", null);
		request.setCompanyName(name);
		return new InvestigationAPIimpl().companyInvestigation(request);
	}

	/**
	 * Either field may be null, so an entry can identify a company by name alone or by phone
	 * alone.
	 */
	private static Input input(String name, String phone) {
		Input input = new Input();
		input.setCompanyName(name);
		input.setPhone(phone);
		return input;
	}

	@Test
	public void companyByName() throws Exception {
		CompanyInvestigationResponse response = company("Beijing Trading Co");
		assertEquals(0, response.getResultCode());
		JSONObject record = JSONObject.fromObject(response.getResponseData());
		// The legal person and phone in the response data show the lookup returned the full record
		// for that name.
		assertEquals("Zhao Lei", record.getString("legalPerson"));
		assertEquals("01065000002", record.getString("phone"));
	}

	@Test
	public void companyNotFound() throws Exception {
		assertNotEquals(0, company("No Such Co").getResultCode());
	}

	@Test
	public void batchFoundAndNotFound() throws Exception {
		BatchCompanyInvestigationRequest request = StandIn.request(new BatchCompanyInvestigationRequest(),
				"/openapi/investigation/batch/v1.0", null);
		request.setNum("req-7");
		// The first entry has only a phone number and the second has only a name that matches
		// nothing, so one batch covers both outcomes.
		request.setInput(new Input[] { input(null, "02584000001"), input("No Such Co", null) });
		JSONObject answer = JSONObject.fromObject(new InvestigationAPIimpl().batchCompanyInvestigation(request)
				.getResponseData());
		// The batch answer echoes the request's num field back unchanged.
		assertEquals("req-7", answer.getString("num"));
		JSONArray result = answer.getJSONArray("result");
		// The results keep the order of the inputs: index 0 answers the phone entry and index 1
		// answers the name entry.
		assertEquals(2, result.size());
		assertTrue(result.getJSONObject(0).getBoolean("found"));
		// A match found by phone alone still reports the company's name.
		assertEquals("Nanjing Software Co", result.getJSONObject(0).getString("companyName"));
		assertFalse(result.getJSONObject(1).getBoolean("found"));
		// An entry that is not found keeps the name it was asked for, so callers can tell which
		// input failed.
		assertEquals("No Such Co", result.getJSONObject(1).getString("companyName"));
	}

	@Test
	public void callsThatGetNoAnswerAreMarkedFailed() {
		CompanyInvestigationRequest one = new CompanyInvestigationRequest();
		one.setUri(StandIn.UNREACHABLE);
		BatchCompanyInvestigationRequest batch = new BatchCompanyInvestigationRequest();
		batch.setUri(StandIn.UNREACHABLE);
		assertNotEquals(0, new InvestigationAPIimpl().companyInvestigation(one).getResultCode());
		assertNotEquals(0, new InvestigationAPIimpl().batchCompanyInvestigation(batch).getResultCode());
	}
}
