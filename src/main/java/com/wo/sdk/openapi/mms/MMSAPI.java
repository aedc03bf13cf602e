package com.wo.sdk.openapi.mms;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.mms.domain.GetReceivedMessageResponse;
import com.wo.sdk.openapi.mms.domain.SendMessagerRequest;
import com.wo.sdk.openapi.mms.domain.SendMessagerResponse;

/**
 * This is a interface that can perform MMS operations, such as sending multimedia messages and obtaining incoming
 * multimedia messages.
 */
public interface MMSAPI {

	/**
	 * Sends a multimedia message to the specified recipients.
	 *
	 * @param request the request, which contains the message content to be sent, the delivery report
	 *                callback interface notifyURL and the charge flag.
	 * @return SendMessagerResponse object.
	 */
	SendMessagerResponse sendMMS(SendMessagerRequest request);

	/**
	 * Gets incoming multimedia messages.
	 *
	 * @param request the request.
	 * @return GetReceivedMessageResponse object.
	 */
	GetReceivedMessageResponse getReceivedMMS(APIRequest request);
}
