/*
 * Holds the result of an app download call, which is a product id and a download URL.
 * parseOtherField fills both fields from a parsed JSON object through MessageUtil.getJSONString,
 * overwriting any values set earlier by the setters.
 */
package com.wo.sdk.openapi.wostore.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class AppDownResponse extends APIResponse {
	private String productId;
	private String downURL;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getDownURL() {
		return downURL;
	}

	public void setDownURL(String downURL) {
		this.downURL = downURL;
	}

	@Override
	protected void parseOtherField(JSONObject jsonObj) {
		productId = MessageUtil.getJSONString(jsonObj, "productId");
		downURL = MessageUtil.getJSONString(jsonObj, "downURL");
	}

}
