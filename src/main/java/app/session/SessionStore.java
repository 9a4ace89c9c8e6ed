/*
 * Declares the contract for one object that holds a user session's state: account and login
 * details, binding status, line configuration objects together with their string forms, version
 * timestamps, time limits and several flags. Almost every value has a getter and a setter, but a
 * few methods are write-only or read-only: setToken, setLoginPassword and setSessionKey have no
 * getters, while getUserId2 and getNetMode have no setters. setView attaches a view whose BaseView
 * subtype is fixed by the type argument. addDisposable collects RxJava handles. clearSession is
 * the single bulk operation, and the interface does not say which fields it resets.
 */
package app.session;

import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alive.AreaMixConfig;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import io.reactivex.disposables.Disposable;

import app.base.BaseView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Contract for per-session state. The type parameter is used only by setView, so implementations
 * differ only in what kind of BaseView they accept there.
 */
public interface SessionStore<T extends BaseView> {

    /**
     * No getter for the token is declared here, so code that holds only this interface can store
     * the token but cannot read it back.
     */
    void setToken(String token);

    /**
     * The contract has no setter for this value, so whatever it returns is populated outside this
     * interface's methods.
     */
    String getUserId2();

    /**
     * The parameter name suggests a store, but the type is T, so only a view of the BaseView
     * subtype the implementation was declared with is accepted.
     */
    void setView(T oldSessionStore);

    /**
     * Disposable is RxJava's handle for cancelling a subscription, and this method only hands one
     * over. No method here names when the collected handles get disposed.
     */
    void addDisposable(Disposable disposable);

    String getAdVersion();

    String getAgentStatus();

    ConfigVersionBean getAppConfig();

    String getAppVersion();

    Map<String, String> getApplyApp();

    /**
     * The map is nested, so a lookup needs two Integer keys: the outer one selects an inner map,
     * and the inner one selects the AreaMixConfig.
     */
    Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig();

    long getBaseTime();

    String getBindAwardImage();

    boolean getBindAwardStatus();

    String getBindFaceBook();

    String getBindGoogle();

    String getBindMail();

    long getBindMailLimitTime();

    String getBindPhone();

    long getBindPhoneLimitTime();

    String getBindQQ();

    String getBindWeChat();

    String getBlackConfig();

    String getBlackVersionTimestamp();

    long getBuyTimestamp();

    Map<Long, String> getBuyTimestampMap();

    /**
     * The getter promises Integer keys and String values, but setCachePwd accepts a raw Map.
     * Callers must put only Integer keys and String values into it, or a wrong type fails only
     * later, when an entry is read and cast.
     */
    Map<Integer, String> getCachePwd();

    long getChangeBindMailLimitTime();

    long getChangeBindPhoneLimitTime();

    String getCommonGameLineConfig();

    List<Integer> getDefaultScaleList();

    DefaultlineBean getDefaultlineBean();

    List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList();

    String getDeviceIdTimestamp();

    String getDriveCode();

    boolean getExceptionStatus();

    boolean getFaceVerifyStatus();

    String getFacebookUnionid();

    String getFireBaseToken();

    String getFormIpAreaCode();

    /**
     * Parsed LineConfigInfo getters sit beside String getters with similar names further down. The
     * contract declares no link between a parsed form and its string, so a caller that changes one
     * and later reads the other must set both.
     */
    LineConfigInfo getGameLineConfig();

    long getGiveupVipTime();

    LineConfigInfo getGlobalLineConfig();

    LineConfigInfo getGlobalSocialLineConfig();

    String getGoogleUnionid();

    boolean getHaveSeenTheAd();

    String getIdentityType();

    boolean getIsBuyDialogShow();

    /**
     * These status-like values are ints, while others in this interface are booleans and
     * getIsSetPwd returns a String, so each has to be compared by its own declared type.
     */
    int getIsEditNickName();

    int getIsExist();

    String getIsSetPwd();

    int getIsVerifyOnline();

    String getLanguageXiaomi();

    long getLimitTime();

    String getLineConfigVersion();

    boolean getLocalDnsStatus();

    boolean getLogStatus();

    String getLoginAccount();

    String getLoginAreaCode();

    String getLoginMethod();

    String getMeiQiaClientId();

    MenuBean getMenuConfig();

    String getMenuVersionTimestamp();

    /**
     * The declared type is the concrete HashSet rather than Set, so implementations must return a
     * HashSet, and callers of setNeedCloseAd must pass one.
     */
    HashSet<Integer> getNeedCloseAd();

    /**
     * No setter is declared for the net mode, so its value can only come from inside the
     * implementation.
     */
    String getNetMode();

    boolean getOnclickBuyDialogStatus();

    boolean getOnclickStatus();

    String getOrginGameLineConfig();

    String getOrginGlobalLineConfig();

    String getOrginGlobalSocialLineConfig();

    String getOrginSocialLineConfig();

    String getOrginUserLineConfig();

    String getOrginVideoLineConfig();

    List<PackInfoList> getPackInfoList();

    boolean getPushInit();

    boolean getPushStatus();

    String getQQUnionid();

    long getRealTime();

    /**
     * The return type is Integer, not int, so it may be null, and assigning a null result to an
     * int throws NullPointerException on unboxing.
     */
    Integer getRegionId();

    String getRegionName();

    long getRegistMailLimitTime();

    long getRegistPhoneLimitTime();

    long getResetMailLimitTime();

    long getResetPhoneLimitTime();

    LineConfigInfo getSocialLineConfig();

    BaseUserInfo.SocksUserBean getSocksUserConfig();

    long getStartSpeedTime();

    long getStartTime();

    String getThirdPartyType();

    String getThirdStatus();

    String getUnionName();

    String getUnionid();

    List<Integer> getUseScaleList();

    UserCacheConfigBean getUserCacheConfig();

    BaseUserInfo.UserParamBean getUserConfig();

    Map<String, Boolean> getUserFaceSelectMap();

    LineConfigInfo getUserGameLineConfig();

    BaseUserInfo getUserInfo();

    String getUserName();

    String getUserOrginGameLineConfig();

    String getUserOrginVideoLineConfig();

    String getUserVersionTimestamp();

    LineConfigInfo getUserVideoLineConfig();

    LineConfigInfo getVideoLineConfig();

    String getWXUnionid();

    boolean getZhiLianInstall();

    /**
     * The getter and its setter on 440 use a lowercase qq after get and set, so calls must use
     * exactly this spelling.
     */
    String getqqGroup();

    void setAdVersion(String adVersion);

    void setAgentStatus(String agentStatus);

    void setAppConfig(ConfigVersionBean appConfig);

    void setAppVersion(String appVersion);

    void setApplyApp(Map<String, String> applyApp);

    void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> areaAppConfig);

    void setBaseTime(long baseTime);

    void setBindAwardImage(String bindAwardImage);

    void setBindAwardStatus(boolean bindAwardStatus);

    void setBindFaceBook(String bindFaceBook);

    void setBindGoogle(String bindGoogle);

    void setBindMail(String bindMail);

    void setBindMailLimitTime(long bindMailLimitTime);

    void setBindPhone(String bindPhone);

    void setBindPhoneLimitTime(long bindPhoneLimitTime);

    void setBindQQ(String bindQQ);

    void setBindWeChat(String bindWeChat);

    void setBlackConfig(String blackConfig);

    void setBlackVersionTimestamp(String blackVersionTimestamp);

    void setBuyTimestamp(long buyTimestamp);

    void setBuyTimestampMap(Map<Long, String> buyTimestampMap);

    /**
     * This parameter is a raw Map, unlike the generic return type of getCachePwd, so the compiler
     * does not check the entry types passed in here.
     */
    void setCachePwd(Map cachePwd);

    void setChangeBindMailLimitTime(long changeBindMailLimitTime);

    void setChangeBindPhoneLimitTime(long changeBindPhoneLimitTime);

    void setCommonGameLineConfig(String commonGameLineConfig);

    void setDefaultScaleList(List<Integer> defaultScaleList);

    void setDefaultlineBean(DefaultlineBean defaultlineBean);

    /**
     * Each element is the nested LineListBean type of SocksDefaultListBean, not a DefaultlineBean,
     * even though the getter's name is close to getDefaultlineBean.
     */
    void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> defaultlineBeanList);

    void setDeviceIdTimestamp(String deviceIdTimestamp);

    void setDriveCode(String driveCode);

    void setExceptionStatus(boolean exceptionStatus);

    void setFaceVerifyStatus(boolean faceVerifyStatus);

    void setFacebookUnionid(String facebookUnionid);

    void setFireBaseToken(String fireBaseToken);

    void setFormIpAreaCode(String formIpAreaCode);

    void setGameLineConfig(LineConfigInfo gameLineConfig);

    void setGiveupVipTime(long giveupVipTime);

    void setGlobalLineConfig(LineConfigInfo globalLineConfig);

    void setGlobalSocialLineConfig(LineConfigInfo globalSocialLineConfig);

    void setGoogleUnionid(String googleUnionid);

    void setHaveSeenTheAd(boolean haveSeenTheAd);

    void setIdentityType(String identityType);

    void setIsBuyDialogShow(boolean isBuyDialogShow);

    void setIsEditNickName(int isEditNickName);

    void setIsExist(int isExist);

    void setIsSetPwd(String isSetPwd);

    void setIsVerifyOnline(int isVerifyOnline);

    void setLanguageXiaomi(String languageXiaomi);

    void setLimitTime(long limitTime);

    void setLineConfigVersion(String lineConfigVersion);

    void setLocalDnsStatus(boolean localDnsStatus);

    void setLogStatus(boolean logStatus);

    void setLoginAccount(String loginAccount);

    void setLoginAreaCode(String loginAreaCode);

    void setLoginMethod(String loginMethod);

    /**
     * The password is write-only through this contract, because no getter for it is declared.
     */
    void setLoginPassword(String loginPassword);

    void setMeiQiaClientId(String meiQiaClientId);

    void setMenuConfig(MenuBean menuConfig);

    void setMenuVersionTimestamp(String menuVersionTimestamp);

    void setNeedCloseAd(HashSet<Integer> needCloseAd);

    void setOnclickBuyDialogStatus(boolean onclickBuyDialogStatus);

    void setOnclickStatus(boolean onclickStatus);

    void setOrginGameLineConfig(String orginGameLineConfig);

    void setOrginGlobalLineConfig(String orginGlobalLineConfig);

    void setOrginGlobalSocialLineConfig(String orginGlobalSocialLineConfig);

    void setOrginSocialLineConfig(String orginSocialLineConfig);

    void setOrginUserLineConfig(String orginUserLineConfig);

    void setOrginVideoLineConfig(String orginVideoLineConfig);

    void setPackInfoList(List<PackInfoList> packInfoList);

    void setPushInit(boolean pushInit);

    void setPushStatus(boolean pushStatus);

    void setQQUnionid(String qqUnionid);

    void setRealTime(long realTime);

    /**
     * Integer allows null to be stored as the region id, which getRegionId can then return.
     */
    void setRegionId(Integer regionId);

    void setRegionName(String regionName);

    void setRegistMailLimitTime(long registMailLimitTime);

    void setRegistPhoneLimitTime(long registPhoneLimitTime);

    void setResetMailLimitTime(long resetMailLimitTime);

    void setResetPhoneLimitTime(long resetPhoneLimitTime);

    void setSocialLineConfig(LineConfigInfo socialLineConfig);

    void setSocksUserConfig(BaseUserInfo.SocksUserBean socksUserConfig);

    void setStartSpeedTime(long startSpeedTime);

    void setStartTime(long startTime);

    void setThirdPartyType(String thirdPartyType);

    void setThirdStatus(String thirdStatus);

    void setUnionName(String unionName);

    void setUseScaleList(List<Integer> useScaleList);

    void setUserCacheConfig(UserCacheConfigBean userCacheConfig);

    void setUserConfig(BaseUserInfo.UserParamBean userConfig);

    void setUserFaceSelectMap(Map<String, Boolean> userFaceSelectMap);

    void setUserGameLineConfig(LineConfigInfo userGameLineConfig);

    void setUserInfo(BaseUserInfo userInfo);

    void setUserName(String userName);

    void setUserOrginGameLineConfig(String userOrginGameLineConfig);

    void setUserOrginVideoLineConfig(String userOrginVideoLineConfig);

    void setUserVersionTimestamp(String userVersionTimestamp);

    void setUserVideoLineConfig(LineConfigInfo userVideoLineConfig);

    void setVideoLineConfig(LineConfigInfo videoLineConfig);

    void setWXUnionid(String wxUnionid);

    void setZhiLianInstall(boolean zhiLianInstall);

    void setqqGroup(String qqGroup);

    /**
     * The lowercase name is the only setter declared for the value that getUnionid reads. There is
     * no setUnionid.
     */
    void setunionid(String unionid);

    /**
     * The contract does not list which values this resets, so code that reads state after calling
     * it should not assume a given getter returns a default.
     */
    void clearSession();

    /**
     * The session key is write-only here, because no getter is declared for it.
     */
    void setSessionKey(String sessKey);

}
