/*
 * Declares accessor pairs, mostly one getter and one setter per value, through which callers read
 * and write app-wide state: login identity and tokens, bound third-party accounts, throttle times,
 * line configuration, cached user and app config, and assorted flags. Only signatures are given
 * here, so storage, default values before a first set, and thread safety depend on the
 * implementation. Several values appear twice, as a typed object and as a String under an
 * Orgin-prefixed accessor, and nothing in these signatures ties the two together.
 */
package com.zx.a2_melvatec.core.prefs;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alive.AreaMixConfig;
import com.zx.a2_melvatec.core.bean.configversion.CertificateExpire;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.AppUpdateInfo;
import com.zx.a2_melvatec.core.bean.info.AppUpdateTimes;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public interface PreferenceHelper {


    String getMeiQiaClientId();

    void setMeiQiaClientId(String content);

    long getRealTime();

    void setRealTime(long content);

    long getBaseTime();

    void setBaseTime(long content);

    /**
     * Returns a boxed Integer, unlike the primitive getters here, so it can yield null; assigning
     * that to an int throws NullPointerException.
     */
    Integer getRegionId();

    void setRegionId(Integer content);

    String getRegionName();

    void setRegionName(String content);


    boolean getScanStatus();

    void setScanStatus(boolean content);


    boolean getOnclickBuyDialogStatus();

    void setOnclickBuyDialogStatus(boolean content);

    boolean getOnclickStatus();

    void setOnclickStatus(boolean content);

    boolean getIsBuyDialogShow();

    void setIsBuyDialogShow(boolean content);

    /**
     * Getters and setters are interleaved here; the pairs are getPushStatus with setPushStatus and
     * getHaveSeenTheAd with setHaveSeenTheAd.
     */
    boolean getPushStatus();
    boolean getHaveSeenTheAd();
    void setHaveSeenTheAd(boolean content);
    void setPushStatus(boolean content);

    boolean getPushInit();

    void setPushInit(boolean content);


    boolean getStatusSpeed();

    void setStatusSpeed(boolean content);


    String getThirdStatus();

    void setThirdStatus(String content);

    String getBindAwardImage();

    void setBindAwardImage(String content);

    boolean getBindAwardStatus();

    void setBindAwardStatus(boolean content);

    String getBindWeChat();

    void setBindWeChat(String content);

    String getBindQQ();

    void setBindQQ(String content);

    String getBindFaceBook();

    void setBindFaceBook(String content);

    String getBindGoogle();

    void setBindGoogle(String content);

    String getBindPhone();

    void setBindPhone(String content);

    String getBindMail();

    void setBindMail(String content);

    /**
     * Eight long pairs follow, one for each of register, reset, bind and change-bind, crossed with
     * phone and mail; their unit is fixed by callers and the implementation, not here.
     */
    long getRegistPhoneLimitTime();

    void setRegistPhoneLimitTime(long content);

    long getRegistMailLimitTime();

    void setRegistMailLimitTime(long content);

    long getResetPhoneLimitTime();

    void setResetPhoneLimitTime(long content);

    long getResetMailLimitTime();

    void setResetMailLimitTime(long content);

    long getBindPhoneLimitTime();

    void setBindPhoneLimitTime(long content);

    long getBindMailLimitTime();

    void setBindMailLimitTime(long content);

    long getChangeBindPhoneLimitTime();

    void setChangeBindPhoneLimitTime(long content);

    long getChangeBindMailLimitTime();

    void setChangeBindMailLimitTime(long content);

    String getThirdPartyType();

    void setThirdPartyType(String content);

    /**
     * These are nested types of BaseUserInfo, yet they are stored separately from the whole object
     * set through setUserInfo.
     */
    BaseUserInfo.UserParamBean getUserConfig();

    void setUserConfig(BaseUserInfo.UserParamBean content);

    BaseUserInfo.SocksUserBean getSocksUserConfig();

    void setSocksUserConfig(BaseUserInfo.SocksUserBean content);

    /**
     * Seven typed LineConfigInfo pairs follow, while the Orgin String pairs number eight; the
     * extra one, OrginUserLineConfig, has no typed counterpart.
     */
    LineConfigInfo getGlobalLineConfig();

    void setGlobalLineConfig(LineConfigInfo content);

    LineConfigInfo getGlobalSocialLineConfig();

    void setGlobalSocialLineConfig(LineConfigInfo content);

    LineConfigInfo getVideoLineConfig();

    void setVideoLineConfig(LineConfigInfo content);

    LineConfigInfo getGameLineConfig();

    void setGameLineConfig(LineConfigInfo content);

    LineConfigInfo getSocialLineConfig();

    void setSocialLineConfig(LineConfigInfo content);

    LineConfigInfo getUserVideoLineConfig();

    void setUserVideoLineConfig(LineConfigInfo content);

    LineConfigInfo getUserGameLineConfig();

    void setUserGameLineConfig(LineConfigInfo content);

    String getOrginGlobalLineConfig();

    void setOrginGlobalLineConfig(String content);

    String getOrginGlobalSocialLineConfig();

    void setOrginGlobalSocialLineConfig(String content);

    String getOrginVideoLineConfig();

    void setOrginVideoLineConfig(String content);

    String getOrginGameLineConfig();

    void setOrginGameLineConfig(String content);

    String getOrginSocialLineConfig();

    void setOrginSocialLineConfig(String content);

    String getOrginUserLineConfig();

    void setOrginUserLineConfig(String content);

    String getUserOrginVideoLineConfig();

    void setUserOrginVideoLineConfig(String content);

    String getUserOrginGameLineConfig();

    void setUserOrginGameLineConfig(String content);

    List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList();

    void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> content);

    DefaultlineBean getDefaultlineBean();

    void setDefaultlineBean(DefaultlineBean content);

    /**
     * Maps String keys to String values; what the keys name is left to the implementation and its
     * callers.
     */
    Map<String, String> getApplyApp();

    void setApplyApp(Map<String, String> applyApp);

    /*优化线路配置*/

    String getLineConfigVersion();

    void setLineConfigVersion(String lineConfigVersion);

    String getCommonGameLineConfig();

    void setCommonGameLineConfig(String gameLineConfig);

    String getPaySuccessBean();

    /**
     * The parameter name lineConfigVersion recurs on unrelated setters, as do hostIp, limitTime,
     * isVip, fireBaseAppInstanceId, isShow and statue below, so go by the method name to know
     * which value a setter writes.
     */
    void setPaySuccessBean(String lineConfigVersion);


    long getStartSpeedTime();

    void setStartSpeedTime(long lineConfigVersion);

    List<String> getOrginAppInfos();

    void setOrginAppInfos(List<String> appInfos);

    /**
     * Three List<Integer> pairs follow: banner, use and default scale lists.
     */
    List<Integer> getBannerScaleList();

    void setBannerScaleList(List<Integer> lineConfigVersion);

    List<Integer> getUseScaleList();

    void setUseScaleList(List<Integer> lineConfigVersion);

    List<Integer> getDefaultScaleList();

    void setDefaultScaleList(List<Integer> lineConfigVersion);


    String getMenuVersionTimestamp();

    void setMenuVersionTimestamp(String menuVersionTimestamp);

    MenuBean getMenuConfig();

    void setMenuConfig(MenuBean menuConfig);

    String getHostIp();

    void setHostIp(String hostIp);

    String getFormIpAreaCode();

    void setFormIpAreaCode(String hostIp);

    String getLoginAreaCode();

    void setLoginAreaCode(String hostIp);

    String getWebHostIp();

    void setWebHostIp(String hostIp);


    String getLoginMethod();

    void setLoginMethod(String loginMethod);


    String getLoginAccount();

    void setLoginAccount(String account);


    String getLoginPassword();

    void setLoginPassword(String password);

    void setToken(String content);

    String getToken();

    String getIdentityType();

    void setIdentityType(String content);

    void setUserName(String content);

    /**
     * The setter is spelled setunionid in lower case while its getter is getUnionid, so search for
     * both spellings.
     */
    void setunionid(String content);

    String getUnionid();

    void setRealUnionid(String content);

    String getRealUnionid();

    String getUserName();

    String getWXUnionid();

    void setWXUnionid(String content);

    String getQQUnionid();

    void setQQUnionid(String content);

    String getFacebookUnionid();

    void setFacebookUnionid(String content);

    String getGoogleUnionid();

    void setGoogleUnionid(String content);

    /**
     * Keyed by a URL string with one String value per key, so several cookies for the same URL can
     * only be kept inside that single string.
     */
    void setCookie(String url, String cookie);

    String getCookie(String url);

    String getNetMode();

    void setNetMode(String netMode);

    boolean getLocalDnsStatus();

    void setLocalDnsStatus(boolean localDnsStatus);

    boolean getNavigationStatus();

    void setNavigationStatus(boolean navigationStatus);


    boolean getExceptionStatus();

    void setExceptionStatus(boolean exceptionStatus);

    boolean getLogStatus();

    void setLogStatus(boolean logStatus);

    String getDriveCode();

    void setDriveCode(String driveCode);

    String getDeviceIdTimestamp();

    void setDeviceIdTimestamp(String deviceIdTimestamp);

    /**
     * Holds the whole BaseUserInfo, apart from the UserParamBean and SocksUserBean pairs declared
     * above.
     */
    BaseUserInfo getUserInfo();

    void setUserInfo(BaseUserInfo userBean);

    void setInvitationCode(String code);

    String getInvitationCode();


    void setqqGroup(String code);

    String getqqGroup();


    UserCacheConfigBean getUserCacheConfig();

    void setUserCacheConfig(UserCacheConfigBean content);


    void setUnionName(String unionName);

    String getUnionName();

    void setAppUpdateTimes(AppUpdateTimes content);

    void setAppInfos(List<AppUpdateInfo.Infos> info);

    AppUpdateTimes getAppUpdateTimes();

    List<AppUpdateInfo.Infos> getAppInfos();

    CertificateExpire getCertificateExpire();

    void setCertificateExpire(CertificateExpire certificateExpire);

    void setLanguageXiaomi(String token);

    String getLanguageXiaomi();

    /**
     * 获取token
     */

    String getFireBaseToken();

    /**
     * 保存token
     */
    void setFireBaseToken(String token);

    String getAfChannel();

    void setAfChannel(String afChannel);

    /**
     * 限制的时间
     */
    void setLimitTime(long limitTime);

    long getLimitTime();


    /**
     * 开始的时间
     */
    void setStartTime(long limitTime);

    long getStartTime();

    int getIsExist();

    void setIsExist(int isExist);

    int getIsVerifyOnline();

    void setIsVerifyOnline(int isVerifyOnline);


    String getUserVersionTimestamp();

    void setUserVersionTimestamp(String userVersionTimestamp);

    /**
     * 线路列表版本号
     */
    String getBlackVersionTimestamp();

    void setBlackVersionTimestamp(String blackVersionTimestamp);

    /**
     * 线路黑名单
     */
    String getBlackConfig();

    void setBlackConfig(String lineConfigVersion);


    List<PackInfoList> getPackInfoList();

    void setPackInfoList(List<PackInfoList> packInfoList);

    /**
     * Maps Long keys to String values, separate from the single long read through getBuyTimestamp.
     */
    Map<Long, String> getBuyTimestampMap();

    void setBuyTimestampMap(Map<Long, String> content);

    /**
     * 默认显示的token和密码
     */
    Map<Integer, String> getCachePwd();

    /**
     * Takes a raw Map, so the compiler does not check its types; pass Integer keys and String
     * values to match what getCachePwd declares it returns.
     */
    void setCachePwd(Map content);

    long getBuyTimestamp();

    void setBuyTimestamp(long isVip);

    long getCalculatingTime();

    void setCalculatingTime(long fireBaseAppInstanceId);

    boolean getFaceVerifyStatus();

    void setFaceVerifyStatus(boolean isShow);

    Map<String, Boolean> getUserFaceSelectMap();

    void setUserFaceSelectMap(Map<String, Boolean> content);

    /**
     * Declared as the concrete HashSet, so its contents hold no duplicates and keep no order.
     */
    HashSet<Integer> getNeedCloseAd();

    void setNeedCloseAd(HashSet<Integer> content);

    String getPromotion();

    void setPromotion(String promotion);

    boolean getZhiLianInstall();

    void setZhiLianInstall(boolean install);

    void setGiveupVipTime(long time);

    long getGiveupVipTime();

    String getAgentStatus();

    void setAgentStatus(String statue);

    int getIsEditNickName();

    void setIsEditNickName(int statue);



    String getIsSetPwd();

    void setIsSetPwd(String statue);

    void setAppConfig(ConfigVersionBean config);

    ConfigVersionBean getAppConfig();

    /**
     * Lookups take two Integer keys, outer map first; Map.get gives null for a missing outer key,
     * which must be checked before the inner lookup.
     */
    void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> map);

    Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig();


    void setVersionAppConfig(Map<String, AreaMixConfig> map);

    Map<String, AreaMixConfig> getVersionAppConfig();


    void setAppVersion(String version);

    String getAppVersion();

    String getAdVersion();

    void setAdVersion(String version);
}
