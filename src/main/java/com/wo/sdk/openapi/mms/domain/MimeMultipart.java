package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.utils.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulate and encode multiple attachment files to generate a MIME request body.
 */
public class MimeMultipart {

	/**
	 * Kept in insertion order, which is the order the parts appear in the body.
	 */
	private List<MultipartBody> attachments = new ArrayList<MultipartBody>();

	/**
	 * Add MultipartBody and encapsulate attachment file.
	 * @param attachment the MultipartBody object.
	 */
	public void addAttachment(MultipartBody attachment) {
		this.attachments.add(attachment);
	}

	/**
	 * Encapsulate and encode multiple attachment files to generate a MIME request body.
	 * @return MIME request body.
	 * @throws IOException if an attachment content cannot be read
	 */
	public String getContent() throws IOException {
		StringBuilder multiPartBuilder = new StringBuilder();
		for (MultipartBody body : this.attachments) {
			// Written as is under a Base64 transfer-encoding header, so getContent must already
			// return Base64 text.
			String content = body.getContent();

			multiPartBuilder.append("\r\n").append(Constant.ATTACHMENT_PREFIX);
			multiPartBuilder.append("Content-Type:").append(body.getFileType()).append("\r\n");
			multiPartBuilder.append("Content-Transfer-Encoding:Base64\r\n");
			multiPartBuilder.append("Content-ID: <").append(body.getFileName()).append(">\r\n");
			multiPartBuilder.append("Content-Disposition: attachment; name=").append(body.getFileName()).append("; filename=").append(body.getFileName()).append("\r\n");
			multiPartBuilder.append("\r\n");
			multiPartBuilder.append(content);
			multiPartBuilder.append("\r\n");
		}

		// With no attachments the result is an empty string, without the closing --MIME_boundary--
		// line.
		if (multiPartBuilder.length() != 0) {
			multiPartBuilder.append(Constant.ATTACHMENT_END);
		}

		return multiPartBuilder.toString();
	}

}
