package com.zx.a2_melvatec.core.bean.info;

/**
 * WeChat login result kept for the user-info request: the auth code and the open id.
 */
public class ThirdInfoRequestBean {
    private String code;
    private String openId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
