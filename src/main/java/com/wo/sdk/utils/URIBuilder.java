/*
 * Adds only a constructor; every builder method is inherited unchanged.
 */
package com.wo.sdk.utils;

import java.net.URISyntaxException;

/**
 * HttpClient's URIBuilder under the name the lbs requests import.
 */
public class URIBuilder extends org.apache.http.client.utils.URIBuilder {

  /**
   * Throws URISyntaxException when the text is not a valid URI.
   */
  public URIBuilder(String uri) throws URISyntaxException {
    super(uri);
  }
}
