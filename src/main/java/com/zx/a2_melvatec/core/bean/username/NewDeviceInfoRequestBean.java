package com.zx.a2_melvatec.core.bean.username;

import com.zx.a2_melvatec.core.bean.reqtoken.TokenReqBean;

/**
 * Request body reporting a new device: push token, brand and model, plus the push tokens
 * from TokenReqBean.
 */
public class NewDeviceInfoRequestBean extends TokenReqBean {
    private String deviceToken;
    private String deviceBrand;
    private String deviceModel;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
