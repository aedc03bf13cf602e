/*
 * Declares the address-book calls: reading contacts, syncing them, and asking when a device last
 * synced.
 */
package com.wo.sdk.openapi.contacts;

import com.wo.sdk.openapi.contacts.domain.ContactsRequest;
import com.wo.sdk.openapi.contacts.domain.ContactsResponse;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateRequest;
import com.wo.sdk.openapi.contacts.domain.GetLastDeviceSyscDateResponse;
import com.wo.sdk.openapi.contacts.domain.SyncContactsResponse;

/**
 * @Description 通讯录接口
 * */
public interface ContactsAPI {
	/**
	 * 获取通讯录信息
	 * 
	 * @param contactsRequest
	 */
	ContactsResponse getContacts(ContactsRequest contactsRequest);

	/**
	 * Takes the same ContactsRequest as getContacts; Test sends it to the sync path instead of the
	 * history path.
	 */
	SyncContactsResponse getSyncAddressListContacts(
			ContactsRequest contactsRequest);

	GetLastDeviceSyscDateResponse getLastDeviceSyscDate(
			GetLastDeviceSyscDateRequest request);
}
