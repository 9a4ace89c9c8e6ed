/*
 * Extends PayBaseBean with eight fields, each with a plain getter and setter and no derived
 * values: contractCode, preEntrustwebId, signNo, setMealName, url, redirectUrl, endTime and
 * freeOrder. All of them start null, including the Boolean freeOrder.
 */
package com.zx.a2_melvatec.core.bean.wechat;

public class WechatSubPayBean extends PayBaseBean {
    private String endTime;
    private String preEntrustwebId;
    private String contractCode;
    private String url;
    private String setMealName;
    private String signNo;
    private String redirectUrl;
    private Boolean freeOrder;

    public String getContractCode() {
        return contractCode;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the boxed Boolean, so null means unset. A caller that tests the result in an if
     * statement or unboxes it into a boolean gets NullPointerException in that case.
     */
    public Boolean getFreeOrder() {
        return freeOrder;
    }

    public String getPreEntrustwebId() {
        return preEntrustwebId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public String getSignNo() {
        return signNo;
    }

    public String getUrl() {
        return url;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeOrder(Boolean freeOrder) {
        this.freeOrder = freeOrder;
    }

    public void setPreEntrustwebId(String preEntrustwebId) {
        this.preEntrustwebId = preEntrustwebId;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
