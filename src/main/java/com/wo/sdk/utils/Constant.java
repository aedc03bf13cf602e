/*
 * Shared constants for the SDK: content types, the default UTF-8 encoding, default numeric values,
 * the "https" scheme, and precompiled patterns for splitting fields, key/value pairs and multipart
 * attachments.
 */
package com.wo.sdk.utils;

import java.util.regex.Pattern;

public final class Constant {

  public static final String DEFAULT_CONTENT_TYPE = "application/json";
  
  public static final String EMPTY_STRING = "";

  public static final String DEFAULT_ENCODING_TYPE = "UTF-8";
  
  public static final int DEFAULT_LOCATION_TYPE = 1;

  /**
   * These Pattern instances are compiled once and can be reused across threads. The ',', '=' and
   * ';' characters they match have no special meaning in a regex.
   */
  public static final Pattern FIELD_SPLIT = Pattern.compile(",");

  public static final Pattern KEY_VALUE_SPLIT = Pattern.compile("=");
  public static final Pattern ATTACHMENT_FIELD_SPLIT = Pattern.compile(";");


  public static final String APPLICATION_JSON = "application/json";
  public static final String APPLICATION_XML = "application/xml";
  public static final String TEXT_XML = "text/xml";

  public static final int DEFAULT_INT_VALUE = 0;

  public static final String SSL_PROTOCOL = "https";

  /**
   * The attachment prefix ends in CRLF, while the end marker has no line break. ATTACHMENT_SPLIT
   * matches the prefix as literal text because it holds no regex metacharacters.
   */
  public static final String ATTACHMENT_PREFIX = "--MIME_boundary\r\n";
  public static final String ATTACHMENT_END = "--MIME_boundary--";
  public static final Pattern ATTACHMENT_SPLIT = Pattern.compile(ATTACHMENT_PREFIX);
}
