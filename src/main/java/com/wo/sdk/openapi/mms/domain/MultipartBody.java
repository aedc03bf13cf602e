/*
 * Wraps one attachment's path and MIME type. The file is read only when getContent is called, and
 * its content is returned Base64-encoded. getFileName returns the last segment of the path.
 */
package com.wo.sdk.openapi.mms.domain;

import com.wo.sdk.utils.Base64Util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * One attachment file of a MimeMultipart.
 */
public class MultipartBody {

	private String filePath;

	private String fileType;

	/**
	 * @param filePath the attachment file.
	 * @param fileType its MIME type, e.g. image/png.
	 */
	public MultipartBody(String filePath, String fileType) {
		this.filePath = filePath;
		this.fileType = fileType;
	}

	/**
	 * Gets the file's bytes as Base64 text.
	 * @return the Base64 text.
	 * @throws IOException if the file cannot be read
	 */
	public String getContent() throws IOException {
		RandomAccessFile file = new RandomAccessFile(this.filePath, "r");
		try {
			// The whole file is read into a single array sized from its length, so every byte is
			// held in memory before encoding.
			byte[] bytes = new byte[(int) file.length()];
			file.readFully(bytes);
			return Base64Util.base64Encode(bytes);
		}
		finally {
			// close runs in finally, so the file is released even when reading or encoding throws.
			file.close();
		}
	}

	public String getFileType() {
		return this.fileType;
	}

	public String getFileName() {
		return new File(this.filePath).getName();
	}
}
