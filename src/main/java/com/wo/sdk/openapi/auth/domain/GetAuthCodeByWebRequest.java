package com.wo.sdk.openapi.auth.domain;

public class GetAuthCodeByWebRequest {
}
