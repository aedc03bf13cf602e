package com.wo.sdk.openapi.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.contacts.domain.ContactsRequest;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateRequest;
import com.wo.sdk.openapi.contacts.domain.MPerson;
import com.wo.sdk.openapi.contacts.domain.SyncContactsResponse;
import com.wo.sdk.openapi.contacts.impl.ContactsAPIimpl;

import java.util.Collections;

import net.sf.json.JSONObject;

import org.junit.Test;

public class ContactsAPITest {
	private static ContactsRequest book(String path) throws Exception {
		ContactsRequest request = StandIn.request(new ContactsRequest(), path, null);
		request.setAccount("13900000009");
		request.setDeviceID("phone-9");
		return request;
	}

	private static GetLastDeviceSyscDateRequest lastSync(String device) throws Exception {
		GetLastDeviceSyscDateRequest request = StandIn.request(new GetLastDeviceSyscDateRequest(),
				"/openapi/addresslist/getLastDeviceSyscDate/v1.0", null);
		request.setAccount("13900000009");
		request.setDevice_ID(device);
		return request;
	}

	@Test
	public void syncThenHistoryAndLastSyncDate() throws Exception {
		ContactsAPIimpl api = new ContactsAPIimpl();
		ContactsRequest sync = book("/openapi/addresslist/sync/v1.0");
		sync.setPelpole(Collections.<String, MPerson>singletonMap("1", com.wo.sdk.openapi.contacts.Test.createPeople()));
		sync.setGroups(com.wo.sdk.openapi.contacts.Test.createGroups());
		SyncContactsResponse synced = api.getSyncAddressListContacts(sync);
		assertEquals(0, synced.getResultCode());
		String syncDate = JSONObject.fromObject(synced.getResponseData()).getString("syncDate");

		JSONObject book = JSONObject.fromObject(api.getContacts(book("/openapi/addresslist/historycontacts/v1.0"))
				.getResponseData());
		JSONObject person = book.getJSONObject("pelpole").getJSONObject("1234567");
		assertEquals(2, person.getJSONObject("multiProperty").getJSONObject("kABPersonAddressProperty").size());
		assertEquals("1234441", person.getJSONObject("singleProperty").getString("kABPersonBirthdayProperty"));
		assertEquals("[\"1\",\"2\"]", book.getJSONArray("groups").getJSONObject(0).getString("kABGroupAllMemberIDsProperty"));
		assertEquals("5", book.getJSONArray("groups").getJSONObject(1).getString("uuid"));

		JSONObject last = JSONObject.fromObject(api.getLastDeviceSyscDate(lastSync("phone-9")).getResponseData());
		assertEquals(0, last.getInt("resultCode"));
		assertEquals(syncDate, last.getString("syncDate"));
	}

	@Test
	public void deviceThatNeverSynced() throws Exception {
		assertNotEquals(0, new ContactsAPIimpl().getLastDeviceSyscDate(lastSync("never-synced")).getResultCode());
	}
}
