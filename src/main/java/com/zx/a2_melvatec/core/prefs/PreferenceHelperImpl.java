package com.zx.a2_melvatec.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import anet.channel.l_2;

import com.appsflyer.internal.e_2;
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

import inject.InjectConstructor;

import text.DataDecoder;

import util.BeanCache;
import app.util.CommonUtils;

/**
 * 数据持久化实现类
 */
public class PreferenceHelperImpl implements PreferenceHelper {
    private final SharedPreferences mPreferences;

    @InjectConstructor
    public PreferenceHelperImpl() {
        this.mPreferences = MelvaTecApplication.getInstance()
                .getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    @Override
    public boolean getNavigationStatus() {
        return mPreferences.getBoolean("navigationstatus", false);
    }

    @Override
    public void setNavigationStatus(boolean isLogout) {
        mPreferences.edit().putBoolean("navigationstatus", isLogout).apply();
    }

    @Override
    public String getInvitationCode() {
        return mPreferences.getString("INVITATIONCODE", "");
    }

    @Override
    public void setInvitationCode(String invite) {
        l_2.a(mPreferences, "INVITATIONCODE", invite);
    }

    @Override
    public String getAfChannel() {
        return mPreferences.getString("AFCHANNEL", "");
    }

    @Override
    public void setAfChannel(String invite) {
        l_2.a(mPreferences, "AFCHANNEL", invite);
    }

    @Override
    public String getToken() {
        return mPreferences.getString("Token", "");
    }

    @Override
    public void setToken(String tokenSign) {
        l_2.a(mPreferences, "Token", tokenSign);
    }

    @Override
    public String getLanguageXiaomi() {
        return mPreferences.getString("xiaomifirst", "true");
    }

    @Override
    public void setLanguageXiaomi(String languageXiaomi) {
        l_2.a(mPreferences, "xiaomifirst", languageXiaomi);
    }

    @Override
    public String getNetMode() {
        return mPreferences.getString("mode", "2");
    }

    @Override
    public void setNetMode(String mode) {
        l_2.a(mPreferences, "mode", mode);
    }

    @Override
    public String getIdentityType() {
        return mPreferences.getString("identitytype", "2");
    }

    @Override
    public void setIdentityType(String identitytype) {
        l_2.a(mPreferences, "identitytype", identitytype);
    }

    @Override
    public int getIsVerifyOnline() {
        return mPreferences.getInt("isVerifyOnline", -1);
    }

    @Override
    public void setIsVerifyOnline(int isVerifyOnline) {
        mPreferences.edit().putInt("isVerifyOnline", isVerifyOnline).apply();
    }


    @Override
    public String getDriveCode() {
        return mPreferences.getString("tourist", "");
    }

    @Override
    public void setDriveCode(String code) {
        l_2.a(mPreferences, "tourist", code);
    }

    @Override
    public void setLoginAreaCode(String areacode) {
        l_2.a(mPreferences, "areacode", areacode);
    }

    @Override
    public void setLoginMethod(String method) {
        l_2.a(mPreferences, "method", method);
    }

    @Override
    public void setLoginAccount(String account) {
        l_2.a(mPreferences, "account", account);
    }

    @Override
    public void setLoginPassword(String password) {
        l_2.a(mPreferences, "password", password);
    }


    @Override
    public BaseUserInfo getUserInfo() {
        String json = mPreferences.getString("userinfo", "{}");
        return BeanCache.get(Gson.class).fromJson(json, BaseUserInfo.class);
    }

    @Override
    public void setUserInfo(BaseUserInfo userInfo) {
        mPreferences.edit().putString("userinfo", BeanCache.get(Gson.class).toJson(userInfo)).apply();
    }

    @Override
    public BaseUserInfo.UserParamBean getUserConfig() {
        String json = mPreferences.getString("userconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, BaseUserInfo.UserParamBean.class);
    }


    @Override
    public String getLoginAreaCode() {
        return mPreferences.getString("areacode", "");
    }

    @Override
    public String getLoginMethod() {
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
        mPreferences.edit().putString("userconfig", BeanCache.get(Gson.class).toJson(userconfig)).apply();

    }

    @Override
    public boolean getPushInit() {
        return mPreferences.getBoolean("pushinit", false);
    }

    @Override
    public void setPushInit(boolean isInit) {
        mPreferences.edit().putBoolean("pushinit", isInit).apply();
    }

    @Override
    public String getBlackConfig() {
        return mPreferences.getString("BlackConfig", "");
    }

    @Override
    public void setBlackConfig(String path) {
        l_2.a(mPreferences, "BlackConfig", path);
    }

    @Override
    public String getUserVersionTimestamp() {
        return mPreferences.getString("userVersionTimestamp", "0");
    }

    @Override
    public void setUserVersionTimestamp(String timestamp) {
        l_2.a(mPreferences, "userVersionTimestamp", timestamp);
    }

    @Override
    public String getBlackVersionTimestamp() {
        return mPreferences.getString("BlackVersionTimestamp", "0");
    }

    @Override
    public void setBlackVersionTimestamp(String timestamp) {
        l_2.a(mPreferences, "BlackVersionTimestamp", timestamp);
    }

    @Override
    public void setMeiQiaClientId(String clientId) {
        l_2.a(mPreferences, "meiqia", clientId);
    }

    @Override
    public String getMeiQiaClientId() {
        return mPreferences.getString("meiqia", "");
    }

    @Override
    public void setAppVersion(String version) {
        l_2.a(mPreferences, "appversion", version);
    }

    @Override
    public String getAppVersion() {
        return mPreferences.getString("appversion", "");
    }

    @Override
    public String getAdVersion() {
        return mPreferences.getString("AdVersion", "");
    }

    @Override
    public void setAdVersion(String version) {
        l_2.a(mPreferences, "AdVersion", version);
    }

    @Override
    public Integer getRegionId() {
        return mPreferences.getInt("RegionId", -1);
    }

    @Override
    public void setRegionId(Integer path) {
        mPreferences.edit().putInt("RegionId", path).apply();
    }

    @Override
    public String getRegionName() {
        return mPreferences.getString("RegionName", "");
    }

    @Override
    public void setRegionName(String path) {
        l_2.a(mPreferences, "RegionName", path);
    }


    @Override
    public String getCommonGameLineConfig() {
        return mPreferences.getString("commongamelineconfig", "");
    }

    @Override
    public void setCommonGameLineConfig(String config) {
        l_2.a(mPreferences, "commongamelineconfig", config);
    }

    @Override
    public BaseUserInfo.SocksUserBean getSocksUserConfig() {
        String json = mPreferences.getString("socketuser", "{}");
        return BeanCache.get(Gson.class).fromJson(json, BaseUserInfo.SocksUserBean.class);
    }

    @Override
    public void setSocksUserConfig(BaseUserInfo.SocksUserBean config) {
        mPreferences.edit().putString("socketuser", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getUserOrginGameLineConfig() {
        return mPreferences.getString("UserOrginGameLineConfig", "");
    }

    @Override
    public void setUserOrginGameLineConfig(String config) {
        l_2.a(mPreferences, "UserOrginGameLineConfig", config);
    }

    @Override
    public LineConfigInfo getUserGameLineConfig() {
        String json = mPreferences.getString("UserGameLineConfig", "");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setUserGameLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("UserGameLineConfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getUserVideoLineConfig() {
        String json = mPreferences.getString("UserVideoLineConfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setUserVideoLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("UserVideoLineConfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getUserOrginVideoLineConfig() {
        return mPreferences.getString("UserOrginVideoLineConfig", "");
    }

    @Override
    public void setUserOrginVideoLineConfig(String config) {
        l_2.a(mPreferences, "UserOrginVideoLineConfig", config);
    }

    @Override
    public LineConfigInfo getGlobalLineConfig() {
        String json = mPreferences.getString("globallineconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setGlobalLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("globallineconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public void setOrginUserLineConfig(String config) {
        l_2.a(mPreferences, "orginUserLineConfig", config);
    }

    @Override
    public String getOrginUserLineConfig() {
        return mPreferences.getString("orginUserLineConfig", "");
    }

    @Override
    public LineConfigInfo getSocialLineConfig() {
        String json = mPreferences.getString("socaillineconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setSocialLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("socaillineconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public String getOrginSocialLineConfig() {
        return mPreferences.getString("OrginSocialLineConfig", "");
    }

    @Override
    public void setOrginSocialLineConfig(String config) {
        l_2.a(mPreferences, "OrginSocialLineConfig", config);
    }

    @Override
    public void setGameLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("gamelineconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getGameLineConfig() {
        String json = mPreferences.getString("gamelineconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }



    @Override
    public void setVideoLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("videolineconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getVideoLineConfig() {
        String json = mPreferences.getString("videolineconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public void setGlobalSocialLineConfig(LineConfigInfo config) {
        mPreferences.edit().putString("globalsociallineconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public LineConfigInfo getGlobalSocialLineConfig() {
        String json = mPreferences.getString("globalsociallineconfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, LineConfigInfo.class);
    }

    @Override
    public String getOrginGameLineConfig() {
        return mPreferences.getString("OrginGameLineConfig", "");
    }

    @Override
    public void setOrginGameLineConfig(String config) {
        l_2.a(mPreferences, "OrginGameLineConfig", config);
    }



    @Override
    public String getOrginGlobalLineConfig() {
        return mPreferences.getString("OrginGlobalLineConfig", "");
    }

    @Override
    public void setOrginGlobalLineConfig(String config) {
        l_2.a(mPreferences, "OrginGlobalLineConfig", config);
    }

    @Override
    public void setOrginVideoLineConfig(String config) {
        l_2.a(mPreferences, "orginVideoLineConfig", config);
    }

    @Override
    public String getOrginVideoLineConfig() {
        return mPreferences.getString("orginVideoLineConfig", "");
    }


    @Override
    public void setunionid(String unionId) {
        l_2.a(mPreferences, "unionid", unionId);
    }

    @Override
    public String getUnionid() {
        return mPreferences.getString("unionid", "");
    }

    @Override
    public String getOrginGlobalSocialLineConfig() {
        return mPreferences.getString("OrginGlobalSocialLineConfig", "");
    }

    @Override
    public void setOrginGlobalSocialLineConfig(String config) {
        l_2.a(mPreferences, "OrginGlobalSocialLineConfig", config);
    }

    @Override
    public boolean getExceptionStatus() {
        return mPreferences.getBoolean("exceptionstatus", false);
    }

    @Override
    public void setExceptionStatus(boolean enable) {
        mPreferences.edit().putBoolean("exceptionstatus", enable).apply();
    }

    @Override
    public boolean getScanStatus() {
        return mPreferences.getBoolean("scanstatus", false);
    }

    @Override
    public void setScanStatus(boolean enable) {
        mPreferences.edit().putBoolean("scanstatus", enable).apply();
    }

    @Override
    public void setAppUpdateTimes(AppUpdateTimes appUpdateTimes) {
        mPreferences.edit().putString("AppUpdateTimes", BeanCache.get(Gson.class).toJson(appUpdateTimes)).apply();
    }

    @Override
    public AppUpdateTimes getAppUpdateTimes() {
        String json = mPreferences.getString("AppUpdateTimes", "{}");
        return BeanCache.get(Gson.class).fromJson(json, AppUpdateTimes.class);
    }

    @Override
    public boolean getBindAwardStatus() {
        return mPreferences.getBoolean("bindawardstatus", false);
    }

    @Override
    public void setBindAwardStatus(boolean enable) {
        mPreferences.edit().putBoolean("bindawardstatus", enable).apply();
    }

    @Override
    public String getBindAwardImage() {
        return mPreferences.getString("bindawardimage", "");
    }

    @Override
    public void setBindAwardImage(String path) {
        l_2.a(mPreferences, "bindawardimage", path);
    }

    @Override
    public List<AppUpdateInfo.Infos> getAppInfos() {
        String json = mPreferences.getString("appinfos", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<AppUpdateInfo.Infos>>() {
        }.getType());
    }

    @Override
    public void setAppInfos(List<AppUpdateInfo.Infos> apps) {
        mPreferences.edit().putString("appinfos", BeanCache.get(Gson.class).toJson(apps)).apply();
    }

    @Override
    public boolean getHaveSeenTheAd() {
        return mPreferences.getBoolean("HaveSeenTheAd", false);
    }

    @Override
    public void setHaveSeenTheAd(boolean haveSeenTheAd) {
        mPreferences.edit().putBoolean("HaveSeenTheAd", haveSeenTheAd).apply();
    }

    @Override
    public boolean getLogStatus() {
        return mPreferences.getBoolean("setlogstatus", true);
    }

    @Override
    public void setLogStatus(boolean status) {
        mPreferences.edit().putBoolean("setlogstatus", status).apply();
    }

    @Override
    public boolean getLocalDnsStatus() {
        return mPreferences.getBoolean("localdnsstatus", false);
    }

    @Override
    public void setLocalDnsStatus(boolean enable) {
        mPreferences.edit().putBoolean("localdnsstatus", enable).apply();
    }

    @Override
    public boolean getOnclickStatus() {
        return mPreferences.getBoolean("onclick_status", false);
    }

    @Override
    public void setOnclickStatus(boolean enable) {
        mPreferences.edit().putBoolean("onclick_status", enable).apply();
    }

    @Override
    public boolean getPushStatus() {
        return mPreferences.getBoolean("push_status", true);
    }

    @Override
    public void setPushStatus(boolean enable) {
        mPreferences.edit().putBoolean("push_status", enable).apply();
    }

    @Override
    public boolean getStatusSpeed() {
        return mPreferences.getBoolean("statusspeed", false);
    }

    @Override
    public void setStatusSpeed(boolean enable) {
        mPreferences.edit().putBoolean("statusspeed", enable).apply();
    }

    @Override
    public void setPromotion(String promotion) {
        l_2.a(mPreferences, "promotion", promotion);
    }

    @Override
    public String getPromotion() {
        return mPreferences.getString("promotion", "");
    }

    @Override
    public String getBindFaceBook() {
        return mPreferences.getString("bindFacebook", "");
    }

    @Override
    public void setBindFaceBook(String code) {
        l_2.a(mPreferences, "bindFacebook", code);
    }

    @Override
    public void setBindGoogle(String code) {
        l_2.a(mPreferences, "bindGOOGLE", code);
    }

    @Override
    public String getBindGoogle() {
        return mPreferences.getString("bindGOOGLE", "");
    }

    @Override
    public void setBindWeChat(String code) {
        l_2.a(mPreferences, "bindWeChat", code);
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
        l_2.a(mPreferences, "bindQQ", code);
    }

    @Override
    public String getBindMail() {
        return mPreferences.getString("bindmail", "");
    }

    @Override
    public void setBindMail(String code) {
        l_2.a(mPreferences, "bindmail", code);
    }

    @Override
    public String getBindPhone() {
        return mPreferences.getString("bindphone", "");
    }

    @Override
    public void setBindPhone(String code) {
        l_2.a(mPreferences, "bindphone", code);
    }

    @Override
    public String getIsSetPwd() {
        return mPreferences.getString("isSetPwd", "0");
    }

    @Override
    public void setIsSetPwd(String isSetPwd) {
        l_2.a(mPreferences, "isSetPwd", isSetPwd);
    }

    @Override
    public void setLineConfigVersion(String code) {
        l_2.a(mPreferences, "configversion", code);
    }

    @Override
    public String getLineConfigVersion() {
        return mPreferences.getString("configversion", Constants.VERSION_TXT_CONTENT);
    }

    @Override
    public void setCertificateExpire(CertificateExpire certificateExpire) {
        mPreferences.edit().putString("certificateexpire", BeanCache.get(Gson.class).toJson(certificateExpire)).apply();
    }

    @Override
    public CertificateExpire getCertificateExpire() {
        String json = mPreferences.getString("certificateexpire", "{}");
        return BeanCache.get(Gson.class).fromJson(json, CertificateExpire.class);
    }

    @Override
    public void setIsExist(int code) {
        mPreferences.edit().putInt("isexist", code).apply();
    }

    @Override
    public int getIsExist() {
        return mPreferences.getInt("isexist", 0);
    }

    @Override
    public String getUnionName() {
        return mPreferences.getString("unionname", "");
    }

    @Override
    public void setUnionName(String name) {
        l_2.a(mPreferences, "unionname", name);
    }

    @Override
    public String getRealUnionid() {
        return mPreferences.getString("realunionid", "");
    }

    @Override
    public void setRealUnionid(String name) {
        l_2.a(mPreferences, "realunionid", name);
    }


    @Override
    public int getIsEditNickName() {
        return mPreferences.getInt("isexistnickname", 0);
    }

    @Override
    public void setIsEditNickName(int code) {
        mPreferences.edit().putInt("isexistnickname", code).apply();
    }

    @Override
    public String getUserName() {
        return mPreferences.getString("username", "");
    }

    @Override
    public void setUserName(String name) {
        l_2.a(mPreferences, "username", name);
    }

    @Override
    public boolean getZhiLianInstall() {
        return mPreferences.getBoolean("zhiian_install", false);
    }

    @Override
    public void setZhiLianInstall(boolean b) {
        mPreferences.edit().putBoolean("zhiian_install", b).apply();
    }

    @Override
    public String getWebHostIp() {
        return mPreferences.getString("webhostip", "http://203.0.113.11:8085/");
    }

    @Override
    public void setWebHostIp(String webHostIp) {
        l_2.a(mPreferences, "webhostip", webHostIp);
    }

    @Override
    public String getHostIp() {
        return mPreferences.getString("hostip", "https://203.0.113.10/");
    }

    @Override
    public void setHostIp(String hostip) {
        l_2.a(mPreferences, "hostip", hostip);
    }

    @Override
    public void setFormIpAreaCode(String areacode) {
        l_2.a(mPreferences, "ipareacode", areacode);
    }

    @Override
    public String getFormIpAreaCode() {
        return mPreferences.getString("ipareacode", "");
    }

    @Override
    public void setThirdStatus(String status) {
        l_2.a(mPreferences, "thirdstatus", status);
    }

    @Override
    public String getThirdStatus() {
        return mPreferences.getString("thirdstatus", "");
    }

    @Override
    public String getThirdPartyType() {
        return mPreferences.getString("thirdparty", "");
    }

    @Override
    public void setThirdPartyType(String type) {
        l_2.a(mPreferences, "thirdparty", type);
    }

    @Override
    public String getQQUnionid() {
        return mPreferences.getString("qqUnionid", "");
    }

    @Override
    public void setQQUnionid(String unionid) {
        l_2.a(mPreferences, "qqUnionid", unionid);
    }

    @Override
    public String getWXUnionid() {
        return mPreferences.getString("wxUnionid", "");
    }

    @Override
    public void setWXUnionid(String unionid) {
        l_2.a(mPreferences, "wxUnionid", unionid);
    }

    @Override
    public String getGoogleUnionid() {
        return mPreferences.getString("googleUnionid", "");
    }

    @Override
    public void setGoogleUnionid(String unionid) {
        l_2.a(mPreferences, "googleUnionid", unionid);
    }

    @Override
    public String getFacebookUnionid() {
        return mPreferences.getString("facebookUnionid", "");
    }

    @Override
    public void setFacebookUnionid(String unionid) {
        l_2.a(mPreferences, "facebookUnionid", unionid);
    }

    @Override
    public void setAgentStatus(String agentstatus) {
        l_2.a(mPreferences, "agentstatus", agentstatus);
    }

    @Override
    public String getAgentStatus() {
        return mPreferences.getString("agentstatus", "false");
    }

    @Override
    public String getqqGroup() {
        return mPreferences.getString("qqgroup", "https://group.example/invite?_type=wpa&qidian=true");
    }

    @Override
    public void setqqGroup(String qq) {
        l_2.a(mPreferences, "qqgroup", qq);
    }

    @Override
    public String getCookie(String token) {
        return mPreferences.getString("Cookie", "");
    }

    @Override
    public void setCookie(String k, String v) {
        l_2.a(mPreferences, k, v);
    }

    @Override
    public String getFireBaseToken() {
        return mPreferences.getString("firebasetoken", "");
    }

    @Override
    public void setFireBaseToken(String token) {
        l_2.a(mPreferences, "firebasetoken", token);
    }

    @Override
    public void setStartTime(long time) {
        e_2.a(mPreferences, "startspeedtime", time);
    }

    @Override
    public long getStartTime() {
        return mPreferences.getLong("startspeedtime", System.currentTimeMillis());
    }

    @Override
    public void setDeviceIdTimestamp(String time) {
        l_2.a(mPreferences, "deviceidtimestamp", time);
    }

    @Override
    public String getDeviceIdTimestamp() {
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
        mPreferences.edit().putString("usescale", BeanCache.get(Gson.class).toJson(typelist)).apply();
    }

    @Override
    public List<Integer> getUseScaleList() {
        String json = mPreferences.getString("usescale", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setDefaultScaleList(List<Integer> defaultType) {
        mPreferences.edit().putString("defaultscale", BeanCache.get(Gson.class).toJson(defaultType)).apply();
    }

    @Override
    public List<Integer> getDefaultScaleList() {
        String json = mPreferences.getString("defaultscale", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setBannerScaleList(List<Integer> bannertype) {
        mPreferences.edit().putString("bannerscale", BeanCache.get(Gson.class).toJson(bannertype)).apply();
    }

    @Override
    public List<Integer> getBannerScaleList() {
        String json = mPreferences.getString("bannerscale", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public void setMenuVersionTimestamp(String time) {
        l_2.a(mPreferences, "MenuVersionTimestamp", time);
    }

    @Override
    public String getMenuVersionTimestamp() {
        return mPreferences.getString("MenuVersionTimestamp", "0");
    }

    @Override
    public UserCacheConfigBean getUserCacheConfig() {
        UserCacheConfigBean bean = BeanCache.get(UserCacheConfigBean.class);
        //未加载用户信息时直接返回内存中的配置
        if (getUserConfig() == null || CommonUtils.isEmpty2(getUserConfig().getUid())) {
            return bean;
        }

        String uid = getUserConfig().getUid();
        if (uid.equals(bean.getUid())) {
            return bean;
        }
        String empty = "{}";
        String userCacheConfig = "UserCacheConfig" + uid;
        String json = mPreferences.getString(userCacheConfig, empty);

        UserCacheConfigBean temp = BeanCache.get(Gson.class).fromJson(json, UserCacheConfigBean.class);
        if (temp == null || CommonUtils.isEmpty2(temp.getUid())) {
            bean = new UserCacheConfigBean();
            bean.setUid(uid);
            BeanCache.put(UserCacheConfigBean.class, bean);
        } else {
            BeanCache.put(UserCacheConfigBean.class, temp);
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
        UserCacheConfigBean cacheBean = BeanCache.get(UserCacheConfigBean.class);
        //仅当内存中配置的uid与当前用户一致时才保存
        if (!uid.equals(cacheBean.getUid())) {
            return;
        }
        BeanCache.put(UserCacheConfigBean.class, userCacheConfigBean);
        String userCacheConfig = DataDecoder.concat("UserCacheConfig", uid);
        mPreferences.edit().putString(userCacheConfig, BeanCache.get(Gson.class).toJson(userCacheConfigBean)).apply();
    }

    @Override
    public long getStartSpeedTime() {
        return mPreferences.getLong("startspeedtime", 0);

    }

    @Override
    public void setStartSpeedTime(long time) {
        e_2.a(mPreferences, "startspeedtime", time);
    }

    @Override
    public Map<Long, String> getBuyTimestampMap() {
        String json = mPreferences.getString("buymap", "{\"0\":\"\"}");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<Long, String>>() {
        }.getType());
    }

    @Override
    public void setBuyTimestampMap(Map<Long, String> buyTimeStampMap) {
        mPreferences.edit().putString("buymap", BeanCache.get(Gson.class).toJson(buyTimeStampMap)).apply();
    }


    @Override
    public void setBuyTimestamp(long time) {
        e_2.a(mPreferences, "BuyTimestamp", time);
    }

    @Override
    public long getBuyTimestamp() {
        return mPreferences.getLong("BuyTimestamp", 0);
    }

    @Override
    public Map<Integer, String> getCachePwd() {
        String empty = "{}";
        if (CommonUtils.isEmpty2(mPreferences.getString("cachePwd", empty))) {
            return new HashMap<>();
        }
        String json = mPreferences.getString("cachePwd", empty);
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<Integer, String>>() { //取出缓存列表
        }.getType());
    }

    @Override
    public void setCachePwd(Map cachePwd) {
        mPreferences.edit().putString("cachePwd", BeanCache.get(Gson.class).toJson(cachePwd)).apply();  //存储缓存列表
    }

    @Override
    public String getPaySuccessBean() {
        return mPreferences.getString("paySuccessBean", "");
    }

    @Override
    public void setPaySuccessBean(String paySuccessBean) {
        l_2.a(mPreferences, "paySuccessBean", paySuccessBean);
    }

    @Override
    public boolean getIsBuyDialogShow() {
        return mPreferences.getBoolean("BuyDialogShow", false);
    }

    @Override
    public void setIsBuyDialogShow(boolean isBuyDialogShow) {
        mPreferences.edit().putBoolean("BuyDialogShow", isBuyDialogShow).apply();
    }

    @Override
    public boolean getOnclickBuyDialogStatus() {
        return mPreferences.getBoolean("onclickbuystatus", false);
    }

    @Override
    public void setOnclickBuyDialogStatus(boolean enable) {
        mPreferences.edit().putBoolean("onclickbuystatus", enable).apply();
    }

    @Override
    public void setDefaultlineBeanList(List<SocksDefaultListBean.LineListBean> list) {
        mPreferences.edit().putString("defaultlinelist", BeanCache.get(Gson.class).toJson(list)).apply();
    }

    @Override
    public List<SocksDefaultListBean.LineListBean> getDefaultlineBeanList() {
        String json = mPreferences.getString("defaultlinelist", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<SocksDefaultListBean.LineListBean>>() {
        }.getType());
    }

    @Override
    public DefaultlineBean getDefaultlineBean() {
        String json = mPreferences.getString("defaultbean", "{}");
        return BeanCache.get(Gson.class).fromJson(json, DefaultlineBean.class);
    }

    @Override
    public void setDefaultlineBean(DefaultlineBean bean) {
        mPreferences.edit().putString("defaultbean", BeanCache.get(Gson.class).toJson(bean)).apply();
    }

    @Override
    public long getBaseTime() {
        return mPreferences.getLong("basetime", 0);
    }

    @Override
    public void setBaseTime(long time) {
        e_2.a(mPreferences, "basetime", time);
    }

    @Override
    public long getRealTime() {
        return mPreferences.getLong("realtime", 0);
    }

    @Override
    public void setRealTime(long time) {
        e_2.a(mPreferences, "realtime", time);
    }

    @Override
    public long getCalculatingTime() {
        return mPreferences.getLong("calculatingtime", 0);
    }

    @Override
    public void setCalculatingTime(long time) {
        e_2.a(mPreferences, "calculatingtime", time);
    }

    @Override
    public void setPackInfoList(List<PackInfoList> description) {
        mPreferences.edit().putString("packInfo", BeanCache.get(Gson.class).toJson(description)).apply();
    }

    @Override
    public List<PackInfoList> getPackInfoList() {
        String json = mPreferences.getString("packInfo", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<PackInfoList>>() {
        }.getType());
    }

    @Override
    public List<String> getOrginAppInfos() {
        String json = mPreferences.getString("OrginAppInfos", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public void setOrginAppInfos(List<String> infos) {
        mPreferences.edit().putString("OrginAppInfos", BeanCache.get(Gson.class).toJson(infos)).apply();
    }

    @Override
    public void setApplyApp(Map<String, String> map) {
        mPreferences.edit().putString("applyapp", BeanCache.get(Gson.class).toJson(map)).apply();
    }

    @Override
    public Map<String, String> getApplyApp() {
        String empty = "{}";
        String json = mPreferences.getString("applyapp", empty);
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    @Override
    public Map<String, Boolean> getUserFaceSelectMap() {
        String empty = " {\"0\":false}";
        String json = mPreferences.getString("FaceSelectMap", empty);
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    @Override
    public void setUserFaceSelectMap(Map<String, Boolean> faceSelectMap) {
        mPreferences.edit().putString("FaceSelectMap", BeanCache.get(Gson.class).toJson(faceSelectMap)).apply();
    }

    @Override
    public MenuBean getMenuConfig() {
        String json = mPreferences.getString("MenuConfig", "{}");
        return BeanCache.get(Gson.class).fromJson(json, MenuBean.class);
    }

    @Override
    public void setMenuConfig(MenuBean menuConfig) {
        mPreferences.edit().putString("MenuConfig", BeanCache.get(Gson.class).toJson(menuConfig)).apply();
    }

    @Override
    public long getGiveupVipTime() {
        return mPreferences.getLong("GiveupVipTime", 0);
    }

    @Override
    public void setGiveupVipTime(long time) {
        e_2.a(mPreferences, "GiveupVipTime", time);
    }

    @Override
    public long getLimitTime() {
        return mPreferences.getLong("Limit", 0);
    }

    @Override
    public void setLimitTime(long time) {
        e_2.a(mPreferences, "Limit", time);
    }

    @Override
    public long getBindPhoneLimitTime() {
        return mPreferences.getLong("BindPhoneLimit", 0);
    }

    @Override
    public void setBindPhoneLimitTime(long time) {
        e_2.a(mPreferences, "BindPhoneLimit", time);
    }

    @Override
    public long getBindMailLimitTime() {
        return mPreferences.getLong("BindMailLimit", 0);
    }

    @Override
    public void setBindMailLimitTime(long time) {
        e_2.a(mPreferences, "BindMailLimit", time);
    }

    @Override
    public long getRegistPhoneLimitTime() {
        return mPreferences.getLong("RegistPhoneLimit", 0);
    }

    @Override
    public void setRegistPhoneLimitTime(long time) {
        e_2.a(mPreferences, "RegistPhoneLimit", time);
    }

    @Override
    public long getRegistMailLimitTime() {
        return mPreferences.getLong("RegistMailLimit", 0);
    }

    @Override
    public void setRegistMailLimitTime(long time) {
        e_2.a(mPreferences, "RegistMailLimit", time);
    }

    @Override
    public long getResetPhoneLimitTime() {
        return mPreferences.getLong("ResetPhoneLimit", 0);
    }

    @Override
    public void setResetPhoneLimitTime(long time) {
        e_2.a(mPreferences, "ResetPhoneLimit", time);
    }

    @Override
    public long getResetMailLimitTime() {
        return mPreferences.getLong("ResetMailLimit", 0);
    }

    @Override
    public void setResetMailLimitTime(long time) {
        e_2.a(mPreferences, "ResetMailLimit", time);
    }

    @Override
    public long getChangeBindPhoneLimitTime() {
        return mPreferences.getLong("ChangeBindPhone", 0);
    }

    @Override
    public void setChangeBindPhoneLimitTime(long time) {
        e_2.a(mPreferences, "ChangeBindPhone", time);
    }

    @Override
    public long getChangeBindMailLimitTime() {
        return mPreferences.getLong("ChangeBindMail", 0);
    }

    @Override
    public void setChangeBindMailLimitTime(long time) {
        e_2.a(mPreferences, "ChangeBindMail", time);
    }

    @Override
    public void setAreaAppConfig(Map<Integer, Map<Integer, AreaMixConfig>> config) {
        mPreferences.edit().putString("areaappconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public Map<Integer, Map<Integer, AreaMixConfig>> getAreaAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("areaappconfig", empty);
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<Integer, Map<Integer, AreaMixConfig>>>() {
        }.getType());
    }

    @Override
    public Map<String, AreaMixConfig> getVersionAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("versionappconfig", empty);
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<Map<String, AreaMixConfig>>() {
        }.getType());
    }

    @Override
    public void setVersionAppConfig(Map<String, AreaMixConfig> config) {
        mPreferences.edit().putString("versionappconfig", BeanCache.get(Gson.class).toJson(config)).apply();
    }

    @Override
    public ConfigVersionBean getAppConfig() {
        String empty = "{}";
        String json = mPreferences.getString("appconfig", empty);
        return BeanCache.get(Gson.class).fromJson(json, ConfigVersionBean.class);
    }

    @Override
    public void setAppConfig(ConfigVersionBean bean) {
        String json = BeanCache.get(Gson.class).toJson(bean);
        l_2.a(mPreferences, "appconfig", json);
    }

    @Override
    public HashSet<Integer> getNeedCloseAd() {
        String json = mPreferences.getString("needclosead", "[]");
        return BeanCache.get(Gson.class).fromJson(json, new TypeToken<HashSet<Integer>>() {
        }.getType());
    }

    @Override
    public void setNeedCloseAd(HashSet<Integer> needCloseAd) {
        mPreferences.edit().putString("needclosead", BeanCache.get(Gson.class).toJson(needCloseAd)).apply();
    }
}
