/*
 * Stores configuration values as mutable fields behind plain getters and setters, with nested
 * static classes for grouped values that the outer bean holds by reference. The only decision
 * logic is isAdAfterSpeed, which combines the interstitial switch and id into one answer; the
 * toString methods render the bean and some of its nested beans as text. No setter validates or
 * copies its argument and nothing is synchronized, so whoever fills an instance owns its
 * consistency. A new instance starts with pingPeriod 60, delayWeight 0.9 and welfareSwitch 1,
 * every other number at zero, every boolean false and every reference null. Several booleans are
 * reachable through two accessor names each, and setLatestVersion is overloaded to write one of
 * two different fields depending on the argument type.
 */
package com.zx.a2_melvatec.core.bean.configversion;

import android.text.TextUtils;

import app.util.Logger;

import java.util.List;

/**
 * 配置信息bean
 */
public class ConfigVersionBean {

    private String cckaUrl;
    /**
     * An int, so an instance that is never given a value reports 0 here, as startAdTime and
     * startAdJump do; this class attaches no meaning to any particular number.
     */
    private int startAdType;
    private String startAdKey;
    private String unityGameId;
    private String unityRewardId;
    private String unityBannerId;
    /**
     * adCustomId, adBannerId and the other ad identifiers nearby are opaque strings: no trimming,
     * emptiness or "-1" check is applied to them, unlike interstitialAdId in isAdAfterSpeed.
     */
    private String adCustomId;
    private String adBannerId;
    private String csjRewardId;
    private String adScale;
    /**
     * Held as text rather than as a number or boolean, so callers must compare strings;
     * isSplitFlow, domesticMode, networkShow and supportWechat follow the same pattern, and none
     * of them is parsed here.
     */
    private String thirdPartyLoginSwitch;
    private int setMealListConfig;
    private String captchaId;
    private String updateInfo;
    /**
     * Null until setKeepConfig is called; getKeepConfig hands back this same object, so changes
     * made through it show up in this bean and in its toString.
     */
    private KeepConfigBean keepConfig;
    /**
     * A single string with no splitting done in this class; it is separate from serverIp and from
     * domainServer, and nothing here keeps the three in step.
     */
    private String serverIpList;
    /**
     * Starts at 60 on every new instance, so a caller that never calls setPingPeriod sees 60
     * rather than 0; this class does not fix the unit.
     */
    private int pingPeriod = 60;
    private String isSplitFlow;
    private int speedQuestionTime;
    /**
     * 延时权重值
     */
    private double delayWeight = 0.9;
    /**
     * Backs isLatest(), isIsLatest(), setLatest and setIsLatest alike, so all four accessors read
     * and write this one value.
     */
    private boolean isLatest;
    private String weChatOfficial;
    /**
     * currCountry and otherCountry are doubles that start at 0.0; their setters accept any value,
     * including negatives or NaN, without checks.
     */
    private double currCountry;
    /**
     * videoLossThreshold, gameLossThreshold and loadThreshold are plain doubles defaulting to 0.0,
     * and their setters enforce no range, so any bound a caller relies on must be checked where
     * the value is read.
     */
    private double videoLossThreshold;
    private String networkShow;
    /**
     * Backs both isPing() and isIsPing(), and both setPing and setIsPing write it, so the two
     * naming styles can never disagree.
     */
    private boolean isPing;
    private double loadThreshold;
    /**
     * The underscore name carries over into getIs_invited_code, setIs_invited_code and the
     * toString label, so renaming the field means renaming all three.
     */
    private int is_invited_code;
    /**
     * 最新版本的唯一标识
     */
    private String versionTimestamp;
    /**
     * A boolean flag, distinct from the String latestVersion; the overloaded setLatestVersion
     * writes this field when given a boolean and latestVersion when given a String.
     */
    private boolean isLatestVersion;
    /**
     * A separate int from pingPeriod: it starts at 0 rather than 60, and no code here derives
     * either one from the other.
     */
    private int pingTime;
    private String qqGroup;
    private String domesticMode;
    /**
     * 实名验证开关
     */
    private int authMode;
    /**
     * Null until set; a caller chaining getDomainServer().getDomainList() needs a null check at
     * each step, because this class fills in nothing by default.
     */
    private DomainServerBean domainServer;
    private String weChatJump;
    private double gameLossThreshold;
    /**
     * Kept as raw text; the pattern is not compiled or validated here, so a malformed expression
     * fails only where a caller compiles it.
     */
    private String phoneRegex;
    private String pingServerUrl;
    private String latestVersion;
    private double otherCountry;
    /**
     * An int flag rather than a boolean; like the other int switches in this class, it defaults to
     * 0 and stores any value unchanged.
     */
    private int isForceUpdate;
    private String whiteDomain;
    private String supportWechat;
    private int startAdTime;
    /**
     * 绑定手机开关
     */
    private int phoneVerifySwitch;
    /**
     * 绑定邮箱开关
     */
    private int emailVerifySwitch;
    /**
     * 赠送内容
     */
    private String giveSwitchContent;

    /**
     * 赠送图片
     */
    private String giveVipPicUrl;


    /**
     * 特权界面 会员 标题
     */
    private String bannerVipTitle;
    /**
     * 特权界面 非会员 标题
     */
    private String bannerNonVipTitle;

    /**
     * 特权界面 非会员 副标题
     */
    private String bannerNonVipSubtitle;

    /**
     * 是否展示第一跳板页 开关
     */
    private int startAdJump;

    /**
     * 福利界面显示开关
     */
    private int welfareSwitch = 1;

    /**
     * 分享跳转url
     */

    private String shareUrl;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareDesc;
    private String downloadAddress;

    /**
     * 是否开启saf功能
     */
    private int isOpenSaf;
    /**
     * 插屏广告id，为空或-1或广告开关为0则视为不启用插屏广告
     */
    private String interstitialAdId;
    /**
     * 插屏广告开关 默认0关闭
     */
    private int interstitialAdSwitch;
    /**
     * A single address held apart from serverIpList; setting one does not touch the other.
     */
    private String serverIp;

    /**
     * 分享奖励内容配置
     */
    private ShareRewardDto shareRewardDto;

    /**
     * mini游戏倒计时
     */
    private int miniGameCountDown;

    public String getAdBannerId() {
        return adBannerId;
    }

    public String getAdCustomId() {
        return adCustomId;
    }

    public String getAdScale() {
        return adScale;
    }

    public int getAuthMode() {
        return authMode;
    }

    public String getBannerNonVipSubtitle() {
        return bannerNonVipSubtitle;
    }

    public String getBannerNonVipTitle() {
        return bannerNonVipTitle;
    }

    public String getBannerVipTitle() {
        return bannerVipTitle;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCckaUrl() {
        return cckaUrl;
    }

    public String getCsjRewardId() {
        return csjRewardId;
    }

    public double getCurrCountry() {
        return currCountry;
    }

    public double getDelayWeight() {
        return delayWeight;
    }

    /**
     * Returns the stored reference, which is null until setDomainServer runs.
     */
    public DomainServerBean getDomainServer() {
        return domainServer;
    }

    public String getDomesticMode() {
        return domesticMode;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public int getEmailVerifySwitch() {
        return emailVerifySwitch;
    }

    public double getGameLossThreshold() {
        return gameLossThreshold;
    }

    public String getGiveSwitchContent() {
        return giveSwitchContent;
    }

    public String getGiveVipPicUrl() {
        return giveVipPicUrl;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public int getInterstitialAdSwitch() {
        return interstitialAdSwitch;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsOpenSaf() {
        return isOpenSaf;
    }

    public String getIsSplitFlow() {
        return isSplitFlow;
    }

    public int getIs_invited_code() {
        return is_invited_code;
    }

    public KeepConfigBean getKeepConfig() {
        return keepConfig;
    }

    /**
     * Returns the String field; the boolean with the similar name is read through isLatestVersion
     * or isIsLatestVersion instead.
     */
    public String getLatestVersion() {
        return latestVersion;
    }

    public double getLoadThreshold() {
        return loadThreshold;
    }

    public int getMiniGameCountDown() {
        return miniGameCountDown;
    }

    public String getNetworkShow() {
        return networkShow;
    }

    public double getOtherCountry() {
        return otherCountry;
    }

    public String getPhoneRegex() {
        return phoneRegex;
    }

    public int getPhoneVerifySwitch() {
        return phoneVerifySwitch;
    }

    /**
     * Returns 60 on an instance where setPingPeriod was never called.
     */
    public int getPingPeriod() {
        return pingPeriod;
    }

    public String getPingServerUrl() {
        return pingServerUrl;
    }

    public int getPingTime() {
        return pingTime;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerIpList() {
        return serverIpList;
    }

    public int getSetMealListConfig() {
        return setMealListConfig;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    /**
     * Returns the nested object itself or null, so reading getShareRewardFrequency through it
     * needs a null check first.
     */
    public ShareRewardDto getShareRewardDto() {
        return shareRewardDto;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Reads showSocialConfig, which is declared near the end of the class after the setters; Java
     * allows this because the order of field declarations does not matter to instance methods.
     */
    public int getShowSocialConfig() {
        return showSocialConfig;
    }

    public int getSpeedQuestionTime() {
        return speedQuestionTime;
    }

    public int getStartAdJump() {
        return startAdJump;
    }

    public String getStartAdKey() {
        return startAdKey;
    }

    public int getStartAdTime() {
        return startAdTime;
    }

    public int getStartAdType() {
        return startAdType;
    }

    public String getSupportWechat() {
        return supportWechat;
    }

    public String getThirdPartyLoginSwitch() {
        return thirdPartyLoginSwitch;
    }

    public String getUnityBannerId() {
        return unityBannerId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUnityRewardId() {
        return unityRewardId;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getVersionTimestamp() {
        return versionTimestamp;
    }

    public double getVideoLossThreshold() {
        return videoLossThreshold;
    }

    public String getWeChatJump() {
        return weChatJump;
    }

    public String getWeChatOfficial() {
        return weChatOfficial;
    }

    /**
     * Returns 1 unless setWelfareSwitch has stored something else, so a fresh instance reports 1
     * rather than 0.
     */
    public int getWelfareSwitch() {
        return welfareSwitch;
    }

    public String getWhiteDomain() {
        return whiteDomain;
    }

    /**
     * Decides whether the interstitial ad is enabled from two fields together. Any non-zero
     * switch, such as 2 or -1, counts as on. For example, switch 1 with id "abc" gives true;
     * switch 1 with id " -1 " trims to "-1" and gives false; switch 0 gives false whatever the id.
     */
    public boolean isAdAfterSpeed() {
        // Logs both inputs on every call and before the decision is made, so the log shows the
        // values even when the result is false.
        Logger.log("interstitialAdId = " + interstitialAdId
                + ", interstitialAdSwitch = " + interstitialAdSwitch);
        // The conditions rely on short-circuit order: TextUtils.isEmpty treats null as empty and
        // runs before trim(), so a null id ends the check with false instead of throwing when
        // trim() is reached.
        return interstitialAdSwitch != 0
                && !TextUtils.isEmpty(interstitialAdId)
                && !"-1".equals(interstitialAdId.trim());
    }

    public boolean isIsLatest() {
        return isLatest;
    }

    /**
     * Reads the same field as isLatestVersion(), so both getters always return the same value.
     */
    public boolean isIsLatestVersion() {
        return isLatestVersion;
    }

    public boolean isIsPing() {
        return isPing;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public boolean isLatestVersion() {
        return isLatestVersion;
    }

    public boolean isPing() {
        return isPing;
    }

    public void setAdBannerId(String adBannerId) {
        this.adBannerId = adBannerId;
    }

    public void setAdCustomId(String adCustomId) {
        this.adCustomId = adCustomId;
    }

    public void setAdScale(String adScale) {
        this.adScale = adScale;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setBannerNonVipSubtitle(String bannerNonVipSubtitle) {
        this.bannerNonVipSubtitle = bannerNonVipSubtitle;
    }

    public void setBannerNonVipTitle(String bannerNonVipTitle) {
        this.bannerNonVipTitle = bannerNonVipTitle;
    }

    public void setBannerVipTitle(String bannerVipTitle) {
        this.bannerVipTitle = bannerVipTitle;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCckaUrl(String cckaUrl) {
        this.cckaUrl = cckaUrl;
    }

    public void setCsjRewardId(String csjRewardId) {
        this.csjRewardId = csjRewardId;
    }

    public void setCurrCountry(double currCountry) {
        this.currCountry = currCountry;
    }

    public void setDelayWeight(double delayWeight) {
        this.delayWeight = delayWeight;
    }

    public void setDomainServer(DomainServerBean domainServer) {
        this.domainServer = domainServer;
    }

    public void setDomesticMode(String domesticMode) {
        this.domesticMode = domesticMode;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public void setEmailVerifySwitch(int emailVerifySwitch) {
        this.emailVerifySwitch = emailVerifySwitch;
    }

    public void setGameLossThreshold(double gameLossThreshold) {
        this.gameLossThreshold = gameLossThreshold;
    }

    public void setGiveSwitchContent(String giveSwitchContent) {
        this.giveSwitchContent = giveSwitchContent;
    }

    public void setGiveVipPicUrl(String giveVipPicUrl) {
        this.giveVipPicUrl = giveVipPicUrl;
    }

    /**
     * Changing this id changes the result of isAdAfterSpeed: a null or empty id, or one that trims
     * to "-1", makes that method return false.
     */
    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    /**
     * A value of 0 forces isAdAfterSpeed to return false; any other value lets it return true
     * provided the id is usable.
     */
    public void setInterstitialAdSwitch(int interstitialAdSwitch) {
        this.interstitialAdSwitch = interstitialAdSwitch;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    /**
     * Writes the same field as setLatest, so whichever of the two runs last decides the value.
     */
    public void setIsLatest(boolean isLatest) {
        this.isLatest = isLatest;
    }

    public void setIsLatestVersion(boolean isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public void setIsOpenSaf(int isOpenSaf) {
        this.isOpenSaf = isOpenSaf;
    }

    public void setIsPing(boolean isPing) {
        this.isPing = isPing;
    }

    public void setIsSplitFlow(String isSplitFlow) {
        this.isSplitFlow = isSplitFlow;
    }

    public void setIs_invited_code(int is_invited_code) {
        this.is_invited_code = is_invited_code;
    }

    public void setKeepConfig(KeepConfigBean keepConfig) {
        this.keepConfig = keepConfig;
    }

    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    /**
     * This overload takes a boolean and writes isLatestVersion, not latestVersion, so
     * setLatestVersion(true) leaves the version string untouched. A Boolean object argument also
     * lands here after unboxing.
     */
    public void setLatestVersion(boolean latestVersion) {
        isLatestVersion = latestVersion;
    }

    /**
     * This overload takes a String and writes latestVersion. setLatestVersion(null) also selects
     * it, since null cannot convert to boolean, and so clears the version string.
     */
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setLoadThreshold(double loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    public void setMiniGameCountDown(int miniGameCountDown) {
        this.miniGameCountDown = miniGameCountDown;
    }

    public void setNetworkShow(String networkShow) {
        this.networkShow = networkShow;
    }

    public void setOtherCountry(double otherCountry) {
        this.otherCountry = otherCountry;
    }

    public void setPhoneRegex(String phoneRegex) {
        this.phoneRegex = phoneRegex;
    }

    public void setPhoneVerifySwitch(int phoneVerifySwitch) {
        this.phoneVerifySwitch = phoneVerifySwitch;
    }

    /**
     * Writes the same field as setIsPing.
     */
    public void setPing(boolean ping) {
        isPing = ping;
    }

    /**
     * No range check: 0 or a negative value is stored as given and replaces the default of 60.
     */
    public void setPingPeriod(int pingPeriod) {
        this.pingPeriod = pingPeriod;
    }

    public void setPingServerUrl(String pingServerUrl) {
        this.pingServerUrl = pingServerUrl;
    }

    public void setPingTime(int pingTime) {
        this.pingTime = pingTime;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerIpList(String serverIpList) {
        this.serverIpList = serverIpList;
    }

    public void setSetMealListConfig(int setMealListConfig) {
        this.setMealListConfig = setMealListConfig;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareRewardDto(ShareRewardDto shareRewardDto) {
        this.shareRewardDto = shareRewardDto;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * showSocialConfig is not included in toString, so a value set here does not appear in that
     * output.
     */
    public void setShowSocialConfig(int showSocialConfig) {
        this.showSocialConfig = showSocialConfig;
    }

    public void setSpeedQuestionTime(int speedQuestionTime) {
        this.speedQuestionTime = speedQuestionTime;
    }

    public void setStartAdJump(int startAdJump) {
        this.startAdJump = startAdJump;
    }

    public void setStartAdKey(String startAdKey) {
        this.startAdKey = startAdKey;
    }

    public void setStartAdTime(int startAdTime) {
        this.startAdTime = startAdTime;
    }

    public void setStartAdType(int startAdType) {
        this.startAdType = startAdType;
    }

    public void setSupportWechat(String supportWechat) {
        this.supportWechat = supportWechat;
    }

    public void setThirdPartyLoginSwitch(String thirdPartyLoginSwitch) {
        this.thirdPartyLoginSwitch = thirdPartyLoginSwitch;
    }

    public void setUnityBannerId(String unityBannerId) {
        this.unityBannerId = unityBannerId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public void setUnityRewardId(String unityRewardId) {
        this.unityRewardId = unityRewardId;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setVersionTimestamp(String versionTimestamp) {
        this.versionTimestamp = versionTimestamp;
    }

    public void setVideoLossThreshold(double videoLossThreshold) {
        this.videoLossThreshold = videoLossThreshold;
    }

    public void setWeChatJump(String weChatJump) {
        this.weChatJump = weChatJump;
    }

    public void setWeChatOfficial(String weChatOfficial) {
        this.weChatOfficial = weChatOfficial;
    }

    /**
     * Replaces the starting value of 1; passing 0 makes getWelfareSwitch report 0.
     */
    public void setWelfareSwitch(int welfareSwitch) {
        this.welfareSwitch = welfareSwitch;
    }

    public void setWhiteDomain(String whiteDomain) {
        this.whiteDomain = whiteDomain;
    }

    /**
     * 是否开启社交分享配置
     */
    private int showSocialConfig;

    /**
     * Builds a one-line summary by string concatenation. A null string prints as 'null' inside the
     * quotes, so it cannot be told apart from the literal text "null". keepConfig and domainServer
     * are rendered through their own toString methods. interstitialAdId, interstitialAdSwitch,
     * shareRewardDto, miniGameCountDown and showSocialConfig are not part of the output.
     */
    @Override
    public String toString() {
        return "ConfigVersionBean{" +
                "cckaUrl='" + cckaUrl + '\'' +
                ", startAdType=" + startAdType +
                ", startAdKey='" + startAdKey + '\'' +
                ", unityGameId='" + unityGameId + '\'' +
                ", unityRewardId='" + unityRewardId + '\'' +
                ", unityBannerId='" + unityBannerId + '\'' +
                ", adCustomId='" + adCustomId + '\'' +
                ", adBannerId='" + adBannerId + '\'' +
                ", csjRewardId='" + csjRewardId + '\'' +
                ", adScale='" + adScale + '\'' +
                ", thirdPartyLoginSwitch='" + thirdPartyLoginSwitch + '\'' +
                ", setMealListConfig=" + setMealListConfig +
                ", captchaId='" + captchaId + '\'' +
                ", updateInfo='" + updateInfo + '\'' +
                ", keepConfig=" + keepConfig +
                ", serverIpList='" + serverIpList + '\'' +
                ", pingPeriod=" + pingPeriod +
                ", isSplitFlow='" + isSplitFlow + '\'' +
                ", speedQuestionTime=" + speedQuestionTime +
                ", delayWeight=" + delayWeight +
                ", isLatest=" + isLatest +
                ", weChatOfficial='" + weChatOfficial + '\'' +
                ", currCountry=" + currCountry +
                ", videoLossThreshold=" + videoLossThreshold +
                ", networkShow='" + networkShow + '\'' +
                ", isPing=" + isPing +
                ", loadThreshold=" + loadThreshold +
                ", is_invited_code=" + is_invited_code +
                ", versionTimestamp='" + versionTimestamp + '\'' +
                ", isLatestVersion=" + isLatestVersion +
                ", pingTime=" + pingTime +
                ", qqGroup='" + qqGroup + '\'' +
                ", domesticMode='" + domesticMode + '\'' +
                ", authMode=" + authMode +
                ", domainServer=" + domainServer +
                ", weChatJump='" + weChatJump + '\'' +
                ", gameLossThreshold=" + gameLossThreshold +
                ", phoneRegex='" + phoneRegex + '\'' +
                ", pingServerUrl='" + pingServerUrl + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                ", otherCountry=" + otherCountry +
                ", isForceUpdate=" + isForceUpdate +
                ", whiteDomain='" + whiteDomain + '\'' +
                ", supportWechat='" + supportWechat + '\'' +
                ", startAdTime=" + startAdTime +
                ", phoneVerifySwitch=" + phoneVerifySwitch +
                ", emailVerifySwitch=" + emailVerifySwitch +
                ", giveSwitchContent='" + giveSwitchContent + '\'' +
                ", giveVipPicUrl='" + giveVipPicUrl + '\'' +
                ", bannerVipTitle='" + bannerVipTitle + '\'' +
                ", bannerNonVipTitle='" + bannerNonVipTitle + '\'' +
                ", bannerNonVipSubtitle='" + bannerNonVipSubtitle + '\'' +
                ", startAdJump=" + startAdJump +
                ", welfareSwitch=" + welfareSwitch +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", isOpenSaf=" + isOpenSaf +
                ", serverIp='" + serverIp + '\'' +
                '}';
    }


    /**
     * Pairs an address string with a list of domain names; both stay null until their setters run.
     */
    public static class DomainServerBean {

        private String anycastIp;
        private List<String> domainList;

        public String getAnycastIp() {
            return anycastIp;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean.
         */
        public List<String> getDomainList() {
            return domainList;
        }

        public void setAnycastIp(String anycastIp) {
            this.anycastIp = anycastIp;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setDomainList(List<String> domainList) {
            this.domainList = domainList;
        }

        @Override
        public String toString() {
            // The list is printed through its own toString, and a null list prints as null.
            return "DomainServerBean{" +
                    "anycastIp='" + anycastIp + '\'' +
                    ", domainList=" + domainList +
                    '}';
        }
    }

    /**
     * Holds an area code, the speedWords text and three child beans held by reference; every
     * reference stays null until it is set.
     */
    public static class KeepConfigBean {

        private String areaCode;
        /**
         * The field is named adManageDto, but its accessors are getStartAd and setStartAd, so the
         * property name seen through the methods differs from the field name; toString labels it
         * adManageDto.
         */
        private StartAdBean adManageDto;
        private DefaultAdVideoBean defaultAdVideo;
        private SocksGroupBean socksGroup;

        public String getAreaCode() {
            return areaCode;
        }

        public DefaultAdVideoBean getDefaultAdVideo() {
            return defaultAdVideo;
        }

        public SocksGroupBean getSocksGroup() {
            return socksGroup;
        }

        /**
         * Reads speedWords, which is declared after the setters further down; the toString below
         * does not include it.
         */
        public String getSpeedWords() {
            return speedWords;
        }

        public StartAdBean getStartAd() {
            return adManageDto;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setDefaultAdVideo(DefaultAdVideoBean defaultAdVideo) {
            this.defaultAdVideo = defaultAdVideo;
        }

        public void setSocksGroup(SocksGroupBean socksGroup) {
            this.socksGroup = socksGroup;
        }

        public void setSpeedWords(String speedWords) {
            this.speedWords = speedWords;
        }

        public void setStartAd(StartAdBean adManageDto) {
            this.adManageDto = adManageDto;
        }

        /**
         * 网速界面 网速文案
         */
        private String speedWords;

        @Override
        public String toString() {
            // StartAdBean and DefaultAdVideoBean define no toString, so they appear here in
            // Object's default form of class name and hash code; speedWords is left out.
            return "KeepConfigBean{" +
                    "areaCode='" + areaCode + '\'' +
                    ", adManageDto=" + adManageDto +
                    ", defaultAdVideo=" + defaultAdVideo +
                    ", socksGroup=" + socksGroup +
                    '}';
        }

        /**
         * Eight fields with plain accessors and no checks; the class has no toString of its own.
         */
        public static class StartAdBean {

            /**
             * A boxed Double, so it can be null; unboxing a null result of getId into a double
             * throws NullPointerException.
             */
            private Double id;
            private String name;
            private String imageUrl;
            private String linkUrl;
            /**
             * An int, unlike id, so it reads 0 when never set instead of null.
             */
            private int isWithUid;
            private String innerLink;
            private String appId;
            private String originalId;

            public String getAppId() {
                return appId;
            }

            public Double getId() {
                return id;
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

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getName() {
                return name;
            }

            public String getOriginalId() {
                return originalId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setId(Double id) {
                this.id = id;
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

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalId(String originalId) {
                this.originalId = originalId;
            }
        }

        /**
         * countDown is an int defaulting to 0 and url a string defaulting to null; neither setter
         * checks its input.
         */
        public static class DefaultAdVideoBean {

            private int countDown;
            private String url;

            public int getCountDown() {
                return countDown;
            }

            public String getUrl() {
                return url;
            }

            public void setCountDown(int countDown) {
                this.countDown = countDown;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Ten fields: five whose names end in EncryptUrl, plus groupId, groupName, version,
         * gameUrl and videoUrl.
         */
        public static class SocksGroupBean {

            private String globalSocialEncryptUrl;
            private String globalEncryptUrl;
            private String gameEncryptUrl;
            private String videoEncryptUrl;
            private String socialEncryptUrl;
            /**
             * An int, so it reads 0 when never set; groupName and version are plain strings that
             * are not parsed here.
             */
            private int groupId;
            private String groupName;
            private String version;
            private String gameUrl;
            private String videoUrl;

            public String getGameEncryptUrl() {
                return gameEncryptUrl;
            }

            public String getGameUrl() {
                return gameUrl;
            }

            public String getGlobalEncryptUrl() {
                return globalEncryptUrl;
            }

            public String getGlobalSocialEncryptUrl() {
                return globalSocialEncryptUrl;
            }

            public int getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getSocialEncryptUrl() {
                return socialEncryptUrl;
            }

            public String getVersion() {
                return version;
            }

            public String getVideoEncryptUrl() {
                return videoEncryptUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setGameEncryptUrl(String gameEncryptUrl) {
                this.gameEncryptUrl = gameEncryptUrl;
            }

            public void setGameUrl(String gameUrl) {
                this.gameUrl = gameUrl;
            }

            public void setGlobalEncryptUrl(String globalEncryptUrl) {
                this.globalEncryptUrl = globalEncryptUrl;
            }

            public void setGlobalSocialEncryptUrl(String globalSocialEncryptUrl) {
                this.globalSocialEncryptUrl = globalSocialEncryptUrl;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setSocialEncryptUrl(String socialEncryptUrl) {
                this.socialEncryptUrl = socialEncryptUrl;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVideoEncryptUrl(String videoEncryptUrl) {
                this.videoEncryptUrl = videoEncryptUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            @Override
            public String toString() {
                // Prints only groupId, groupName, version, gameUrl and videoUrl; the five
                // EncryptUrl fields never appear in this text.
                return "SocksGroupBean{" +
                        "groupId=" + groupId +
                        ", groupName='" + groupName + '\'' +
                        ", version='" + version + '\'' +
                        ", gameUrl='" + gameUrl + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        '}';
            }
        }
    }

    /**
     * Pairs a count with a text. Its fields are declared after the accessors, which Java permits,
     * and it has no toString of its own.
     */
    public static class ShareRewardDto {
        /**
         * Returns 0 when setShareRewardFrequency was never called; the setter stores any int,
         * negatives included.
         */
        public int getShareRewardFrequency() {
            return shareRewardFrequency;
        }

        public String getShareRewardContent() {
            return shareRewardContent;
        }

        public void setShareRewardContent(String shareRewardContent) {
            this.shareRewardContent = shareRewardContent;
        }

        public void setShareRewardFrequency(int shareRewardFrequency) {
            this.shareRewardFrequency = shareRewardFrequency;
        }

        // 分享奖励次数
        private int shareRewardFrequency;
        // 分享奖励内容
        private String shareRewardContent;
    }
}
