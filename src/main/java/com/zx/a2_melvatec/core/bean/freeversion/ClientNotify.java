package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Request body that reports a Google Play purchase to the server: product id and purchase token.
 */
public class ClientNotify {
    private String productId;
    private String purchaseToken;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
