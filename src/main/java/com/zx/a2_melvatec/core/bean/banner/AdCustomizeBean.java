/*
 * Holds the strings that describe one customized ad: ids, image and link URLs, and a jump type.
 * Every accessor is a plain field read or write except getJumpType, which substitutes a default.
 */
package com.zx.a2_melvatec.core.bean.banner;

import app.util.CommonUtils;

public class AdCustomizeBean {
    private String appId;
    private String clientUrl;
    private String imageUrl;
    private String innerLink;
    private String jumpType;
    private String linkUrl;
    private String originalId;

    public AdCustomizeBean() {
    }

    public String getAppId() {
        return this.appId;
    }

    public String getClientUrl() {
        return this.clientUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getInnerLink() {
        return this.innerLink;
    }

    public String getJumpType() {
        // When CommonUtils.isEmpty2 reports the stored value as empty, the getter writes "-1" into
        // the field itself, so the substitution persists. A later call returns the same "-1", and
        // only setJumpType replaces it.
        if (CommonUtils.isEmpty2(jumpType)) {
            jumpType = "-1";
        }
        return jumpType;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getOriginalId() {
        return this.originalId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

}
