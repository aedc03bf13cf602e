/*
 * Builds the body of a refund call, as JSON or as XML, from one ordered map. fields() collects the
 * properties that hold a non-empty value, signedFields() appends the signature that sign() gets
 * from PaymentSignature for this request, and toJson and toXml write that map out. Both writers
 * rebuild and re-sign the map on every call, so a setter used between two encodings shows up in
 * the second one, signature included. A subclass adds its own entries by overriding fields() and
 * changes the signature by overriding sign().
 */
package com.wo.sdk.openapi.payment.domain;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.utils.MessageUtil;
import com.wo.sdk.utils.PaymentSignature;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * 退款请求。只写出已设置的字段，再加上PaymentSignature算出的signature。
 */
public class WithDrawPaymentRequest extends APIRequest {
	private String description;
	private String outTradeNo;
	private String paymentAcount;
	private String paymentUser;
	private String productID;
	private String showUrl;
	private String subject;
	private String timeStamp;
	/**
	 * Boxed, so null means unset and leaves the element out, while 0 prints as "0" and is kept.
	 */
	private Integer price;
	private Integer quantity;
	private Integer totalFee;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPaymentAcount() {
		return paymentAcount;
	}

	public void setPaymentAcount(String paymentAcount) {
		this.paymentAcount = paymentAcount;
	}

	public String getPaymentUser() {
		return paymentUser;
	}

	public void setPaymentUser(String paymentUser) {
		this.paymentUser = paymentUser;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getShowUrl() {
		return showUrl;
	}

	public void setShowUrl(String showUrl) {
		this.showUrl = showUrl;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * The fields that are set, in the order of encodeWithDrawPayment's signature base; a subclass
	 * puts its own after them.
	 */
	protected Map<String, Object> fields() {
		// A LinkedHashMap keeps insertion order, so the keys below, which go in alphabetical order
		// (price before productID, showUrl before subject), are written in that order.
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		put(fields, "description", description);
		put(fields, "outTradeNo", outTradeNo);
		put(fields, "paymentAcount", paymentAcount);
		put(fields, "paymentUser", paymentUser);
		put(fields, "price", price);
		put(fields, "productID", productID);
		put(fields, "quantity", quantity);
		put(fields, "showUrl", showUrl);
		put(fields, "subject", subject);
		put(fields, "timeStamp", timeStamp);
		put(fields, "totalFee", totalFee);
		return fields;
	}

	protected static void put(Map<String, Object> fields, String name, Object value) {
		// A value is dropped when it is null or its text is "": setSubject("") leaves no subject
		// entry, but a single space is kept.
		if (value != null && !MessageUtil.isNullOrEmpty(value.toString())) {
			fields.put(name, value);
		}
	}

	protected String sign() throws NoSuchAlgorithmException, IOException {
		return PaymentSignature.encodeWithDrawPayment(this);
	}

	private Map<String, Object> signedFields() throws IOException {
		Map<String, Object> fields = fields();
		try {
			// The signature is added after the fields are gathered, so it is always the last
			// entry; a null or empty signature is left out by put.
			put(fields, "signature", sign());
		} catch (NoSuchAlgorithmException e) {
			// Wrapped so that toJson and toXml can keep throwing only IOException.
			throw new IOException(e);
		}
		return fields;
	}

	@Override
	protected void toJson(StringBuilder msgBuilder) throws IOException {
		msgBuilder.append(JSONObject.fromObject(signedFields()).toString());
	}

	@Override
	protected void toXml(StringBuilder msgBuilder) throws IOException {
		msgBuilder.append("<request>");
		for (Map.Entry<String, Object> field : signedFields().entrySet()) {
			// Keys are written as they are and only values go through escapeXml; no value is null
			// here because put skipped those.
			msgBuilder.append("<").append(field.getKey()).append(">")
					.append(StringEscapeUtils.escapeXml(field.getValue().toString()))
					.append("</").append(field.getKey()).append(">");
		}
		msgBuilder.append("</request>");
	}
}
