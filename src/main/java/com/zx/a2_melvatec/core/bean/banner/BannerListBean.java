/*
 * Holds one banner entry: display text and styling (content, font size and colour, background,
 * icon, image), link and tracking strings, and int and boolean flags such as jump type, platform
 * type and whether it is a game ad. Fields are read and written only through plain accessors with
 * no checks. The int fields therefore start at 0, the booleans at false and the strings at null
 * until set.
 */
package com.zx.a2_melvatec.core.bean.banner;

public class BannerListBean {

    private String appId;
    private String background;
    private String clickTracking;
    private String content;
    private String createTime;
    private String exposureTracking;
    private String fontColor;
    private int fontSize;
    private String icon;
    private int id;
    private String image;
    private String innerLink;
    /**
     * The field name keeps the is prefix, but its accessors are isGameAd and setGameAd.
     */
    private boolean isGameAd;
    /**
     * It is stored as an int rather than a boolean, so any value may be set, and getIsWithUid
     * returns it unchanged.
     */
    private int isWithUid;
    /**
     * This is an int, unlike the String jump type in AdCustomizeBean, so no "-1" default applies
     * and an unset value reads as 0.
     */
    private int jumpType;
    /**
     * The field name keeps the lower-case s, so its accessors are isNeedToshow and setNeedToshow.
     */
    private boolean needToshow;
    private String originalId;
    private int platformType;
    private int type;
    private String url;

    public BannerListBean() {
    }

    public String getAppId() {
        return this.appId;
    }

    public String getBackground() {
        return this.background;
    }

    public String getClickTracking() {
        return this.clickTracking;
    }


    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExposureTracking() {
        return this.exposureTracking;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public int getFontSize() {
        return this.fontSize;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getInnerLink() {
        return this.innerLink;
    }


    public int getIsWithUid() {
        return this.isWithUid;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public String getOriginalId() {
        return this.originalId;
    }

    public int getPlatformType() {
        return this.platformType;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isGameAd() {
        return this.isGameAd;
    }

    public boolean isNeedToshow() {
        return this.needToshow;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setClickTracking(String clickTracking) {
        this.clickTracking = clickTracking;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExposureTracking(String exposureTracking) {
        this.exposureTracking = exposureTracking;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Writes the isGameAd field; the parameter name drops the is prefix.
     */
    public void setGameAd(boolean gameAd) {
        this.isGameAd = gameAd;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setNeedToshow(boolean needToshow) {
        this.needToshow = needToshow;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only twelve fields: id, icon, content, background, url, image, fontSize,
        // fontColor, type, platformType, createTime and jumpType. The other eight (appId,
        // clickTracking, exposureTracking, innerLink, isGameAd, isWithUid, needToshow and
        // originalId) never appear in this text.
        return "BannerListBean{id=" + this.id + ", icon='" + this.icon + '\'' + ", content='" + this.content + '\'' + ", background='" + this.background + '\'' + ", url='" + this.url + '\'' + ", image='" + this.image + '\'' + ", fontSize=" + this.fontSize + ", fontColor='" + this.fontColor + '\'' + ", type=" + this.type + ", platformType=" + this.platformType + ", createTime='" + this.createTime + '\'' + ", jumpType=" + this.jumpType + '}';
    }
}
