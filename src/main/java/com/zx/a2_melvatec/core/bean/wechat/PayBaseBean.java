/*
 * Extends BaseUserInfo with eleven fields, ten String and one Integer, among them app and
 * mini-program ids, links, jump text, jump type and jump url, promotion text and an image. Each
 * field has a plain getter and setter. Values are stored exactly as given and every field starts
 * null. WechatPayBean and WechatSubPayBean both extend this class, so these fields come with both
 * of those types.
 */
package com.zx.a2_melvatec.core.bean.wechat;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;

public class PayBaseBean extends BaseUserInfo {

    private String appId;
    private String clientUrl;
    private String innerLink;
    // 跳转文本
    private String jumpText;
    // 跳转方式
    private Integer jumpType;
    // 跳转url
    private String jumpUrl;
    // 微信小程序id
    private String miniAppId;
    private String nextPaymentContent;
    private String originalId;
    private String promoteText;
    private String image;

    public String getImage() {
        return image;
    }

    public String getAppId() {
        return appId;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public String getJumpText() {
        return jumpText;
    }

    /**
     * Returns the boxed value unchanged, so it gives null when setJumpType was never called or was
     * passed null. Unboxing that result into an int would then throw NullPointerException.
     */
    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getNextPaymentContent() {
        return nextPaymentContent;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getPromoteText() {
        return promoteText;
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

    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setNextPaymentContent(String nextPaymentContent) {
        this.nextPaymentContent = nextPaymentContent;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPromoteText(String promoteText) {
        this.promoteText = promoteText;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
