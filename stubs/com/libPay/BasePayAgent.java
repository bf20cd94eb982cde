/* Stand-in for a billing channel's pay agent: no billing service is reached here and nothing is ever paid. */
package com.libPay;

public class BasePayAgent {
    public final int payType;
    public final String feeInfo;

    public BasePayAgent(int payType, String feeInfo) {
        this.payType = payType;
        this.feeInfo = feeInfo;
    }

    public int getPayType() {
        return payType;
    }

    public String getFeeInfoString() {
        return feeInfo;
    }
}
