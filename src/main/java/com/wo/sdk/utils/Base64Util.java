/*
 * Turns bytes into Base64 text through Commons Codec.
 */
package com.wo.sdk.utils;

import org.apache.commons.codec.binary.Base64;

public final class Base64Util {

  /**
   * No instances; the class has only static helpers.
   */
  private Base64Util() {
  }

  // Base64 text on one line, without line breaks.
  public static String base64Encode(byte[] data) {
    return Base64.encodeBase64String(data);
  }
}
