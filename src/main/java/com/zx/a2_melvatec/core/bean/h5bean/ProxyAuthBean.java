package com.zx.a2_melvatec.core.bean.h5bean;

/**
 * Agent status and login account sent to the agent web page.
 */
public class ProxyAuthBean {
    private int status;
    private String areacode;
    private String email;
    private String phone;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
