/*
 * A standalone main program and a hashing helper that print to standard output. main parses a
 * sample URL and rebuilds it without its query string. encrypt hashes a string with SHA-1 and
 * prints two Base64 forms of the result.
 */
package com.wo.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

public class Test {

	public static void main(String[] args) throws UnsupportedEncodingException,
			URISyntaxException {
		
		
		String url= "http://wwww.baidu/openapi/authorize/v1.0?tets=1&dad=2&dajldw=3";
		// The one-argument URLEncoder.encode uses the platform default encoding.
		String encodedUrl = URLEncoder.encode(url);
		URI uri = new URI(url);
		String realUrl = uri.getScheme()+"://"+uri.getHost()+uri.getPath();
		if(uri.getPort()!=-1){
			realUrl = uri.getScheme()+"://"+uri.getHost()+":"+uri.getPort()+uri.getPath();
		}
		System.out.print(uri);
		System.out.print(realUrl);
		System.out.print(
				encodedUrl
				);


	}

	/**
	 * Hashes the bytes of orgStr in the default charset, unlike PaymentSignature.encode, which
	 * uses UTF-8. It prints the hex digest and the Base64 of the raw digest, and returns the
	 * Base64 of the hex text decoded as ISO-8859-1. It returns "" when SHA-1 is unavailable.
	 */
	public static String encrypt(String orgStr)
			throws UnsupportedEncodingException {
		String result = "";
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
			messageDigest.update(orgStr.getBytes());
			byte byteArray[] = messageDigest.digest();
			StringBuilder output = new StringBuilder(32);
			String temp = "";
			for (int i = 0; i < byteArray.length; i++) {
	            temp = Integer.toHexString(byteArray[i] & 0xff);
	            if (temp.length() < 2) {
	                output.append("0");
	            }
	            output.append(temp);
	        }
			System.out.print(output.toString()+"---");
			byte[] b = Base64.encodeBase64(output.toString().getBytes());
			byte[] c  = Base64.encodeBase64(byteArray);
			result = new String(b,"8859_1");
			System.out.print(new String(c,"8859_1"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} 
		return result;

	}

}
