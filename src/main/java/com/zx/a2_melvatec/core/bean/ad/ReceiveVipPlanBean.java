/*
 * Carries one VIP give-away plan: its id, title, image, bottom text and button text. It also holds
 * where a tap leads (client URL, jump URL, inner link, app id, original id and jump type), plus a
 * mode type and a success flag. It is a mutable holder with getters and setters and no other
 * logic.
 */
package com.zx.a2_melvatec.core.bean.ad;

public class ReceiveVipPlanBean {


    private String appId;
    private String clientUrl;
    private String innerLink;
    /**
     * jumpType and isSuccess are boxed, so they can be null when absent. modeType and
     * vipGivePlanId are primitives that fall back to 0.
     */
    private Integer jumpType;
    private String jumpUrl;
    private int modeType;
    private String originalId;
    private String vipGiveBottom;
    private String vipGiveButtonText;
    private String vipGiveImage;
    private int vipGivePlanId;
    private String vipGiveTitle;
    /**
     * The accessors for this field are getSuccess and setSuccess, so under JavaBean naming the
     * property is "success", not "isSuccess".
     */
    private Boolean isSuccess;

    public String getAppId() {
        return appId;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getModeType() {
        return modeType;
    }

    public String getOriginalId() {
        return originalId;
    }

    /**
     * Returns the boxed value as stored. A caller that unboxes it into a boolean has to handle
     * null first, because unboxing null throws NullPointerException.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public String getVipGiveBottom() {
        return vipGiveBottom;
    }

    public String getVipGiveButtonText() {
        return vipGiveButtonText;
    }

    public String getVipGiveImage() {
        return vipGiveImage;
    }

    public int getVipGivePlanId() {
        return vipGivePlanId;
    }

    public String getVipGiveTitle() {
        return vipGiveTitle;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public void setVipGiveBottom(String vipGiveBottom) {
        this.vipGiveBottom = vipGiveBottom;
    }

    public void setVipGiveButtonText(String vipGiveButtonText) {
        this.vipGiveButtonText = vipGiveButtonText;
    }

    public void setVipGiveImage(String vipGiveImage) {
        this.vipGiveImage = vipGiveImage;
    }

    public void setVipGivePlanId(int vipGivePlanId) {
        this.vipGivePlanId = vipGivePlanId;
    }

    public void setVipGiveTitle(String vipGiveTitle) {
        this.vipGiveTitle = vipGiveTitle;
    }
}
