/*
 * Plain holder of one ad's fields, each stored and returned unchanged with no checks; ints start
 * at 0 and strings at null until set.
 */
package com.uuch.adlibrary.bean;

/**
 * Stand-in for one entry of the popup ad-dialog library (com.uuch.adlibrary; not served by any
 * registry), with the fields the app fills: the image, where a tap leads, and the tracking names.
 */
public class AdInfo {
    private String adId;
    private String title;
    private String activityImg;
    private String url;
    private int jumpType;
    private String originalId;
    private String innerLink;
    private int isWithUid;
    private String clickTracking;
    private String exposureTracking;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getInnerLink() {
        return innerLink;
    }

    public void setInnerLink(String innerLink) {
        this.innerLink = innerLink;
    }

    public int getIsWithUid() {
        return isWithUid;
    }

    public void setIsWithUid(int isWithUid) {
        this.isWithUid = isWithUid;
    }

    public String getClickTracking() {
        return clickTracking;
    }

    public void setClickTracking(String clickTracking) {
        this.clickTracking = clickTracking;
    }

    public String getExposureTracking() {
        return exposureTracking;
    }

    public void setExposureTracking(String exposureTracking) {
        this.exposureTracking = exposureTracking;
    }
}
