package com.zx.a2_melvatec.core.bean.push;

/**
 * The business fields of a tapped push message. Also sent to the server and posted as an event.
 */
public class PushClick {
    private String businessId;
    private String businessType;
    private String openType;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }
}
