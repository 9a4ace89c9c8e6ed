/*
 * Gives presenters a common base that keeps the attached view, a lazily created container of
 * RxJava subscriptions, and a DataManager through which each SessionStore value is read and
 * written. Almost every accessor passes its argument or result straight through to the
 * DataManager, so this class keeps no copy of session data and every read reflects what the
 * DataManager returns at call time. The face verification flag is the one session value worked out
 * here: it is kept per user id in a map fetched from the DataManager and written back to it.
 * Callers attach a view with setView, register subscriptions with addDisposable, and finish with
 * clearSession, which drops the view and disposes the registered subscriptions.
 */
package app.session;

import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alive.AreaMixConfig;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.linejsonconfig.LineConfigInfo;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import app.base.BaseView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Generic in the view type so subclasses get a typed view field without casts; any view passed to
 * setView must implement BaseView. Because the class is concrete, it supplies every abstract
 * SessionStore method, so a subclass adds only its own presentation logic and can override a
 * single accessor when one value must behave differently.
 */
public class BasePresenter<T extends BaseView> implements SessionStore<T> {

    /**
     * Public and mutable. It is null until setView runs and null again after clearSession, so code
     * that reaches the view from an asynchronous callback finishing after clearSession must check
     * it for null first.
     */
    public T view;

    /**
     * Set once in the constructor and never replaced. Every accessor dereferences it without a
     * check, so constructing with null makes each forwarding call throw NullPointerException.
     */
    public DataManager dataManager;


    /**
     * Stays null until the first disposable is added, which is why clearSession checks it before
     * clearing. Once created it is kept for the presenter's lifetime, because clear disposes the
     * members but leaves the container usable for later additions.
     */
    public CompositeDisposable disposables;

    /**
     * Stores only the DataManager. The view and the disposable container are filled in later, by
     * setView and by the first addDisposable call.
     */
    public BasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void setToken(String token) {
        dataManager.setNetMode(token);
    }

    @Override
    public String getUserId2() {
        return dataManager.getLoginPassword();
    }

    /**
     * Creates the container on first use and then adds to it. Unlike addDisposable it does no null
     * check of its own, and RxJava's CompositeDisposable rejects a null argument with a
     * NullPointerException. Callers holding a value that may be null should therefore go through
     * addDisposable.
     */
    public void addDisposable2(Disposable disposable) {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Returns false when no app config is stored; otherwise it returns the config's own flag.
     * Example: with no stored ConfigVersionBean the guard answers false without calling
     * isAdAfterSpeed; with a stored config whose flag is true the method returns true.
     */
    public boolean isAdAfterSpeed2() {
        if (getAppConfig() == null) return false;
        return getAppConfig().isAdAfterSpeed();
    }

    /**
     * Unlike isAdAfterSpeed2 there is no null guard here. A BaseUserInfo must be stored, because a
     * null from getUserInfo makes this call throw NullPointerException.
     */
    public boolean isFreeUser2() {
        return getUserInfo().isFreeUser();
    }

    @Override
    public void setView(T v) {
        // Replaces any earlier view directly. Subscriptions that are already registered stay in
        // the container, so work started for the old view keeps running until clearSession.
        view = v;
    }

    @Override
    public void setSessionKey(String sessionKey) {
        dataManager.setRealUnionid(sessionKey);
    }

    /**
     * Null-tolerant entry point: a null disposable is ignored rather than reaching the container.
     * Callers can therefore pass the result of an optional subscription without checking it first.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            addDisposable2(disposable);
        }
    }

    @Override
    public String getAdVersion() {
        return dataManager.getAdVersion();
    }

    @Override
    public String getAgentStatus() {
        return dataManager.getAgentStatus();
    }

    /**
     * isAdAfterSpeed2 treats a null result as "no config" and answers false.
     */
    @Override
    public ConfigVersionBean getAppConfig() {
        return dataManager.getAppConfig();
    }

    @Override
    public String getAppVersion() {
        return dataManager.getAppVersion();
    }

    @Override
    public Map<String, String> getApplyApp() {
        return dataManager.getApplyApp();
    }

    @Override
    public Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig() {
        return dataManager.getAreaAppConfig();
    }

    @Override
    public long getBaseTime() {
        return dataManager.getBaseTime();
    }


    @Override
    public String getBindAwardImage() {
        return dataManager.getBindAwardImage();
    }

    @Override
    public boolean getBindAwardStatus() {
        return dataManager.getBindAwardStatus();
    }

    @Override
    public String getBindFaceBook() {
        return dataManager.getBindFaceBook();
    }

    @Override
    public String getBindGoogle() {
        return dataManager.getBindGoogle();
    }


    @Override
    public String getBindMail() {
        return dataManager.getBindMail();
    }

    @Override
    public long getBindMailLimitTime() {
        return dataManager.getBindMailLimitTime();
    }

    @Override
    public String getBindPhone() {
        return dataManager.getBindPhone();
    }

    @Override
    public long getBindPhoneLimitTime() {
        return dataManager.getBindPhoneLimitTime();
    }

    @Override
    public String getBindQQ() {
        return dataManager.getBindQQ();
    }


    @Override
    public String getBindWeChat() {
        return dataManager.getBindWeChat();
    }

    @Override
    public String getBlackConfig() {
        return dataManager.getBlackConfig();
    }

    @Override
    public String getBlackVersionTimestamp() {
        return dataManager.getBlackVersionTimestamp();
    }

    @Override
    public long getBuyTimestamp() {
        return dataManager.getBuyTimestamp();
    }

    @Override
    public Map<Long, String> getBuyTimestampMap() {
        return dataManager.getBuyTimestampMap();
    }

    @Override
    public Map<Integer, String> getCachePwd() {
        return dataManager.getCachePwd();
    }

    @Override
    public long getChangeBindMailLimitTime() {
        return dataManager.getChangeBindMailLimitTime();
    }

    @Override
    public long getChangeBindPhoneLimitTime() {
        return dataManager.getChangeBindPhoneLimitTime();
    }

    @Override
    public String getCommonGameLineConfig() {
        return dataManager.getCommonGameLineConfig();
    }

    @Override
    public List<Integer> getDefaultScaleList() {
        return dataManager.getDefaultScaleList();
    }

    @Override
    public DefaultlineBean getDefaultlineBean() {
        return dataManager.getDefaultlineBean();
    }

    @Override
    public List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList() {
        return dataManager.getDefaultlineBeanList();
    }

    @Override
    public String getDeviceIdTimestamp() {
        return dataManager.getDeviceIdTimestamp();
    }

    @Override
    public String getDriveCode() {
        return dataManager.getDriveCode();
    }

    @Override
    public boolean getExceptionStatus() {
        return dataManager.getExceptionStatus();
    }

    /**
     * The flag is stored per user, not globally: the uid from the current user config is the key
     * into the map from getUserFaceSelectMap. Boolean.TRUE.equals turns a missing key or a null
     * value into false. Example: uid "a" with the map {a=true} gives true, and with {b=true} gives
     * false. With no user config the method returns false without reading the map.
     */
    @Override
    public boolean getFaceVerifyStatus() {
        if (getUserConfig() != null) {
            String uId = getUserConfig().getUid();
            Map<String, Boolean> keyFaceVerifyStatusMap = getUserFaceSelectMap();
            return Boolean.TRUE.equals(keyFaceVerifyStatusMap.get(uId));
        } else {
            return false;
        }
    }

    @Override
    public String getFacebookUnionid() {
        return dataManager.getFacebookUnionid();
    }

    @Override
    public String getFireBaseToken() {
        return dataManager.getFireBaseToken();
    }

    @Override
    public String getFormIpAreaCode() {
        return dataManager.getFormIpAreaCode();
    }

    @Override
    public LineConfigInfo getGameLineConfig() {
        return dataManager.getGameLineConfig();
    }

    @Override
    public long getGiveupVipTime() {
        return dataManager.getGiveupVipTime();
    }

    @Override
    public LineConfigInfo getGlobalLineConfig() {
        return dataManager.getGlobalLineConfig();
    }

    @Override
    public LineConfigInfo getGlobalSocialLineConfig() {
        return dataManager.getGlobalSocialLineConfig();
    }


    @Override
    public String getGoogleUnionid() {
        return dataManager.getGoogleUnionid();
    }

    @Override
    public boolean getHaveSeenTheAd() {
        return dataManager.getHaveSeenTheAd();
    }

    @Override
    public String getIdentityType() {
        return dataManager.getIdentityType();
    }

    @Override
    public boolean getIsBuyDialogShow() {
        return dataManager.getIsBuyDialogShow();
    }

    @Override
    public int getIsEditNickName() {
        return dataManager.getIsEditNickName();
    }

    @Override
    public int getIsExist() {
        return dataManager.getIsExist();
    }

    @Override
    public String getIsSetPwd() {
        return dataManager.getIsSetPwd();
    }

    @Override
    public int getIsVerifyOnline() {
        return dataManager.getIsVerifyOnline();
    }

    @Override
    public String getLanguageXiaomi() {
        return dataManager.getLanguageXiaomi();
    }

    @Override
    public long getLimitTime() {
        return dataManager.getLimitTime();
    }

    @Override
    public String getLineConfigVersion() {
        return dataManager.getLineConfigVersion();
    }

    @Override
    public boolean getLocalDnsStatus() {
        return dataManager.getLocalDnsStatus();
    }

    @Override
    public boolean getLogStatus() {
        return dataManager.getLogStatus();
    }

    @Override
    public String getLoginAccount() {
        return dataManager.getLoginAccount();
    }

    @Override
    public String getLoginAreaCode() {
        return dataManager.getLoginAreaCode();
    }

    @Override
    public String getLoginMethod() {
        return dataManager.getLoginMethod();
    }

    @Override
    public String getMeiQiaClientId() {
        return dataManager.getMeiQiaClientId();
    }

    @Override
    public MenuBean getMenuConfig() {
        return dataManager.getMenuConfig();
    }

    @Override
    public String getMenuVersionTimestamp() {
        return dataManager.getMenuVersionTimestamp();
    }

    /**
     * Declares the concrete HashSet type, matching setNeedCloseAd, so any set stored through this
     * class must be a HashSet.
     */
    @Override
    public HashSet<Integer> getNeedCloseAd() {
        return dataManager.getNeedCloseAd();
    }

    @Override
    public String getNetMode() {
        return dataManager.getNetMode();
    }

    @Override
    public boolean getOnclickBuyDialogStatus() {
        return dataManager.getOnclickBuyDialogStatus();
    }

    @Override
    public boolean getOnclickStatus() {
        return dataManager.getOnclickStatus();
    }

    @Override
    public String getOrginGameLineConfig() {
        return dataManager.getOrginGameLineConfig();
    }

    @Override
    public String getOrginGlobalLineConfig() {
        return dataManager.getOrginGlobalLineConfig();
    }

    @Override
    public String getOrginGlobalSocialLineConfig() {
        return dataManager.getOrginGlobalSocialLineConfig();
    }

    @Override
    public String getOrginSocialLineConfig() {
        return dataManager.getOrginSocialLineConfig();
    }

    @Override
    public String getOrginUserLineConfig() {
        return dataManager.getOrginUserLineConfig();
    }

    @Override
    public String getOrginVideoLineConfig() {
        return dataManager.getOrginVideoLineConfig();
    }

    @Override
    public List<PackInfoList> getPackInfoList() {
        return dataManager.getPackInfoList();
    }

    @Override
    public boolean getPushInit() {
        return dataManager.getPushInit();
    }

    @Override
    public boolean getPushStatus() {
        return dataManager.getPushStatus();
    }

    @Override
    public String getQQUnionid() {
        return dataManager.getQQUnionid();
    }

    @Override
    public long getRealTime() {
        return dataManager.getRealTime();
    }

    /**
     * Returns a boxed Integer. Assigning the result to an int unboxes it, which throws
     * NullPointerException if the stored value is null.
     */
    @Override
    public Integer getRegionId() {
        return dataManager.getRegionId();
    }

    @Override
    public String getRegionName() {
        return dataManager.getRegionName();
    }


    @Override
    public long getRegistMailLimitTime() {
        return dataManager.getRegistMailLimitTime();
    }

    @Override
    public long getRegistPhoneLimitTime() {
        return dataManager.getRegistPhoneLimitTime();
    }

    @Override
    public long getResetMailLimitTime() {
        return dataManager.getResetMailLimitTime();
    }

    @Override
    public long getResetPhoneLimitTime() {
        return dataManager.getResetPhoneLimitTime();
    }

    @Override
    public LineConfigInfo getSocialLineConfig() {
        return dataManager.getSocialLineConfig();
    }

    @Override
    public BaseUserInfo.SocksUserBean getSocksUserConfig() {
        return dataManager.getSocksUserConfig();
    }

    @Override
    public long getStartSpeedTime() {
        return dataManager.getStartSpeedTime();
    }

    @Override
    public long getStartTime() {
        return dataManager.getStartTime();
    }


    @Override
    public String getThirdPartyType() {
        return dataManager.getThirdPartyType();
    }

    @Override
    public String getThirdStatus() {
        return dataManager.getThirdStatus();
    }


    @Override
    public String getUnionName() {
        return dataManager.getUnionName();
    }

    @Override
    public String getUnionid() {
        return dataManager.getUnionid();
    }

    @Override
    public List<Integer> getUseScaleList() {
        return dataManager.getUseScaleList();
    }

    @Override
    public UserCacheConfigBean getUserCacheConfig() {
        return dataManager.getUserCacheConfig();
    }

    /**
     * A null result switches off face verification handling: getFaceVerifyStatus answers false and
     * setFaceVerifyStatus does nothing. When a config is present, its uid is the key those two
     * methods use in the face selection map.
     */
    @Override
    public BaseUserInfo.UserParamBean getUserConfig() {
        return dataManager.getUserConfig();
    }

    /**
     * Both face verification methods dereference this map without a null check. It must therefore
     * be non-null whenever a user config is stored.
     */
    @Override
    public Map<String, Boolean> getUserFaceSelectMap() {
        return dataManager.getUserFaceSelectMap();
    }

    @Override
    public LineConfigInfo getUserGameLineConfig() {
        return dataManager.getUserGameLineConfig();
    }

    /**
     * isFreeUser2 calls isFreeUser on this result without checking it, so a BaseUserInfo must be
     * present whenever that method is used.
     */
    @Override
    public BaseUserInfo getUserInfo() {
        return dataManager.getUserInfo();
    }

    @Override
    public String getUserName() {
        return dataManager.getUserName();
    }

    @Override
    public String getUserOrginGameLineConfig() {
        return dataManager.getUserOrginGameLineConfig();
    }

    @Override
    public String getUserOrginVideoLineConfig() {
        return dataManager.getUserOrginVideoLineConfig();
    }

    @Override
    public String getUserVersionTimestamp() {
        return dataManager.getUserVersionTimestamp();
    }

    @Override
    public LineConfigInfo getUserVideoLineConfig() {
        return dataManager.getUserVideoLineConfig();
    }

    @Override
    public LineConfigInfo getVideoLineConfig() {
        return dataManager.getVideoLineConfig();
    }

    @Override
    public String getWXUnionid() {
        return dataManager.getWXUnionid();
    }


    @Override
    public boolean getZhiLianInstall() {
        return dataManager.getZhiLianInstall();
    }

    @Override
    public String getqqGroup() {
        return dataManager.getqqGroup();
    }

    @Override
    public void setAdVersion(String adVersion) {
        dataManager.setAdVersion(adVersion);
    }

    @Override
    public void setAgentStatus(String agentStatus) {
        dataManager.setAgentStatus(agentStatus);
    }

    /**
     * Storing null here makes isAdAfterSpeed2 return false until a config is stored again.
     */
    @Override
    public void setAppConfig(ConfigVersionBean appconfig) {
        dataManager.setAppConfig(appconfig);
    }

    @Override
    public void setAppVersion(String appVersion) {
        dataManager.setAppVersion(appVersion);
    }

    @Override
    public void setApplyApp(Map<String, String> app) {
        dataManager.setApplyApp(app);
    }

    @Override
    public void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> areaAppConfig) {
        dataManager.setAreaAppConfig(areaAppConfig);
    }

    @Override
    public void setBaseTime(long baseTime) {
        dataManager.setBaseTime(baseTime);
    }

    @Override
    public void setBindAwardImage(String bindawardimage) {
        dataManager.setBindAwardImage(bindawardimage);
    }

    @Override
    public void setBindAwardStatus(boolean bindawardstatus) {
        dataManager.setBindAwardStatus(bindawardstatus);
    }

    @Override
    public void setBindFaceBook(String bindFaceBook) {
        dataManager.setBindFaceBook(bindFaceBook);
    }

    @Override
    public void setBindGoogle(String bindGoogle) {
        dataManager.setBindGoogle(bindGoogle);
    }

    @Override
    public void setBindMail(String bindMail) {
        dataManager.setBindMail(bindMail);
    }

    @Override
    public void setBindMailLimitTime(long bindMailLimitTime) {
        dataManager.setBindMailLimitTime(bindMailLimitTime);
    }

    @Override
    public void setBindPhone(String bindPhone) {
        dataManager.setBindPhone(bindPhone);
    }

    @Override
    public void setBindPhoneLimitTime(long bindPhoneLimitTime) {
        dataManager.setBindPhoneLimitTime(bindPhoneLimitTime);
    }

    @Override
    public void setBindQQ(String bindQQ) {
        dataManager.setBindQQ(bindQQ);
    }

    @Override
    public void setBindWeChat(String bindWeChat) {
        dataManager.setBindWeChat(bindWeChat);
    }

    @Override
    public void setBlackConfig(String blackConfig) {
        dataManager.setBlackConfig(blackConfig);
    }

    @Override
    public void setBlackVersionTimestamp(String blackVersion) {
        dataManager.setBlackVersionTimestamp(blackVersion);
    }

    @Override
    public void setBuyTimestamp(long buyTimestamp) {
        dataManager.setBuyTimestamp(buyTimestamp);
    }

    /**
     * This class stores the map separately from setBuyTimestamp. Updating one through this class
     * leaves the other as it was.
     */
    @Override
    public void setBuyTimestampMap(Map<Long, String> buyTimestampMap) {
        dataManager.setBuyTimestampMap(buyTimestampMap);
    }

    /**
     * The parameter is a raw Map, so the compiler checks neither keys nor values. Callers must
     * pass Integer keys and String values to match the Map<Integer, String> that getCachePwd
     * declares, or later reads may fail with ClassCastException.
     */
    @Override
    public void setCachePwd(Map map) {
        dataManager.setCachePwd(map);
    }

    @Override
    public void setChangeBindMailLimitTime(long changeBindMailLimitTime) {
        dataManager.setChangeBindMailLimitTime(changeBindMailLimitTime);
    }

    @Override
    public void setChangeBindPhoneLimitTime(long changeBindPhoneLimitTime) {
        dataManager.setChangeBindPhoneLimitTime(changeBindPhoneLimitTime);
    }

    @Override
    public void setCommonGameLineConfig(String commonGameLineConfig) {
        dataManager.setCommonGameLineConfig(commonGameLineConfig);
    }

    @Override
    public void setDefaultScaleList(List<Integer> defaultScaleList) {
        dataManager.setDefaultScaleList(defaultScaleList);
    }

    @Override
    public void setDefaultlineBean(DefaultlineBean defaultlineBean) {
        dataManager.setDefaultlineBean(defaultlineBean);
    }

    @Override
    public void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> defaultlineBeanList) {
        dataManager.setDefaultlineBeanList(defaultlineBeanList);
    }

    @Override
    public void setDeviceIdTimestamp(String devId) {
        dataManager.setDeviceIdTimestamp(devId);
    }

    @Override
    public void setDriveCode(String drivecode) {
        dataManager.setDriveCode(drivecode);
    }

    @Override
    public void setExceptionStatus(boolean exceptionStatus) {
        dataManager.setExceptionStatus(exceptionStatus);
    }

    /**
     * Works as read, change, write back. The map for all users is fetched, the current uid's entry
     * is added or overwritten, and the whole map is passed back through setUserFaceSelectMap, so
     * the DataManager receives the change whether or not the getter returned its stored map.
     * Entries for other uids are kept. With no user config the value is dropped without error, so
     * calling this before a user config is stored has no effect.
     */
    @Override
    public void setFaceVerifyStatus(boolean faceVerifyStatus) {
        if (getUserConfig() != null) {
            String uId = getUserConfig().getUid();
            Map<String, Boolean> keyFaceVerifyStatusMap = getUserFaceSelectMap();
            keyFaceVerifyStatusMap.put(uId, faceVerifyStatus);
            setUserFaceSelectMap(keyFaceVerifyStatusMap);
        }

    }

    @Override
    public void setFacebookUnionid(String facebookUnionid) {
        dataManager.setFacebookUnionid(facebookUnionid);
    }

    @Override
    public void setFireBaseToken(String fireBaseToken) {
        dataManager.setFireBaseToken(fireBaseToken);
    }

    @Override
    public void setFormIpAreaCode(String areaCode) {
        dataManager.setFormIpAreaCode(areaCode);
    }

    @Override
    public void setGameLineConfig(LineConfigInfo gameLineConfig) {
        dataManager.setGameLineConfig(gameLineConfig);
    }

    @Override
    public void setGiveupVipTime(long giveupVipTime) {
        dataManager.setGiveupVipTime(giveupVipTime);
    }

    @Override
    public void setGlobalLineConfig(LineConfigInfo globalLineConfig) {
        dataManager.setGlobalLineConfig(globalLineConfig);
    }

    @Override
    public void setGlobalSocialLineConfig(LineConfigInfo globalSocialLineConfig) {
        dataManager.setGlobalSocialLineConfig(globalSocialLineConfig);
    }


    @Override
    public void setGoogleUnionid(String googleUnionid) {
        dataManager.setGoogleUnionid(googleUnionid);
    }

    @Override
    public void setHaveSeenTheAd(boolean haveSeenTheAd) {
        dataManager.setHaveSeenTheAd(haveSeenTheAd);
    }

    @Override
    public void setIdentityType(String type) {
        dataManager.setIdentityType(type);
    }

    @Override
    public void setIsBuyDialogShow(boolean isBuyDialogShow) {
        dataManager.setIsBuyDialogShow(isBuyDialogShow);
    }

    @Override
    public void setIsEditNickName(int isEditNickName) {
        dataManager.setIsEditNickName(isEditNickName);
    }

    @Override
    public void setIsExist(int isExist) {
        dataManager.setIsExist(isExist);
    }

    @Override
    public void setIsSetPwd(String isSetPwd) {
        dataManager.setIsSetPwd(isSetPwd);
    }


    @Override
    public void setIsVerifyOnline(int IsVerifyOnline) {
        dataManager.setIsVerifyOnline(IsVerifyOnline);
    }

    @Override
    public void setLanguageXiaomi(String languageXiaomi) {
        dataManager.setLanguageXiaomi(languageXiaomi);
    }

    @Override
    public void setLimitTime(long limitTime) {
        dataManager.setLimitTime(limitTime);
    }

    @Override
    public void setLineConfigVersion(String timestamp) {
        dataManager.setLineConfigVersion(timestamp);
    }

    @Override
    public void setLocalDnsStatus(boolean localDnsStatus) {
        dataManager.setLocalDnsStatus(localDnsStatus);
    }

    @Override
    public void setLogStatus(boolean logStatus) {
        dataManager.setLogStatus(logStatus);
    }

    @Override
    public void setLoginAccount(String loginAccount) {
        dataManager.setLoginAccount(loginAccount);
    }

    @Override
    public void setLoginAreaCode(String areaCode) {
        dataManager.setLoginAreaCode(areaCode);
    }

    @Override
    public void setLoginMethod(String loginMethod) {
        dataManager.setLoginMethod(loginMethod);
    }

    @Override
    public void setLoginPassword(String loginPassword) {
        dataManager.setLoginPassword(loginPassword);
    }


    @Override
    public void setMeiQiaClientId(String clientId) {
        dataManager.setMeiQiaClientId(clientId);
    }

    @Override
    public void setMenuConfig(MenuBean currentMenu) {
        dataManager.setMenuConfig(currentMenu);
    }

    @Override
    public void setMenuVersionTimestamp(String menuVersionTimestamp) {
        dataManager.setMenuVersionTimestamp(menuVersionTimestamp);
    }


    /**
     * Takes a HashSet rather than any Set, so a caller holding another Set implementation must
     * copy it into a HashSet first.
     */
    @Override
    public void setNeedCloseAd(HashSet<Integer> needCloseAd) {
        dataManager.setNeedCloseAd(needCloseAd);
    }


    @Override
    public void setOnclickBuyDialogStatus(boolean onclickBuyDialogStatus) {
        dataManager.setOnclickBuyDialogStatus(onclickBuyDialogStatus);
    }

    @Override
    public void setOnclickStatus(boolean onclickStatus) {
        dataManager.setOnclickStatus(onclickStatus);
    }

    /**
     * The Orgin string accessors and the LineConfigInfo line config accessors forward to separate
     * DataManager methods. Setting one form through this class does not update the other.
     */
    @Override
    public void setOrginGameLineConfig(String orginGameLineConfig) {
        dataManager.setOrginGameLineConfig(orginGameLineConfig);
    }

    @Override
    public void setOrginGlobalLineConfig(String orginGlobalLineConfig) {
        dataManager.setOrginGlobalLineConfig(orginGlobalLineConfig);
    }

    @Override
    public void setOrginGlobalSocialLineConfig(String orginGlobalSocialLineConfig) {
        dataManager.setOrginGlobalSocialLineConfig(orginGlobalSocialLineConfig);
    }

    @Override
    public void setOrginSocialLineConfig(String orginSocialLineConfig) {
        dataManager.setOrginSocialLineConfig(orginSocialLineConfig);
    }

    @Override
    public void setOrginUserLineConfig(String oriUserLineConfig) {
        dataManager.setOrginUserLineConfig(oriUserLineConfig);
    }

    @Override
    public void setOrginVideoLineConfig(String oriVideoLineConfig) {
        dataManager.setOrginVideoLineConfig(oriVideoLineConfig);
    }

    @Override
    public void setPackInfoList(List<PackInfoList> packInfoList) {
        dataManager.setPackInfoList(packInfoList);
    }

    @Override
    public void setPushInit(boolean pushInit) {
        dataManager.setPushInit(pushInit);
    }

    @Override
    public void setPushStatus(boolean pushStatus) {
        dataManager.setPushStatus(pushStatus);
    }

    @Override
    public void setQQUnionid(String qQUnionid) {
        dataManager.setQQUnionid(qQUnionid);
    }

    @Override
    public void setRealTime(long realTime) {
        dataManager.setRealTime(realTime);
    }

    @Override
    public void setRegionId(Integer regionId) {
        dataManager.setRegionId(regionId);
    }

    @Override
    public void setRegionName(String regionName) {
        dataManager.setRegionName(regionName);
    }

    @Override
    public void setRegistMailLimitTime(long registmailLimitTime) {
        dataManager.setRegistMailLimitTime(registmailLimitTime);
    }

    @Override
    public void setRegistPhoneLimitTime(long registPhoneLimitTime) {
        dataManager.setRegistPhoneLimitTime(registPhoneLimitTime);
    }

    @Override
    public void setResetMailLimitTime(long resetmailLimitTime) {
        dataManager.setResetMailLimitTime(resetmailLimitTime);
    }

    @Override
    public void setResetPhoneLimitTime(long resetPhoneLimitTime) {
        dataManager.setResetPhoneLimitTime(resetPhoneLimitTime);
    }

    @Override
    public void setSocialLineConfig(LineConfigInfo socialLineConfig) {
        dataManager.setSocialLineConfig(socialLineConfig);
    }

    @Override
    public void setSocksUserConfig(BaseUserInfo.SocksUserBean socksUserConfig) {
        dataManager.setSocksUserConfig(socksUserConfig);
    }

    @Override
    public void setStartSpeedTime(long startSpeedTime) {
        dataManager.setStartSpeedTime(startSpeedTime);
    }

    @Override
    public void setStartTime(long startTime) {
        dataManager.setStartTime(startTime);
    }

    @Override
    public void setThirdPartyType(String thirdPartyType) {
        dataManager.setThirdPartyType(thirdPartyType);
    }

    @Override
    public void setThirdStatus(String thirdStatus) {
        dataManager.setThirdStatus(thirdStatus);
    }

    // The union name is stored through the union name setter.
    @Override
    public void setUnionName(String unionName) {
        dataManager.setUnionName(unionName);
    }

    @Override
    public void setUseScaleList(List<Integer> useScaleList) {
        dataManager.setUseScaleList(useScaleList);
    }

    @Override
    public void setUserCacheConfig(UserCacheConfigBean userCacheConfig) {
        dataManager.setUserCacheConfig(userCacheConfig);
    }

    /**
     * Changing the user config changes the uid used as the face verification key. Flags saved
     * under the previous uid stay in the map, but the face verification methods no longer read or
     * write them.
     */
    @Override
    public void setUserConfig(BaseUserInfo.UserParamBean userConfig) {
        dataManager.setUserConfig(userConfig);
    }

    /**
     * setFaceVerifyStatus writes the whole map back through this method. Passing a different map
     * here replaces the flags of every user at once.
     */
    @Override
    public void setUserFaceSelectMap(Map<String, Boolean> userFaceSelectMap) {
        dataManager.setUserFaceSelectMap(userFaceSelectMap);
    }

    @Override
    public void setUserGameLineConfig(LineConfigInfo userGameLineConfig) {
        dataManager.setUserGameLineConfig(userGameLineConfig);
    }

    /**
     * isFreeUser2 reads the BaseUserInfo stored here. Storing null makes that method throw
     * NullPointerException.
     */
    @Override
    public void setUserInfo(BaseUserInfo userInfo) {
        dataManager.setUserInfo(userInfo);
    }

    @Override
    public void setUserName(String userName) {
        dataManager.setUserName(userName);
    }

    @Override
    public void setUserOrginGameLineConfig(String oriuserGameLineConfig) {
        dataManager.setUserOrginGameLineConfig(oriuserGameLineConfig);
    }

    @Override
    public void setUserOrginVideoLineConfig(String oriUservideoLineConfig) {
        dataManager.setUserOrginVideoLineConfig(oriUservideoLineConfig);
    }

    @Override
    public void setUserVersionTimestamp(String v) {
        dataManager.setUserVersionTimestamp(v);
    }

    @Override
    public void setUserVideoLineConfig(LineConfigInfo userVideoLineConfig) {
        dataManager.setUserVideoLineConfig(userVideoLineConfig);
    }

    @Override
    public void setVideoLineConfig(LineConfigInfo videoLineConfig) {
        dataManager.setVideoLineConfig(videoLineConfig);
    }

    @Override
    public void setWXUnionid(String wXUnionid) {
        dataManager.setWXUnionid(wXUnionid);
    }


    @Override
    public void setZhiLianInstall(boolean zhiLianInstall) {
        dataManager.setZhiLianInstall(zhiLianInstall);
    }

    @Override
    public void setqqGroup(String qqGroup) {
        dataManager.setqqGroup(qqGroup);
    }

    @Override
    public void setunionid(String unionId) {
        dataManager.setunionid(unionId);
    }

    /**
     * Detaches the view first and then disposes every registered subscription through clear, which
     * keeps the container for reuse if the presenter is attached again. Nothing held by the
     * DataManager is touched, so values such as the login account and user config survive this
     * call.
     */
    @Override
    public void clearSession() {
        view = null;
        if (null != disposables) {
            disposables.clear();
        }
    }


}
