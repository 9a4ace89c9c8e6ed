package com.zx.a2_melvatec.core.bean.meiqia;

/**
 * Request body binding the MeiQia customer-service client id to the user.
 */
public class MeiQiaClientRequestBean {
    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
