/*
 * Holds one user's account profile as plain fields with accessors, plus nested holder types for
 * VIP entries, tags, per-user parameters, device tokens and a socks user record. Most accessors
 * just read or store a field. getVipDay and getVipTime instead check their stored strings with
 * CommonUtils.isIntegerString and return "-1" when the check fails, and isFreeUser builds on that
 * checked vipDay. VipInfoBean orders entries by grade and end time against the current clock, so
 * its comparisons depend on when they run. Lists and nested objects are stored and returned as
 * given, never copied, so callers share them with this instance.
 */
package com.zx.a2_melvatec.core.bean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.CommonUtils;

/**
 * @Desc 用户基本信息
 * <p>
 */
public class BaseUserInfo
{

    private String onlineMessage;
    private String vipGiveBottom;
    private String vipGiveDay;
    private String vipGiveImage;
    private String vipGiveTitle;
    /**
     * Raw value as stored by setVipTime. getVipTime returns it only when
     * CommonUtils.isIntegerString accepts it, and "-1" otherwise.
     */
    private String vipTime;
    private String wxUnionid;
    private String maxProtocolTimestamp;
    private String qqUnionid;
    private String googleUnionid;
    private String facebookUnionid;
    private String vipExImage;
    private String vipExInfo;
    private String giveExImage;
    private String bindAwardImage;
    private String verifyContent;
    /**
     * Public, so code that reads vipDay directly gets the raw stored string and skips the "-1"
     * fallback that getVipDay and isFreeUser rely on.
     */
    public String vipDay;
    private int accountType;
    private int gameLimit;
    private int videoLimit;
    private int isWxSign;
    private int bindAwardStatus;
    private int vipGivePlanId;
    private int timeType;
    private int verified;
    private int vipExNotice;
    private int vipGiveType;
    private int isSupportGlobal;
    private int showProtocolPopUp;
    private int showGiveQualification;
    private int showSpecialPop;
    private int verifyInterval;
    private int verifySwitch;
    /**
     * Public like vipDay, vipInfo and tagInfo, so it can be read or changed without going through
     * its accessors.
     */
    public int isForeignStudent;
    private int userId;

    /**
     * Separate from the uid and userId held inside UserParamBean, and no code here keeps the two
     * pairs in step.
     */
    private String uid;
    /**
     * Holds VipInfoBean entries, whose compareTo lets a caller sort them. This class never sorts
     * or copies the list itself.
     */
    public List<VipInfoBean> vipInfo;
    public List<TagInfoBean> tagInfo;
    /**
     * Starts null and stays null until setUserParam runs, so callers must check it before reading
     * nested values.
     */
    private UserParamBean userParam;
    private List<UserTokenListBean> userTokenList;
    private SocksUserBean socksUser;

    /**
     * The four union ids start as empty strings rather than null, so their getters return "" until
     * a setter stores something else. userId is set to 0. uid, vipDay, vipTime, the lists and the
     * nested beans keep their null defaults.
     */
    public BaseUserInfo()
    {
        wxUnionid = "";
        qqUnionid = "";
        facebookUnionid = "";
        googleUnionid = "";
        userId = 0;
    }

    // region Getters
    public int getAccountType() { return accountType; }

    public String getBindAwardImage() { return bindAwardImage; }

    public int getBindAwardStatus() { return bindAwardStatus; }

    public String getFacebookUnionid() { return facebookUnionid; }

    public int getGameLimit() { return gameLimit; }

    public String getGiveExImage() { return giveExImage; }

    public String getGoogleUnionid() { return googleUnionid; }

    public int getIsForeignStudent() { return isForeignStudent; }

    public int getIsSupportGlobal() { return isSupportGlobal; }

    public int getIsWxSign() { return isWxSign; }

    public String getMaxProtocolTimestamp() { return maxProtocolTimestamp; }

    public String getOnlineMessage() { return onlineMessage; }

    public String getQqUnionid() { return qqUnionid; }

    public int getShowGiveQualification() { return showGiveQualification; }

    public int getShowProtocolPopUp() { return showProtocolPopUp; }

    public int getShowSpecialPop() { return showSpecialPop; }

    public SocksUserBean getSocksUser() { return socksUser; }

    public List<TagInfoBean> getTagInfo() { return tagInfo; }

    public int getTimeType() { return timeType; }

    public String getUid() { return uid; }

    public int getUserId() { return userId; }

    public UserParamBean getUserParam() { return userParam; }

    public List<UserTokenListBean> getUserTokenList() { return userTokenList; }

    public int getVerified() { return verified; }

    public String getVerifyContent() { return verifyContent; }

    public int getVerifyInterval() { return verifyInterval; }

    public int getVerifySwitch() { return verifySwitch; }

    public int getVideoLimit() { return videoLimit; }

    public String getVipDay()
    {
        // Only a value that CommonUtils.isIntegerString accepts is returned as stored. isFreeUser
        // passes this result to Integer.parseInt, so the fallback below is what lets a rejected
        // value still parse.
        if (CommonUtils.isIntegerString(vipDay))
        {
            return vipDay;
        }
        // Any rejected value becomes "-1", which isFreeUser reads as a negative day count and so
        // as a free user.
        return "-1";
    }

    public String getVipExImage() { return vipExImage; }

    public String getVipExInfo() { return vipExInfo; }

    public int getVipExNotice() { return vipExNotice; }

    public String getVipGiveBottom() { return vipGiveBottom; }

    public String getVipGiveDay() { return vipGiveDay; }

    public String getVipGiveImage() { return vipGiveImage; }

    public int getVipGivePlanId() { return vipGivePlanId; }

    public String getVipGiveTitle() { return vipGiveTitle; }

    public int getVipGiveType() { return vipGiveType; }

    public List<VipInfoBean> getVipInfo() { return vipInfo; }

    public String getVipTime()
    {
        // Same fallback as getVipDay: the raw vipTime is returned only when
        // CommonUtils.isIntegerString accepts it.
        if (CommonUtils.isIntegerString(vipTime))
        {
            return vipTime;
        }
        // "-1" stands in for every rejected vipTime, so callers cannot tell a rejected value from
        // a stored "-1".
        return "-1";
    }

    public String getWxUnionid() { return wxUnionid; }

    // endregion

    /**
     * @Desc 是否为免费用户
     */
    public boolean isFreeUser()
    {
        // A user counts as free when CommonUtils.isEmpty2 accepts the checked day string or when
        // that string parses below zero. Because || short-circuits, parseInt runs only when
        // isEmpty2 returns false. Example: a stored "30" that passes the integer check parses to
        // 30 and gives false, while a rejected value comes back as "-1", parses to -1 and gives
        // true.
        boolean result = (CommonUtils.isEmpty2(getVipDay())) || (Integer.parseInt(getVipDay()) < 0);
        return result;
    }

    // region Setters

    public void setAccountType(int accountType) { this.accountType = accountType; }

    public void setBindAwardImage(String bindAwardImage) { this.bindAwardImage = bindAwardImage; }

    public void setBindAwardStatus(int bindAwardStatus) { this.bindAwardStatus = bindAwardStatus; }

    public void setFacebookUnionid(String facebookUnionid) { this.facebookUnionid = facebookUnionid; }

    public void setGameLimit(int gameLimit) { this.gameLimit = gameLimit; }

    public void setGiveExImage(String giveExImage) { this.giveExImage = giveExImage; }

    public void setGoogleUnionid(String googleUnionid) { this.googleUnionid = googleUnionid; }

    public void setIsForeignStudent(int isForeignStudent) { this.isForeignStudent = isForeignStudent; }

    public void setIsSupportGlobal(int isSupportGlobal) { this.isSupportGlobal = isSupportGlobal; }

    public void setIsWxSign(int isWxSign) { this.isWxSign = isWxSign; }

    public void setMaxProtocolTimestamp(String maxProtocolTimestamp) { this.maxProtocolTimestamp = maxProtocolTimestamp; }

    public void setOnlineMessage(String onlineMessage) { this.onlineMessage = onlineMessage; }

    public void setQqUnionid(String qqUnionid) { this.qqUnionid = qqUnionid; }

    public void setShowGiveQualification(int showGiveQualification) { this.showGiveQualification = showGiveQualification; }

    public void setShowProtocolPopUp(int showProtocolPopUp) { this.showProtocolPopUp = showProtocolPopUp; }

    public void setShowSpecialPop(int showSpecialPop) { this.showSpecialPop = showSpecialPop; }

    public void setSocksUser(SocksUserBean socksUser) { this.socksUser = socksUser; }

    public void setTagInfo(List<TagInfoBean> tagInfo) { this.tagInfo = tagInfo; }

    public void setTimeType(int timeType) { this.timeType = timeType; }

    public void setUid(String uid) { this.uid = uid; }

    public void setUserId(int userId) { this.userId = userId; }

    public void setUserParam(UserParamBean userParam) { this.userParam = userParam; }

    public void setUserTokenList(List<UserTokenListBean> userTokenList) { this.userTokenList = userTokenList; }

    public void setVerified(int verified) { this.verified = verified; }

    public void setVerifyContent(String verifyContent) { this.verifyContent = verifyContent; }

    public void setVerifyInterval(int verifyInterval) { this.verifyInterval = verifyInterval; }

    public void setVerifySwitch(int verifySwitch) { this.verifySwitch = verifySwitch; }

    public void setVideoLimit(int videoLimit) { this.videoLimit = videoLimit; }

    /**
     * Stores the string unchecked. Validation happens only on read, in getVipDay and therefore
     * isFreeUser.
     */
    public void setVipDay(String vipDay) { this.vipDay = vipDay; }

    public void setVipExImage(String vipExImage) { this.vipExImage = vipExImage; }

    public void setVipExInfo(String vipExInfo) { this.vipExInfo = vipExInfo; }

    public void setVipExNotice(int vipExNotice) { this.vipExNotice = vipExNotice; }

    public void setVipGiveBottom(String vipGiveBottom) { this.vipGiveBottom = vipGiveBottom; }

    public void setVipGiveDay(String vipGiveDay) { this.vipGiveDay = vipGiveDay; }

    public void setVipGiveImage(String vipGiveImage) { this.vipGiveImage = vipGiveImage; }

    public void setVipGivePlanId(int vipGivePlanId) { this.vipGivePlanId = vipGivePlanId; }

    public void setVipGiveTitle(String vipGiveTitle) { this.vipGiveTitle = vipGiveTitle; }

    public void setVipGiveType(int vipGiveType) { this.vipGiveType = vipGiveType; }

    public void setVipInfo(List<VipInfoBean> vipInfo) { this.vipInfo = vipInfo; }

    /**
     * Stored unchecked, and getVipTime applies the "-1" fallback when it is read.
     */
    public void setVipTime(String vipTime) { this.vipTime = vipTime; }

    public void setWxUnionid(String wxUnionid) { this.wxUnionid = wxUnionid; }
    // endregion

    @Override
    public String toString() { return "BaseUserInfo{" + "gameLimit=" + gameLimit + ", videoLimit=" + videoLimit + ", isWxSign=" + isWxSign + ", bindAwardStatus=" + bindAwardStatus + ", bindAwardImage='" + bindAwardImage + '\'' + ", verified=" + verified + ", accountType=" + accountType + ", vipGiveDay='" + vipGiveDay + '\'' + ", vipGiveType=" + vipGiveType + ", vipGiveTitle='" + vipGiveTitle + '\'' + ", vipGiveImage='" + vipGiveImage + '\'' + ", vipGiveBottom='" + vipGiveBottom + '\'' + ", vipGivePlanId=" + vipGivePlanId + ", onlineMessage='" + onlineMessage + '\'' + ", timeType=" + timeType + ", vipTime='" + vipTime + '\'' + ", showProtocolPopUp=" + showProtocolPopUp + ", vipExImage='" + vipExImage + '\'' + ", vipExInfo='" + vipExInfo + '\'' + ", vipExNotice=" + vipExNotice + ", giveExImage='" + giveExImage + '\'' + ", maxProtocolTimestamp='" + maxProtocolTimestamp + '\'' + ", wxUnionid='" + wxUnionid + '\'' + ", qqUnionid='" + qqUnionid + '\'' + ", facebookUnionid='" + facebookUnionid + '\'' + ", googleUnionid='" + googleUnionid + '\'' + ", showGiveQualification=" + showGiveQualification + ", isSupportGlobal=" + isSupportGlobal + ", showSpecialPop=" + showSpecialPop + ", vipDay='" + vipDay + '\'' + ", vipInfo=" + vipInfo + ", tagInfo=" + tagInfo + ", userParam=" + userParam + ", uid='" + uid + '\'' + ", userId=" + userId + ", userTokenList=" + userTokenList + ", socksUser=" + socksUser + '}'; }

    /**
     * Tag entry kept in tagInfo. Its toString lists every field, so the outer toString prints each
     * tag in full.
     */
    public static class TagInfoBean
    {

        private String color;
        private int tagId;
        private String tagTitle;
        private String tagName;
        private String tagUrl;
        private int type;

        public String getColor() { return color; }

        public int getTagId() { return tagId; }

        public String getTagName() { return tagName; }

        public String getTagTitle() { return tagTitle; }

        public String getTagUrl() { return tagUrl; }

        public int getType() { return type; }

        public void setColor(String color) { this.color = color; }

        public void setTagId(int tagId) { this.tagId = tagId; }

        public void setTagName(String tagName) { this.tagName = tagName; }

        public void setTagTitle(String tagTitle) { this.tagTitle = tagTitle; }

        public void setTagUrl(String tagUrl) { this.tagUrl = tagUrl; }

        public void setType(int type) { this.type = type; }

        @Override
        public String toString() { return "TagInfoBean{" + "color='" + color + '\'' + ", tagId=" + tagId + ", tagTitle='" + tagTitle + '\'' + ", tagName='" + tagName + '\'' + ", tagUrl='" + tagUrl + '\'' + ", type=" + type + '}'; }

    }

    /**
     * Has no toString of its own, so the outer toString prints it in Object's default
     * class-name-at-hash form rather than by field.
     */
    public static class SocksUserBean
    {

        private int isExist;
        private String userGameEncryptUrl;
        private String userVersion;
        private String userVideoEncryptUrl;

        public int getIsExist() { return isExist; }

        public String getUserGameEncryptUrl() { return userGameEncryptUrl; }

        public String getUserVersion() { return userVersion; }

        public String getUserVideoEncryptUrl() { return userVideoEncryptUrl; }

        public void setIsExist(int isExist) { this.isExist = isExist; }

        public void setUserGameEncryptUrl(String userGameEncryptUrl) { this.userGameEncryptUrl = userGameEncryptUrl; }

        public void setUserVersion(String userVersion) { this.userVersion = userVersion; }

        public void setUserVideoEncryptUrl(String userVideoEncryptUrl) { this.userVideoEncryptUrl = userVideoEncryptUrl; }

    }

    /**
     * Per-user parameter record. Like SocksUserBean and UserTokenListBean, it lacks a toString, so
     * it appears in the outer toString only in Object's default form.
     */
    public static class UserParamBean
    {

        private String clientId;
        private String createDate;
        private String uid;
        private int isSaf;
        private int day;
        private int showOrder;
        private int dataCollection;
        private int dnsTag;
        private int userId;
        private int isSpeed;

        /**
         * userId starts at 0, and every other field keeps its Java default of 0 or null until a
         * setter runs.
         */
        public UserParamBean()
        {
            userId = 0;
        }

        public String getClientId() { return clientId; }

        public String getCreateDate() { return createDate; }

        public int getDataCollection() { return dataCollection; }

        public int getDay() { return day; }

        public int getDnsTag() { return dnsTag; }

        public int getIsSaf() { return isSaf; }

        public int getIsSpeed() { return isSpeed; }

        public int getShowOrder() { return showOrder; }

        public String getUid() { return uid; }

        public int getUserId() { return userId; }

        public void setClientId(String clientId) { this.clientId = clientId; }

        public void setCreateDate(String createDate) { this.createDate = createDate; }

        public void setDataCollection(int dataCollection) { this.dataCollection = dataCollection; }

        public void setDay(int day) { this.day = day; }

        public void setDnsTag(int dnsTag) { this.dnsTag = dnsTag; }

        public void setIsSaf(int isSaf) { this.isSaf = isSaf; }

        public void setIsSpeed(int isSpeed) { this.isSpeed = isSpeed; }

        public void setShowOrder(int showOrder) { this.showOrder = showOrder; }

        public void setUid(String uid) { this.uid = uid; }

        public void setUserId(int userId) { this.userId = userId; }

    }

    /**
     * One entry of userTokenList, pairing a device name with a numeric id. Both start null.
     */
    public static class UserTokenListBean
    {

        /**
         * A boxed Double, so an unset id is null, and unboxing it into a primitive double throws a
         * NullPointerException.
         */
        private Double id;
        private String deviceName;

        public String getDeviceName() { return deviceName; }

        public Double getId() { return id; }

        public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

        public void setId(Double id) { this.id = id; }

    }

    /**
     * Implements raw Comparable, so compareTo accepts any Object and casts it. Passing anything
     * other than a VipInfoBean throws ClassCastException.
     */
    public static class VipInfoBean implements Comparable
    {

        private int onlineCount;
        private int speedUpDays;
        private int deviceCount;
        private int grade;
        private int setMealId;
        private String endTime;
        private int speedUpTime;

        @Override
        public int compareTo(Object o)
        {
            // Unchecked cast, so o must be a VipInfoBean.
            VipInfoBean vipInfoBean = (VipInfoBean) o;
            // A new formatter is built on every call. Each end time that gets parsed must be text
            // in this year-month-day hour:minute:second pattern, or parse throws ParseException.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try
            {
                // First rule: this entry ranks higher when its grade exceeds the other's and its
                // own end time is still after now. The && means this endTime is parsed only when
                // the grade test passes. Example: grade 3 against grade 1, with this end time in
                // the future, returns 1.
                if (this.getGrade() > vipInfoBean.getGrade() && sdf.parse(endTime).after(new Date()))
                {
                    return 1;
                }
                // Second rule: this entry also ranks higher whenever the other entry has grade 2
                // and an end time already past, whatever this entry's grade. Example: grade 1
                // against an expired grade 2 returns 1, but against an unexpired grade 2 it falls
                // through to -1. Each rule reads the clock with its own new Date(), so the result
                // for the same pair can change once an end time passes.
                if (vipInfoBean.getGrade() == 2 && sdf.parse(vipInfoBean.getEndTime()).before(new Date()))
                {
                    return 1;
                }
            } catch (ParseException e)
            {
                // A parse failure prints the stack trace and reports the pair as equal. This is
                // the only path that returns 0.
                e.printStackTrace();
                return 0;
            }
            // All remaining cases rank this entry lower. Example: two grade-1 entries each return
            // -1 when compared in either order.
            return -1;
        }

        public int getDeviceCount() { return deviceCount; }

        public String getEndTime() { return endTime; }

        public int getGrade() { return grade; }

        public int getOnlineCount() { return onlineCount; }

        public int getSetMealId() { return setMealId; }

        public int getSpeedUpDays() { return speedUpDays; }

        public int getSpeedUpTime() { return speedUpTime; }

        public void setDeviceCount(int deviceCount) { this.deviceCount = deviceCount; }

        public void setEndTime(String endTime) { this.endTime = endTime; }

        public void setGrade(int grade) { this.grade = grade; }

        public void setOnlineCount(int onlineCount) { this.onlineCount = onlineCount; }

        public void setSetMealId(int setMealId) { this.setMealId = setMealId; }

        public void setSpeedUpDays(int speedUpDays) { this.speedUpDays = speedUpDays; }

        public void setSpeedUpTime(int speedUpTime) { this.speedUpTime = speedUpTime; }

        @Override
        public String toString() { return "VipInfoBean{" + "onlineCount=" + onlineCount + ", speedUpDays=" + speedUpDays + ", deviceCount=" + deviceCount + ", grade=" + grade + ", setMealId=" + setMealId + ", endTime='" + endTime + '\'' + ", speedUpTime=" + speedUpTime + '}'; }

    }
}
