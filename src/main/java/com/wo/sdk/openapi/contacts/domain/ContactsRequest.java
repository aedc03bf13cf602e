/*
 * Carries the parameters of a contacts sync or query: the account, the sync mode and date, the
 * device, a map of persons and an array of groups. toJsonObject gathers them into one JSON object.
 * toJson and toXml both serialise that same object, so a field added there appears in both
 * formats. Persons and groups become nested JSON through bean introspection of MPerson and MGroup.
 */
package com.wo.sdk.openapi.contacts.domain;

import com.wo.sdk.message.APIRequest;

import java.io.IOException;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.xml.XMLSerializer;

/**
 * 通讯录同步与查询请求，联系人与群组以嵌套对象写出
 */
public class ContactsRequest extends APIRequest {

	private String account;

	private int syncMode;

	private String syncDate;

	private String deviceID;

	private String deviceType;

	/**
	 * Keyed by a string. The map and its MPerson values become a nested JSON object whose keys are
	 * the map keys.
	 */
	private Map<String, MPerson> pelpole;

	private MGroup[] groups;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getSyncMode() {
		return syncMode;
	}

	public void setSyncMode(int syncMode) {
		this.syncMode = syncMode;
	}

	public String getSyncDate() {
		return syncDate;
	}

	public void setSyncDate(String syncDate) {
		this.syncDate = syncDate;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public Map<String, MPerson> getPelpole() {
		return pelpole;
	}

	public void setPelpole(Map<String, MPerson> pelpole) {
		this.pelpole = pelpole;
	}

	public MGroup[] getGroups() {
		return groups;
	}

	public void setGroups(MGroup[] groups) {
		this.groups = groups;
	}

	private JSONObject toJsonObject() {
		JSONObject req = new JSONObject();
		req.put("account", this.account);
		// syncMode is a primitive int, so it is always written, as 0 when it was never set.
		req.put("syncMode", this.syncMode);
		req.put("syncDate", this.syncDate);
		req.put("deviceID", this.deviceID);
		req.put("deviceType", this.deviceType);
		// pelpole and groups are added only when they are non-null, so an unset collection leaves
		// out its key altogether.
		if (this.pelpole != null) {
			req.put("pelpole", JSONObject.fromObject(this.pelpole));
		}
		if (this.groups != null) {
			req.put("groups", JSONArray.fromObject(this.groups));
		}
		return req;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) throws IOException {
		msgBuilder.append(toJsonObject().toString());
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) throws IOException {
		XMLSerializer serializer = new XMLSerializer();
		// The root element is named request. With type hints off, the elements carry no type
		// attributes.
		serializer.setRootName("request");
		serializer.setTypeHintsEnabled(false);
		msgBuilder.append(serializer.write(toJsonObject()));
	}
}
