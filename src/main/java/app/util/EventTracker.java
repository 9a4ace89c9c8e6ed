/*
 * Builds analytics events and hands each one, under a fixed event name, to
 * AnalyticsManager.Holder.INSTANCE.trackEvent. Each method creates a fresh property holder: a
 * typed event bean from the sensortrack packages for login, register, purchase and accelerate
 * events, or a small HashMap for the rest. Several fill in values read from app state instead of
 * parameters: the login flag from AccountViewHelper.hasNoSavedCredentials, the network mode from
 * CommonUtils.getNetModeFlipped, and the saved login account. The methods keep no state of their
 * own; trackAccelerateClick alone writes back, by marking the shared FirstOpen bean as clicked.
 */
package app.util;

import android.text.TextUtils;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.meiqia.FirstOpen;
import com.zx.a2_melvatec.sensortrack.buy.PayNowEvent;
import com.zx.a2_melvatec.sensortrack.buy.PurchasePV;
import com.zx.a2_melvatec.sensortrack.buy.TabPurchaseClick;
import com.zx.a2_melvatec.sensortrack.loginregister.LoginClick;
import com.zx.a2_melvatec.sensortrack.loginregister.LoginPV;
import com.zx.a2_melvatec.sensortrack.loginregister.LoginVerifyClick;
import com.zx.a2_melvatec.sensortrack.loginregister.RegisterClick;
import com.zx.a2_melvatec.sensortrack.loginregister.ResetPasswordClick;
import com.zx.a2_melvatec.sensortrack.loginregister.ResetVerifyClick;
import com.zx.a2_melvatec.sensortrack.speed.AccelerateClick;

import app.analytics.AnalyticsManager;

import java.util.HashMap;

/**
 * 神策数据事件统计
 */
public class EventTracker {


    /* app常见事件*/
    // 登陆页点击事件
    public static void trackLoginClick(int type, int is_success, String fail_reason) {
        // type, is_success and fail_reason are passed through as given; unlike the purchase and
        // accelerate events, this bean gets no login flag.
        LoginClick loginClick = new LoginClick();
        loginClick.setType(type);
        loginClick.setIs_success(is_success);
        loginClick.setFail_reason(fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("login_click", loginClick);
    }

    // 登陆页PV事件
    public static void trackLoginPv(int sourceseat) {
        LoginPV loginClick = new LoginPV();
        loginClick.setSourceseat(sourceseat);
        // The PV type is derived from the remembered account, not from a parameter.
        String loginAccount = MelvaTecApplication.getAppComponent().getDataManager().getLoginAccount();
        // An account that is not empty by CommonUtils.isEmpty2 and has no '@' gives type 1; an
        // empty account, or any value containing '@', gives type 2.
        if (!CommonUtils.isEmpty2(loginAccount) && !loginAccount.contains("@")){
            loginClick.setType(1);
        }else {
            loginClick.setType(2);
        }
        AnalyticsManager.Holder.INSTANCE.trackEvent("login_pv", loginClick);
    }

    // 注册页点击事件
    public static void trackRegisterClick(int type, int is_success, String fail_reason) {
        RegisterClick registerClick = new RegisterClick();
        registerClick.setType(type);
        registerClick.setIs_success(is_success);
        registerClick.setFail_reason(fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("register_click", registerClick);
    }

    // 登陆页点击注册页点击事件
    public static void trackLoginRegisterClick() {
        // The map stays empty, so the event carries only its name; the capacity argument only
        // sizes the initial table.
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("login_register_click", properties);
    }

    /**
     * 会员购买页 PV事件
     */
    public static void trackPurchasePv() {
        PurchasePV purchasePV = new PurchasePV();
        // login is 2 when no credentials are saved and 1 otherwise; tabpurchase_click and
        // accelerate_click use the same mapping.
        purchasePV.setLogin( AccountViewHelper.hasNoSavedCredentials() ? 2 : 1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("purchase_pv", purchasePV);
    }

    /**
     * 会员购买页 立即购买 点击事件
     */
    public static void trackPayNowEvent(int is_success,String fail_reason) {
        PayNowEvent payNowEvent = new PayNowEvent();
        payNowEvent.setIs_success(is_success);
        payNowEvent.setFail_reason(fail_reason);
        // Event names are literal strings, sent exactly as written including case; editing one
        // changes which event gets recorded.
        AnalyticsManager.Holder.INSTANCE.trackEvent("paynow_Event", payNowEvent);
    }

    /**
     * 会员购买页 立即购买按钮 点击事件
     */
    public static void trackPayNowClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        // Records only the button tap with no properties, while paynow_Event above carries the
        // purchase outcome.
        AnalyticsManager.Holder.INSTANCE.trackEvent("paynow_click", properties);
    }

    /**
     * 会员购买页 tab点击事件
     */
    public static void trackTabPurchaseClick() {
        TabPurchaseClick tabPurchaseClick = new TabPurchaseClick();
        tabPurchaseClick.setLogin(AccountViewHelper.hasNoSavedCredentials() ? 2 : 1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("tabpurchase_click", tabPurchaseClick);
    }


    /**
     * 登记验证页点击事件
     */
    public static void trackLoginVerifyClick(int type, int is_success, String fail_reason) {
        // Same type, is_success and fail_reason shape as the login and register click events, each
        // under its own event name.
        LoginVerifyClick loginVerifyClick = new LoginVerifyClick();
        loginVerifyClick.setType(type);
        loginVerifyClick.setIs_success(is_success);
        loginVerifyClick.setFail_reason(fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("loginverify_click", loginVerifyClick);
    }

    /**
     * 重置密码页点击事件
     */
    public static void trackResetPasswordClick(int type, int is_success, String fail_reason) {
        ResetPasswordClick resetPasswordClick = new ResetPasswordClick();
        resetPasswordClick.setType(type);
        resetPasswordClick.setIs_success(is_success);
        resetPasswordClick.setFail_reason(fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("resetpassword_click", resetPasswordClick);
    }

    /**
     * 重置密码验证页点击事件
     */
    public static void trackResetVerifyClick(int type, int is_success, String fail_reason) {
        ResetVerifyClick resetVerifyClick = new ResetVerifyClick();
        resetVerifyClick.setType(type);
        resetVerifyClick.setIs_success(is_success);
        resetVerifyClick.setFail_reason(fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("resetverify_click", resetVerifyClick);
    }

    /**
     * 协议页点击事件
     */
    public static void trackAgreementClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("agreement_click", properties);
    }
    /**
     * 订单详情页点击
     */
    public static void trackOrderDetailClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("orderdetail_click", properties);
    }


    /**
     * 游戏详情页
     */
    public static void trackGameDetailsPv(int gameId) {
        HashMap<String, Object> properties = new HashMap<>(1);
        // The int gameId is autoboxed into an Integer because the map holds Objects.
        properties.put("gameid",gameId);
        AnalyticsManager.Holder.INSTANCE.trackEvent("game_details_pv", properties);
    }

    /**
     * 游戏打卡历程回顾结束事件
     */
    public static void trackGameFinish(int is_success,String fail_reason) {
        // Unlike trackAccelerateClick, fail_reason is sent unchanged here, even when null or when
        // is_success reports success.
        HashMap<String, Object> properties = new HashMap<>(2);
        properties.put("is_success", is_success);
        properties.put("fail_reason",fail_reason);
        AnalyticsManager.Holder.INSTANCE.trackEvent("game_finish_Event", properties);
    }

    /**
     * 游戏首次进入点击事件
     */
    public static void trackGameNotClockInClick(int clicktype) {
        HashMap<String, Object> properties = new HashMap<>(1);
        // clicktype is the caller's value, stored as given.
        properties.put("clicktype", clicktype);
        AnalyticsManager.Holder.INSTANCE.trackEvent("game_notclockin_click", properties);
    }

    /**
     * 游戏领取奖励点击事件
     */
    public static void trackGameSuccessClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("game_success_click", properties);
    }


    /**
     * 加速按钮 点击事件
     */
    public static void trackAccelerateClick(int is_success, String fail_reason) {
        // The first-click flag depends on the FirstOpen bean's state at the moment of this call.
        FirstOpen open = BeanFactory.get(FirstOpen.class);
        AccelerateClick accelerateClick = new AccelerateClick();
        // first is 1 only when isIs() is true and no accelerate click has been marked yet,
        // otherwise 2; for example the first click after isIs() turns true sends 1, and later
        // clicks send 2 while the same bean keeps hasClick true.
        if(open.isIs()&&!open.isHasClick()){
            accelerateClick.setFirst(1);
        }else {
            accelerateClick.setFirst(2);
        }

        accelerateClick.setIs_success(is_success);
        // quickenType is the current network mode from CommonUtils, not a parameter.
        accelerateClick.setQuickenType(CommonUtils.getNetModeFlipped());
        accelerateClick.setLogin(AccountViewHelper.hasNoSavedCredentials() ? 2 : 1);
        // fail_reason is blanked when is_success is 1 or the reason is null or empty, so this
        // event never sends null there; (0, "timeout") sends "timeout", while (1, "timeout") sends
        // "".
        if (is_success == 1 || TextUtils.isEmpty(fail_reason)) {
            accelerateClick.setFail_reason("");
        } else {
            accelerateClick.setFail_reason(fail_reason);
        }
        AnalyticsManager.Holder.INSTANCE.trackEvent("accelerate_click", accelerateClick);
        // Marked only after the event is sent, so this click itself still reports first = 1.
        open.setHasClick(true);
    }

    /**
     * 分享组件 点击事件
     */
    public static void trackShareComponentsClick(int location,int type) {
        HashMap<String, Object> properties = new HashMap<>(2);
        // Both location and type come from the caller here, unlike the H5 events below where
        // location is the network mode.
        properties.put("location", location);
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("share_somponents_click", properties);
    }
    /**
     * 分享组件 pv 事件
     */
    public static void trackShareComponentsPv(int location) {
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("location", location);
        AnalyticsManager.Holder.INSTANCE.trackEvent("share_somponents_pv", properties);
    }

    /**
     * 购买页面 购买成功页面PV事件
     */
    public static void trackPurchaseSuccessPv(String type) {
        // type is a String in this event, while the other type properties are ints.
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("purchasesuccess_pv", properties);
    }

    /* H5常见事件*/

    /**
     * 搬瓦工切换点击事件
     */
    public static void trackSwitchingClick(int type) {
        HashMap<String, Object> properties = new HashMap<>(2);
        // location is filled with CommonUtils.getNetModeFlipped rather than a screen position; the
        // H5 events below use the same value.
        properties.put("location", CommonUtils.getNetModeFlipped());
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_switching_click", properties);
    }

    /** 查询企业搬瓦工客服按钮点击事件
     *
     */
    public static void trackQzsmtcServiceClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_qzsmtc_lxkf_click", properties);
    }

    /** 查询企业搬瓦工弹窗PV事件
     *
     */
    public static void trackQzsmtcPv(){
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_qzsmtc_pv", properties);
    }

    /**
     * 查询企业搬瓦工弹窗点击事件
     * @param button_type 1、切换搬瓦工节点 2、关闭弹框
     */
    public static void trackQzsmtcPvClick(int button_type) {
        // Two entries go into a map sized for one; HashMap grows as needed, so the initial
        // capacity only affects resizing.
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("button_type", button_type);
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_qzsmtc_pv_click", properties);
    }

    /* H5组件事件*/

    /**
     * 分享a面页面PV事件
     */
    public static void trackShareGuidePv() {
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_shareguide_pv", properties);
    }
    /**
     * 分享a面页面PV事件
     * 首页加速过程中
     */
    public static void trackFxGuidePv() {
        HashMap<String, Object> properties = new HashMap<>(1);
        // getNetModeFlipped is read twice, once for the log line and once for the event, so the
        // two can differ if the mode changes in between.
        Logger.log("shareGuidPvV2 getSensorMode = "+CommonUtils.getNetModeFlipped());
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_fxguide_pv", properties);
    }
    /**
     * 分享图标点击事件
     */
    public static void trackShareIconClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_shareicon_click", properties);
    }

    /**
     * 分享按钮点击事件
     */
    public static void trackShareGuideClick() {
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("location", CommonUtils.getNetModeFlipped());
        AnalyticsManager.Holder.INSTANCE.trackEvent("js_shareguide_click", properties);
    }

    /**
     * 充值解绑饭票赠送vip天数事件
     */
    public static void trackSendVipButtonClick(int type) {
        HashMap<String, Object> properties = new HashMap<>(1);
        // type is stored as given; the PV event below uses the same key for its own type.
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("app_sendvip_button_click", properties);
    }

    /**
     * 充值解绑饭票赠送vip天数事件弹窗PV事件
     */
    public static void trackSendVipPv(int type) {
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("app_sendvip_pv", properties);
    }

    /**
     * 订阅按钮是否弹出ipad判断
     */
    public static void trackCsjtPadPop(int is_success) {
        HashMap<String, Object> properties = new HashMap<>(1);
        // is_success is the caller's value, stored without any mapping.
        properties.put("is_success", is_success);
        AnalyticsManager.Holder.INSTANCE.trackEvent("csjtpad_pop_pv", properties);
    }
    /**
     * 订阅按钮，跳转成功弹窗，成功的pv
     */
    public static void trackJsSuccessPop() {
        HashMap<String, Object> properties = new HashMap<>(1);
        AnalyticsManager.Holder.INSTANCE.trackEvent("jssuccess_pop_pv", properties);
    }
    /**
     * 订阅按钮，跳转成功弹窗，按钮点击次数
     */
    public static void trackJsSuccessPopButtonClick(int type) {
        // type identifies the button in the caller's own numbering and is passed unchanged.
        HashMap<String, Object> properties = new HashMap<>(1);
        properties.put("type", type);
        AnalyticsManager.Holder.INSTANCE.trackEvent("jssuccess_pop_button_click", properties);
    }



}
