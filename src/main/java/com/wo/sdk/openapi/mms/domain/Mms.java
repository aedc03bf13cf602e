package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.utils.Constant;
import com.wo.sdk.utils.MessageUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

/**
 * Multimedia message: recipients, sender, subject and content with attachments multipart.
 */
public class Mms {

	private List<String> to = new ArrayList<String>();

	private String from = "";

	private String subject = "";

	/**
	 * Holds the multipart text, either built from a MimeMultipart or received. saveAttachments
	 * parses it back.
	 */
	private String content = "";

	/**
	 * Gets recipient list.
	 * @return recipient list.
	 */
	public List<String> getTo() {
		return this.to;
	}

	/**
	 * Add one recipient.
	 * @param to the recipient.
	 */
	public void addTo(String to) {
		this.to.add(to);
	}

	/**
	 * Gets sender.
	 * @return sender.
	 */
	public String getFrom() {
		return this.from;
	}

	/**
	 * Sets sender.
	 * @param from the sender.
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Gets title of message(MMS).
	 * @return title of message(MMS).
	 */
	public String getSubject() {
		return this.subject;
	}

	/**
	 * Sets title of message(MMS).
	 * @param subject the title of message(MMS).
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Gets content of message(MMS).
	 * @return content of message(MMS).
	 */
	public String getContent() {
		return this.content;
	}

	/**
	 * Sets the content of the message from the given MimeMultipart object; null is ignored.
	 * @param content the MimeMultipart object.
	 * @throws IOException if an attachment content cannot be read
	 */
	public void setContent(MimeMultipart content) throws IOException {
		if (content != null) {
			this.content = content.getContent();
		}
	}

	/**
	 * Sets the content of the message.
	 * @param content this content.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Save the attachments contained in the content of the received MMS.
	 * @param filePath storage path.
	 * @throws IOException if an attachment cannot be written
	 */
	public void saveAttachments(String filePath) throws IOException {
		if (!MessageUtil.isNullOrEmpty(this.content)) {
			// The parts lie between the first boundary line (MimeMultipart puts "\r\n" before it)
			// and the closing --MIME_boundary-- marker; without that marker substring throws
			// StringIndexOutOfBoundsException.
			String attachmentString = this.content.substring(this.content.indexOf(Constant.ATTACHMENT_PREFIX) + Constant.ATTACHMENT_PREFIX.length(), this.content.lastIndexOf(Constant.ATTACHMENT_END));
			String[] attachments = Constant.ATTACHMENT_SPLIT.split(attachmentString);
			for (String attachment : attachments) {
				this.saveAttachment(attachment, filePath);
			}
		}
	}

	private void saveAttachment(String attachment, String filePath) throws IOException {
		if (!MessageUtil.isNullOrEmpty(attachment)) {
			BufferedReader reader = new BufferedReader(new StringReader(attachment));
			String fileName = null;
			String fileType = null;
			String field;
			// header lines up to the first empty line
			while ((field = reader.readLine()) != null) {
				if (field.contains("Content-Type")) {
					// Everything after the first colon, untrimmed, must equal a CucMimeType key.
					// An unknown type leaves fileType null.
					String mimeType = field.substring(field.indexOf(":") + 1);
					fileType = CucMimeType.getFileType(mimeType);
				}
				else if (field.contains("Content-Disposition")) {
					field = field.substring(field.indexOf(":") + 1);
					fileName = this.getFileName(field);
				}
				else if (field.equals("")) {
					break;
				}
			}

			// the rest is the Base64 body
			StringBuilder sb = new StringBuilder();
			// Line breaks are dropped so the decoder gets one continuous Base64 string.
			while ((field = reader.readLine()) != null) {
				sb.append(field);
			}

			File file = new File(this.getFilePath(filePath, fileName, fileType));
			FileOutputStream writer = new FileOutputStream(file);
			try {
				writer.write(Base64.decodeBase64(sb.toString()));
				writer.flush();
			} finally {
				writer.close();
			}
		}
	}

	private String getFilePath(String filePath, String fileName, String fileType) {
		if (!MessageUtil.isNullOrEmpty(fileName)) {
			fileName = this.baseName(fileName);
		}

		if (MessageUtil.isNullOrEmpty(fileName)) {
			// file types already start with "."; a name already taken, as by an attachment saved
			// within the same second, gets a number
			String name = this.generateName();
			fileName = name + fileType;
			for (int i = 2; new File(MessageUtil.isNullOrEmpty(filePath) ? null : filePath, fileName).exists(); i++) {
				fileName = name + "_" + i + fileType;
			}
		}

		if (MessageUtil.isNullOrEmpty(filePath)) {
			return fileName;
		}
		else {
			return filePath + File.separator + fileName;
		}
	}

	private String baseName(String fileName) {
		// Keeps only the text after the last '/', '\\' or ':', e.g. "dir/sub\\x.png" gives
		// "x.png". "." and ".." become empty and fall back to a generated name.
		int cut = Math.max(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')), fileName.lastIndexOf(':'));
		String name = fileName.substring(cut + 1).trim();
		if (name.equals(".") || name.equals("..")) {
			return "";
		}
		return name;
	}

	private String generateName() {
		Date date = new Date();
		// Fourteen digits: year, month, day, hour on a 12-hour clock, minutes, seconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
		return sdf.format(date);
	}

	private String getFileName(String field) {
		String fileName = null;
		if (!MessageUtil.isNullOrEmpty(field) && (field.contains("name") || field.contains("filename"))) {
			String[] fieldParts = Constant.ATTACHMENT_FIELD_SPLIT.split(field);
			for (String fieldPart : fieldParts) {
				// The first part containing "name" wins; "filename" contains it too.
				if (fieldPart.contains("name") || fieldPart.contains("filename")) {
					fileName = this.parseFileName(fieldPart);
					break;
				}
			}
		}
		return fileName;
	}

	private String parseFileName(String fieldPart) {
		// The value after '=', quoted or not, e.g. name="a.png" and name=a.png give a.png.
		return fieldPart.substring(fieldPart.indexOf("=") + 1).replace("\"", "");
	}

}
