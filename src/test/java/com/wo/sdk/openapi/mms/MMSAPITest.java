package com.wo.sdk.openapi.mms;

import static com.wo.sdk.StandIn.request;
import static com.wo.sdk.StandIn.uri;
import static org.junit.Assert.*;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.mms.domain.*;
import com.wo.sdk.openapi.mms.impl.MMSAPIimpl;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Sends MMS messages through MMSAPIimpl and reads them back from the recipient's inbox. It checks
 * that subject, sender, text content and file attachments come back as sent. Attachments are
 * written into a temporary folder, attached to a multipart body and sent, then read back and saved
 * into a second folder. Every byte of each saved file is compared with the original. Each test
 * uses its own recipient number, so messages from one test never show up in another's inbox.
 */
public class MMSAPITest {
	/**
	 * TemporaryFolder creates a fresh directory for each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	final MMSAPI api = new MMSAPIimpl();

	/**
	 * Fills in the recipient, a fixed sender and the subject on the given Mms, and sends it with
	 * the requested body type. The notify URL carries the recipient number in its query string.
	 */
	private SendMessagerResponse send(String to, String subject, Mms mms, String contentType) throws Exception {
		mms.addTo(to);
		mms.setFrom("10655");
		mms.setSubject(subject);
		SendMessagerRequest req = request(new SendMessagerRequest(), "/openapi/mms/send/v1.0", null);
		req.setMessage(mms);
		req.setContentType(contentType);
		req.setNotifyURL(uri("/report?to=" + to + "&kind=mms"));
		return api.sendMMS(req);
	}

	/**
	 * The number goes in the query string, and accept selects whether the inbox answer comes back
	 * as JSON or XML.
	 */
	private GetReceivedMessageResponse receive(String number, String accept) throws Exception {
		APIRequest req = request(new APIRequest(), "/openapi/mms/received/v1.0?number=" + number, null);
		req.setAccept(accept);
		return api.getReceivedMMS(req);
	}

	@Test
	public void attachmentsComeBackAsSent() throws Exception {
		attachmentsRoundTrip("13900000003", "application/json");
	}

	@Test
	public void attachmentsKeepLineEndsThroughXml() throws Exception {
		attachmentsRoundTrip("13900000004", "application/xml");
	}

	/**
	 * Sending and reading back use the same content type, so each caller runs the round trip fully
	 * in JSON or fully in XML.
	 */
	private void attachmentsRoundTrip(String number, String type) throws Exception {
		File in = tmp.newFolder("in"), out = tmp.newFolder("out");
		// The text file has a CR LF pair, so the XML run checks that line endings survive
		// encoding.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff }, txt = "hello\r\nworld".getBytes("UTF-8");
		Files.write(new File(in, "a.png").toPath(), png);
		Files.write(new File(in, "b.txt").toPath(), txt);
		MimeMultipart parts = new MimeMultipart();
		parts.addAttachment(new MultipartBody(new File(in, "a.png").getPath(), CucMimeType.IMAGE_PNG));
		parts.addAttachment(new MultipartBody(new File(in, "b.txt").getPath(), CucMimeType.TEXT_PLAIN));
		Mms mms = new Mms();
		mms.setContent(parts);
		// The subject contains an ampersand and angle brackets, which must survive escaping in
		// both formats.
		SendMessagerResponse sent = send(number, "pics & <more>", mms, type);
		assertEquals(0, sent.getResultCode());
		assertNotNull(sent.getSessionID());

		GetReceivedMessageResponse got = receive(number, type);
		assertEquals(1, got.getMessages().size());
		// getIsEnd returns a string, so it is compared with the text "true".
		assertEquals("true", got.getIsEnd());
		MmsBody m = got.getMessages().get(0);
		assertEquals("pics & <more>", m.getSubject());
		// saveAttachments must write each attachment under its original file name, since exactly
		// a.png and b.txt are read back.
		m.saveAttachments(out.getPath());
		// There must be exactly two files, so nothing extra is written to the output folder.
		assertEquals(2, out.list().length);
		assertArrayEquals(png, Files.readAllBytes(new File(out, "a.png").toPath()));
		assertArrayEquals(txt, Files.readAllBytes(new File(out, "b.txt").toPath()));
	}

	@Test
	public void singleMmsInXmlAnswer() throws Exception {
		Mms mms = new Mms();
		mms.setContent("just [text]");
		// Sending in JSON and reading in XML shows the two formats work together. The brackets in
		// the text content must come back unchanged.
		send("13900000002", "one", mms, "application/json");
		GetReceivedMessageResponse got = receive("13900000002", "application/xml");
		assertEquals(0, got.getResultCode());
		assertEquals(1, got.getMessages().size());
		MmsBody m = got.getMessages().get(0);
		assertEquals("13900000002", m.getTo().get(0));
		assertEquals("10655", m.getFrom());
		assertEquals("one", m.getSubject());
		assertEquals("just [text]", m.getContent());
	}
}
