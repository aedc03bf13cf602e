/*
 * Manual driver that builds contacts requests from fixed sample data, attaches a sample auth
 * header and calls ContactsAPIimpl. main prints the sync reply. Each request needs its URI set and
 * createReqMsg run before the API call. base() lets the contacts.base system property override the
 * host.
 */
package com.wo.sdk.openapi.contacts;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.message.APIResponse;
import com.wo.sdk.message.AuthorizationHeader;
import com.wo.sdk.openapi.contacts.domain.AddressProperty;
import com.wo.sdk.openapi.contacts.domain.ContactsRequest;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateRequest;
import com.wo.sdk.openapi.contacts.domain.MGroup;
import com.wo.sdk.openapi.contacts.domain.MPerson;
import com.wo.sdk.openapi.contacts.domain.MultiValueProperties;
import com.wo.sdk.openapi.contacts.domain.PersonProperties;
import com.wo.sdk.openapi.contacts.impl.ContactsAPIimpl;

import java.util.HashMap;
import java.util.Map;

public class Test {

	/**
	 * Returns the contacts.base system property, or the built-in default host when that property
	 * is unset.
	 */
	private static String base() {
		return System.getProperty("contacts.base", "http://10.137.212.72:37277");
	}

	public static void main(String[] args) throws IllegalArgumentException,
			IllegalAccessException {
		// Only the sync call runs; its getResponseData is printed as is.
		APIResponse response = Test.getSyncData();
    	System.out.println(response.getResponseData());
	}

	/*
	 * 获取同步通讯录的最近一次操作信息
	 */
	public static APIResponse getLastDeviceSyncData() {
		// Sends only a device ID and an account on top of the auth header.
		GetLastDeviceSyscDateRequest request = new GetLastDeviceSyscDateRequest();
		request.setUri(base() + "/openapi/addresslist/getLastDeviceSyscDate/v1.0");
		request.setDevice_ID("dateSync");
		request.setAccount("100100100");
		createReqMsg(request);
		return new ContactsAPIimpl().getLastDeviceSyscDate(request);
	}

	/**
	 * Builds one person under key 1 and two groups, then posts them to the history contacts path.
	 */
	public static APIResponse getContacts() {
		ContactsRequest request = new ContactsRequest();
		Map<String, MPerson> map = new HashMap<String, MPerson>();
		request.setAccount("13900000000");
		request.setSyncMode(3);
		request.setSyncDate("2012-03-0517:22:17");
		request.setDeviceID("key112323478");
		request.setDeviceType("iphone");
		map.put("1", createPeople());
		request.setPelpole(map);
		request.setGroups(createGroups());
		request.setUri(base() + "/openapi/addresslist/historycontacts/v1.0");
		createReqMsg(request);
		return new ContactsAPIimpl().getContacts(request);
	}

	/**
	 * Same data as getContacts, sent through getSyncAddressListContacts to the sync path.
	 */
	public static APIResponse getSyncData() {
		ContactsRequest request = new ContactsRequest();
		Map<String, MPerson> map = new HashMap<String, MPerson>();
		request.setAccount("13900000000");
		request.setSyncMode(3);
		request.setSyncDate("2012-03-0517:22:17");
		request.setDeviceID("key112323478");
		request.setDeviceType("iphone");
		map.put("1", createPeople());
		request.setPelpole(map);
		request.setGroups(createGroups());
		request.setUri(base() + "/openapi/addresslist/sync/v1.0");
		createReqMsg(request);
		return new ContactsAPIimpl().getSyncAddressListContacts(request);
	}

	/**
	 * Builds a sample person with id 1 and birthday and creation-date values. It also has two
	 * identical addresses under keys 1 and 2 and two related names.
	 */
	public static MPerson createPeople() {
		MPerson person = new MPerson();
		MultiValueProperties mProperties = new MultiValueProperties();
		PersonProperties singleProperty = new PersonProperties();
		singleProperty.setkABPersonBirthdayProperty("1234441");
		singleProperty.setkABPersonCreationDateProperty("dsdsds");
		Map<String, String> map = new HashMap<String, String>();
		Map<String, AddressProperty> address = new HashMap<String, AddressProperty>();
		Map<String, String> kABPersonRelatedNamesProperty = new HashMap<String, String>();
		AddressProperty property1 = new AddressProperty();
		AddressProperty property2 = new AddressProperty();
		property1.setkABPersonAddressStreetKey("software");
		property1.setkABPersonAddressCityKey("nanjing");
		property1.setkABPersonAddressStateKey("jiangsu");
		property1.setkABPersonAddressZIPKey("226000");
		property2.setkABPersonAddressStreetKey("software");
		property2.setkABPersonAddressCityKey("nanjing");
		property2.setkABPersonAddressStateKey("jiangsu");
		property2.setkABPersonAddressZIPKey("226000");
		address.put("1", property1);
		address.put("2", property2);
		kABPersonRelatedNamesProperty.put("abc", "def");
		kABPersonRelatedNamesProperty.put("rty", "dsds");
		map.put("_$!<Home>!$_", "aaa@bbb.com");
		map.put("_$!<javahome>!$_", "vvvv@aaa.com");
		mProperties.setkABPersonAddressProperty(address);
		mProperties.setkABPersonRelatedNamesProperty(kABPersonRelatedNamesProperty);
		person.setId(1);
		person.setUuid("1234567");
		person.setSingleProperty(singleProperty);
		person.setMultiProperty(mProperties);
		return person;
	}

	/**
	 * Attaches a sample auth header with appKey, authCode and token, plus a JSON content type.
	 * createHeader is called after both are set; moving it earlier would run it before either is
	 * on the request.
	 */
	public static void createReqMsg(APIRequest request) {
		AuthorizationHeader header = new AuthorizationHeader();
		header.setAppKey("MTEx");
		header.setAuthCode("123456");
		header.setToken("222");
		request.setAuthHeader(header);
		request.setContentType("application/json");
		request.createHeader();
	}

	/**
	 * Returns two groups that share one name but have distinct IDs and UUIDs. Group 1 lists
	 * members 1 and 2, and group 2 lists members 3 and 4.
	 */
	public static MGroup[] createGroups() {
		MGroup group1 = new MGroup();
		MGroup group2 = new MGroup();
		group1.setkABGroupIDProperty("1");
		group1.setkABGroupNameProperty("同事");
		group1.setUuid("4");
		group1.setkABGroupAllMemberIDsProperty(new String[] { "1", "2" });
		group2.setkABGroupIDProperty("2");
		group2.setkABGroupNameProperty("同事");
		group2.setUuid("5");
		group2.setkABGroupAllMemberIDsProperty(new String[] { "3", "4" });

		MGroup[] groups = { group1, group2 };
		return groups;
	}

}
