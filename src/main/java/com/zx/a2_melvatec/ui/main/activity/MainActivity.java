/*
 * Hosts the app's main screen: a bottom navigation bar swaps among four pager fragments kept in
 * one list (home at 0, mall at 1, member at 2, fuli at 3), and the activity serves as the
 * presenter's view, so results for ads, updates, user info, configs and verification come back
 * through its callbacks. Startup goes through onCreate and then initView; when the privacy
 * protocol has not been accepted, the fragments are built only after onAgreementAccepted runs
 * initAfterProtocol. Shared state lives in BeanFactory singletons, the static floatingView and
 * several flags. The flags decide which dialogs appear and in what order: update, vip-expiry
 * notice, ad popup and give-up-purchase.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ui.BaseMvpFragment;

import butterknife.BindView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.uuch.adlibrary.bean.AdInfo;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.ad.AdClickable;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.login.MoreDevices;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import com.zx.a2_melvatec.core.bean.meiqia.FirstOpen;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyBean;
import com.zx.a2_melvatec.core.bean.push.Push;
import com.zx.a2_melvatec.core.bean.push.PushClick;
import com.zx.a2_melvatec.core.bean.sidebar.BlackBean;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.event.ClickSpeedButton;
import com.zx.a2_melvatec.core.event.DetectIPCN;
import com.zx.a2_melvatec.core.event.FakeResume;
import com.zx.a2_melvatec.core.event.FromCN;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.core.event.MinePageEvent;
import com.zx.a2_melvatec.core.event.PickDomainRes;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.core.event.StopSpeed;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.VerifyOnline;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;
import com.zx.a2_melvatec.ui.main.dialog.GiveUpPurchaseDialog;
import com.zx.a2_melvatec.ui.main.dialog.MoreLoginDialog;
import com.zx.a2_melvatec.ui.main.dialog.ProtocolDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;
import com.zx.a2_melvatec.ui.main.dialog.SvipChangeNotifyDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateNormalDialog;
import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;
import com.zx.a2_melvatec.ui.view.HomeBottomCircle;
import com.zx.a2_melvatec.ui.view.floatingview.weight.FloatingView;

import app.adapter.PayMethodAdapter;

import app.analytics.AnalyticsManager;

import manager.EventBus;

import app.api.contract.HomeContract;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.device.LanguagePrefs;

import presenter.HomePresenter;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.AccountViewHelper;
import app.util.AdPopupHelper;
import app.util.BeanFactory;
import app.util.ChannelPreferences;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.ConfirmDialog;
import app.util.EventTracker;
import app.util.GlideProvider;
import app.util.LineConfigManager;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.NavIconHelper;
import app.util.OpenInstallHelper;
import app.util.SpeedController;
import app.util.WebNavigator;

/**
 * Each HomeContract.HomeView callback either updates the screen or hands the result on to
 * LineConfigManager, SpeedController or the presenter. PayMethodAdapter clicks are accepted but
 * ignored.
 */
public class MainActivity extends BaseActivity<HomePresenter> implements HomeContract.HomeView, PayMethodAdapter.OnPayMethodClickListener {

    /**
     * Created in initFragments and appended right after the home fragment, so they take list
     * positions 1, 2 and 3.
     */
    public MallPagerFragment mallFragment;
    public MemberPagerFragment memberFragment;
    public FuliPagerFragment fuliFragment;

    /**
     * Set only by switchFragment. It is saved as "mLastFgIndex", and index 2 (the member page) is
     * one of the cases in the tab-change gate.
     */
    public int currentFragmentIndex;
    /**
     * Holds the popup returned by AdPopupHelper once an ad bitmap has loaded. closeAd later calls
     * showAdDialog(-11) on it.
     */
    public com.uuch.adlibrary.AdManager adController;
    /**
     * Static and shared by all instances. It is null until initView creates it, so every
     * use checks for null.
     */
    public static FloatingView floatingView;


    /**
     * ButterKnife fills these view fields from activity_main. Before binding they are null, which
     * is why several methods null-check mBottomNavigationView, mClHomeCover and mHomeBtCircle.
     */
    @BindView(R.id.fragment_group)
    public FrameLayout mFrameGroup;

    @BindView(R.id.drawer_layout)
    public ViewGroup mDrawerLayout;
    /**
     * Visibility is set only in updateHomeCover. When no credentials are saved, a tap on it opens
     * the login screen.
     */
    @BindView(R.id.cl_home_cover)
    public View mClHomeCover;//首页拦截
    @BindView(R.id.view_kefu_cover)
    public View mViewKefuCover;//客服
    @BindView(R.id.ll_home_bt_circle)
    public HomeBottomCircle mHomeBtCircle;
    //下面是新手引导页面控件哦
    @BindView(R.id.const_guid)
    public View mConstGuid;
    @BindView(R.id.main_ll)
    public LinearLayout mainLl;
    @BindView(R.id.bottom_navigation_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.appbarlayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_guid)
    public View mIvGuid;

    public HomePagerFragment homeFragment;
    /**
     * Created empty in onCreate and filled by initHomeFragment. Its order defines every index that
     * switchFragment and onRestoreInstanceState use.
     */
    public ArrayList<BaseMvpFragment> fragments;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms leaves
     * for the home screen.
     */
    public long lastBackPressTime;
    /**
     * selectMemberTab clears this flag before a programmatic selection, so the member-tab click
     * events are skipped for that switch. The next entry into the member tab sets it back to true.
     */
    public boolean trackSvipClick = true;
    /**
     * Passed to AdPopupHelper with the popup. closeAd clears it before forwarding -11 to
     * adController, so that forward happens at most once per true value.
     */
    public boolean adShowing = false;
    /**
     * Set when an update response has isForceUpdate "2" and cleared by closeAd. While it is true,
     * a vip-expiry notice is deferred rather than shown.
     */
    public boolean forceUpdateShown = false;
    /**
     * Set by onUserInfoUpdated when the vip-expiry notice had to wait for the update dialog. Read
     * together with forceUpdateShown in closeAd.
     */
    public boolean vipExNoticePending = false;
    /**
     * Remembers which tab was tapped when the give-up-purchase dialog intercepted the switch, so
     * that backToLastTime can reselect it.
     */
    public int selectedTabId = R.id.tab_main_pager;
    public boolean isCN;  // 当前是否检测为国内IP
    /**
     * Throttles error toasts. handleServerException clears it and a posted enableErrorToast
     * restores it 2000 ms later.
     */
    public boolean canShowErrorToast = true;
    /**
     * Id of the single ad that onAdLoaded picked last. It is handed to the popup helper.
     */
    public int lastAdId = 0;

    /**
     * The UMP library shows its consent form only when consent is still required. The listener
     * fires when the form is dismissed, or at once when no form is needed.
     */
    private void loadConsentForm(ConsentInformation consentInformation) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> onConsentFormDismissed(consentInformation, formError));
    }

    /**
     * Runs after the consent form closes. Ads are initialized only if consent now allows
     * requesting them.
     */
    private void onConsentFormDismissed(ConsentInformation consentInformation, FormError formError) {
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this);
        }
    }

    /**
     * Error path of the consent info update. It still initializes ads when consent stored earlier
     * already allows requests.
     */
    private void onConsentInfoError(ConsentInformation consentInformation, FormError formError) {
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this);
        }
    }

    /**
     * Runs on the UI thread after the protocol is accepted. It performs the same tab selection and
     * fragment build that onCreate skipped, then runs initView.
     */
    private void initAfterProtocol() {
        mBottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
        initHomeFragment(0);
        initView();
    }

    /**
     * Reselects the tab that was remembered when the give-up dialog intercepted a switch. Because
     * setSelectedItemId goes through the navigation listener, the same tab-change gate applies
     * again.
     */
    private void restoreSelectedTab() {
        if (mBottomNavigationView != null) {
            mBottomNavigationView.setSelectedItemId(selectedTabId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Recreating the activity runs onCreate again with a fresh fragments list.
     */
    @Override
    public void onLoadingHidden() {
        MainActivity.this.recreate();
    }

    /**
     * Runs 50 ms after onSessionExpired, and puts the screen back into its logged-out state step
     * by step.
     */
    private void clearUserState() {

        // Passing 0 takes the "no unread" branch, which puts the benefit icon back on the home
        // tab.
        onPayStatusChanged(0);
        SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
        // The running line is stopped only when the shared speed status says acceleration is on.
        if (satusSpeed.isSpeedStatus()){
            EventBus.Holder.getInstance().post(new StopRunningLine());
        }
        // The app config's version timestamp is emptied here, and the rest of this sequence runs
        // on the same DataManager.
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        dataManager.getAppConfig().setVersionTimestamp("");
        // onConfigLoaded selects the main tab, and that needs the bound navigation view.
        if (mBottomNavigationView != null) {
            onConfigLoaded();
        }
        // A user who was in net mode "3" is moved to mode "2", and a ClickSpeedButton event is
        // posted so listeners react to the mode change.
        if (Objects.equals(dataManager.getNetMode(), "3")) {
            dataManager.setNetMode("2");
            EventBus.Holder.getInstance().post(new ClickSpeedButton());
        }
        updateHomeCover();
        ClientLogger.log("执行到 cleanUserInfo 当前的 登录状态22  = " + AccountViewHelper.hasNoSavedCredentials());
    }

    // 提取免费版按钮点击事件
    private void startFuliPage() {
        // Reached from onGuideHidden through a posted Runnable. It opens the fuli page as an
        // activity of its own, not as the fuli tab.
        startActivity(new Intent(MainActivity.this, FuliPagerAcitivity.class));
    }

    // 套餐页跳转事件
    private void selectMainTab() {
        // setSelectedItemId goes through onNavigationItemSelected, so analytics, the floating view
        // and the tab-change gate all apply to this selection.
        if (mBottomNavigationView != null) {
            mBottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
        }
    }

    /**
     * Used by onVipUpdated after the give-up dialog opens. Clearing trackSvipClick first keeps
     * this selection from being recorded as a user tap on the member tab.
     */
    private void selectMemberTab() {
        if (mBottomNavigationView != null) {
            trackSvipClick = false;
            mBottomNavigationView.setSelectedItemId(R.id.tab_wx_article);
        }
    }

    /**
     * The tab change goes ahead when any one of these holds: vipDay is non-empty and at least 0,
     * the current index is not 2, the give-up time is still in the future, credentials are saved,
     * or the target is the member tab itself. Since && binds tighter than ||, the vipDay pair is a
     * single term. Example: vipDay "-1" (the default set in initView), sitting on index 2,
     * tapping home, give-up time past and no saved credentials, lands in the else branch.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        // Runs before the gate, so the home circle's check state follows the tapped item even when
        // the switch is then intercepted.
        updateFloatingViewForTab(item.getItemId());

        if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) && Integer.parseInt(presenter.getUserInfo().getVipDay()) >= 0 || currentFragmentIndex != 2 || presenter.getGiveupVipTime() >= System.currentTimeMillis() || AccountViewHelper.hasNoSavedCredentials() || R.id.tab_wx_article == item.getItemId()) {

            // 加速页面图标消除，其它页面图标显示
            if (floatingView != null && floatingView.isShow()) {
                floatingView.dismissFloatView();
            }

            switch (item.getItemId()) {
                case R.id.tab_main_pager:
                    // Page-view and click events are recorded only when the user moves here from
                    // another tab, not on a repeated tap.
                    if (currentFragmentIndex != 0) {
                        AnalyticsManager analyticsManager = AnalyticsManager.Holder.INSTANCE;
                        analyticsManager.init(this, "APP_JiaSu_PV", "加速页");
                        analyticsManager.init(this, "APP_DiLanJiaSu_Click", "加速点击");
                    }

                    if (floatingView != null) {
                        // The banner float reappears on the home tab only if it is hidden and the
                        // shared BannerListBean asks for it.
                        if (!floatingView.isShow() && BeanFactory.get(BannerListBean.class).isNeedToshow()) {
                            floatingView.showFloat();
                        }
                    }
                    switchFragment(0);
                    // After switching home, FakeResume is posted when the speed-wait dialog bean
                    // reports it closed, so that listeners can decide whether to pop it again.
                    if (BeanFactory.get(DialogSpeedWaitBean.class).isClose()) {  //判断页面是否需要弹窗，并根据是否关闭再回弹框
                        EventBus.Holder.getInstance().post(new FakeResume());
                    }
                    break;
                case R.id.tab_wx_article:

                    // Entry events fire only when coming from another tab. The tab-click events
                    // also need trackSvipClick, which is false for programmatic selections.
                    if (currentFragmentIndex != 2) {
                        AnalyticsManager analyticsManager = AnalyticsManager.Holder.INSTANCE;
                        analyticsManager.init(this, "APP_SVIP_PV", "会员页浏览");
                        EventTracker.trackPurchasePv();
                        if (trackSvipClick) {
                            analyticsManager.init(this, "APP_DiLanSVIP_Click", "底栏会员按钮点击");
                            EventTracker.trackTabPurchaseClick();
                        }
                        trackSvipClick = true;
                    }

                    //检测用户状态
                    BaseUserInfo userInfo = presenter.getUserInfo();
                    // Account type 2 is refused. Returning false keeps the bottom bar on its
                    // current item and skips switchFragment.
                    if (userInfo != null && userInfo.getAccountType() == 2) {
                        CommonUtils.showToastMessage("企业子帐号无法单独支付，如需续费时长，请联系您的企业管理员");
                        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                        return false;
                    }

                    // A refresh from the server is forced only for users with saved credentials
                    // whose timeType is 0.
                    if (!AccountViewHelper.hasNoSavedCredentials() && presenter.getUserInfo().getTimeType() == 0) {
                        presenter.fetchUserInfo(true);
                    }
                    switchFragment(2);
                    break;

                case R.id.tab_navigation:

                    // Entry events for the "mine" page fire only when arriving from another tab.
                    if (currentFragmentIndex != 3) {
                        AnalyticsManager analyticsManager = AnalyticsManager.Holder.INSTANCE;
                        analyticsManager.init(this, "APP_My_PV", "我的页");
                        analyticsManager.init(this, "APP_DiLanMy_Click", "我的点击");
                        analyticsManager.init(this, "APP_More_Click", "APP更多页菜单点击");
                    }
                    switchFragment(3);

                    //刷新用户信息
                    if (CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) || Integer.parseInt(presenter.getUserInfo().getVipDay()) < 0) {
                        EventBus.Holder.getInstance().post(new MinePageEvent());
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Intercepted switch. The target is stored for backToLastTime, the give-up dialog
            // opens, and onVipUpdated posts a reselection of the member tab. Returning true lets
            // the bar show the tapped item until that posted selection runs.
            selectedTabId = item.getItemId();
            new GiveUpPurchaseDialog(this).show();
            onVipUpdated();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    /**
     * Destination codes: 0 opens the member tab and 4 opens customer service; any other code does
     * nothing. Unlike handleGotoPageSafely, it reads mBottomNavigationView without a null check.
     */
    private void handleGotoPage(GotoMemberPage gotoMemberPage) {
        if (gotoMemberPage.getGotoWhere() == 0) {
            mBottomNavigationView.setSelectedItemId(R.id.tab_wx_article);
        } else if (gotoMemberPage.getGotoWhere() == 4) {
            openCustomerService();
        }
    }

    private void onKefuCoverClick(View v) {
        openCustomerService();
    }

    /**
     * The cover only reacts for users with no saved credentials. Everyone else passes through to
     * the home page.
     */
    private void onHomeCoverClick(View v) {
        if (AccountViewHelper.hasNoSavedCredentials()) {
            LoginActivity.start(this, 1);
        }
    }

    /**
     * On the home page the circle opens or closes the mode picker, and it records 0 when the
     * picker is showing and 1 when it is not. From any other page it selects the home tab and
     * records 0.
     */
    private void onHomeCircleClick(View v) {
        if (currentFragmentIndex == 0) {
            EventTracker.trackSwitchingClick(mHomeBtCircle.isShowSelect() ? 0 : 1);
            showHomeModeSelect();
        } else {
            onConfigLoaded();
            updateFloatingViewForTab(R.id.tab_main_pager);
            EventTracker.trackSwitchingClick(0);
        }
    }

    /**
     * Posted by initView for codes 0, 2 and 4. Code 2 passes that check but matches neither branch
     * here, so it leaves the current tab in place.
     */
    private void handleGotoPageSafely(GotoMemberPage gotoMemberPage) {
        if (gotoMemberPage.getGotoWhere() == 0) {
            if (mBottomNavigationView != null) {
                mBottomNavigationView.setSelectedItemId(R.id.tab_wx_article);
            }
        } else if (gotoMemberPage.getGotoWhere() == 4) {
            openCustomerService();
        }
    }

    /**
     * Setting any click listener makes the guide overlay clickable. Taps on it are consumed and do
     * not reach the views underneath.
     */
    public static void onGuideClick(View v) {
    }

    /**
     * Saving the navigation status as true keeps initView from showing the guide on later
     * launches. The home circle is restored at the same time.
     */
    private void onGuideImageClick(View v) {
        MelvaTecApplication.getAppComponent().getDataManager().setNavigationStatus(true);
        mConstGuid.setVisibility(View.GONE);
        mHomeBtCircle.setVisibility(View.VISIBLE);
    }

    /**
     * Called 100 ms after initView when the activity was opened from a notification carrying
     * businessId and businessType.
     */
    private void openNoticeLink(String businessId, String businessType) {
        CommonUtils.openBusinessLink(this, businessId, businessType);
    }

    private void onOpenNoticeClick(View v) {
        CommonUtils.openNotificationSettings(this);
    }

    /**
     * Runs on the UI thread via onDomainPicked, once the pick task reports it is over.
     */
    private void onDomainPickFinished() {
        onSuccess("域名检测任务完成了");
    }

    /**
     * Same icon rule as onPayStatusChanged: a count of 0 or less shows the benefit icon, and any
     * positive count shows the notice icon.
     */
    private void updateMsgCountBadge(MsgCountBean o) {
        if (o.getCount() <= 0) {
            NavIconHelper.setHomeBenefitIcon(mBottomNavigationView, this);
        } else {
            NavIconHelper.setHomeNoticeIcon(mBottomNavigationView, this);
        }
    }

    /**
     * Run 2000 ms after an error toast so that the next 10064 error may toast again.
     */
    private void enableErrorToast() {
        canShowErrorToast = true;
    }

    /**
     * Static so that the delayed Runnable in onStopLine needs no reference to this activity.
     */
    public static void postStopRunningLine() {
        EventBus.Holder.getInstance().post(new StopRunningLine());
    }

    /**
     * Does nothing until initHomeFragment has built the home fragment.
     */
    public void showHomeModeSelect(){
        if (homeFragment != null){
            homeFragment.showModeSelect();
        }
    }

    /**
     * Presenter callbacks may arrive off the main thread, so the tab change is moved onto the UI
     * thread.
     */
    @Override
    public void onConfigLoaded() {
        runOnUiThread(() -> selectMainTab());
    }

    @Override
    public void handleServerException(ServerException e) {
        if (!BeanFactory.get(AdClickable.class).isClickable()) {
            super.handleServerException(e);
            if (e.getCode() != 10064 || canShowErrorToast) {
                CommonUtils.showToast(this, e.toString());
                // Only a toast shown while the flag is true starts the 2000 ms window. Toasts for
                // other codes during the window do not extend it.
                if (canShowErrorToast) {
                    canShowErrorToast = false;
                    new Handler(getMainLooper()).postDelayed(this::enableErrorToast, 2000);
                }
            }
        }
        ClientLogger.log("dealMask err code " + e.getCode());
        // Any 10064 error marks the user as CN. onVipChecked then re-evaluates the home cover.
        if (e.getCode() == 10064) {
            onVipChecked(true);
        }
    }

    /**
     * Sends the online verification for the current account. A third-party login, recognised by a
     * non-empty unionid, creates a vip order with its type and name. Any other account records
     * traffic. Both calls pass null for the device token, which showVerifyOnline fills in instead.
     */
    public void verifyOnline() {


        // A negative value, such as the -1 set in initView, falls back to 1.
        int isVerify = presenter.getIsVerifyOnline();
        if (isVerify < 0) {
            // 默认线上验证
            isVerify = 1;
        }

        // With neither a user id nor a unionid there is no account to verify, so nothing is sent.
        if (CommonUtils.isEmpty2(presenter.getUserId2()) &&
                CommonUtils.isEmpty2(presenter.getUnionid())) {
            return;
        }

        if (!CommonUtils.isEmpty2(presenter.getUnionid())) {
            presenter.createVipOrder(presenter.getThirdPartyType(), presenter.getUnionid(), presenter.getUnionName(), isVerify, null);
        } else {
            presenter.recordTraffic(isVerify, null);
        }


    }

    /**
     * Users whose vipTime parses above 0 skip the consent flow entirely. The default vipTime "-1"
     * set in initView does not skip it.
     */
    public final void requestConsent() {
        if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipTime()) && Integer.parseInt(presenter.getUserInfo().getVipTime()) > 0) {
            return;
        }
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Requests a consent status update. Success goes on to the form, failure to
        // onConsentInfoError, and either one may initialize ads.
        consentInformation.requestConsentInfoUpdate(this, params, () -> loadConsentForm(consentInformation), formError -> onConsentInfoError(consentInformation, formError));
        // canRequestAds reflects consent already stored on the device, so ads can start before the
        // asynchronous update returns.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(this);
        }
    }

    @Override
    public void onBlackListLoaded() {
        presenter.loadUserInfo();
    }

    @Override
    public void showBottomCircle(boolean showCircle) {
        mHomeBtCircle.showSwitchMode(showCircle);
    }

    /**
     * This builds a single entry with id 99999, which is the id onBaseUserInfoLoaded looks for in the
     * closed-ad set. Total must be 1, because onAdLoaded returns early on 0.
     */
    public final AdBean buildBindAwardAd(BaseUserInfo data) {
        AdBean adBean = new AdBean();
        ArrayList<AdBean.ListBean> list = new ArrayList<>();
        AdBean.ListBean listBean = new AdBean.ListBean();
        list.add(listBean);
        listBean.setImageUrl(data.getBindAwardImage());
        listBean.setJumpType(0);
        listBean.setLinkUrl("taskDetailEmailV3");
        listBean.setId(99999);
        adBean.setList(list);
        adBean.setTotal(1);
        return adBean;
    }

    /**
     * The vip-expiry dialog deferred by onUserInfoUpdated is shown here only when the update dialog from
     * onUpdateLoaded was shown too. Otherwise an open ad popup is given -11 through its controller.
     */
    @Override
    public void closeAd() {
        // forceUpdateShown is cleared so that the next closeAd call goes on to the ad branch.
        if (forceUpdateShown && vipExNoticePending) {
            forceUpdateShown = false;
            new SpeedWaitDialog(this).show();
            return;
        }
        if (adShowing) {
            com.uuch.adlibrary.AdManager controller = adController;
            if (controller != null) {
                // Cleared before the forward, so a second closeAd does not pass -11 again until
                // the flag is set once more.
                adShowing = false;
                controller.showAdDialog(-11);
            }
        }
    }

    /**
     * Last step of initView. The notification-link branch returns early and never reaches it.
     */
    public final void runPostLaunchTasks() {
        CommonUtils.onMainPageReady(this);
    }

    /**
     * Hides the shared float if it is on screen. onDestroy calls it before dropping the static
     * reference.
     */
    public void dismissFloatingView() {
        if (floatingView != null && floatingView.isShow()) {
            floatingView.dismissFloatView();
        }
    }

    /**
     * Hides every added fragment without removing any of them. commitAllowingStateLoss lets this
     * run after onSaveInstanceState without throwing.
     */
    public final void clearFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSocksUserLoaded(BaseUserInfo.SocksUserBean socksUserBean) {
        LineConfigManager.downloadUserConfigs(this, socksUserBean, presenter);
    }

    /**
     * The cover is visible only when no credentials are saved and isCN is true. Saved credentials
     * always hide it, and so does a non-CN user without credentials. Nothing happens before view
     * binding.
     */
    public final void updateHomeCover() {
        if (mClHomeCover == null) {
            return;
        }

        if (!AccountViewHelper.hasNoSavedCredentials()) {
            mClHomeCover.setVisibility(View.GONE);
            ClientLogger.log("dealMask 1111 ");
        } else {
            if (isCN) {
                mClHomeCover.setVisibility(View.VISIBLE);
                ClientLogger.log("dealMask 222 ");
            } else {
                mClHomeCover.setVisibility(View.GONE);
                ClientLogger.log("dealMask 333 ");
            }
        }
    }

    @Override
    public void onNoticeEmpty() {
        // 开启新 Activity，显示 SvipChangeNotifyDialog
        startActivity(new Intent(this, SvipChangeNotifyDialog.class));
    }

    /**
     * Applies the plain main background colour; it has no effect before mainLl is bound.
     */
    public void setMainBackgroundColor() {
        if (mainLl != null) {
            mainLl.setBackgroundColor(getColor(R.color.color_main_bg));
        }
    }

    /**
     * The home data is reloaded when either the video page list or the global page list in the
     * cached user config is empty. When both have entries, nothing is requested.
     */
    public void ensureUserCacheConfig() {
        List<String> videoPageList = presenter.getUserCacheConfig().getVideoPageList();
        List<String> globalPageList = presenter.getUserCacheConfig().getGlobalPageList();
        if (videoPageList.size() <= 0 || globalPageList.size() <= 0) {
            presenter.loadHome();
        }
    }

    /**
     * Builds a push-click deep-link intent with the new-task, clear-top and single-top flags, and
     * only logs its intent-scheme URI; the intent is never started.
     */
    public final void sendTestPushIntent() {
        // 构造推送点击 Intent 并打印其 URI
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("melvatec://push.message.click/link?businessType=11&businessId=33"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ClientLogger.log("intentUri" + intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    /**
     * A null tint list shows the menu icons in their own colours. NavIconHelper swaps those icons
     * depending on the badge state.
     */
    public final void setupBottomNav() {
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item));
    }

    /**
     * Uses the shared main-thread Handler that initView stores in BeanFactory. Calling this before
     * initView has run leaves nothing under that key for the lookup.
     */
    public void onStopLine(String data) {
        BeanFactory.get(Handler.class).postDelayed(() -> MainActivity.postStopRunningLine(), 1200);
    }

    /**
     * Besides wiring three click listeners, runs a startup sequence much like initView's. Here the
     * push check needs both the UMent token file and a Firebase token, while initView needs a
     * Firebase token plus any one of five vendor token files.
     */
    public final void setupClickListeners() {
        mViewKefuCover.setOnClickListener(this::onKefuCoverClick);

        mClHomeCover.setOnClickListener(this::onHomeCoverClick);
        mHomeBtCircle.setOnClickListener(this::onHomeCircleClick);

        if (!presenter.getPushInit()){
            boolean isRealStatus = (!CommonUtils.isEmpty2(CommonUtils.readFileText(Constants.APP_EXTERNAL_DIR_PATH, "UMentTOken"))) && (!CommonUtils.isEmpty2(presenter.getFireBaseToken()));
            if(isRealStatus) {
                presenter.loadThirdVerification();
            }
        }
        String clipboardText = CommonUtils.getClipboardText();
        // First launch from a clipboard code starting with "c-": only for users without saved
        // credentials, and only once, because setZhiLianInstall(true) blocks later runs. It
        // records an install event and opens registration.
        if (AccountViewHelper.hasNoSavedCredentials() && !presenter.getZhiLianInstall() && !CommonUtils.isEmpty2(clipboardText) &&
                clipboardText.startsWith("c-")) {
            AnalyticsManager kit = AnalyticsManager.Holder.INSTANCE;
            kit.init(this, "install", "安装");
            presenter.setZhiLianInstall(true);
            startActivity(new Intent(this, RegisteredActivity.class));
        }
        // Net mode type 1 uses the plain colour. Every other type loads the wallpaper through
        // onNetworkError.
        if (CommonUtils.getNetModeType() == 1) {
            mainLl.setBackgroundColor(getColor(R.color.color_main_bg));
        } else {
            onNetworkError();
        }
        // IsDeleteLine is posted both before and after the ad, cache-config and country requests
        // start.
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        presenter.loadAds();
        ensureUserCacheConfig();
        presenter.loadCountry();
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        LineConfigManager.loadCommonGameConfig(this, presenter);

    }

    /**
     * The index argument is not read here. initHomeFragment does the switch, after init has
     * installed the navigation listener.
     */
    public final void initFragments(int index) {
        mallFragment = MallPagerFragment.newInstance();
        memberFragment = MemberPagerFragment.newInstance();
        fuliFragment = FuliPagerFragment.newInstance();

        fragments.add(mallFragment);
        fragments.add(memberFragment);
        fragments.add(fuliFragment);
    }

    @Override
    public void onAdEmpty() {
        WebNavigator.openAgent(this);
    }

    @Override
    public void onStatusPoolLoaded(int isTest, StatusPoolBean statusPoolBean) {
        SpeedController.getInstance().onVpnResult(this, isTest, presenter);
    }

    /**
     * Order matters: the home fragment must be added first so it sits at index 0, the other three
     * follow, the navigation listener is installed, and only then is the fragment shown.
     */
    public final void initHomeFragment(int index) {
        homeFragment = HomePagerFragment.newInstance();
        fragments.add(homeFragment);
        initFragments(index);
        init();
        switchFragment(index);
    }

    @Override
    public void showGiveQualificationFloat() {
        if (CommonUtils.getNetModeType() != 1) {
            if (floatingView != null && !floatingView.isShow()) {
                if (presenter.getUserInfo().getShowGiveQualification() == 1) {
                    floatingView.showFloat();
                }
            }
        }
    }

    @Override
    public void onVipUpdated() {
        Handler handler2 = new Handler(getMainLooper());
        handler2.post(() -> selectMemberTab());
    }

    @Override
    public void onPromotionLoaded() {
        presenter.setDriveCode(CommonUtils.getAndroidId());
    }

    @Override
    public void onBaseUserInfoLoaded(BaseUserInfo data) {
        if (data.getBindAwardStatus() == 0
                || data.getBindAwardStatus() == 1) {
            if(presenter.getNeedCloseAd() != null){
                if(presenter.getNeedCloseAd().contains(99999)){
                    presenter.checkUpdate("1");
                    return;
                }
            }
            // A third-level ad dialog that is still open is dismissed first, so the award popup
            // does not stack on top of it.
            OrderDialogBean orderDialogBean = BeanFactory.get(OrderDialogBean.class);
            com.uuch.adlibrary.AdManager thirdLevel = orderDialogBean.getThirdLevel();
            if (thirdLevel != null) {
                thirdLevel.dismissAdDialog();
            }
            AdBean adBean = buildBindAwardAd(data);
            onAdLoaded(adBean);
            return;
        }
        presenter.checkUpdate("1");
    }

    @Override
    public void onAgreementAccepted() {
        presenter.submitPhoneBind("1", CommonUtils.getAndroidId(),
                "3.23.5", "google_new");
        ChannelPreferences.Holder.INSTANCE.setChannel("google_new");
        LineConfigManager.initLineConfigs(this, presenter);
        MobSDK.submitPolicyGrantResult(true);
        runOnUiThread(() -> initAfterProtocol());
    }

    @Override
    public void openCustomerService() {
        AnalyticsManager analyticsManager = AnalyticsManager.Holder.INSTANCE;
        analyticsManager.init(this, "APP_JiaSu_Service_Click", "客服点击");
        WebNavigator.openCustomerService(this);
    }

    @Override
    public void initView() {
        isCN = BeanFactory.get(DetectIPCN.class).isCN();
        if ("影音线路".equals(presenter.getNetMode())) {
            presenter.setToken("2");
        } else if ("游戏线路".equals(presenter.getNetMode())) {
            presenter.setToken("1");
        }
        // -1 marks "no mode yet". verifyOnline then falls back to 1, and showVerifyOnline falls
        // back to the shared VerifyOnline bean.
        presenter.setIsVerifyOnline(-1);
        // The shared main-thread Handler must be registered before the protocol check.
        // handleServerException, onStopLine and the notice link all fetch it from BeanFactory.
        BeanFactory.put(Handler.class, new Handler(Looper.getMainLooper()));
        // 新手隐私协议判断
        if (CommonUtils.isProtocolEmpty()) {
            new ProtocolDialog(this).show();
            BeanFactory.get(FirstOpen.class).setIs(true);
            return;
        }
        Intent intent = getIntent();
        boolean isFirstLaunch = intent.getBooleanExtra("is_first_launch", false);
        if (isFirstLaunch) {
            presenter.updateProtocolVersion();
        }

        // Placeholder user info. vipDay and vipTime of "-1" parse as negative, so every vip check
        // treats this user as non-vip: the tab-change gate's first term is false and
        // requestConsent goes ahead.
        if (presenter.getUserInfo() == null) {
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setShowGiveQualification(0);
            baseUserInfo.setVipDay("-1");
            baseUserInfo.setVipTime("-1");
            presenter.setUserInfo(baseUserInfo);
        }

        // A placeholder app config with area code "86" keeps later getAppConfig readers from
        // getting null.
        if(presenter.getAppConfig() == null){
            ConfigVersionBean configVersionBean = new ConfigVersionBean();
            ConfigVersionBean.KeepConfigBean keepConfig = new ConfigVersionBean.KeepConfigBean();
            keepConfig.setAreaCode("86");
            configVersionBean.setKeepConfig(keepConfig);
            presenter.setAppConfig(configVersionBean);
        }

        OpenInstallHelper.initOpenInstall(presenter);
        ChannelPreferences.Holder.INSTANCE.setChannel(CommonUtils.getChannel2());
        LoadingDialogManager.getInstance().showLoading(this);

        // A new float is made for each initView run and replaces whatever the static field held.
        floatingView = new FloatingView(this);
        // On Android 9 (API 28) and above, the hidden-API warning dialog is closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CommonUtils.closeApiWarningDialog();
        }
        presenter.loadBlacklist();
        setupClickListeners();
        //上一个页面选中留在当前页面哦
        GotoMemberPage gotoMemberPageBean = BeanFactory.get(GotoMemberPage.class);
        // A pending page jump left by an earlier screen is replayed after the current message,
        // once the views and listener are ready.
        if (gotoMemberPageBean.getGotoWhere() == 0 || gotoMemberPageBean.getGotoWhere() == 2 || gotoMemberPageBean.getGotoWhere() == 4) {
            Handler handler2 = new Handler(getMainLooper());
            handler2.post(() -> handleGotoPageSafely(gotoMemberPageBean));
        }
        // Third-party verification loads only when push is not yet initialized, a Firebase token
        // exists, and at least one of the five vendor token files has content.
        if (!presenter.getPushInit() && !CommonUtils.isEmpty2(presenter.getFireBaseToken())) {
            String str = Constants.APP_EXTERNAL_DIR_PATH;
            boolean isRealStatus = (!CommonUtils.isEmpty2(CommonUtils.readFileText(str, "UMentTOken"))) || (!CommonUtils.isEmpty2(CommonUtils.readFileText(str, "huaweiToken"))) || (!CommonUtils.isEmpty2(CommonUtils.readFileText(str, "xiaomiToken"))) || (!CommonUtils.isEmpty2(CommonUtils.readFileText(str, "oppoToken"))) || (!CommonUtils.isEmpty2(CommonUtils.readFileText(str, "vivoToken")));
            if (isRealStatus) {
                presenter.loadThirdVerification();
            }
        }
        if (CommonUtils.getNetModeType() == 1) {
            mainLl.setBackgroundColor(getColor(R.color.color_main_bg));
        } else {
            onNetworkError();
        }
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        presenter.loadAds();
        ensureUserCacheConfig();
        presenter.loadCountry();
        EventBus.Holder.getInstance().post(new IsDeleteLine());
        // The guide overlay replaces the home circle until the guide image is tapped. The
        // overlay's own click listener only swallows taps.
        boolean initGuide = MelvaTecApplication.getAppComponent().getDataManager().getNavigationStatus();
        if (!initGuide) {
            mConstGuid.setVisibility(View.VISIBLE);
            mConstGuid.setOnClickListener(v -> onGuideClick(v));
            mHomeBtCircle.setVisibility(View.GONE);
            mIvGuid.setOnClickListener(this::onGuideImageClick);
        }

        LineConfigManager.loadCommonGameConfig(this, presenter);
        ClientLogger.log("msg----->launchApp, mainactivity getIntent = " + getIntent());

        // Opened from a notification: a missing notice_arg bundle makes the method return here,
        // which also skips the notification prompt and runPostLaunchTasks. Missing keys default to
        // empty strings.
        if (getIntent() != null && getIntent().getBooleanExtra("click_notice", false)) {
            Bundle bundle = getIntent().getBundleExtra("notice_arg");
            if (null == bundle) return;
            String businessId = bundle.getString("businessId", "");
            String businessType = bundle.getString("businessType", "");
            // A Handler of its own, as for the GotoMemberPage above: the shared one loses every
            // pending callback when a request ends and the loading dialog closes.
            new Handler(getMainLooper()).postDelayed(() -> openNoticeLink(businessId, businessType), 100);
        }
        // The prompt is throttled to once per 7 days, which is 7 × 24 × 60 × 60 × 1000 =
        // 604,800,000 ms. The timestamp is saved before the dialog shows, so cancelling also waits
        // a full week. Example: saved 0 means a difference far above the limit, so it shows.
        if (!CommonUtils.isVpnAuthorized()) {
            long lastNoticeTime = LanguagePrefs.getInstance(this).getLastCancelNotification();
            if (System.currentTimeMillis() - lastNoticeTime > 7 * 24 * 60 * 60 * 1000L) {
                LanguagePrefs.getInstance(this).setLastCancelNotification(System.currentTimeMillis());
                Resources resources = getResources();
                ConfirmDialog.show(this, resources.getString(R.string.str_require_open_notice), resources.getString(R.string.go_set), resources.getString(R.string.cancel),
                        v -> onOpenNoticeClick(v), null);
            }

        }

        runPostLaunchTasks();
    }

    @Override
    public void onAdLoaded(AdBean adBean) {
        if (adBean.getTotal() <= 0) {
            return;
        }
        List<AdBean.ListBean> adListBeans = adBean.getList();
        List<AdInfo> adListView = new ArrayList<>();
        HashSet<Integer> needCloseAd = presenter.getNeedCloseAd();
        for (AdBean.ListBean listBean : adListBeans) {
            // 如果是关闭的广告就不要显示了
            if (null != needCloseAd && needCloseAd.contains(listBean.getId())) {
                continue;
            }
            if (CommonUtils.isEmpty2(listBean.getImageUrl())) {
                continue;
            }
            AdInfo adItemData = new AdInfo();
            adItemData.setActivityImg(listBean.getImageUrl());
            adItemData.setUrl(listBean.getLinkUrl());
            adItemData.setTitle(listBean.getName());
            adItemData.setJumpType(listBean.getJumpType());
            adItemData.setAdId(listBean.getId() + "");
            adItemData.setOriginalId(listBean.getOriginalId());
            adItemData.setInnerLink(listBean.getInnerLink());
            adItemData.setClickTracking(listBean.getClickTracking());
            adItemData.setExposureTracking(listBean.getExposureTracking());
            adItemData.setIsWithUid(listBean.getIsWithUid());
            adListView.add(adItemData);
            lastAdId = listBean.getId();
            break;
        }

        // Every entry was closed or had no image, so no popup and no exposure event.
        if (adListView.size() == 0) {
            return;
        }
        AdInfo adInfo = adListView.get(0);
        AnalyticsManager analyticsManager = AnalyticsManager.Holder.INSTANCE;
        // The exposure tracking value is sent as both the event id and its label, before the image
        // has loaded.
        analyticsManager.init(MainActivity.this, adInfo.getExposureTracking(), adInfo.getExposureTracking());
        // The popup opens only after Glide delivers the bitmap. Its returned controller replaces
        // adController at that point.
        GlideProvider.with(this)
                .asBitmap()
                .load(adListView.get(0).getActivityImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        adController = AdPopupHelper.showAdPopup(resource, adListView, MainActivity.this,
                                presenter, lastAdId,
                                adShowing);
                    }
                });
    }

    @Override
    public void clearUserInfoFirst() {
        onSessionExpired();
        presenter.checkUpdate("1");
    }

    @Override
    public void onMsgCountUpdated(MsgCountBean data) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> updateMsgCountBadge(data));
    }

    @Override
    public void onUpdateLoaded(UpdateBean data) {
        if(data.isLatest()){
            ConfigVersionBean configVersionBean = presenter.getAppConfig();
            data.setDownloadAddress(configVersionBean.getDownloadAddress());
            data.setIsForceUpdate(String.valueOf(configVersionBean.getIsForceUpdate()));
            data.setUpdateInfo(configVersionBean.getUpdateInfo());
            data.setLatestVersion(configVersionBean.getLatestVersion());
            data.setIsLatestVersion(configVersionBean.isIsLatestVersion());
        }
        // "2" shows the normal update dialog and records it, so a vip-expiry notice waits for
        // closeAd.
        if ("2".equals(data.getIsForceUpdate())) {
            new UpdateNormalDialog(this, data.getDownloadAddress(), data.getLatestVersion(), false,
                    data.getUpdateInfo()).show();
            forceUpdateShown = true;
        }
        if ("1".equals(data.getIsForceUpdate())) {
            new UpdateDialog(this, data.getDownloadAddress(), data.getLatestVersion(), false,
                    data.getUpdateInfo()).show();
        } else {
            verifyOnline();
        }
        // The update check is requested again when CommonUtils reports no third-party status for
        // the presenter.
        if (CommonUtils.isNoThirdStatus(presenter)) {
            presenter.checkUpdate("1");
        }
    }

    @Override
    public void onUserInfoUpdated(BaseUserInfo data) {
        CommonUtils.saveUserInfo(data);

        if (data.getShowProtocolPopUp() == 1) {
            new ProtocolDialog(this).show();
            return;
        }

        showGiveQualificationFloat();
        Push push = BeanFactory.get(Push.class);
        PushClick pushClick = BeanFactory.get(PushClick.class);
        // A pending push click is replayed once: the flag is cleared before the stored PushClick
        // is posted.
        if (push.isPush()) {
            ClientLogger.log("pushClick11111111" + new Gson().toJson(pushClick));
            BeanFactory.get(Push.class).setPush(false);
            EventBus.Holder.getInstance().post(pushClick);
        }
        if (data.getVipExNotice() == 1) {
            // The shared speed-wait config is filled in (wait source 3, the expiry image and text)
            // before SpeedWaitDialog is shown, now or later from closeAd.
            SpeedWaitConfigBean speedWaitConfigBean = BeanFactory.get(SpeedWaitConfigBean.class);
            speedWaitConfigBean.setFromWait(3);
            speedWaitConfigBean.setImage(data.getVipExImage());
            speedWaitConfigBean.setVipExInfo(data.getVipExInfo());
            // The vip-expiry dialog waits while the update dialog is up. vipExNoticePending lets
            // closeAd show it later.
            if (!forceUpdateShown) {
                new SpeedWaitDialog(this).show();
            } else {
                vipExNoticePending = true;
            }
        }
        // Non-vip users, with an empty or negative vipDay, are put on token "2" and shown the
        // speed-mode page inside the home fragment. That home fragment must already exist.
        if (CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) || Integer.parseInt(presenter.getUserInfo().getVipDay()) < 0) {
            presenter.setToken("2");
            showFragmentInHome(SpeedModeFragment.newInstance(false));
        }
        CommonUtils.refreshUserState();
    }

    @Override
    public void getProxyStatus() {
        presenter.getProxyStatus();
    }

    @Override
    public void onPayStatusChanged(int unreadCount) {
        if (unreadCount <= 0) {
            NavIconHelper.setHomeBenefitIcon(mBottomNavigationView, this);
        } else {
            NavIconHelper.setHomeNoticeIcon(mBottomNavigationView, this);
        }
    }

    /**
     * Runs inside initHomeFragment, after the fragments are listed, so the navigation listener is
     * attached before the first switch.
     */
    public final void init() {
        setupBottomNav();
    }

    @Override
    public void onRedPointChanged(int verifyOnline) {
        BeanFactory.get(VerifyOnline.class).setAuto(true);
        startActivity(new Intent(this, MoreLoginDialog.class));
    }

    @Override
    public void onNetworkError() {
        Wallpaper mWallPaper = presenter.getUserCacheConfig().getTheme();
        if (mWallPaper == null) {
            mainLl.setBackground(getDrawable(R.mipmap.pic_speedup_bg));
        } else {
            String previewImage = mWallPaper.getPreviewImage();
            if ("default".equals(previewImage)) {
                mainLl.setBackground(getDrawable(R.mipmap.pic_speedup_bg));
            } else {
                GlideProvider.with(this)
                        .asBitmap()
                        .load(mWallPaper.getImage())
                        .fitCenter()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                BitmapDrawable drawable = new BitmapDrawable(resource);
                                mainLl.setBackground(drawable);
                            }
                        });
            }
        }
    }

    @Override
    public void showVerifyOnline() {
        int isVerify = presenter.getIsVerifyOnline();
        if (isVerify < 0) {
            // 没有获取网络模式状态的情况下使用默认的验证方式
            isVerify = BeanFactory.get(VerifyOnline.class).getVerify();
        }
        MoreDevices moreDevices = BeanFactory.get(MoreDevices.class);
        if (!CommonUtils.isEmpty2(presenter.getUnionid())) {
            presenter.createVipOrder(presenter.getThirdPartyType(), presenter.getUnionid(), presenter.getUnionName(), isVerify, moreDevices.getDelTokenId());
        } else {
            presenter.recordTraffic(isVerify, moreDevices.getDelTokenId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("requestCode-->" + requestCode + ", resultCode = " + resultCode);
        // For request code 0x5BC3, RESULT_OK asks the presenter for an ad by result code. Any
        // other result posts StopSpeed and shows a message.
        if (requestCode == 0x5BC3) {
            if (resultCode == RESULT_OK) {
                Logger.debug("vpn准备加速");
                presenter.loadAdById(resultCode);
            } else {
                EventBus.Holder.getInstance().post(new StopSpeed());
                onSuccess("请先开启VPN权限后再试呀~" + resultCode);
                Logger.debug("用户拒绝了开启VPN权限" + resultCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch intent flagged as brought-to-front finishes at once and skips all setup below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        presenter.setBaseTime(0L);
        // Must exist before any switchFragment call, including onRestoreInstanceState, which reads
        // its size.
        fragments = new ArrayList<>();
        // The home fragment is built here only when the protocol was already accepted. Otherwise
        // initAfterProtocol builds it after onAgreementAccepted.
        if (!CommonUtils.isProtocolEmpty()) {
            // This selection happens before initHomeFragment installs the navigation listener, so
            // it passes no gate and sends no analytics.
            mBottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
            initHomeFragment(0);
        }
        Logger.debug("isAlwaysFinishActivitys = " + CommonUtils.isAlwaysFinishActivities(this));
        updateHomeCircleMode();
    }

    @Override
    public void onDestroy() {
        dismissFloatingView();
        floatingView = null;
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            switchFragment(savedInstanceState.getInt("mLastFgIndex"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHomeCover();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("mLastFgIndex", currentFragmentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigVersionUpdated(ConfigVersionBean data) {
        LineConfigManager.downloadSharedConfigs(this, data, presenter);
    }

    @Override
    public void onVipChecked(boolean cn) {
        ClientLogger.log("dealMask changeCN isCN " + cn + ", current = " + isCN);
        if (isCN == cn) {
            return;
        }
        isCN = cn;
        updateHomeCover();
    }

    @Override
    public void onPayPalNotified(PayPalNotifyBean payPalNotifyBean) {
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        paySuccess.setEndTIme(payPalNotifyBean.getEndTime());
        paySuccess.setVipDay(payPalNotifyBean.getVipDay());
        startActivity(new Intent(this, BuySuccessNewDialog.class));
    }

    @Override
    public void onSessionExpired() {
        super.onSessionExpired();
        new Handler(Looper.getMainLooper()).postDelayed(() -> clearUserState(), 50);
    }

    /**
     * Asks the circle view to display its current mode and logs the call.
     */
    public void updateHomeCircleMode() {
        if (mHomeBtCircle != null) {
            mHomeBtCircle.showCurrentMode();
            ClientLogger.log("HomeCircle  mHomeBtCircle.showCurrentMode = ");
        }
    }

    @Override
    public void onThirdVerified(ThirdVerificationBean data) {
        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
        baseUserInfo.setVipInfo(data.getVipInfo());
        baseUserInfo.setTagInfo(data.getTagInfo());
        baseUserInfo.setVipDay(data.getVipDay());
        baseUserInfo.setIsSupportGlobal(data.getIsSupportGlobal());
        presenter.setUserInfo(baseUserInfo);
        presenter.setThirdStatus("true");
        presenter.setUserName(data.getUsername());
        EventBus.Holder.getInstance().post(new UserInfo());
    }

    @Override
    public void onBlackStatusLoaded(BlackBean body) {
        LineConfigManager.downloadBlackConfig(this, body, presenter);
    }

    /**
     * With more than one back-stack entry, back pops one. Otherwise the first press toasts and a
     * second within 2000 ms sends the user to the home screen without finishing. Example: presses
     * at 0 and 1500 ms leave, while presses at 0 and 2500 ms toast twice.
     */
    public void handleBackPress() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime > 2000) {
                CommonUtils.showToast(this, getString(R.string.double_click_exit_tint));
                lastBackPressTime = now;
            } else {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.addCategory(Intent.CATEGORY_DEFAULT);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                // After leaving for the launcher, the home fragment re-registers its control
                // receiver when it exists.
                if (homeFragment != null) {
                    homeFragment.registerControlReceiver();
                }
            }
        }
    }

    /**
     * Despite the name, this only asks the presenter for the message count.
     */
    public void refreshUserInfo() {
        presenter.loadMsgCount();
    }

    @Override
    public void backToLastTime() {
        runOnUiThread(() -> restoreSelectedTab());
    }


    // 刷新首页
    public void refreshHomeFragment() {
        homeFragment.showGameOrSpeedMode();
    }

    @Override
    public void onGuideShown() {
        EventBus.Holder.getInstance().post(BeanFactory.get(FromCN.class));
    }

    @Override
    public void onGuideHidden() {
        Handler handler = new Handler(getMainLooper());
        handler.post(() -> startFuliPage());
    }

    /**
     * Despite its name, this handles the home circle and the mode picker. Tapping home from
     * another page checks the circle. Any other tab closes the home fragment's mode picker and
     * unchecks the circle.
     */
    public final void updateFloatingViewForTab(int itemId) {
        if (itemId == R.id.tab_main_pager) {
            if (currentFragmentIndex != 0) {
                mHomeBtCircle.setCheck(true);
            }
        } else {
            if (homeFragment != null) {
                homeFragment.dismissModeSelect(true);
            }
            ClientLogger.log("setHomeItemView ====== false");
            mHomeBtCircle.setCheck(false);
        }
    }

    @Override
    public void onDomainPicked(PickDomainRes res) {
        if (res.isPickTaskOver()) {
            runOnUiThread(() -> onDomainPickFinished());
        }
    }

    /**
     * The float's image is refreshed whenever the float is hidden and the banner bean has an
     * image. It is shown only on the home page with a net mode type other than 1.
     */
    public void showBannerFloat() {
        BannerListBean bannerListBean = BeanFactory.get(BannerListBean.class);
        if (floatingView != null && !floatingView.isShow() && bannerListBean != null && !CommonUtils.isEmpty2(bannerListBean.getImage())) {
            floatingView.updateImage();
            if (CommonUtils.getNetModeType() != 1 && currentFragmentIndex == 0) {
                floatingView.showFloat();
            }
        }
    }

    @Override
    public void onConfigVersionLoaded(ConfigVersionBean data) {
        LineConfigManager.initLineConfigs(this, presenter);
    }

    /**
     * Loads the country, requests consent, and then under the class lock checks the config
     * version. Mode "3" is reset to token "2" with a ClickSpeedButton event when user info is
     * missing or isSupportGlobal is not 1.
     */
    public void onInitFinished() {
        presenter.loadCountry();
        requestConsent();
        synchronized (MainActivity.class) {

            presenter.checkConfigVersion();
            if (Objects.equals(presenter.getNetMode(), "3") &&
                    (presenter.getUserInfo() == null || presenter.getUserInfo().getIsSupportGlobal() != 1)) {
                presenter.setToken("2");
                EventBus.Holder.getInstance().post(new ClickSpeedButton());
            }
        }
    }

    /**
     * Indices at or beyond the list size are ignored. Example: with four fragments, 3 shows fuli
     * and 4 does nothing. Every other visible added fragment is hidden, including ones not in the
     * list, and the target is added to fragment_group on first use before being shown.
     */
    public final void switchFragment(int index) {
        if (index >= fragments.size()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BaseMvpFragment to = fragments.get(index);

        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isAdded() && (fragment != to) && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }

        // Updated before the commit, so onSaveInstanceState records the new page even if the
        // transaction has not run yet.
        currentFragmentIndex = index;
        if (!to.isAdded()) {
            transaction.remove(to);
            transaction.add(R.id.fragment_group, to);
        }
        transaction.show(to);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Expects homeFragment to have been built by initHomeFragment.
     */
    public void showFragmentInHome(Fragment fragment) {
        homeFragment.showFragment(fragment);
    }


    /**
     * Adapter callback with an empty body: the view and int it receives are dropped.
     */
    @Override
    public void onPayMethodClick(View address, int port) {

    }

    @Override
    public void initData() {

    }

    /**
     * This hook and the two after it have empty bodies, so calling them has no effect.
     */
    public void onSpeedStarted() {

    }

    public void onSpeedStopped() {

    }


    public void onLineChanged() {

    }

}
