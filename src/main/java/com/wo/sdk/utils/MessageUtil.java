/*
 * Small helpers that read values out of json-lib objects and escape text for XML.
 */
package com.wo.sdk.utils;

import net.sf.json.JSONObject;

public final class MessageUtil {

  private MessageUtil() {
  }

  // Only null and "" count as empty; whitespace does not.
  public static boolean isNullOrEmpty(String value) {
    return value == null || value.length() == 0;
  }

  // A nested object or array comes back as its JSON text.
  public static String getJSONString(JSONObject jsonObj, String key) {
    // A null object and a missing key both give null.
    if (jsonObj == null || !jsonObj.containsKey(key)) {
      return null;
    }
    Object value = jsonObj.get(key);
    return value == null ? null : value.toString();
  }

  // Numbers given as text, as XML answers arrive, are read too.
  public static int getJSONInteger(JSONObject jsonObj, String key) {
    String value = getJSONString(jsonObj, key);
    if (isNullOrEmpty(value)) {
      // An absent or empty value gives Constant.DEFAULT_INT_VALUE; text that is not a number
      // throws NumberFormatException, and " 42 " gives 42 after trim.
      return Constant.DEFAULT_INT_VALUE;
    }
    return Integer.parseInt(value.trim());
  }

  public static boolean getJSONBoolean(JSONObject jsonObj, String key) {
    // Only "true", in any case, gives true; null or a missing key gives false.
    return Boolean.parseBoolean(getJSONString(jsonObj, key));
  }

  public static String convertXmlString(String value) {
    if (value == null) {
      return null;
    }
    // & is replaced first so that the & of the entities added after it is not escaped again: "a<b"
    // becomes "a&lt;b", not "a&amp;lt;b".
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&apos;").replace("\r", "&#13;");
  }
}
