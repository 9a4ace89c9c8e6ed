package com.zx.a2_melvatec.core.bean.alipay;

/**
 * Result of querying an Alipay order; status 1 means paid.
 */
public class AliPayQueryBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
