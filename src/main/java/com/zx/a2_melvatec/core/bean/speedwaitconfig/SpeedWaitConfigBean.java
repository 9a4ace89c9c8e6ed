/*
 * Holds a speed-wait configuration record as a plain mutable bean. Every field starts at its Java
 * default: null for the boxed and String fields, 0 or false for the primitives. Values are read
 * and written only through matching getters and setters, with no validation or derived values. A
 * nested AdManage bean carries link and image data and is attached through adManageDto. toString
 * prints only five of the thirteen fields, so log output leaves out the ad, the flags and the VIP
 * details.
 */
package com.zx.a2_melvatec.core.bean.speedwaitconfig;

public class SpeedWaitConfigBean {

    private String vipLineTitle;
    /**
     * changeWaitTime is a boxed Long, so it stays null until set, unlike the int flags that
     * default to 0; a caller that unboxes it must check for null first or get a
     * NullPointerException.
     */
    private Long changeWaitTime;
    /**
     * waitTime and isBusyTime are boxed Double and may be null; for example, `double d =
     * getWaitTime();` on a fresh bean throws NullPointerException.
     */
    private Double waitTime;
    private String queueTitle;
    private String content;
    private String image;
    private AdManage adManageDto;
    private Double isBusyTime;
    /**
     * fromWait and freeFlag are plain ints that read as 0 when never set, so an unset value can't
     * be told apart from an explicit 0.
     */
    private int fromWait;
    private int freeFlag;
    private String adId;
    private String vipExInfo;
    /**
     * The field keeps the is prefix while its accessors are isVipStatus and setVipStatus, so a
     * JavaBeans property lookup sees the property as vipStatus, not isVipStatus.
     */
    private boolean isVipStatus;

    public String getAdId() {
        return adId;
    }

    public AdManage getAdManageDto() {
        return adManageDto;
    }

    public Long getChangeWaitTime() {
        return changeWaitTime;
    }

    public String getContent() {
        return content;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getFromWait() {
        return fromWait;
    }

    public String getImage() {
        return image;
    }

    public Double getIsBusyTime() {
        return isBusyTime;
    }

    public String getQueueTitle() {
        return queueTitle;
    }

    public String getVipExInfo() {
        return vipExInfo;
    }

    public String getVipLineTitle() {
        return vipLineTitle;
    }

    public Double getWaitTime() {
        return waitTime;
    }

    public boolean isVipStatus() {
        return isVipStatus;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdManageDto(AdManage adManageDto) {
        this.adManageDto = adManageDto;
    }

    public void setChangeWaitTime(Long changeWaitTime) {
        this.changeWaitTime = changeWaitTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setFromWait(int fromWait) {
        this.fromWait = fromWait;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsBusyTime(Double isBusyTime) {
        this.isBusyTime = isBusyTime;
    }

    public void setQueueTitle(String queueTitle) {
        this.queueTitle = queueTitle;
    }

    public void setVipExInfo(String vipExInfo) {
        this.vipExInfo = vipExInfo;
    }

    public void setVipLineTitle(String vipLineTitle) {
        this.vipLineTitle = vipLineTitle;
    }

    /**
     * Assigns without this because the parameter name vipStatus differs from the field name
     * isVipStatus, so there is no shadowing.
     */
    public void setVipStatus(boolean vipStatus) {
        isVipStatus = vipStatus;
    }

    public void setWaitTime(Double waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * A static nested class, so an AdManage can be created without an outer SpeedWaitConfigBean
     * instance; isWithUid and jumpType default to 0 and each String field to null.
     */
    public static class AdManage {

        private String clientUrl;
        private int isWithUid;
        private String originalId;
        private String appId;
        private String linkUrl;
        private String innerLink;
        private int jumpType;
        private String imageUrl;

        public String getAppId() {
            return appId;
        }

        public String getClientUrl() {
            return clientUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInnerLink() {
            return innerLink;
        }

        public int getIsWithUid() {
            return isWithUid;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getOriginalId() {
            return originalId;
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

        public void setIsWithUid(int isWithUid) {
            this.isWithUid = isWithUid;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }
    }

    @Override
    public String toString() {
        // Fields appear in a different order from their declaration; String values are wrapped in
        // single quotes and numbers are printed bare, so an unset title prints as 'null' and an
        // unset waitTime as null.
        return "SpeedWaitConfigBean{" +
                "vipLineTitle='" + vipLineTitle + '\'' +
                ", image='" + image + '\'' +
                ", isBusyTime=" + isBusyTime +
                ", queueTitle='" + queueTitle + '\'' +
                ", waitTime=" + waitTime +
                '}';
    }
}
