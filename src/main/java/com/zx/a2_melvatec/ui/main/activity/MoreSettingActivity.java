/*
 * Runs the more-settings screen: a one-group expandable language picker, switches for DNS and
 * exception-network handling, an optional push switch, and a save button. The switch state lives
 * in the dnsEnabled and exceptionNetEnabled flags, which initView seeds from the cached user
 * config. applyDnsSetting and applyExceptionNetSetting change a flag, copy it into that config
 * object and redraw the icon through the refresh methods. Turning either switch on first shows a
 * confirmation dialog whose positive button calls the matching onXxxSwitchConfirmed handler, while
 * turning it off applies at once. The save click writes the config back to the DataManager and
 * then either opens SpeedSettingDialog or closes this screen and ModeSettingActivity.
 */
package com.zx.a2_melvatec.ui.main.activity;

import app.adapter.LanguageExpandAdapter;

import app.analytics.AnalyticsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.AbstractSimpleActivity;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.ui.main.dialog.SpeedSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device.ContextWrapperHelper;
import app.device.LanguagePrefs;
import app.device.LocaleManager;

import manager.ActivityStack;

import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.ConfirmDialog;
import app.util.StatusBarHelper;
import app.util.WebNavigator;

public class MoreSettingActivity extends AbstractSimpleActivity {
    /**
     * Both are read once at construction through the application component. The settings methods
     * edit the userCacheConfig object in place, and it is handed back through setUserCacheConfig
     * only in the save branch of onViewClicked.
     */
    public final DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

    public UserCacheConfigBean userCacheConfig = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig();

    public LanguageExpandAdapter languageAdapter;

    public HashMap<String, List<String>> languageMap;

    public List<String> languageNames;

    /**
     * Bound to the main looper, so the delayed toasts posted by the apply methods run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.local_dns_iv)
    public ImageView localDnsIv;

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;

    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;

    @BindView(R.id.setting_exlistview)
    public ExpandableListView mSettingExlistview;

    @BindView(R.id.push_tv)
    public TextView pushTv;

    @BindView(R.id.setting_app)
    public TextView settingApp;

    @BindView(R.id.setting_exception_iv)
    public ImageView settingExceptionIv;

    @BindView(R.id.setting_push_iv)
    public ImageView settingPushIv;

    @BindView(R.id.setting_push_rl)
    public RelativeLayout settingPushRl;

    @BindView(R.id.smart_save_tv)
    public TextView smartSaveTv;

    @BindView(R.id.smart_unsave_tv)
    public TextView smartUnsaveTv;

    /**
     * Working copies of the two switches. The icons show them and save writes them, and they
     * change before anything is persisted.
     */
    public boolean dnsEnabled;

    public boolean exceptionNetEnabled;

    public static class LanguageMapProvider {
        /**
         * Builds a single group, titled by the localized language string, whose children come in
         * this order: Simplified Chinese, Traditional Chinese, English, Vietnamese. The
         * child-click handler in initView depends on this order to map positions 0, 1, 2 and 3 to
         * language codes 1, 2, -1 and 3.
         */
        public static HashMap<String, List<String>> buildLanguageMap(Activity activity) {
            HashMap<String, List<String>> languageMap = new HashMap<>();
            ArrayList<String> languageList = new ArrayList<>();
            languageList.add("简体中文");
            languageList.add("繁體中文");
            languageList.add("English");
            languageList.add("Tiếng Việt");
            languageMap.put(activity.getString(R.string.language), languageList);
            return languageMap;
        }
    }

    // Accessors for the base activity reference, used by the listeners below
    public static AbstractSimpleActivity getLanguageGroupActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    /**
     * Like the other accessors here, returns the inherited activity field unchanged, so each of
     * them yields the same object.
     */
    public static AbstractSimpleActivity getSimplifiedChineseActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    public static AbstractSimpleActivity getChineseClickActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    public static AbstractSimpleActivity getTraditionalChineseActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    public static AbstractSimpleActivity getVietnameseActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    public static AbstractSimpleActivity getEnglishActivity(MoreSettingActivity moreSettingActivity) {
        return moreSettingActivity.activity;
    }

    /**
     * Sets the DNS flag and then works in steps. If SatusSpeed reports an active speed status, it
     * schedules a next_valid toast 2000 ms later so that it follows the immediate toast. It
     * records analytics only when enabling, stores the flag into userCacheConfig and redraws the
     * icon. Example: enabling while the speed status is active shows dns_open at once and
     * next_valid two seconds later.
     */
    public final void applyDnsSetting(boolean enabled) {
        dnsEnabled = enabled;
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            mainHandler.postDelayed(() -> showDnsDelayedToast(), 2000);
        }
        if (dnsEnabled) {
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_MySettings_LocalityDNSSwitch_Click", "我的-设置页，社交APP加速切换至打开的数量");
            CommonUtils.showToastMessage(getString(R.string.dns_open));
        } else {
            CommonUtils.showToastMessage(getString(R.string.dns_close));
        }
        userCacheConfig.setDns(dnsEnabled);
        refreshLocalDnsIcon();
    }

    /**
     * Follows the same sequence as applyDnsSetting, for the exception-network flag and without an
     * analytics event.
     */
    public final void applyExceptionNetSetting(boolean enabled) {
        exceptionNetEnabled = enabled;
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            mainHandler.postDelayed(() -> showExceptionNetDelayedToast(), 2000);
        }
        if (exceptionNetEnabled) {
            CommonUtils.showToastMessage(getString(R.string.unusual_network));
        } else {
            CommonUtils.showToastMessage(getString(R.string.unusual_network_close));
        }
        userCacheConfig.setExceptionNet(exceptionNetEnabled);
        refreshExceptionNetIcon();
    }

    /**
     * The icon reflects the in-memory flag, not the stored config, so this must be called after
     * each change to dnsEnabled.
     */
    public final void refreshLocalDnsIcon() {
        if (dnsEnabled) {
            localDnsIv.setImageResource(R.mipmap.btn_setting_switch_on);
        } else {
            localDnsIv.setImageResource(R.mipmap.btn_setting_switch_off);
        }
    }

    private void showDnsDelayedToast() {
        CommonUtils.showToastMessage(getString(R.string.next_valid));
    }

    private void showExceptionNetDelayedToast() {
        CommonUtils.showToastMessage(getString(R.string.next_valid));
    }

    /**
     * Positive-button handler of the DNS confirmation dialog. It only enables, because turning the
     * switch off skips the dialog.
     */
    @SensorsDataInstrumented
    private void onDnsSwitchConfirmed(View v) {
        applyDnsSetting(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Positive-button handler of the exception-network confirmation dialog, and likewise only
     * enables.
     */
    @SensorsDataInstrumented
    private void onExceptionNetSwitchConfirmed(View v) {
        applyExceptionNetSetting(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource lookup of this activity,
        // including layout inflation, goes through the context that ContextWrapperHelper.wrap
        // returns.
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    @Override
    public void attachPresenter() {
        StatusBarHelper.setTransparentStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_more;
    }

    @Override
    public void initData() {
        // 8 is View.GONE, so the reset text is hidden and takes no layout space.
        this.mCommonToolbarResetTv.setVisibility(8);
        this.mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        this.mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Back navigation finishes without passing through the save branch, so
                // setUserCacheConfig is not called on this path.
                MoreSettingActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.mCommonToolbarTitleTv.setText(getString(R.string.more_settings));
    }

    @Override
    public void initView() {
        // The label is the literal text APP followed by the localized setting string.
        this.settingApp.setText(new StringBuilder("APP").append(getString(R.string.setting)).toString());
        String channel = CommonUtils.getChannel2();
        // The push row is made visible only for the oppo and huawei channels; for other channels
        // its visibility stays as the layout defines it. The huawei channel also gets a different
        // push label below.
        if ("oppo".equals(channel) || "huawei".equals(channel)) {
            this.settingPushRl.setVisibility(View.VISIBLE);
            if (this.dataManager.getPushStatus()) {
                this.settingPushIv.setImageResource(R.mipmap.btn_setting_switch_on);
            } else {
                this.settingPushIv.setImageResource(R.mipmap.btn_setting_switch_off);
            }
        }
        if ("huawei".equals(channel)) {
            this.pushTv.setText("猜你喜欢设置");
        }
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_MySetting_PV", "我的：设置页浏览");
        // A stored selection of 0 is treated as no choice made yet and replaced with the system
        // language's index.
        if (LanguagePrefs.getInstance(this).getLanguageSelect() == 0) {
            LanguagePrefs.getInstance(this).setLanguageSelect(LocaleManager.getSystemLanguageIndex());
        }
        this.languageMap = LanguageMapProvider.buildLanguageMap(this);
        // The group order comes from the map's key set, and with a single key there is exactly one
        // group, at position 0.
        this.languageNames = new ArrayList<>(this.languageMap.keySet());
        this.languageAdapter = new LanguageExpandAdapter(this, this.languageNames, this.languageMap);
        this.mSettingExlistview.setAdapter(this.languageAdapter);
        this.mSettingExlistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.getLanguageGroupActivity(MoreSettingActivity.this), "APP_MySettings_Language_Click", "设置-语言切换，语言选项打开的次数");
            }
        });
        this.mSettingExlistview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        this.mSettingExlistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions follow the child order in LanguageMapProvider. Each branch switches
                // only when the stored code differs, so tapping the current language only tracks
                // the click. The final else covers position 2, English, which is stored as -1.
                if (childPosition == 0) {
                    if (LanguagePrefs.getInstance(MoreSettingActivity.this).getLanguageSelect() != 1) {
                        ContextWrapperHelper.setLanguage(MoreSettingActivity.this, 1);
                        AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.getSimplifiedChineseActivity(MoreSettingActivity.this), "Language_CN", "切换中文语言");
                        AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.this.activity, "APP_MySettings_Language_CN_Click", "设置-语言切换，简体中文的选择次数");
                    }
                } else if (childPosition == 1) {
                    if (LanguagePrefs.getInstance(MoreSettingActivity.this).getLanguageSelect() != 2) {
                        ContextWrapperHelper.setLanguage(MoreSettingActivity.this, 2);
                        AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.getTraditionalChineseActivity(MoreSettingActivity.this), "APP_MySettings_Language_TC_Click", "设置-语言切换，繁体中文的选择次数");
                    }
                } else if (childPosition == 3) {
                    if (LanguagePrefs.getInstance(MoreSettingActivity.this).getLanguageSelect() != 3) {
                        ContextWrapperHelper.setLanguage(MoreSettingActivity.this, 3);
                        AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.getVietnameseActivity(MoreSettingActivity.this), "APP_MySettings_Language_VNF_Click", "设置-语言切换，越南语的选择次数");
                    }
                } else if (LanguagePrefs.getInstance(MoreSettingActivity.this).getLanguageSelect() != -1) {
                    ContextWrapperHelper.setLanguage(MoreSettingActivity.this, -1);
                    AnalyticsManager.Holder.INSTANCE.init(MoreSettingActivity.getEnglishActivity(MoreSettingActivity.this), "APP_MySettings_Language_EN_Click", "设置-语言切换，英语的选择次数");
                }
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }
        });
        // Seeded after the adapter setup and before the icons are drawn, because the two refresh
        // calls read these flags.
        this.exceptionNetEnabled = this.userCacheConfig.isExceptionNet();
        this.dnsEnabled = this.userCacheConfig.isDns();
        refreshExceptionNetIcon();
        refreshLocalDnsIcon();
    }

    @OnClick({2131297044, 2131297610, 2131297652, 2131297434})
    public void onViewClicked(View v) {
        if (v.getId() != R.id.question_mark_iv) {
            if (v.getId() == R.id.smart_save_tv) {
                // Copies the working flags into the config and hands the whole object to the
                // DataManager; this is the only step on the screen that calls setUserCacheConfig.
                this.userCacheConfig.setDns(this.dnsEnabled);
                this.userCacheConfig.setExceptionNet(this.exceptionNetEnabled);
                MelvaTecApplication.getAppComponent().getDataManager().setUserCacheConfig(this.userCacheConfig);
                // When the speed status is active, the screen stays open and SpeedSettingDialog is
                // started instead. Otherwise the ModeSettingActivity found on ActivityStack, if
                // there is one, is finished together with this one.
                if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
                    startActivity(new Intent(this, SpeedSettingDialog.class));
                    return;
                } else {
                    Activity activity = ActivityStack.Holder.getInstance().getActivity(ModeSettingActivity.class);
                    if (activity != null) {
                        activity.finish();
                    }
                    finish();
                    return;
                }
            }
            if (v.getId() == R.id.setting_exception_iv) {
                // Without saved credentials, only a log-in prompt toast appears and the flag is
                // left untouched.
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    CommonUtils.showToastMessage("请登录后操作");
                } else if (this.exceptionNetEnabled) {
                    applyExceptionNetSetting(false);
                } else {
                    // Turning the switch on needs confirmation, and the positive button routes to
                    // onExceptionNetSwitchConfirmed.
                    ConfirmDialog.show(this, getResources().getString(R.string.user_ycjr_tips), getResources().getString(R.string.sure_open), getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v2) {
                            MoreSettingActivity.this.onExceptionNetSwitchConfirmed(v2);
                        }
                    }, null);
                }
            } else if (v.getId() == R.id.local_dns_iv) {
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    CommonUtils.showToastMessage("请登录后操作");
                } else if (this.dnsEnabled) {
                    applyDnsSetting(false);
                } else {
                    // Same confirmation flow as the exception-network switch; the positive button
                    // routes to onDnsSwitchConfirmed.
                    ConfirmDialog.show(this, getResources().getString(R.string.user_dns_tips), getResources().getString(R.string.sure_open), getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v2) {
                            MoreSettingActivity.this.onDnsSwitchConfirmed(v2);
                        }
                    }, null);
                }
            } else if (v.getId() == R.id.setting_push_iv) {
                // Push toggling bypasses the flag fields: it reads the stored status, shows the
                // opposite icon and a toast, then stores the negated value directly. Example: a
                // stored true shows the off icon and saves false.
                boolean pushStatus = this.dataManager.getPushStatus();
                if (pushStatus) {
                    this.settingPushIv.setImageResource(R.mipmap.btn_setting_switch_off);
                    CommonUtils.showToastMessage("PUSH推送功能已关闭，请重启APP生效");
                } else {
                    this.settingPushIv.setImageResource(R.mipmap.btn_setting_switch_on);
                    CommonUtils.showToastMessage("PUSH推送功能已开启，请重启APP生效");
                }
                this.dataManager.setPushStatus(!pushStatus);
            }
        } else {
            // The help icon opens a fixed help article through WebNavigator.
            WebNavigator.openArticleUrl(this, "https://docs.example/helpDetails?id=114");
        }
    }

    /**
     * Follows the same pattern as refreshLocalDnsIcon, for the exception-network icon, and must be
     * called after each change to exceptionNetEnabled.
     */
    public void refreshExceptionNetIcon() {
        if (this.exceptionNetEnabled) {
            this.settingExceptionIv.setImageResource(R.mipmap.btn_setting_switch_on);
        } else {
            this.settingExceptionIv.setImageResource(R.mipmap.btn_setting_switch_off);
        }
    }
}
