/*
 * Runs the settings screen: on/off switches whose state the presenter stores (face verify, push,
 * network exception, local DNS), a language picker in an expandable list, an update check, and
 * links to help pages. initView fills the list and draws every switch. onViewClicked dispatches
 * taps by view id. The presenter calls back through showUpdate, showAppList, onAppListStart and
 * handleServerException to open dialogs or redraw the face-verify icon. Each switch tap reads the
 * stored value, flips it, writes it back and redraws the icon. faceVerifyPending records that an
 * app-list request came from the face-verify switch, and a server error resets it.
 */
package com.zx.a2_melvatec.ui.main.activity;

import app.analytics.AnalyticsManager;
import app.adapter.LanguageExpandAdapter;
import app.api.contract.AppUpdateContract;
import app.device.ContextWrapperHelper;
import app.device.LanguagePrefs;
import app.device.LocaleManager;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.WebNavigator;
import presenter.UpdatePresenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.question.AppListBean;
import com.zx.a2_melvatec.core.bean.question.AppsIconAndName;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.ui.main.dialog.ModeSelectWarningDialog;
import com.zx.a2_melvatec.ui.main.dialog.NoUpdateDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateDialog;
import com.zx.a2_melvatec.ui.main.dialog.UpdateNormalDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingActivity extends BaseActivity<UpdatePresenter> implements AppUpdateContract.View2 {

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.setting_question_iv)
    public ImageView mSettingQuestionIv;
    @BindView(R.id.setting_exlistview)
    public ExpandableListView mSettingExlistview;
    @BindView(R.id.setting_keep)
    public RelativeLayout mSettingkeep;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.verions_num_tv)
    public TextView mVersionNumTv;
    @BindView(R.id.setting_about)
    public RelativeLayout mSettingabout;
    @BindView(R.id.trouble_shooting_rl)
    public RelativeLayout mTroubleshootingRl;
    @BindView(R.id.setting_faceverify_iv)
    public ImageView settingFaceverifyIv;
    /**
     * Built in initView over groupNames and languageMap; the expandable list shows its contents.
     */
    public LanguageExpandAdapter languageAdapter;
    /**
     * Keys are group titles and values are the child rows; the child order fixes the positions the
     * child-click handler tests.
     */
    public HashMap<String, List<String>> languageMap;
    /**
     * Taken from the key set of languageMap.
     */
    public List<String> groupNames;
    @BindView(R.id.setting_push_rl)
    public RelativeLayout settingPushRl;
    @BindView(R.id.setting_push_iv)
    public ImageView settingPushIv;
    @BindView(R.id.push_tv)
    public TextView pushTv;
    @BindView(R.id.setting_exception_iv)
    public ImageView settingExceptionIv;
    @BindView(R.id.local_dns_iv)
    public ImageView localDnsIv;

    /**
     * Set true only when an unverified user taps the face-verify switch; handleServerException
     * resets it.
     */
    public boolean faceVerifyPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initData() {


        // Closes the screen and reports the tap to the analytics auto-tracker.
        mArticleDetailToolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(getString(R.string.client_settings));
        // The shared toolbar layout has a reset label that this screen does not use.
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @Override
    public void onAppListStart() {
        // 更新人脸识别开关
        if (presenter.getFaceVerifyStatus()) {
            // The icon follows the stored face-verify status. initView also calls this method to
            // draw the switch at start.
            settingFaceverifyIv.setImageResource(R.mipmap.btn_setting_switch_on);
        } else {
            settingFaceverifyIv.setImageResource(R.mipmap.btn_setting_switch_off);
        }
    }

    @Override
    public void handleServerException(ServerException ex) {
        // Its only effect is to reset the pending face-verify flag; no message is shown.
        if (faceVerifyPending) {
            faceVerifyPending = false;
        }
    }

    @Override
    public void showAppList(List<AppListBean> appListBeans) {
        // The intent carries no extras, so the app list goes to the next screen through the shared
        // BeanFactory object.
        BeanFactory.get(AppsIconAndName.class).setListBeans(appListBeans);
        Intent intent = new Intent(SettingActivity.this, ModeSelectWarningDialog.class);
        startActivity(intent);
    }

    @Override
    public void showUpdate(UpdateBean model) {
        String isUpdate = model.getIsForceUpdate();
        // "2" always opens UpdateNormalDialog with true as its fourth argument, whether or not a
        // download address exists. "1" opens UpdateDialog with false, but only when the address is
        // non-empty. Any other value, including null, leads to NoUpdateDialog. For example, "1"
        // with an empty address shows the no-update screen.
        if ("2".equals(isUpdate)) {
            String downloadUrl = model.getDownloadAddress();
            String version = model.getLatestVersion();
            String info = model.getUpdateInfo();
            showUpdateDialog(version, downloadUrl, info);
        } else if ("1".equals(isUpdate) && !CommonUtils.isEmpty2(model.getDownloadAddress())) {
            String downloadUrl = model.getDownloadAddress();
            String version = model.getLatestVersion();
            String info = model.getUpdateInfo();
            new UpdateDialog(this, downloadUrl, version, false, info).show();
        } else {
            Intent intent = new Intent(SettingActivity.this, NoUpdateDialog.class);
            startActivity(intent);
        }
    }


    @Override
    public void initView() {
        // The push row is made visible only for these two channel values; for other channels its
        // visibility comes from the layout and its icon is not set here.
        if ("oppo".equals(CommonUtils.getChannel2()) || "huawei".equals(CommonUtils.getChannel2())) {
            settingPushRl.setVisibility(View.VISIBLE);
            boolean open = presenter.getPushStatus();
            if (open) {
                settingPushIv.setImageResource(R.mipmap.btn_setting_switch_on);
            } else {
                settingPushIv.setImageResource(R.mipmap.btn_setting_switch_off);
            }
        }
        if ("huawei".equals(CommonUtils.getChannel2())) {
            // On one channel the push row shows a different label.
            pushTv.setText("猜你喜欢设置");
        }


        // Every tracked action in this class makes this call with an event key and a description.
        AnalyticsManager.Holder.INSTANCE.init(this,"APP_MySetting_PV","我的：设置页浏览");
        // 0 is not among the codes the child-click handler stores (1, 2, 3, -1), so it is replaced
        // by the system language index.
        if (LanguagePrefs.getInstance(this).getLanguageSelect() == 0) {
            int languageSelect = LocaleManager.getSystemLanguageIndex();
            LanguagePrefs.getInstance(this).setLanguageSelect(languageSelect);
        }

        // The same version is a literal in the update request in onViewClicked; change both
        // together.
        mVersionNumTv.setText("V3.23.5");

        // 初始化扩展列表数据
        languageMap = DownloadManager.buildLanguageMap(this);
        // HashMap key order is unspecified. That does not matter with one group, but with more
        // groups their display order would depend on hashing.
        groupNames = new ArrayList<>(languageMap.keySet());

        // 创建适配器并设置到ExpandableListView
        languageAdapter = new LanguageExpandAdapter(this, groupNames, languageMap);
        mSettingExlistview.setAdapter(languageAdapter);

        // 设置组展开和折叠监听器
        mSettingExlistview.setOnGroupExpandListener(groupPosition -> {
            // Only expanding the language group is tracked; the collapse listener below does
            // nothing.
            AnalyticsManager.Holder.INSTANCE.init(activity,"APP_MySettings_Language_Click","设置-语言切换，语言选项打开的次数");
        });

        mSettingExlistview.setOnGroupCollapseListener(groupPosition -> {

        });

        // 设置子项点击监听器
        mSettingExlistview.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {

            // Positions follow the list from buildLanguageMap. 0 (简体中文) stores code 1, 1 (繁體中文)
            // stores 2, 3 (Tiếng Việt) stores 3, and any other position, namely 2 (English),
            // stores -1. setLanguage is skipped when the stored code already matches.
            if (childPosition == 0) {
                // 如果选择中文
                if (LanguagePrefs.getInstance(SettingActivity.this).getLanguageSelect() != 1) {
                    ContextWrapperHelper.setLanguage(this, 1);
                    // Simplified Chinese logs two events; each other language logs one.
                    AnalyticsManager.Holder.INSTANCE.init(activity,"Language_CN","切换中文语言");
                    AnalyticsManager.Holder.INSTANCE.init(activity,"APP_MySettings_Language_CN_Click","设置-语言切换，简体中文的选择次数");
                }
            } else if(childPosition==1){
                if (LanguagePrefs.getInstance(SettingActivity.this).getLanguageSelect() != 2) {
                    ContextWrapperHelper.setLanguage(this, 2);
                    AnalyticsManager.Holder.INSTANCE.init(activity,"APP_MySettings_Language_TC_Click","设置-语言切换，繁体中文的选择次数");
                }
            }else if(childPosition==3){
                if (LanguagePrefs.getInstance(SettingActivity.this).getLanguageSelect() != 3) {
                    ContextWrapperHelper.setLanguage(this, 3);
                    AnalyticsManager.Holder.INSTANCE.init(activity,"APP_MySettings_Language_VNF_Click","设置-语言切换，越南语的选择次数");
                }
            }else {
                if (LanguagePrefs.getInstance(SettingActivity.this).getLanguageSelect() != -1) {
                    ContextWrapperHelper.setLanguage(this, -1);
                    AnalyticsManager.Holder.INSTANCE.init(activity,"APP_MySettings_Language_EN_Click","设置-语言切换，英语的选择次数");
                }
            }
            SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, view, groupPosition, childPosition);
            // Returning false reports the click as not consumed, so the list view's default
            // child-click handling still runs.
            return false;
        });

        // Draws the three switches whose state the presenter stores; the push switch was drawn
        // above.
        onAppListStart();
        updateExceptionSwitch();
        updateLocalDnsSwitch();
    }

    public final void showUpdateDialog(final String version, final String updateUrl, final String info) {
        // Used for the "2" update code and passes true where the "1" path passes false.
        new UpdateNormalDialog(SettingActivity.this, updateUrl, version, true, info).show();
    }

    public final boolean isBatteryOptimizationIgnored() {
        // 通过PowerManager检查应用是否已在电池优化白名单中
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        // With no PowerManager this returns false, so tapping the row still sends the exemption
        // request.
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }

        return false;
    }

    public final boolean isLoginRequired() {
        // Login is needed only when both the user id and the third-party status are empty; either
        // one being set counts as logged in.
        return CommonUtils.isEmpty2(presenter.getUserId2()) && CommonUtils.isEmpty2(presenter.getThirdStatus());
    }


    /**
     * Only views whose ids appear in this annotation get this handler. The switch below matches
     * them by R.id constant, and an id with no case falls through to default.
     */
    @OnClick({2131296553, 2131297605, 2131297616, 2131297608, 2131297871, 2131297614, 2131297620, 2131297618,
            2131297610, 2131297609, 2131297611, 2131297044})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_about:
                AnalyticsManager.Holder.INSTANCE.init(this,"APP_MySettings_AboutUs_Click","我的-设置页，关于我们入口按钮点击");
                WebNavigator.openArticle(SettingActivity.this, "关于我们", "about");
                break;
            case R.id.setting_checkupdata:
                AnalyticsManager.Holder.INSTANCE.init(this,"APP_MySetting_CheckUpdate_Click","我的-设置页：检查更新点击");
                LoadingDialogManager.getInstance().showLoading(this);
                presenter.update(CommonUtils.getChannelFromContext(this), "3.23.5", "android");
                break;
            case R.id.setting_device:
                // Device management opens the login screen for users who are not logged in.
                if (isLoginRequired()) {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    WebNavigator.openArticle(this, "", "equipmentManage");
                }
                break;
            case R.id.setting_question_iv:
                WebNavigator.openArticleUrl(this, "https://help.example/helpDetails?id=79");
                break;
            case R.id.setting_keep:
                // Asks the system for a battery-optimization exemption only when the app is not
                // already exempt; otherwise it only shows a toast.
                boolean flag = isBatteryOptimizationIgnored();
                if(!flag) {
                    requestIgnoreBatteryOptimization();
                } else {
                    CommonUtils.runToastOnUi(this, "不可使用或者已开启后台使用");
                }
                break;
            case R.id.trouble_shooting_rl:
                Intent intent2 = new Intent(SettingActivity.this, TroubleActivity.class);
                startActivity(intent2);
                break;
            case R.id.setting_faceverify_iv:
                if (isLoginRequired()) {
                    Intent intent3 = new Intent(SettingActivity.this, LoginActivity.class);
                    startActivity(intent3);
                    return;
                }
                //判断是否认证
                if (presenter.getUserInfo().getVerified() == 1) {
                    // b holds the old value. If stored true, the icon and toast show off and false
                    // is stored; the reverse event is logged only when turning on.
                    boolean b = presenter.getFaceVerifyStatus();
                    if (b) {
                        settingFaceverifyIv.setImageResource(R.mipmap.btn_setting_switch_off);
                        CommonUtils.showToastMessage(getString(R.string.app_turn_off));
                    } else {
                        settingFaceverifyIv.setImageResource(R.mipmap.btn_setting_switch_on);
                        CommonUtils.showToastMessage(getString(R.string.app_turn_on));
                        AnalyticsManager.Holder.INSTANCE.init(this,"APP_MySettings_SocialAPPSwitch_Click","我的-设置页，社交APP加速切换至打开的数量");
                    }

                    presenter.setFaceVerifyStatus(!b);
                } else {// 去认证
                    faceVerifyPending = true;
                    presenter.requestAppList();
                }
                break;
            case R.id.setting_push_iv:
                // The icon is set directly from the new value before storing; the toast says a
                // restart is needed.
                boolean b = presenter.getPushStatus();
                if (b) {
                    settingPushIv.setImageResource(R.mipmap.btn_setting_switch_off);
                    CommonUtils.showToastMessage("PUSH推送功能已关闭，请重启APP生效");
                } else {
                    settingPushIv.setImageResource(R.mipmap.btn_setting_switch_on);
                    CommonUtils.showToastMessage("PUSH推送功能已开启，请重启APP生效");
                }
                presenter.setPushStatus(!b);
                break;
            case R.id.setting_exception_iv:
                // e is already the new value. The icon is redrawn from the presenter after
                // storing, so it shows whatever was actually saved.
                boolean e = !presenter.getExceptionStatus();
                if (e) {
                    CommonUtils.showToastMessage(getString(R.string.unusual_network));
                } else {
                    CommonUtils.showToastMessage(getString(R.string.unusual_network_close));
                }
                presenter.setExceptionStatus(e);
                updateExceptionSwitch();
                break;
            case R.id.setting_exception_question_iv:
                WebNavigator.openArticleUrl(this, "https://help.example/helpDetails?id=114");
                break;
            case R.id.local_dns_iv:
                // Same flip, store and redraw from storage as the exception switch; only turning
                // on is logged.
                boolean ld = presenter.getLocalDnsStatus();
                ld = !ld;
                if (ld) {
                    CommonUtils.showToastMessage(getString(R.string.dns_open));
                    AnalyticsManager.Holder.INSTANCE.init(this,"APP_MySettings_LocalityDNSSwitch_Click","我的-设置页，社交APP加速切换至打开的数量");
                } else {
                    CommonUtils.showToastMessage(getString(R.string.dns_close));
                }
                presenter.setLocalDnsStatus(ld);
                updateLocalDnsSwitch();
                break;
            default:
                break;
        }
    }

    /**
     * Draws the local DNS icon from the stored status; initView and the local DNS tap both call
     * it.
     */
    public final void updateLocalDnsSwitch() {
        if (presenter.getLocalDnsStatus()) {
            localDnsIv.setImageResource(R.mipmap.btn_setting_switch_on);
        } else {
            localDnsIv.setImageResource(R.mipmap.btn_setting_switch_off);
        }
    }

    /**
     * Draws the network-exception icon from the stored status; initView and the exception switch
     * tap both call it.
     */
    public void updateExceptionSwitch() {
        if (presenter.getExceptionStatus()) {
            settingExceptionIv.setImageResource(R.mipmap.btn_setting_switch_on);
        } else {
            settingExceptionIv.setImageResource(R.mipmap.btn_setting_switch_off);
        }

    }

    public void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + this.getPackageName()));
            // startActivity throws if no system screen handles this action; the catch prints the
            // error, so the tap has no visible effect.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one group, titled with the localized "language" string, holding four fixed display
     * names. Their order sets the child positions that initView's click handler maps to language
     * codes, so reordering them changes which code each row stores.
     */
    public static class DownloadManager {

        public static HashMap<String, List<String>> buildLanguageMap(Activity activity) {
            HashMap<String, List<String>> map = new HashMap<>();

            List<String> languageItems = new ArrayList<>();
            languageItems.add("简体中文");
            languageItems.add("繁體中文");
            languageItems.add("English");
            languageItems.add("Tiếng Việt");

            map.put(activity.getString(R.string.language), languageItems);
            return map;
        }
    }
}
