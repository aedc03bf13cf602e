package com.wo.sdk.openapi.sms;

import com.wo.sdk.message.APIRequest;
import com.wo.sdk.openapi.sms.domain.GetReceivedSMSResponse;
import com.wo.sdk.openapi.sms.domain.SendSMSRequest;
import com.wo.sdk.openapi.sms.domain.SendSMSResponse;

/**
 * 短信，短彩信，USSD短信服务接口
 */
public interface SMSAPI {
    /**
     * 发送短信，短彩信，USSD短信请求
     * 
     * @param req
     *         发送短信，短彩信，USSD短信请求
     * @return 发送短信，短彩信，USSD短信响应
     */
    SendSMSResponse sendSms(final SendSMSRequest req);

    /**
     * 获取上行短信，短彩信，USSD短信请求
     * 
     * @param req
     *         获取上行短信，短彩信，USSD短信请求
     * @return 获取上行短信，短彩信，USSD短信响应
     */
    GetReceivedSMSResponse getReceivedSMS(final APIRequest req);

}
