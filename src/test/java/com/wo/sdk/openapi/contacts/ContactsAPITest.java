/*
 * Checks the address-list sync against the shared local server. One test runs a sync and then
 * reads back the stored book and the last sync date; the other runs two syncs in a row to see how
 * people are merged. Test in this package supplies the sample people and its own calls.
 */
package com.wo.sdk.openapi.contacts;

import static org.junit.Assert.*;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.contacts.domain.ContactsRequest;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateRequest;
import com.wo.sdk.openapi.contacts.domain.MPerson;
import com.wo.sdk.openapi.contacts.impl.ContactsAPIimpl;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;

/**
 * contacts/Test's own calls, pointed at the stand-in by its property: sync, history and the last
 * sync date.
 */
public class ContactsAPITest {

	@BeforeClass
	public static void pointAtStandIn() throws Exception {
		// Set once before any test, so every call Test makes goes to the local server.
		System.setProperty("contacts.base", StandIn.uri(""));
	}

	private static JSONObject data(com.wo.sdk.message.APIResponse response) {
		return JSONObject.fromObject(response.getResponseData());
	}

	/**
	 * Written in full because Test in this package names the contacts Test class, not JUnit's
	 * annotation.
	 */
	@org.junit.Test
	public void syncThenHistoryAndLastSyncDate() throws Exception {
		JSONObject synced = data(Test.getSyncData());
		assertEquals(0, synced.getInt("resultCode"));
		JSONObject book = data(Test.getContacts());
		JSONObject person = book.getJSONObject("pelpole").getJSONObject("1234567");
		assertEquals(2, person.getJSONObject("multiProperty").getJSONObject("kABPersonAddressProperty").size());
		assertEquals("1234441", person.getJSONObject("singleProperty").getString("kABPersonBirthdayProperty"));
		// getString gives the group's member IDs as the text of a JSON array.
		assertEquals("[\"1\",\"2\"]", book.getJSONArray("groups").getJSONObject(0).getString("kABGroupAllMemberIDsProperty"));
		assertEquals(2, book.getJSONArray("groups").size());

		GetLastDeviceSyscDateRequest last = StandIn.request(new GetLastDeviceSyscDateRequest(),
				"/openapi/addresslist/getLastDeviceSyscDate/v1.0", null);
		last.setAccount("13900000000");
		last.setDevice_ID("key112323478");
		// The device's last sync date must equal the one the sync reported.
		assertEquals(synced.getString("syncDate"), data(new ContactsAPIimpl().getLastDeviceSyscDate(last)).getString("syncDate"));
		// Test's own last-sync-date call is expected to be refused.
		assertNotEquals(0, Test.getLastDeviceSyncData().getResultCode());
	}

	@org.junit.Test
	public void syncMergesPeopleByUuid() throws Exception {
		ContactsRequest request = StandIn.request(new ContactsRequest(), "/openapi/addresslist/sync/v1.0", null);
		request.setAccount("13900000009");
		request.setDeviceID("phone-9");
		Map<String, MPerson> people = new HashMap<String, MPerson>();
		people.put("1", Test.createPeople());
		request.setPelpole(people);
		new ContactsAPIimpl().getSyncAddressListContacts(request);
		MPerson changed = Test.createPeople();
		changed.getSingleProperty().setkABPersonBirthdayProperty("2000");
		MPerson other = Test.createPeople();
		other.setUuid("7654321");
		// Key "1" now holds a changed copy with the same uuid, and key "2" holds a person with a
		// new uuid.
		people.put("1", changed);
		people.put("2", other);
		JSONObject book = data(new ContactsAPIimpl().getSyncAddressListContacts(request)).getJSONObject("pelpole");
		// The returned book is keyed by uuid, and the changed copy took the place of the first
		// person rather than being added, so two people remain.
		assertEquals(2, book.size());
		assertEquals("2000", book.getJSONObject("1234567").getJSONObject("singleProperty").getString("kABPersonBirthdayProperty"));
	}
}
