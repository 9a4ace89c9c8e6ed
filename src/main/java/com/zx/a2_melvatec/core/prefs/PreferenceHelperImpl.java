/*
 * Persists app settings, login state, sign-in bindings, cooldown timestamps and server-delivered
 * configuration in one private SharedPreferences file, with each getter and setter pair sharing
 * one string key. Simple values go straight through getString, getInt, getLong or getBoolean, and
 * a per-key default comes back when nothing is stored. Beans, lists, sets and maps become JSON
 * text through the Gson instance taken from BeanFactory and are parsed again on every read, so
 * each read builds new objects. Every write uses apply(), so later reads on this instance see the
 * new value at once while the disk write finishes in the background. The per-user cache config
 * also keeps a live copy in BeanFactory and picks its key from the uid in the stored user config.
 */
package com.zx.a2_melvatec.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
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

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


import app.util.BeanFactory;
import app.util.CommonUtils;

/**
 * 数据持久化实现类
 */
public class PreferenceHelperImpl implements PreferenceHelper {
    /**
     * The single store behind every method. All keys live in this one file, so any two methods
     * that use the same key string read and overwrite each other's value.
     */
    private final SharedPreferences mPreferences;

    /**
     * Takes the store from the application singleton rather than an injected Context, so the
     * application instance must already exist when this is constructed. MODE_PRIVATE keeps the
     * file readable only by this app.
     */
    @Inject
    public PreferenceHelperImpl() {
        this.mPreferences = MelvaTecApplication.getInstance()
                .getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    @Override
    public boolean getNavigationStatus() {
        // Returns false when the flag was never written.
        return mPreferences.getBoolean("navigationstatus", false);
    }

    @Override
    public void setNavigationStatus(boolean isLogout) {
        // The boolean passed here is exactly what getNavigationStatus returns next, whatever the
        // parameter is called.
        mPreferences.edit().putBoolean("navigationstatus", isLogout).apply();
    }

    @Override
    public String getInvitationCode() {
        // Returns empty text, never null, when no code was saved, so callers can use an emptiness
        // check.
        return mPreferences.getString("INVITATIONCODE", "");
    }

    @Override
    public void setInvitationCode(String invite) {
        mPreferences.edit().putString("INVITATIONCODE", invite).apply();
    }

    @Override
    public String getAfChannel() {
        return mPreferences.getString("AFCHANNEL", "");
    }

    @Override
    public void setAfChannel(String invite) {
        // Writes only the channel key. The invitation code above lives under its own key and is
        // not touched.
        mPreferences.edit().putString("AFCHANNEL", invite).apply();
    }

    @Override
    public String getToken() {
        // Empty text means no token has been saved yet. The stored value is replaced whole on each
        // setToken.
        return mPreferences.getString("Token", "");
    }

    @Override
    public void setToken(String tokenSign) {
        mPreferences.edit().putString("Token", tokenSign).apply();
    }

    @Override
    public String getLanguageXiaomi() {
        // Holds a flag as text. The default is the string "true", so callers must compare strings
        // rather than read a boolean.
        return mPreferences.getString("xiaomifirst", "true");
    }

    @Override
    public void setLanguageXiaomi(String languageXiaomi) {
        mPreferences.edit().putString("xiaomifirst", languageXiaomi).apply();
    }

    @Override
    public String getNetMode() {
        // The mode is kept as text and reads as "2" when nothing is stored.
        return mPreferences.getString("mode", "2");
    }

    @Override
    public void setNetMode(String mode) {
        mPreferences.edit().putString("mode", mode).apply();
    }

    @Override
    public String getIdentityType() {
        // Also defaults to "2" when unset.
        return mPreferences.getString("identitytype", "2");
    }

    @Override
    public void setIdentityType(String identitytype) {
        mPreferences.edit().putString("identitytype", identitytype).apply();
    }

    @Override
    public int getIsVerifyOnline() {
        // -1 marks that no value was ever written, which keeps it apart from any real stored
        // result.
        return mPreferences.getInt("isVerifyOnline", -1);
    }

    @Override
    public void setIsVerifyOnline(int isVerifyOnline) {
        mPreferences.edit().putInt("isVerifyOnline", isVerifyOnline).apply();
    }


    @Override
    public String getDriveCode() {
        // Reads the key "tourist", the same key setDriveCode writes.
        return mPreferences.getString("tourist", "");
    }

    @Override
    public void setDriveCode(String code) {
        mPreferences.edit().putString("tourist", code).apply();
    }

    @Override
    public void setLoginAreaCode(String areacode) {
        // The four login setters below each commit their own edit, so saving a full login issues
        // four separate apply() calls, and a reader in between can see a mix of old and new
        // fields.
        mPreferences.edit().putString("areacode", areacode).apply();
    }

    @Override
    public void setLoginMethod(String method) {
        mPreferences.edit().putString("method", method).apply();
    }

    @Override
    public void setLoginAccount(String account) {
        mPreferences.edit().putString("account", account).apply();
    }

    @Override
    public void setLoginPassword(String password) {
        mPreferences.edit().putString("password", password).apply();
    }


    @Override
    public BaseUserInfo getUserInfo() {
        // The default "{}" makes Gson build a BaseUserInfo with default fields, so a missing entry
        // yields an empty object rather than null.
        String json = mPreferences.getString("userinfo", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, BaseUserInfo.class);
    }

    @Override
    public void setUserInfo(BaseUserInfo userInfo) {
        // Serializes the whole object, so each call replaces every stored field, not just the
        // changed ones.
        mPreferences.edit().putString("userinfo", BeanFactory.get(Gson.class).toJson(userInfo)).apply();
    }

    @Override
    public BaseUserInfo.UserParamBean getUserConfig() {
        // Returns null if setUserConfig was given null, because Gson writes null as the text
        // "null". getUserCacheConfig and setUserCacheConfig check for this case before reading the
        // uid.
        String json = mPreferences.getString("userconfig", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, BaseUserInfo.UserParamBean.class);
    }


    @Override
    public String getLoginAreaCode() {
        return mPreferences.getString("areacode", "");
    }

    @Override
    public String getLoginMethod() {
        // The login method reads as "0" when unset.
        return mPreferences.getString("method", "0");
    }

    @Override
    public String getLoginAccount() {
        return mPreferences.getString("account", "");
    }

    @Override
    public String getLoginPassword() {
        return mPreferences.getString("password", "");
    }

    @Override
    public void setUserConfig(BaseUserInfo.UserParamBean userconfig) {
        // The uid inside this object decides which per-user key getUserCacheConfig and
        // setUserCacheConfig use. Changing it switches which cached config is read next.
        mPreferences.edit().putString("userconfig", BeanFactory.get(Gson.class).toJson(userconfig)).apply();

    }

    @Override
    public boolean getPushInit() {
        // Defaults to false until setPushInit stores a value.
        return mPreferences.getBoolean("pushinit", false);
    }

    @Override
    public void setPushInit(boolean isInit) {
        mPreferences.edit().putBoolean("pushinit", isInit).apply();
    }

    @Override
    public String getBlackConfig() {
        // Empty text until a path is saved.
        return mPreferences.getString("BlackConfig", "");
    }

    @Override
    public void setBlackConfig(String path) {
        mPreferences.edit().putString("BlackConfig", path).apply();
    }

    @Override
    public String getUserVersionTimestamp() {
        // Timestamps default to the text "0" rather than empty text, so parsing them as a number
        // works before the first save.
        return mPreferences.getString("userVersionTimestamp", "0");
    }

    @Override
    public void setUserVersionTimestamp(String timestamp) {
        mPreferences.edit().putString("userVersionTimestamp", timestamp).apply();
    }

    @Override
    public String getBlackVersionTimestamp() {
        // Same "0" default as the user version timestamp, under its own key.
        return mPreferences.getString("BlackVersionTimestamp", "0");
    }

    @Override
    public void setBlackVersionTimestamp(String timestamp) {
        mPreferences.edit().putString("BlackVersionTimestamp", timestamp).apply();
    }

    @Override
    public void setMeiQiaClientId(String clientId) {
        mPreferences.edit().putString("meiqia", clientId).apply();
    }

    @Override
    public String getMeiQiaClientId() {
        // Empty text when no id was saved.
        return mPreferences.getString("meiqia", "");
    }

    @Override
    public void setAppVersion(String version) {
        mPreferences.edit().putString("appversion", version).apply();
    }

    @Override
    public String getAppVersion() {
        // Empty text until setAppVersion runs.
        return mPreferences.getString("appversion", "");
    }

    @Override
    public String getAdVersion() {
        return mPreferences.getString("AdVersion", "");
    }

    @Override
    public void setAdVersion(String version) {
        mPreferences.edit().putString("AdVersion", version).apply();
    }

    @Override
    public Integer getRegionId() {
        // Returned as an Integer by autoboxing, with -1 when no region was stored.
        return mPreferences.getInt("RegionId", -1);
    }

    @Override
    public void setRegionId(Integer path) {
        // putInt takes a primitive int, so a null argument throws NullPointerException during
        // unboxing and nothing is written.
        mPreferences.edit().putInt("RegionId", path).apply();
    }

    @Override
    public String getRegionName() {
        return mPreferences.getString("RegionName", "");
    }

    @Override
    public void setRegionName(String path) {
        mPreferences.edit().putString("RegionName", path).apply();
    }


    @Override
    public String getCommonGameLineConfig() {
        // Kept as raw text. The parsed LineConfigInfo values sit under other keys and are not
        // derived from this one here.
        return mPreferences.getString("commongamelineconfig", "");
    }

    @Override
    public void setCommonGameLineConfig(String config) {
        mPreferences.edit().putString("commongamelineconfig", config).apply();
    }

    @Override
    public BaseUserInfo.SocksUserBean getSocksUserConfig() {
        // Reads the key "socketuser". The "{}" default yields an empty bean instead of null.
        String json = mPreferences.getString("socketuser", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, BaseUserInfo.SocksUserBean.class);
    }

    @Override
    public void setSocksUserConfig(BaseUserInfo.SocksUserBean config) {
        mPreferences.edit().putString("socketuser", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getUserOrginGameLineConfig() {
        return mPreferences.getString("UserOrginGameLineConfig", "");
    }

    @Override
    public void setUserOrginGameLineConfig(String config) {
        mPreferences.edit().putString("UserOrginGameLineConfig", config).apply();
    }

    @Override
    public LineConfigInfo getUserGameLineConfig() {
        // Unlike the other line-config getters, this one defaults to empty text. Gson returns null
        // for empty input, so this returns null until setUserGameLineConfig has run.
        String json = mPreferences.getString("UserGameLineConfig", "");
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setUserGameLineConfig(LineConfigInfo config) {
        // Passing null stores the text "null", which the getter also parses back to null.
        mPreferences.edit().putString("UserGameLineConfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getUserVideoLineConfig() {
        // The "{}" default gives an empty LineConfigInfo, so callers get a non-null object before
        // the first save.
        String json = mPreferences.getString("UserVideoLineConfig", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setUserVideoLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("UserVideoLineConfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getUserOrginVideoLineConfig() {
        // Each Orgin getter holds plain text, while the matching parsed getter holds a
        // LineConfigInfo under a different key. This class never copies one into the other, so
        // callers must update both.
        return mPreferences.getString("UserOrginVideoLineConfig", "");
    }

    @Override
    public void setUserOrginVideoLineConfig(String config) {
        mPreferences.edit().putString("UserOrginVideoLineConfig", config).apply();
    }

    @Override
    public LineConfigInfo getGlobalLineConfig() {
        // The "{}" default gives an empty config object when unset.
        String json = mPreferences.getString("globallineconfig", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setGlobalLineConfig(LineConfigInfo config) {
        // Serializes the whole config, so each call replaces the previous global config entirely.
        mPreferences.edit().putString("globallineconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public void setOrginUserLineConfig(String config) {
        mPreferences.edit().putString("orginUserLineConfig", config).apply();
    }

    @Override
    public String getOrginUserLineConfig() {
        // Empty text when unset. The key "orginUserLineConfig" is separate from the user game and
        // video raw keys.
        return mPreferences.getString("orginUserLineConfig", "");
    }

    @Override
    public LineConfigInfo getSocialLineConfig() {
        // The key is spelled "socaillineconfig" here and in setSocialLineConfig. Renaming only one
        // side would make reads fall back to an empty bean.
        String json = mPreferences.getString("socaillineconfig", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setSocialLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("socaillineconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getOrginSocialLineConfig() {
        // Raw text counterpart of the social line config, under its own key.
        return mPreferences.getString("OrginSocialLineConfig", "");
    }

    @Override
    public void setOrginSocialLineConfig(String config) {
        mPreferences.edit().putString("OrginSocialLineConfig", config).apply();
    }

    @Override
    public void setGameLineConfig(LineConfigInfo config) {
        // Writes "gamelineconfig", which is separate from "commongamelineconfig" and
        // "UserGameLineConfig".
        mPreferences.edit().putString("gamelineconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getGameLineConfig() {
        String json = mPreferences.getString("gamelineconfig", "{}");
        // Returns an empty bean through the "{}" default when no game config was saved.
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }



    @Override
    public void setVideoLineConfig(LineConfigInfo config) {
        // Stored under "videolineconfig", separate from the per-user "UserVideoLineConfig".
        mPreferences.edit().putString("videolineconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getVideoLineConfig() {
        String json = mPreferences.getString("videolineconfig", "{}");
        // The "{}" default means callers never get null before the first save, unless null itself
        // was stored.
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setGlobalSocialLineConfig(LineConfigInfo config) {
        // Serialized as a whole config, replacing any earlier value under this key.
        mPreferences.edit().putString("globalsociallineconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getGlobalSocialLineConfig() {
        String json = mPreferences.getString("globalsociallineconfig", "{}");
        // Returns an empty config object when unset.
        return BeanFactory.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public String getOrginGameLineConfig() {
        // Raw text only. The parsed game config is written separately by setGameLineConfig.
        return mPreferences.getString("OrginGameLineConfig", "");
    }

    @Override
    public void setOrginGameLineConfig(String config) {
        mPreferences.edit().putString("OrginGameLineConfig", config).apply();
    }



    @Override
    public String getOrginGlobalLineConfig() {
        // Empty text until setOrginGlobalLineConfig stores something.
        return mPreferences.getString("OrginGlobalLineConfig", "");
    }

    @Override
    public void setOrginGlobalLineConfig(String config) {
        mPreferences.edit().putString("OrginGlobalLineConfig", config).apply();
    }

    @Override
    public void setOrginVideoLineConfig(String config) {
        // The key starts lowercase as "orginVideoLineConfig". Keys are case-sensitive, so it does
        // not clash with "OrginGameLineConfig" or the user video key.
        mPreferences.edit().putString("orginVideoLineConfig", config).apply();
    }

    @Override
    public String getOrginVideoLineConfig() {
        return mPreferences.getString("orginVideoLineConfig", "");
    }


    @Override
    public void setunionid(String unionId) {
        // The lowercase setter pairs with getUnionid. Both use "unionid", which is separate from
        // the "realunionid" key used further down.
        mPreferences.edit().putString("unionid", unionId).apply();
    }

    @Override
    public String getUnionid() {
        return mPreferences.getString("unionid", "");
    }

    @Override
    public String getOrginGlobalSocialLineConfig() {
        // Empty text when no raw global social config was saved.
        return mPreferences.getString("OrginGlobalSocialLineConfig", "");
    }

    @Override
    public void setOrginGlobalSocialLineConfig(String config) {
        mPreferences.edit().putString("OrginGlobalSocialLineConfig", config).apply();
    }

    @Override
    public boolean getExceptionStatus() {
        // Defaults to false when never written.
        return mPreferences.getBoolean("exceptionstatus", false);
    }

    @Override
    public void setExceptionStatus(boolean enable) {
        mPreferences.edit().putBoolean("exceptionstatus", enable).apply();
    }

    @Override
    public boolean getScanStatus() {
        // Defaults to false when never written.
        return mPreferences.getBoolean("scanstatus", false);
    }

    @Override
    public void setScanStatus(boolean enable) {
        mPreferences.edit().putBoolean("scanstatus", enable).apply();
    }

    @Override
    public void setAppUpdateTimes(AppUpdateTimes appUpdateTimes) {
        // Stored as one JSON object. getAppUpdateTimes returns an empty bean when nothing is
        // stored.
        mPreferences.edit().putString("AppUpdateTimes", BeanFactory.get(Gson.class).toJson(appUpdateTimes)).apply();
    }

    @Override
    public AppUpdateTimes getAppUpdateTimes() {
        String json = mPreferences.getString("AppUpdateTimes", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, AppUpdateTimes.class);
    }

    @Override
    public boolean getBindAwardStatus() {
        // Defaults to false until setBindAwardStatus runs.
        return mPreferences.getBoolean("bindawardstatus", false);
    }

    @Override
    public void setBindAwardStatus(boolean enable) {
        mPreferences.edit().putBoolean("bindawardstatus", enable).apply();
    }

    @Override
    public String getBindAwardImage() {
        // Empty text until an image path is stored.
        return mPreferences.getString("bindawardimage", "");
    }

    @Override
    public void setBindAwardImage(String path) {
        mPreferences.edit().putString("bindawardimage", path).apply();
    }

    @Override
    public List<AppUpdateInfo.Infos> getAppInfos() {
        String json = mPreferences.getString("appinfos", "[]");
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds AppUpdateInfo.Infos elements instead of plain maps. The "[]" default gives an
        // empty list.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<AppUpdateInfo.Infos>>() {
        }.getType());
    }

    @Override
    public void setAppInfos(List<AppUpdateInfo.Infos> apps) {
        // The list is written whole, so removing an entry means saving the reduced list.
        mPreferences.edit().putString("appinfos", BeanFactory.get(Gson.class).toJson(apps)).apply();
    }

    @Override
    public boolean getHaveSeenTheAd() {
        // Defaults to false when never written.
        return mPreferences.getBoolean("HaveSeenTheAd", false);
    }

    @Override
    public void setHaveSeenTheAd(boolean haveSeenTheAd) {
        mPreferences.edit().putBoolean("HaveSeenTheAd", haveSeenTheAd).apply();
    }

    @Override
    public boolean getLogStatus() {
        // Defaults to true, unlike most flags here, which default to false.
        return mPreferences.getBoolean("setlogstatus", true);
    }

    @Override
    public void setLogStatus(boolean status) {
        mPreferences.edit().putBoolean("setlogstatus", status).apply();
    }

    @Override
    public boolean getLocalDnsStatus() {
        // Defaults to false when never written.
        return mPreferences.getBoolean("localdnsstatus", false);
    }

    @Override
    public void setLocalDnsStatus(boolean enable) {
        mPreferences.edit().putBoolean("localdnsstatus", enable).apply();
    }

    @Override
    public boolean getOnclickStatus() {
        // Stored under "onclick_status" and defaults to false.
        return mPreferences.getBoolean("onclick_status", false);
    }

    @Override
    public void setOnclickStatus(boolean enable) {
        mPreferences.edit().putBoolean("onclick_status", enable).apply();
    }

    @Override
    public boolean getPushStatus() {
        // Also defaults to true when unset.
        return mPreferences.getBoolean("push_status", true);
    }

    @Override
    public void setPushStatus(boolean enable) {
        mPreferences.edit().putBoolean("push_status", enable).apply();
    }

    @Override
    public boolean getStatusSpeed() {
        // Defaults to false until setStatusSpeed runs.
        return mPreferences.getBoolean("statusspeed", false);
    }

    @Override
    public void setStatusSpeed(boolean enable) {
        mPreferences.edit().putBoolean("statusspeed", enable).apply();
    }

    @Override
    public void setPromotion(String promotion) {
        mPreferences.edit().putString("promotion", promotion).apply();
    }

    @Override
    public String getPromotion() {
        // Empty text when no value was saved.
        return mPreferences.getString("promotion", "");
    }

    @Override
    public String getBindFaceBook() {
        // Each sign-in binding below has its own key and returns empty text when unset. Key
        // strings are case-sensitive, so their mixed spellings must stay as they are for old
        // values to be found.
        return mPreferences.getString("bindFacebook", "");
    }

    @Override
    public void setBindFaceBook(String code) {
        mPreferences.edit().putString("bindFacebook", code).apply();
    }

    @Override
    public void setBindGoogle(String code) {
        mPreferences.edit().putString("bindGOOGLE", code).apply();
    }

    @Override
    public String getBindGoogle() {
        return mPreferences.getString("bindGOOGLE", "");
    }

    @Override
    public void setBindWeChat(String code) {
        mPreferences.edit().putString("bindWeChat", code).apply();
    }

    @Override
    public String getBindWeChat() {
        return mPreferences.getString("bindWeChat", "");
    }

    @Override
    public String getBindQQ() {
        return mPreferences.getString("bindQQ", "");
    }

    @Override
    public void setBindQQ(String code) {
        mPreferences.edit().putString("bindQQ", code).apply();
    }

    @Override
    public String getBindMail() {
        return mPreferences.getString("bindmail", "");
    }

    @Override
    public void setBindMail(String code) {
        mPreferences.edit().putString("bindmail", code).apply();
    }

    @Override
    public String getBindPhone() {
        return mPreferences.getString("bindphone", "");
    }

    @Override
    public void setBindPhone(String code) {
        mPreferences.edit().putString("bindphone", code).apply();
    }

    @Override
    public String getIsSetPwd() {
        // The password-set flag is kept as text and reads as "0" when unset.
        return mPreferences.getString("isSetPwd", "0");
    }

    @Override
    public void setIsSetPwd(String isSetPwd) {
        mPreferences.edit().putString("isSetPwd", isSetPwd).apply();
    }

    @Override
    public void setLineConfigVersion(String code) {
        mPreferences.edit().putString("configversion", code).apply();
    }

    @Override
    public String getLineConfigVersion() {
        // When no version is stored, the default comes from Constants.VERSION_TXT_CONTENT rather
        // than empty text.
        return mPreferences.getString("configversion", Constants.VERSION_TXT_CONTENT);
    }

    @Override
    public void setCertificateExpire(CertificateExpire certificateExpire) {
        mPreferences.edit().putString("certificateexpire", BeanFactory.get(Gson.class).toJson(certificateExpire)).apply();
    }

    @Override
    public CertificateExpire getCertificateExpire() {
        // The "{}" default yields an empty bean when nothing was saved.
        String json = mPreferences.getString("certificateexpire", "{}");
        return BeanFactory.get(Gson.class).fromJson(json, CertificateExpire.class);
    }

    @Override
    public void setIsExist(int code) {
        mPreferences.edit().putInt("isexist", code).apply();
    }

    @Override
    public int getIsExist() {
        // Reads 0 when unset.
        return mPreferences.getInt("isexist", 0);
    }

    @Override
    public String getUnionName() {
        return mPreferences.getString("unionname", "");
    }

    @Override
    public void setUnionName(String name) {
        mPreferences.edit().putString("unionname", name).apply();
    }

    @Override
    public String getRealUnionid() {
        // Separate from the "unionid" key, so the two ids never overwrite each other.
        return mPreferences.getString("realunionid", "");
    }

    @Override
    public void setRealUnionid(String name) {
        mPreferences.edit().putString("realunionid", name).apply();
    }


    @Override
    public int getIsEditNickName() {
        // Stored under "isexistnickname", not "isexist", and defaults to 0.
        return mPreferences.getInt("isexistnickname", 0);
    }

    @Override
    public void setIsEditNickName(int code) {
        mPreferences.edit().putInt("isexistnickname", code).apply();
    }

    @Override
    public String getUserName() {
        // Empty text when no name was saved.
        return mPreferences.getString("username", "");
    }

    @Override
    public void setUserName(String name) {
        mPreferences.edit().putString("username", name).apply();
    }

    @Override
    public boolean getZhiLianInstall() {
        // The getter and setter share this key exactly as it is spelled.
        return mPreferences.getBoolean("zhiian_install", false);
    }

    @Override
    public void setZhiLianInstall(boolean b) {
        mPreferences.edit().putBoolean("zhiian_install", b).apply();
    }

    @Override
    public String getWebHostIp() {
        // Falls back to a built-in address when no web host was saved. setWebHostIp overrides it
        // from then on.
        return mPreferences.getString("webhostip", "http://203.0.113.11:8085/");
    }

    @Override
    public void setWebHostIp(String webHostIp) {
        mPreferences.edit().putString("webhostip", webHostIp).apply();
    }

    @Override
    public String getHostIp() {
        // Same pattern: a built-in base address applies until setHostIp stores one.
        return mPreferences.getString("hostip", "https://203.0.113.10/");
    }

    @Override
    public void setHostIp(String hostip) {
        mPreferences.edit().putString("hostip", hostip).apply();
    }

    @Override
    public void setFormIpAreaCode(String areacode) {
        // Written under "ipareacode", which is separate from the login area code key "areacode".
        mPreferences.edit().putString("ipareacode", areacode).apply();
    }

    @Override
    public String getFormIpAreaCode() {
        return mPreferences.getString("ipareacode", "");
    }

    @Override
    public void setThirdStatus(String status) {
        mPreferences.edit().putString("thirdstatus", status).apply();
    }

    @Override
    public String getThirdStatus() {
        // Empty text when no status was saved.
        return mPreferences.getString("thirdstatus", "");
    }

    @Override
    public String getThirdPartyType() {
        return mPreferences.getString("thirdparty", "");
    }

    @Override
    public void setThirdPartyType(String type) {
        mPreferences.edit().putString("thirdparty", type).apply();
    }

    @Override
    public String getQQUnionid() {
        // Each provider id below has its own key and returns empty text when unset.
        return mPreferences.getString("qqUnionid", "");
    }

    @Override
    public void setQQUnionid(String unionid) {
        mPreferences.edit().putString("qqUnionid", unionid).apply();
    }

    @Override
    public String getWXUnionid() {
        return mPreferences.getString("wxUnionid", "");
    }

    @Override
    public void setWXUnionid(String unionid) {
        mPreferences.edit().putString("wxUnionid", unionid).apply();
    }

    @Override
    public String getGoogleUnionid() {
        return mPreferences.getString("googleUnionid", "");
    }

    @Override
    public void setGoogleUnionid(String unionid) {
        mPreferences.edit().putString("googleUnionid", unionid).apply();
    }

    @Override
    public String getFacebookUnionid() {
        return mPreferences.getString("facebookUnionid", "");
    }

    @Override
    public void setFacebookUnionid(String unionid) {
        mPreferences.edit().putString("facebookUnionid", unionid).apply();
    }

    @Override
    public void setAgentStatus(String agentstatus) {
        mPreferences.edit().putString("agentstatus", agentstatus).apply();
    }

    @Override
    public String getAgentStatus() {
        // Agent status is kept as text and reads as "false" when unset.
        return mPreferences.getString("agentstatus", "false");
    }

    @Override
    public String getqqGroup() {
        // Returns a built-in link when nothing was stored. setqqGroup replaces it.
        return mPreferences.getString("qqgroup", "https://group.example/invite?_type=wpa&qidian=true");
    }

    @Override
    public void setqqGroup(String qq) {
        mPreferences.edit().putString("qqgroup", qq).apply();
    }

    @Override
    public String getCookie(String token) {
        // The argument is not used. This always reads the fixed key "Cookie".
        return mPreferences.getString("Cookie", "");
    }

    @Override
    public void setCookie(String k, String v) {
        // Writes to whatever key k names, so getCookie sees only what setCookie("Cookie", value)
        // stored. Any other k can overwrite an unrelated setting in this same file.
        mPreferences.edit().putString(k, v).apply();
    }

    @Override
    public String getFireBaseToken() {
        return mPreferences.getString("firebasetoken", "");
    }

    @Override
    public void setFireBaseToken(String token) {
        mPreferences.edit().putString("firebasetoken", token).apply();
    }

    @Override
    public void setStartTime(long time) {
        // Shares the key "startspeedtime" with setStartSpeedTime, so either setter changes what
        // both getters return.
        mPreferences.edit().putLong("startspeedtime", time).apply();
    }

    @Override
    public long getStartTime() {
        // The default is the current clock time, whereas getStartSpeedTime returns 0 for the same
        // missing key. Before any write, this returns now in milliseconds while the other returns
        // 0.
        return mPreferences.getLong("startspeedtime", System.currentTimeMillis());
    }

    @Override
    public void setDeviceIdTimestamp(String time) {
        mPreferences.edit().putString("deviceidtimestamp", time).apply();
    }

    @Override
    public String getDeviceIdTimestamp() {
        // Empty text when no timestamp was saved.
        return mPreferences.getString("deviceidtimestamp", "");
    }

    @Override
    public boolean getFaceVerifyStatus() {
        return mPreferences.getBoolean("faceverifystatus", false);
    }

    @Override
    public void setFaceVerifyStatus(boolean setsFace) {
        mPreferences.edit().putBoolean("faceverifystatus", setsFace).apply();
    }

    @Override
    public void setUseScaleList(List<Integer> typelist) {
        // Integer lists are kept as JSON arrays, for example [1,2]. The TypeToken in the getter
        // restores them as List<Integer>.
        mPreferences.edit().putString("usescale", BeanFactory.get(Gson.class).toJson(typelist)).apply();
    }

    @Override
    public List<Integer> getUseScaleList() {
        String json = mPreferences.getString("usescale", "[]");
        // The "[]" default yields an empty list, not null.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setDefaultScaleList(List<Integer> defaultType) {
        // Replaces the whole stored list on each call.
        mPreferences.edit().putString("defaultscale", BeanFactory.get(Gson.class).toJson(defaultType)).apply();
    }

    @Override
    public List<Integer> getDefaultScaleList() {
        String json = mPreferences.getString("defaultscale", "[]");
        // Empty list before the first save.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setBannerScaleList(List<Integer> bannertype) {
        mPreferences.edit().putString("bannerscale", BeanFactory.get(Gson.class).toJson(bannertype)).apply();
    }

    @Override
    public List<Integer> getBannerScaleList() {
        String json = mPreferences.getString("bannerscale", "[]");
        // Empty list before the first save.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setMenuVersionTimestamp(String time) {
        mPreferences.edit().putString("MenuVersionTimestamp", time).apply();
    }

    @Override
    public String getMenuVersionTimestamp() {
        // Reads as "0" when unset, like the other version timestamps.
        return mPreferences.getString("MenuVersionTimestamp", "0");
    }

    @Override
    public UserCacheConfigBean getUserCacheConfig() {
        // The live copy held by BeanFactory. It is returned unchanged when it already belongs to
        // the signed-in uid.
        UserCacheConfigBean bean = BeanFactory.get(UserCacheConfigBean.class);
        //未加载用户信息时直接返回内存中的配置
        if (getUserConfig() == null || CommonUtils.isEmpty2(getUserConfig().getUid())) {
            return bean;
        }

        // Calls getUserConfig again, which parses the stored JSON once more. The uid is known to
        // be non-empty at this point.
        String uid = getUserConfig().getUid();
        // Fast path: the BeanFactory copy already belongs to this uid, so no preference read
        // happens.
        if (uid.equals(bean.getUid())) {
            return bean;
        }
        String empty = "{}";
        // Each user gets a separate key. For example, uid "1001" reads "UserCacheConfig1001", so
        // switching accounts never mixes their cached settings.
        String userCacheConfig = "UserCacheConfig" + uid;
        String json = mPreferences.getString(userCacheConfig, empty);

        UserCacheConfigBean temp = BeanFactory.get(Gson.class).fromJson(json, UserCacheConfigBean.class);
        // A missing entry parses from "{}" to a bean with no uid. That case, a stored null, and an
        // entry without a uid all start a fresh bean for this uid.
        if (temp == null || CommonUtils.isEmpty2(temp.getUid())) {
            bean = new UserCacheConfigBean();
            bean.setUid(uid);
            // Registers the fresh bean so the next call takes the fast path. Nothing is written to
            // preferences until setUserCacheConfig runs.
            BeanFactory.put(UserCacheConfigBean.class, bean);
        } else {
            // The loaded bean replaces the previous user's copy in BeanFactory.
            BeanFactory.put(UserCacheConfigBean.class, temp);
            bean = temp;
        }
        return bean;
    }

    @Override
    public void setUserCacheConfig(UserCacheConfigBean userCacheConfigBean) {
        //未加载用户信息时不保存
        if (getUserConfig() == null || CommonUtils.isEmpty2(getUserConfig().getUid())) {
            return;
        }

        String uid = getUserConfig().getUid();
        UserCacheConfigBean cacheBean = BeanFactory.get(UserCacheConfigBean.class);
        //仅当内存中配置的uid与当前用户一致时才保存
        if (!uid.equals(cacheBean.getUid())) {
            // Returning here means getUserCacheConfig must already have run for the current uid,
            // otherwise the save is skipped without any error.
            return;
        }
        // The passed bean becomes the live copy without its own uid being checked. The key below
        // always uses the current user's uid.
        BeanFactory.put(UserCacheConfigBean.class, userCacheConfigBean);
        String userCacheConfig = "UserCacheConfig" + uid;
        // Persists under the same per-uid key that getUserCacheConfig reads.
        mPreferences.edit().putString(userCacheConfig, BeanFactory.get(Gson.class).toJson(userCacheConfigBean)).apply();
    }

    @Override
    public long getStartSpeedTime() {
        // Same key as getStartTime, but 0 is returned when the key is missing.
        return mPreferences.getLong("startspeedtime", 0);

    }

    @Override
    public void setStartSpeedTime(long time) {
        mPreferences.edit().putLong("startspeedtime", time).apply();
    }

    @Override
    public Map<Long, String> getBuyTimestampMap() {
        // The default JSON {"0":""} parses to a map with one entry, key 0L with empty text, so
        // callers get that single entry rather than an empty map before the first save.
        String json = mPreferences.getString("buymap", "{\"0\":\"\"}");
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<Long, String>>() {
        }.getType());
    }

    @Override
    public void setBuyTimestampMap(Map<Long, String> buyTimeStampMap) {
        // Gson writes Long keys as JSON strings, so key 5 is stored as "5", and the getter's
        // TypeToken turns it back into a Long.
        mPreferences.edit().putString("buymap", BeanFactory.get(Gson.class).toJson(buyTimeStampMap)).apply();
    }


    @Override
    public void setBuyTimestamp(long time) {
        // A single value under "BuyTimestamp", separate from the map kept under "buymap".
        mPreferences.edit().putLong("BuyTimestamp", time).apply();
    }

    @Override
    public long getBuyTimestamp() {
        // Reads 0 when unset.
        return mPreferences.getLong("BuyTimestamp", 0);
    }

    @Override
    public Map<Integer, String> getCachePwd() {
        String empty = "{}";
        // Returns a new empty HashMap when CommonUtils.isEmpty2 accepts the stored text. A missing
        // key gives "{}" to that check.
        if (CommonUtils.isEmpty2(mPreferences.getString("cachePwd", empty))) {
            return new HashMap<>();
        }
        String json = mPreferences.getString("cachePwd", empty);
        // The stored text is read a second time here. The TypeToken turns JSON string keys back
        // into Integer keys.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<Integer, String>>() { //取出缓存列表
        }.getType());
    }

    @Override
    public void setCachePwd(Map cachePwd) {
        // Takes a raw Map, so Gson writes whatever it holds. getCachePwd reads it back as Integer
        // keys with String values.
        mPreferences.edit().putString("cachePwd", BeanFactory.get(Gson.class).toJson(cachePwd)).apply();  //存储缓存列表
    }

    @Override
    public String getPaySuccessBean() {
        // Empty text when nothing was saved.
        return mPreferences.getString("paySuccessBean", "");
    }

    @Override
    public void setPaySuccessBean(String paySuccessBean) {
        mPreferences.edit().putString("paySuccessBean", paySuccessBean).apply();
    }

    @Override
    public boolean getIsBuyDialogShow() {
        // Defaults to false when never written.
        return mPreferences.getBoolean("BuyDialogShow", false);
    }

    @Override
    public void setIsBuyDialogShow(boolean isBuyDialogShow) {
        mPreferences.edit().putBoolean("BuyDialogShow", isBuyDialogShow).apply();
    }

    @Override
    public boolean getOnclickBuyDialogStatus() {
        // Stored under "onclickbuystatus", separate from "onclick_status", and defaults to false.
        return mPreferences.getBoolean("onclickbuystatus", false);
    }

    @Override
    public void setOnclickBuyDialogStatus(boolean enable) {
        mPreferences.edit().putBoolean("onclickbuystatus", enable).apply();
    }

    @Override
    public void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> list) {
        // Replaces the whole stored list on each call.
        mPreferences.edit().putString("defaultlinelist", BeanFactory.get(Gson.class).toJson(list)).apply();
    }

    @Override
    public List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList() {
        String json = mPreferences.getString("defaultlinelist", "[]");
        // The TypeToken keeps the LineListBean element type, and "[]" yields an empty list when
        // unset.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<SocksDefaultListBean.LineListBean>>() {
        }.getType());
    }

    @Override
    public DefaultlineBean getDefaultlineBean() {
        String json = mPreferences.getString("defaultbean", "{}");
        // The "{}" default yields an empty bean, not null.
        return BeanFactory.get(Gson.class).fromJson(json, DefaultlineBean.class);
    }

    @Override
    public void setDefaultlineBean(DefaultlineBean bean) {
        mPreferences.edit().putString("defaultbean", BeanFactory.get(Gson.class).toJson(bean)).apply();
    }

    @Override
    public long getBaseTime() {
        // These three time values use independent keys and each defaults to 0. Nothing in this
        // class relates them.
        return mPreferences.getLong("basetime", 0);
    }

    @Override
    public void setBaseTime(long time) {
        mPreferences.edit().putLong("basetime", time).apply();
    }

    @Override
    public long getRealTime() {
        return mPreferences.getLong("realtime", 0);
    }

    @Override
    public void setRealTime(long time) {
        mPreferences.edit().putLong("realtime", time).apply();
    }

    @Override
    public long getCalculatingTime() {
        return mPreferences.getLong("calculatingtime", 0);
    }

    @Override
    public void setCalculatingTime(long time) {
        mPreferences.edit().putLong("calculatingtime", time).apply();
    }

    @Override
    public void setPackInfoList(List<PackInfoList> description) {
        // Replaces the whole stored list on each call.
        mPreferences.edit().putString("packInfo", BeanFactory.get(Gson.class).toJson(description)).apply();
    }

    @Override
    public List<PackInfoList> getPackInfoList() {
        String json = mPreferences.getString("packInfo", "[]");
        // Empty list before the first save. The TypeToken keeps the PackInfoList element type.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<PackInfoList>>() {
        }.getType());
    }

    @Override
    public List<String> getOrginAppInfos() {
        String json = mPreferences.getString("OrginAppInfos", "[]");
        // Empty list of strings when unset.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public void setOrginAppInfos(List<String> infos) {
        mPreferences.edit().putString("OrginAppInfos", BeanFactory.get(Gson.class).toJson(infos)).apply();
    }

    @Override
    public void setApplyApp(Map<String, String> map) {
        // Replaces the whole stored map, so removing an entry means saving the reduced map.
        mPreferences.edit().putString("applyapp", BeanFactory.get(Gson.class).toJson(map)).apply();
    }

    @Override
    public Map<String, String> getApplyApp() {
        String empty = "{}";
        String json = mPreferences.getString("applyapp", empty);
        // The "{}" default parses to an empty map, not null.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    @Override
    public Map<String, Boolean> getUserFaceSelectMap() {
        // The default text has a leading space, which Gson skips, so it parses to a map with key
        // "0" set to false.
        String empty = " {\"0\":false}";
        String json = mPreferences.getString("FaceSelectMap", empty);
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    @Override
    public void setUserFaceSelectMap(Map<String, Boolean> faceSelectMap) {
        mPreferences.edit().putString("FaceSelectMap", BeanFactory.get(Gson.class).toJson(faceSelectMap)).apply();
    }

    @Override
    public MenuBean getMenuConfig() {
        String json = mPreferences.getString("MenuConfig", "{}");
        // The "{}" default yields an empty MenuBean when nothing was saved.
        return BeanFactory.get(Gson.class).fromJson(json, MenuBean.class);
    }

    @Override
    public void setMenuConfig(MenuBean menuConfig) {
        mPreferences.edit().putString("MenuConfig", BeanFactory.get(Gson.class).toJson(menuConfig)).apply();
    }

    @Override
    public long getGiveupVipTime() {
        // Reads 0 when unset.
        return mPreferences.getLong("GiveupVipTime", 0);
    }

    @Override
    public void setGiveupVipTime(long time) {
        mPreferences.edit().putLong("GiveupVipTime", time).apply();
    }

    @Override
    public long getLimitTime() {
        // Each limit timer below has its own long key and defaults to 0. A value set for one flow
        // never affects another.
        return mPreferences.getLong("Limit", 0);
    }

    @Override
    public void setLimitTime(long time) {
        mPreferences.edit().putLong("Limit", time).apply();
    }

    @Override
    public long getBindPhoneLimitTime() {
        return mPreferences.getLong("BindPhoneLimit", 0);
    }

    @Override
    public void setBindPhoneLimitTime(long time) {
        mPreferences.edit().putLong("BindPhoneLimit", time).apply();
    }

    @Override
    public long getBindMailLimitTime() {
        return mPreferences.getLong("BindMailLimit", 0);
    }

    @Override
    public void setBindMailLimitTime(long time) {
        mPreferences.edit().putLong("BindMailLimit", time).apply();
    }

    @Override
    public long getRegistPhoneLimitTime() {
        return mPreferences.getLong("RegistPhoneLimit", 0);
    }

    @Override
    public void setRegistPhoneLimitTime(long time) {
        mPreferences.edit().putLong("RegistPhoneLimit", time).apply();
    }

    @Override
    public long getRegistMailLimitTime() {
        return mPreferences.getLong("RegistMailLimit", 0);
    }

    @Override
    public void setRegistMailLimitTime(long time) {
        mPreferences.edit().putLong("RegistMailLimit", time).apply();
    }

    @Override
    public long getResetPhoneLimitTime() {
        return mPreferences.getLong("ResetPhoneLimit", 0);
    }

    @Override
    public void setResetPhoneLimitTime(long time) {
        mPreferences.edit().putLong("ResetPhoneLimit", time).apply();
    }

    @Override
    public long getResetMailLimitTime() {
        return mPreferences.getLong("ResetMailLimit", 0);
    }

    @Override
    public void setResetMailLimitTime(long time) {
        mPreferences.edit().putLong("ResetMailLimit", time).apply();
    }

    @Override
    public long getChangeBindPhoneLimitTime() {
        return mPreferences.getLong("ChangeBindPhone", 0);
    }

    @Override
    public void setChangeBindPhoneLimitTime(long time) {
        mPreferences.edit().putLong("ChangeBindPhone", time).apply();
    }

    @Override
    public long getChangeBindMailLimitTime() {
        return mPreferences.getLong("ChangeBindMail", 0);
    }

    @Override
    public void setChangeBindMailLimitTime(long time) {
        mPreferences.edit().putLong("ChangeBindMail", time).apply();
    }

    @Override
    public void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> config) {
        // A nested map: Gson writes both levels of Integer keys as JSON string keys, for example
        // {"1":{"2":{...}}}.
        mPreferences.edit().putString("areaappconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("areaappconfig", empty);
        // The TypeToken restores both Integer key levels and the AreaMixConfig values. The "{}"
        // default gives an empty outer map.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<Integer, Map<Integer, AreaMixConfig>>>() {
        }.getType());
    }

    @Override
    public Map<String, AreaMixConfig> getVersionAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("versionappconfig", empty);
        // String keys stay as they are. An empty map is returned when unset.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<Map<String, AreaMixConfig>>() {
        }.getType());
    }

    @Override
    public void setVersionAppConfig(Map<String, AreaMixConfig> config) {
        mPreferences.edit().putString("versionappconfig", BeanFactory.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public ConfigVersionBean getAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("appconfig", empty);
        // The "{}" default yields an empty ConfigVersionBean before the first save.
        return BeanFactory.get(Gson.class).fromJson(json, ConfigVersionBean.class);
    }

    @Override
    public void setAppConfig(ConfigVersionBean bean) {
        // Serializes first and then stores the text. Passing null stores "null", which reads back
        // as null.
        String json = BeanFactory.get(Gson.class).toJson(bean);
        mPreferences.edit().putString("appconfig", json).apply();
    }

    @Override
    public HashSet<Integer> getNeedCloseAd() {
        String json = mPreferences.getString("needclosead", "[]");
        // Parsed into a HashSet through the TypeToken, so duplicate numbers in the text collapse
        // on read. The "[]" default gives an empty set.
        return BeanFactory.get(Gson.class).fromJson(json, new TypeToken<HashSet<Integer>>() {
        }.getType());
    }

    @Override
    public void setNeedCloseAd(HashSet<Integer> needCloseAd) {
        // Sets are written as JSON arrays whose element order follows the set's iteration order.
        mPreferences.edit().putString("needclosead", BeanFactory.get(Gson.class).toJson(needCloseAd)).apply();
    }
}
