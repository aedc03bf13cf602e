/*
 * Sends GET, POST and DELETE requests described by an APIRequest through one Apache HttpClient
 * that the instance keeps for its whole life. Before it builds a request, each send method checks
 * whether the request URI contains "https". If it does, it loads a key store from inside the jar
 * that holds this class and registers an https scheme on port 443 with the client's connection
 * manager. The headers come from APIRequest.createHeader, are stored in headerGroup, and are then
 * copied onto the request. The returned HttpResponse is meant to be read by
 * AbstractResponse.decode, and close shuts down the shared connection manager.
 */
package com.wo.sdk.message;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 用于客户端发出HTTP请求的封装，可发出三种类型HTTP请求，HTTP头为Json
 * 
 * 
 */
public class APIHttpClient {
	/**
	 * Created in both constructors, so it is non-null after construction; every send method and
	 * close use this same client.
	 */
	private HttpClient client = null;
	/**
	 * Each send call overwrites this with the current request's headers, so afterwards it holds
	 * the headers of the last request sent.
	 */
	private List<Header> headerGroup = null;

	// 密码存放
	private static final String keyStorePassd = "tomcat_keystore";

	// 路径存放
	private static final String keyStorePath = "";

	/**
	 * No https scheme is registered here; it is set up when the first request whose URI contains
	 * "https" is sent.
	 */
	public APIHttpClient() {
		client = new DefaultHttpClient();
	}

	/**
	 * Unlike the send methods, this passes every key-store and SSL exception on to the caller.
	 */
	public APIHttpClient(String keyStorePath, String keyStorePass) throws KeyManagementException,
			UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		client = new DefaultHttpClient();
		this.initSsl(keyStorePath, keyStorePass);
	}

	/**
	 * 初始化https协议
	 * 
	 * @param keyStorePath
	 *            证书存放地址（未使用，固定读取jar包内的/keystore/tomcat_keystore）
	 * @param keyStorePass
	 *            证书密码
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws UnrecoverableKeyException
	 */
	private void initSsl(String keyStorePath, String keyStorePass) throws KeyStoreException, NoSuchAlgorithmException,
			CertificateException, IOException, KeyManagementException, UnrecoverableKeyException {
		// For a class inside a jar the resource URL looks like
		// jar:file:/x.jar!/com/wo/sdk/message/APIHttpClient.class, and the text up to '!' plus the
		// entry path names the key store inside that jar. The class must be loaded from a jar:
		// with no '!', indexOf returns -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		String resourceUrl = String.valueOf(APIHttpClient.class.getResource("APIHttpClient.class"));
		int bangIndex = resourceUrl.indexOf("!");
		resourceUrl = resourceUrl.substring(0, bangIndex) + "!/keystore/tomcat_keystore";
		URL keyStoreUrl = new URL(resourceUrl);

		// The SSLSocketFactory(KeyStore) constructor uses this store as the trust store, so it
		// holds the certificates the server is checked against.
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		trustStore.load(keyStoreUrl.openStream(), keyStorePass.toCharArray());
		SSLSocketFactory socketFactory = new SSLSocketFactory(trustStore);

		// The browser-compatible verifier lets a wildcard certificate name such as *.example.com
		// also match deeper names like a.b.example.com.
		socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		Scheme scheme = new Scheme("https", socketFactory, 443);
		// SchemeRegistry keys schemes by name, so each call replaces any earlier "https" scheme
		// with a freshly loaded factory.
		client.getConnectionManager().getSchemeRegistry().register(scheme);

	}

	/**
	 * 发送doget
	 * 
	 * @param message
	 *            请求消息
	 * @return 响应消息
	 * @throws ClientProtocolException
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	public HttpResponse doGet(APIRequest message) throws ClientProtocolException, IOException, URISyntaxException {
		if (message.getUri().contains("https")) {
			try {
				this.initSsl(keyStorePath, keyStorePassd);
			} catch (KeyManagementException e) {
				e.printStackTrace();
			} catch (UnrecoverableKeyException e) {
				e.printStackTrace();
			} catch (KeyStoreException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (CertificateException e) {
				e.printStackTrace();
			}
		}

		List<Header> headers = message.createHeader();
		this.setHeaderGroup(headers);

		// createURI parses the string, so a malformed URI throws URISyntaxException before
		// anything is sent.
		HttpGet httpget = new HttpGet(message.createURI());
		// createHeader returns a new list on each call, so this is non-null here unless
		// setHeaderGroup is called between the two lines.
		if (headerGroup != null) {
			for (Header header : headerGroup) {
				httpget.addHeader(header);
			}
		}
		// The connection stays allocated until the caller consumes the response entity, for
		// example through AbstractResponse.decode.
		return client.execute(httpget);
	}

	/**
	 * 发送dopost
	 * 
	 * @param message
	 *            请求消息
	 * @return 响应消息
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public HttpResponse doPost(APIRequest message) throws ClientProtocolException, IOException {
		if (message.getUri().contains("https")) {
			try {
				this.initSsl(keyStorePath, keyStorePassd);
			} catch (KeyManagementException e) {
				e.printStackTrace();
			} catch (UnrecoverableKeyException e) {
				e.printStackTrace();
			} catch (KeyStoreException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (CertificateException e) {
				e.printStackTrace();
			}
		}

		String msgBody = message.getReqBody();
		// The body is encoded as UTF-8, and the Content-Type header carries the request's type
		// with that charset, e.g. application/json; charset=UTF-8. A null body makes StringEntity
		// throw IllegalArgumentException.
		StringEntity entity = new StringEntity(msgBody, ContentType.create(message.getContentType(), "UTF-8"));

		List<Header> headers = message.createHeader();
		this.setHeaderGroup(headers);

		// Unlike GET and DELETE, this passes the raw string, so an invalid URI surfaces as an
		// IllegalArgumentException rather than a URISyntaxException.
		HttpPost httppost = new HttpPost(message.getUri());
		httppost.setEntity(entity);
		if (headerGroup != null) {
			for (Header header : headerGroup) {
				httppost.addHeader(header);
			}
		}
		return client.execute(httppost);

	}

	/**
	 * 发送delete请求
	 * 
	 * 
	 */
	public HttpResponse doDelete(APIRequest message) throws ClientProtocolException, IOException, URISyntaxException {
		if (message.getUri().contains("https")) {
			try {
				this.initSsl(keyStorePath, keyStorePassd);
			} catch (KeyManagementException e) {
				e.printStackTrace();
			} catch (UnrecoverableKeyException e) {
				e.printStackTrace();
			} catch (KeyStoreException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (CertificateException e) {
				e.printStackTrace();
			}
		}

		List<Header> headersDelete = message.createHeader();
		this.setHeaderGroup(headersDelete);

		// The URI is parsed the same way as in doGet, and DELETE carries no body.
		HttpDelete httpdelete = new HttpDelete(message.createURI());

		if (headerGroup != null) {
			for (Header header : headerGroup) {
				httpdelete.addHeader(header);
			}
		}

		return client.execute(httpdelete);

	}

	public List<Header> getHeaderGroup() {
		return headerGroup;
	}

	public void setHeaderGroup(List<Header> headerGroup) {
		this.headerGroup = headerGroup;
	}

	/**
	 * After shutdown the same client cannot send again, so a new APIHttpClient is needed.
	 */
	public void close() {
		if (client != null) {
			client.getConnectionManager().shutdown();
		}
	}
}
