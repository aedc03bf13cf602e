/*
 * Narrows the inherited recipient list to exactly one address: setTo clears the list from getTo
 * and then adds the new one.
 */
package com.wo.sdk.openapi.mms.domain;

/**
 * A received multimedia message; its attachments can be saved with saveAttachments.
 */
public class MmsBody extends Mms {

	/**
	 * Sets the recipient the message was received for.
	 * @param to the recipient.
	 */
	public void setTo(String to) {
		this.getTo().clear();
		this.addTo(to);
	}
}
