/*
 * Holds the reply to a withdraw-payment call. It reads the same two keys as the small-payment
 * reply, transactionId and productID, into its own fields during parseOtherField, and getters and
 * setters expose them.
 */
package com.wo.sdk.openapi.payment.domain;

import com.wo.sdk.message.APIResponse;
import com.wo.sdk.utils.MessageUtil;

import net.sf.json.JSONObject;

public class WithDrawPaymentResponse extends APIResponse {
    private String transactionId;
    private String productID;

    /**
     * @return the transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId
     *         the transactionId to set
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the productID
     */
    public String getProductID() {
        return productID;
    }

    /**
     * @param productID
     *         the productID to set
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Both values are read by exact key name, so a reply with differently cased keys leaves these
     * fields as the lookup returns them.
     */
    @Override
    protected void parseOtherField(final JSONObject jsonObj) {
        this.transactionId = MessageUtil.getJSONString(jsonObj, "transactionId");
        this.productID = MessageUtil.getJSONString(jsonObj, "productID");
    }

}
