/*
 * Turns a query-style string into a canonical form. It splits the string into name/value pairs and
 * drops the oauthSignature pair. It then joins the rest sorted by name and percent-encodes the
 * whole result in UTF-8. getEncodeContent does the sorting and joining, and parseUrl wraps it with
 * the parsing and the final URLEncoder pass.
 */
package com.wo.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public final class ParseUrlUtil {

  private ParseUrlUtil() {
  }

  public static String parseUrl(String content) throws UnsupportedEncodingException {
    Map<String , String> paramMap = new HashMap<String , String>();
    
    // Trims the whole content but not each parameter, and a null content throws
    // NullPointerException. Pieces that are blank or have no '=' are skipped.
    String[] paramArray = content.trim().split("&");
    
    for(String param : paramArray){
      if(!StringUtils.isBlank(param) && param.contains("=")){
        String name = null;
        String value = null;
        
        // Splits at the first '=', so the pair "a=b=c" gives the name "a" and the value "b=c".
        // When a name repeats, the later value replaces the earlier one in the HashMap.
        int index= param.indexOf("=");
        name=param.substring(0,index);
        value=param.substring(index+1);
        if(!"oauthSignature".equals(name)){
        paramMap.put(name,value);
        }
      }
    }
    // The joined string is encoded as a whole, so "b=2&a=1&oauthSignature=x" becomes "a=1&b=2" and
    // then "a%3D1%26b%3D2".
    return URLEncoder.encode(getEncodeContent(paramMap), Constant.DEFAULT_ENCODING_TYPE);
  }
  
  
  // Joins the parameters as name=value pairs, sorted by name and separated by '&'.
  public static String getEncodeContent(Map<String , String> params)throws UnsupportedEncodingException{

    StringBuffer  content = new StringBuffer();
    Set<String> keySet = params.keySet();
    List<String> list = new ArrayList<String>();
    for(String key : keySet){
      list.add(key);
    }
    // Uses natural String order, which is case-sensitive. Uppercase letters sort before lowercase,
    // so "Z" comes before "a".
    Collections .sort(list);
    for(String name : list){
      String value = params.get(name);
      if(value != null){
        content.append(name).append('=').append(value).append('&');
      }
    }
    if(content.length() == 0){
      return "";
    }
    // Removes the trailing '&' left by the loop. The empty check above guards against substring(0,
    // -1) when every value is null or the map is empty.
    return content.substring(0, content.length()-1);
  }

}
