/*
 * Computes payment signatures. A request's set fields are joined into one "name=value&…" string,
 * which encode turns into SHA-1, then lowercase hex, then Base64. The two request methods differ
 * only in which fields they read. Both return null when no field is set, and both throw
 * NullPointerException for a null request.
 */
package com.wo.sdk.utils;

import com.wo.sdk.openapi.payment.domain.LittlePaymentRequest;
import com.wo.sdk.openapi.payment.domain.WithDrawPaymentRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PaymentSignature {

	
	// SHA-1 of the source, as lowercase hex, then Base64-encoded.
	public static String encode(String source) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		// The source is hashed as UTF-8. The hex text is then turned into bytes with the platform
		// default charset, which does not change the result because the text holds only ASCII hex
		// digits.
		byte[] hash = sha1.digest(source.getBytes("UTF-8"));
		sha1.reset();

		return Base64Util.base64Encode(bytes2Hex(hash).getBytes());
	}
	
	
	/**
	 * Masking with 0xFF maps a signed byte to 0–255 before formatting, and a single digit gets a
	 * leading zero. For example, byte -1 gives "ff" and byte 10 gives "0a", so 20 SHA-1 bytes
	 * always give 40 characters.
	 */
	public static String bytes2Hex(byte[] bts) {
		StringBuilder hexSb = new StringBuilder("");
		String tmp = null;
		for (int i = 0; i < bts.length; i++) {
			tmp = Integer.toHexString(0xFF & bts[i]);
			if (tmp.length() == 1) {
				hexSb.append("0");
			}
			hexSb.append(tmp);
		}
		return hexSb.toString();
	}
	
	/**
	 * Fields are written in a fixed order that is alphabetical ignoring case, so paymentcodesms
	 * comes before paymentUser. Values are appended raw, without URL encoding. String fields are
	 * skipped when null or empty, and other fields only when null.
	 */
	public static String encodeLittlePayment(LittlePaymentRequest request) throws NoSuchAlgorithmException,
	UnsupportedEncodingException{
		String encoded =null;
		

		StringBuilder sb = new StringBuilder();
		
		if(!MessageUtil.isNullOrEmpty(request.getDescription())){
			sb.append("description").append("=").append(request.getDescription()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getOutTradeNo())){
			sb.append("outTradeNo").append("=").append(request.getOutTradeNo()).append("&");
		}
		if(!MessageUtil.isNullOrEmpty(request.getPaymentAcount())){
			sb.append("paymentAcount").append("=").append(request.getPaymentAcount()).append("&");
		}
		
		if(request.getPaymentcodesms()!=null){
			sb.append("paymentcodesms").append("=").append(request.getPaymentcodesms()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getPaymentUser())){
			sb.append("paymentUser").append("=").append(request.getPaymentUser()).append("&");
		}
		
		if(request.getPrice()!=null){
			sb.append("price").append("=").append(request.getPrice()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getProductID())){
			sb.append("productID").append("=").append(request.getProductID()).append("&");
		}
		
		if(request.getQuantity()!=null){
			sb.append("quantity").append("=").append(request.getQuantity()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getShowUrl())){
			sb.append("showUrl").append("=").append(request.getShowUrl()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getSubject())){
			sb.append("subject").append("=").append(request.getSubject()).append("&");
		}
		
		if(!MessageUtil.isNullOrEmpty(request.getTimeStamp())){
			sb.append("timeStamp").append("=").append(request.getTimeStamp()).append("&");
		}
		
		if(request.getTotalFee()!=null){
			sb.append("totalFee").append("=").append(request.getTotalFee()).append("&");
		}
		
		// Removes the trailing '&' before hashing. For example, with only description "d" and
		// price 1 set, the text hashed is "description=d&price=1". When nothing is set, encoded
		// stays null.
		if(sb.length()!=0){
			
			String sourceString = sb.substring(0, sb.length()-1);
			encoded = encode(sourceString);
		}
		
		return encoded;
	}
	
	
	
		/**
		 * Uses the same field order, skip rules and trailing-'&' handling as encodeLittlePayment,
		 * except that paymentcodesms is never included. It returns null when the request has no
		 * field set.
		 */
		public static String encodeWithDrawPayment(WithDrawPaymentRequest request) throws NoSuchAlgorithmException,
		UnsupportedEncodingException{
			String encoded =null;
			

			StringBuilder sb = new StringBuilder();
			
			if(!MessageUtil.isNullOrEmpty(request.getDescription())){
				sb.append("description").append("=").append(request.getDescription()).append("&");
			}
			
			if(!MessageUtil.isNullOrEmpty(request.getOutTradeNo())){
				sb.append("outTradeNo").append("=").append(request.getOutTradeNo()).append("&");
			}
			if(!MessageUtil.isNullOrEmpty(request.getPaymentAcount())){
				sb.append("paymentAcount").append("=").append(request.getPaymentAcount()).append("&");
			}
			
			
			if(!MessageUtil.isNullOrEmpty(request.getPaymentUser())){
				sb.append("paymentUser").append("=").append(request.getPaymentUser()).append("&");
			}
			
			if(request.getPrice()!=null){
				sb.append("price").append("=").append(request.getPrice()).append("&");
			}
			
			if(!MessageUtil.isNullOrEmpty(request.getProductID())){
				sb.append("productID").append("=").append(request.getProductID()).append("&");
			}
			
			if(request.getQuantity()!=null){
				sb.append("quantity").append("=").append(request.getQuantity()).append("&");
			}
			
			if(!MessageUtil.isNullOrEmpty(request.getShowUrl())){
				sb.append("showUrl").append("=").append(request.getShowUrl()).append("&");
			}
			
			if(!MessageUtil.isNullOrEmpty(request.getSubject())){
				sb.append("subject").append("=").append(request.getSubject()).append("&");
			}
			
			if(!MessageUtil.isNullOrEmpty(request.getTimeStamp())){
				sb.append("timeStamp").append("=").append(request.getTimeStamp()).append("&");
			}
			
			if(request.getTotalFee()!=null){
				sb.append("totalFee").append("=").append(request.getTotalFee()).append("&");
			}
			
			if(sb.length()!=0){
				
				String sourceString = sb.substring(0, sb.length()-1);
				encoded = encode(sourceString);
			}
			
			return encoded;
		}
		
		
}
