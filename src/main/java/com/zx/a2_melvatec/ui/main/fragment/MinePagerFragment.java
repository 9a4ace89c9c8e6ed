/*
 * Renders the account page: a grid of sidebar entries parsed from a built-in JSON list, a login
 * header, VIP status text with clickable spans, an ad area, and up to five hot-help rows. initData
 * builds the grid through showSidebar and then calls refreshPage. refreshPage reads presenter
 * state to set ad visibility and VIP views, then asks the presenter for the bar list, hot help and
 * user info. Presenter callbacks either adjust single parts (showTab, showHotHelp) or rerun the
 * whole refresh (hideContent posts refreshPage, and showError resets views after clearing user
 * info). The sidebarAdapter field is shared between showSidebar and showTab, and login state
 * always comes from isNotLoggedIn.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import app.device.LanguagePrefs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.BaseMvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.hotHelp.HotHelpBean;
import com.zx.a2_melvatec.core.bean.sidebar.SidebarBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanActivity;
import com.zx.a2_melvatec.ui.main.activity.SettingActivity;
import com.zx.a2_melvatec.ui.main.activity.TroubleActivity;

import app.analytics.AnalyticsManager;

import app.contract.SidebarContract;

import java.util.List;

import app.presenter.MinePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.WebNavigator;
import app.util.GlideProvider;
import app.util.BeanFactory;
import app.util.AccountViewHelper;
import app.util.CommonUtils;
import app.adapter2.SidebarAdapter;
import app.adapter2.HotHelpAdapter;

import manager.EventBus;

import androidx.annotation.NonNull;

/**
 * 我的界面的View层
 */

public class MinePagerFragment extends BaseMvpFragment<MinePresenter> implements SidebarContract.SidebarView {

    @BindView(R.id.svip_logo)
    public ImageView svipLogo;
    @BindView(R.id.days)
    public TextView days;
    @BindView(R.id.mine_bar_list)
    public RecyclerView barRecyclerView;

    @BindView(R.id.mine_login_icon_iv)
    public ImageView mImageView;
    @BindView(R.id.mine_login_icon_tv)
    public TextView mTextView;
    @BindView(R.id.free_vip_logo)
    public ImageView freeVipLogo;
    @BindView(R.id.vip_content_tv)
    public TextView vipContentTv;
    @BindView(R.id.register_pop_tv)
    public TextView registerPopTv;
    @BindView(R.id.mine_uuid_tv)
    public TextView mineUuidTv;
    @BindView(R.id.mine_hothelp_list)
    public RecyclerView hotReycleView;

    @BindView(R.id.open_now)
    public TextView openNow;

    @BindView(R.id.hot_Rl)
    public RelativeLayout hotRl;

    @BindView(R.id.middle_rl)
    public RelativeLayout middleRl;

    @BindView(R.id.wx_sub_ll)
    public LinearLayout wxSubLl;

    @BindView(R.id.wx_sub_ll_lang)
    public LinearLayout wxSubLlLang;

    @BindView(R.id.wx_sub)
    public TextView wxSubTv;

    @BindView(R.id.wx_sub_lang)
    public TextView wxSubTvLang;

    @BindView(R.id.unity_adview)
    public RelativeLayout unityAdview;

    @BindView(R.id.ad_rl)
    public RelativeLayout adRl;

    @BindView(R.id.placeholder)
    public ImageView placeholder;

    @BindView(R.id.scan)
    public ImageView Saan;

    @BindView(R.id.gift_member_iv)
    public ImageView giftMemberIv;
    /**
     * Null until showSidebar runs, so showTab does nothing before then; each showSidebar call
     * replaces it with a new adapter.
     */
    public SidebarAdapter sidebarAdapter;

    /**
     * Attaches an empty Bundle so getArguments() returns non-null even though no arguments are
     * passed.
     */
    public static MinePagerFragment newInstance() {
        MinePagerFragment fragment = new MinePagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Bridges the adapter's click callback to handleSidebarClick; the position is looked up in the
     * list captured when showSidebar built the adapter.
     */
    private void onSidebarItemClick(List<SidebarBean> data, BaseQuickAdapter adapter, View view, int position) {
        handleSidebarClick(view, position, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    /**
     * Clears the message-center badge by setting its count to 0.
     */
    @Override
    public void showSidebarLoading() {
         showTab(0);
    }



    /**
     * Lays entries out in a 4-column grid and calls presenter.refresh() only after the adapter is
     * attached, so any count updates that follow find a non-null sidebarAdapter.
     */
    @Override
    public void showSidebar(List<SidebarBean> data) {
        sidebarAdapter = new SidebarAdapter(R.layout.item_mine, data,hostActivity);
        barRecyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 4));
        sidebarAdapter.setOnItemClickListener(( adapter,  view,  position) -> this.onSidebarItemClick(data, adapter, view, position));
        barRecyclerView.setAdapter(sidebarAdapter);
        presenter.refresh();
    }

    /**
     * Works in two phases: first it logs an analytics event chosen by type (0 to 5), then it
     * routes in a fixed order. Types 10, 3, 9, 5 and 8 are handled before the login gate, so they
     * work while logged out; every later type needs login. Example: tapping type 4 while logged
     * out logs two events and then opens LoginActivity. While logged in, it resets the badge
     * through showTab(0) and falls through to the URL step, where "notice" has no "http", so
     * openArticle receives the item name.
     */
    public final void handleSidebarClick(View view, int position, List<SidebarBean> data) {
        SidebarBean bean = data.get(position);

        if (bean.getType()==1) {

            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_OpenRecord_Click", "我的页：开通记录点击");
        } else if (bean.getType()==2) {

            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_Fault_Click", "我的页：故障诊断点击");
        } else if (bean.getType()==3) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_Settings_Click", "我的页：设置点击");
        } else if (bean.getType()==4) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_MessageCenter_Click", "我的页：消息中心点击");
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_MyMessageCenter_PV", "我的：消息中心页浏览");
        } else if (bean.getType()==5) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_AboutUs_Click", "我的页：关于我们点击");
        } else if (bean.getType()!=6 && bean.getType()==0) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_Personal_Click", "我的页：我的账号点击");
        }
        // Each branch that returns here stops the later URL fallback from also opening a page.
        if (bean.getType()==10) {
            startActivity(new Intent(hostActivity, FuliPagerAcitivity.class));
            return;
        }
        if (bean.getType()==3) {
            startActivity(new Intent(hostActivity, SettingActivity.class));
            return;
        }
        if (bean.getType()==9) {
            AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_UseCDK_Click", "我的页，使用兑换码按钮点击");
            WebNavigator.openArticle(hostActivity,"",bean.getUrl() );
            return;
        }
        if (bean.getType()==5||bean.getType()==8) {
            if (bean.getType()==8) {
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_SendVIPIcon_Click", "我的页：赠送好友VIP九宫格入口点击量");
            }
            // A URL that contains "http" is opened as a full address; any other value is passed as
            // an article key along with the item name. A null URL opens nothing.
            if (bean.getUrl() != null) {
                if (!bean.getUrl().contains("http")) {
                    WebNavigator.openArticle(hostActivity, bean.getName(), bean.getUrl());
                }else {
                    WebNavigator.openArticleUrl(hostActivity, bean.getUrl());
                }
            }
            return;
        }
        // Login gate: any type that reaches this point opens the login screen instead when neither
        // a user id nor a third-party status is present.
        if (isNotLoggedIn()) {
            startActivity(new Intent(hostActivity, LoginActivity.class));

            return;
        }
        // The badge reset does not return, so type 4 continues to the URL fallback at the end.
        if (bean.getType()==4) {

            showTab(0);
        }

        // Type 7 opens the fixed support page and does not return; the built-in type 7 entry has
        // no url field, so the final fallback opens nothing more for it.
        if (bean.getType()==7) {
            WebNavigator.openArticleUrl(hostActivity, "https://support.qq.com/product/PRODUCT_ID");
        }
        if (bean.getType()==0) {
            if (!isNotLoggedIn()) {
                // Request code 101 delivers the result to the host activity, not to this fragment.
                Intent intent = new Intent(hostActivity, PersonalCenterActivity.class);
                hostActivity.startActivityForResult(intent, 101);
            } else {
                CommonUtils.runToastOnUi(hostActivity, getResources().getString(R.string.login_first));
            }
            return;
        }
        if (bean.getType()==2) {
            startActivity(new Intent(hostActivity, TroubleActivity.class));
            return;
        }
        if (bean.getUrl() != null) {
            if (!bean.getUrl().contains("http")) {
                WebNavigator.openArticle(hostActivity, bean.getName(), bean.getUrl());
            }else {
                WebNavigator.openArticleUrl(hostActivity, bean.getUrl());
            }
        }

    }

    /**
     * Returns true only when both the user id and the third-party status are empty according to
     * isEmpty2; either one being present counts as logged in.
     */
    public final boolean isNotLoggedIn() {
        return (CommonUtils.isEmpty2(presenter.getUserId2()) && CommonUtils.isEmpty2(presenter.getThirdStatus()));
    }




    /**
     * Sets the ad area and VIP views from the cached user info before requesting fresh data. Hot
     * help is requested with the config's user id as a string, or with null when there is no user
     * config.
     */
    public final void refreshPage() {
        hideSidebarLoading();
        refreshVipViews();
        presenter.getBarList();
       if (presenter.getUserConfig()==null) {
           presenter.getHotHelp(null);
       }else {
           presenter.getHotHelp(String.valueOf(presenter.getUserConfig().getUserId()));
       }

        if (!isNotLoggedIn()) {
            mTextView.setText(presenter.getUserName());
        } else {
            mTextView.setText(getResources().getString(R.string.click_to_login_regist));
            // In the logged-out case the register pop text is filled from getGiveSwitchContent
            // when present, but the view stays GONE here.
            ConfigVersionBean configVersionBean =presenter.getAppConfig();
            registerPopTv.setVisibility(View.GONE);
            if (configVersionBean != null&&!CommonUtils.isEmpty2(configVersionBean.getGiveSwitchContent())){

                registerPopTv.setText(configVersionBean.getGiveSwitchContent());

            }
        }
        // The user-info call comes last, after every view has been set from the values already
        // held.
        presenter.getUserInfo();
    }

    /**
     * The gift icon is shown only when vipTime is non-empty, parses to more than 0, and
     * showGiveQualification is 1. For example, vipTime "30" with qualification 1 shows it, and "0"
     * hides it. A non-empty vipTime must be numeric or parseInt throws.
     */
    public final void refreshVipViews() {

        if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipTime())&&Integer.parseInt(presenter.getUserInfo().getVipTime())>0&&presenter.getUserInfo().getShowGiveQualification()==1){
            giftMemberIv.setVisibility(View.VISIBLE);
        }else {
            giftMemberIv.setVisibility(View.GONE);
        }
        // Language values 1 and 2 select the wxSubLl variants and a right padding of 80dp; every
        // other value uses the _lang variants and 70dp.
        int languageSelect = LanguagePrefs.getInstance(hostActivity)
                .getLanguageSelect();
        if (presenter.getUserInfo() != null && presenter.getUserInfo().getIsWxSign() == 1) {
            days.setPadding(0, 0, 0, 0);
            if (languageSelect == 1||languageSelect == 2) {
                wxSubLl.setVisibility(View.VISIBLE);
                wxSubLlLang.setVisibility(View.GONE);
                // setFlags replaces all paint flags, so anti-aliasing is switched back on right
                // after the underline is set.
                wxSubTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                wxSubTv.getPaint().setAntiAlias(true);
            }else {
                wxSubLl.setVisibility(View.GONE);
                wxSubLlLang.setVisibility(View.VISIBLE);
                wxSubTvLang.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                wxSubTvLang.getPaint().setAntiAlias(true);
            }

        } else {
            wxSubLl.setVisibility(View.GONE);
            wxSubLlLang.setVisibility(View.GONE);

            if (languageSelect == 1|| languageSelect == 2) {
                days.setPadding(0, 0,  CommonUtils.dpToPx(80), 0);
            }else{
                days.setPadding(0, 0,  CommonUtils.dpToPx(70), 0);
            }

        }

        // With no saved credentials the UID is hidden; otherwise the register pop is hidden and
        // "UID:" plus the uid is shown once a user config exists.
        if (AccountViewHelper.hasNoSavedCredentials()) {
            mineUuidTv.setVisibility(View.GONE);
            ConfigVersionBean configVersionBean =presenter.getAppConfig();
            if (configVersionBean != null){
                CommonUtils.isEmpty2(configVersionBean.getGiveSwitchContent());
            }
        } else {
            registerPopTv.setVisibility(View.GONE);
            mineUuidTv.setVisibility(View.VISIBLE);
            if (presenter.getUserConfig()!=null) {
                mineUuidTv.setText("UID:" + presenter.getUserConfig().getUid());
            }
        }
        freeVipLogo.setVisibility(View.VISIBLE);
        // vipDay chooses between three states: guest or empty vipDay shows the privilege text, a
        // vipDay above 0 shows remaining time, and anything else shows expired time.
        String vipDay = presenter.getUserInfo().getVipDay();
        openNow.setText(getResources().getString(R.string.renew_now));
        //游客和未登录
        if (AccountViewHelper.hasNoSavedCredentials() || (CommonUtils.isEmpty2(vipDay))) {
            freeVipLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_member_vip));
            openNow.setText(getResources().getString(R.string.open_now));
            if (AccountViewHelper.hasNoSavedCredentials()){
                // Guests keep the layout space for the logo but do not see it, because INVISIBLE
                // still takes up space while GONE would not.
                freeVipLogo.setVisibility(View.INVISIBLE);
            }
            String originTopUpText = String.format(getResources().getString(R.string.privilege));
            SpannableString topUpSpannable = new SpannableString(originTopUpText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View widget) {
                    EventBus.Holder.getInstance().post(new GotoMemberPage());
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // The clickable range runs from the length of privilege_start to the length of
            // privilege_end. For example, a 5-character start and a 9-character end make
            // characters 5 to 8 clickable. Tapping the range posts GotoMemberPage on the event
            // bus.
            topUpSpannable.setSpan(clickableSpan, getResources().getString(R.string.privilege_start).length(), getResources().getString(R.string.privilege_end).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            days.setText(topUpSpannable);
        } else {
            //会员
            if (Integer.parseInt(presenter.getUserInfo().getVipDay()) > 0) {
                freeVipLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_member_svip));
                // The text is formatted with vipTime and its unit text, while vipDay only decides
                // which branch runs and how long the span is.
                int time = Integer.parseInt(presenter.getUserInfo().getVipTime());
                String timeType = CommonUtils.getTimeUnitText(presenter.getUserInfo().getTimeType());
                String valueText = String.format(getResources().getString(R.string.super_days), time, timeType);

                SpannableString spannableString = new SpannableString(valueText);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }
                };
                // Both bounds come from the length of super_days_start, and the span then extends
                // by the length of vipDay. For example, a 4-character prefix and vipDay "30" give
                // a span from 4 to 6. updateDrawState is empty, so the span keeps the default text
                // look.
                int start = String.format(getResources().getString(R.string.super_days_start)).length();
                int end = String.format(getResources().getString(R.string.super_days_start)).length();
                spannableString.setSpan(clickableSpan, start, end + vipDay.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                days.setText(spannableString);
            } else {
                //过期
                freeVipLogo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_member_vip));

                int time = Integer.parseInt(presenter.getUserInfo().getVipTime());
                String timeType = CommonUtils.getTimeUnitText(presenter.getUserInfo().getTimeType());
                // Math.abs displays the magnitude of vipTime. For example, -7 is formatted as 7.
                String valueText = String.format(getResources().getString(R.string.super_expired_days), Math.abs(time), timeType);

                SpannableString spannableString = new SpannableString(valueText);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the expired span in dark red instead of the default link style.
                        ds.setColor(ContextCompat.getColor(hostActivity, R.color.colorDrakRed));
                    }
                };
                int start = String.format(getResources().getString(R.string.super_expired_days_start)).length();
                int end = String.format(getResources().getString(R.string.super_expired_days_start)).length();
                // The span length is the character count of String.valueOf(time). For example,
                // time 15 adds 2 to the prefix length.
                spannableString.setSpan(clickableSpan, start, end + String.valueOf(time).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                days.setText(spannableString);
            }
        }

        // A transparent highlight hides the tap flash, and LinkMovementMethod is required for any
        // ClickableSpan in this TextView to receive clicks.
        days.setHighlightColor(getResources().getColor(android.R.color.transparent));
        days.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Ads are hidden only when vipDay is a non-empty number of 0 or more and credentials are
     * saved; otherwise the ad area shows. The placeholder appears when both banner ids are null or
     * empty. The unity view is GONE in both branches. The app config must be non-null here,
     * because it is read without a check.
     */
    @Override
    public void hideSidebarLoading() {
        if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay())&&Integer.parseInt(presenter.getUserInfo().getVipDay())>=0&&!AccountViewHelper.hasNoSavedCredentials()) {
            adRl.setVisibility(View.GONE);
        }else{
            adRl.setVisibility(View.VISIBLE);
            ConfigVersionBean configVersionBean =MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
            if ((configVersionBean.getUnityBannerId()==null|| CommonUtils.isEmpty2(configVersionBean.getUnityBannerId()))&&(configVersionBean.getAdBannerId()==null|| CommonUtils.isEmpty2(configVersionBean.getAdBannerId()))){
                placeholder.setVisibility(View.VISIBLE);
                unityAdview.setVisibility(View.GONE);
            }else{
                unityAdview.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void showError() {
        // Clears user info in the base class first, so the refreshVipViews and hideSidebarLoading
        // calls that follow read the cleared state.
        super.clearUserInfo();
        mTextView.setText(getResources().getString(R.string.click_to_login_regist));
        showTab(0);
        refreshVipViews();
        hideSidebarLoading();
    }



    /**
     * Updates the first type-4 item only, then stops. Counts above 9 show "9+": 12 becomes "9+"
     * and 3 becomes "3". notifyItemChanged redraws just that row instead of the whole grid.
     */
    @Override
    public void showTab(int count) {
        if (sidebarAdapter==null)return;
        for (int i = 0; i < sidebarAdapter.getData().size(); i++) {
            SidebarBean bean = (SidebarBean) sidebarAdapter.getData().get(i);
            if (bean.getType()==4) {
                if (count>9) {
                    bean.setCount("9+");
                } else {
                    bean.setCount(String.valueOf(count));
                }
                sidebarAdapter.notifyItemChanged(i);
                break;
            }

        }
    }

    /**
     * Posting to the shared Handler runs refreshPage later on that handler's looper rather than
     * inside the presenter's call.
     */
    @Override
    public void hideContent() {
        BeanFactory.get(Handler.class).post(()->
                {
                    refreshPage();
                }
        );

    }

    @OnClick({R.id.mine_login_icon_iv, R.id.mine_uuid_tv,R.id.scan, R.id.wx_sub,R.id.wx_sub_lang,R.id.hot_question_more_tv,R.id.mine_login_icon_tv,R.id.open_now})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mine_login_icon_tv:
            case R.id.mine_login_icon_iv:
                // The avatar and the name text share one path: logged-in users open the personal
                // center for a result, and others open login.
                if (!isNotLoggedIn()) {
                    intent = new Intent(hostActivity, PersonalCenterActivity.class);
                    hostActivity.startActivityForResult(intent, 101);
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_Login_Click", "我的页：登录点击");
                    startActivity(new Intent(hostActivity, LoginActivity.class));
                }
                break;
            case R.id.open_now:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_BuySVIP_Click", "的页，上方开通按钮点击");
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                break;
            case R.id.mine_uuid_tv:
                ClipboardManager cm = (ClipboardManager)hostActivity.getSystemService(hostActivity.CLIPBOARD_SERVICE);
                // Requires a non-null user config; the UID view is shown only when credentials are
                // saved.
                cm.setPrimaryClip(ClipData.newPlainText("text", presenter.getUserConfig().getUid()));
                CommonUtils.runToastOnUi(hostActivity, "UID"+getString(R.string.copy_successfully));
                break;
            case R.id.wx_sub:
            case R.id.wx_sub_lang:
                // Both renew links, one per language layout, open the same auto-renew management
                // article key.
                WebNavigator.openArticle(hostActivity,"管理自动续费","wxPayManage");
                break;

            case R.id.hot_question_more_tv:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_FQAMore_Click", "我的页：查看更多问题点击");
                WebNavigator.openArticle(hostActivity,"","help");
                break;

            case R.id.scan:

                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_Scan_Click", "我的页， 扫一扫图标点击");
                // Scanning requires login; the analytics event is logged before the check, so it
                // is logged either way.
                if (isNotLoggedIn()) {
                    startActivity(new Intent(hostActivity, LoginActivity.class));
                }else {
                    startActivity(new Intent(hostActivity, ScanActivity.class));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showHotHelp(List<HotHelpBean> data) {
        // A null or empty list returns early, leaving the hot-help section as it was.
        if (data==null||data.size()==0) {
            return;
        }
        hotRl.setVisibility(View.VISIBLE);

        // At most five rows are shown: 8 items give 5 rows through subList, and 3 items give 3
        // rows.
        if (data.size()>=5){
            List<HotHelpBean> list1 = data.subList(0, 5);
            HotHelpAdapter HotReAdapter = new HotHelpAdapter(R.layout.item_mine_hothelp, list1,hostActivity);
            hotReycleView.setLayoutManager(new LinearLayoutManager(hostActivity,LinearLayoutManager.VERTICAL,false));
            hotReycleView.setAdapter(HotReAdapter);
        }else {
            HotHelpAdapter HotReAdapter = new HotHelpAdapter(R.layout.item_mine_hothelp, data,hostActivity);
            hotReycleView.setLayoutManager(new LinearLayoutManager(hostActivity,LinearLayoutManager.VERTICAL,false));
            hotReycleView.setAdapter(HotReAdapter);
        }
    }

    @Override
    public void initData() {

        {

            // The built-in sidebar holds seven entries of types 0, 1, 4, 2, 3, 5 and 7. It is
            // parsed with a TypeToken so Gson builds a List of SidebarBean.
            List<SidebarBean> list = BeanFactory.get(Gson.class).fromJson("[{\"icon\":\"center_account\",\"isHot\":0,\"name\":\"我的账号\",\"type\":0,\"url\":\"\"},{\"icon\":\"center_exchange\",\"isHot\":0,\"name\":\"会员订单\",\"type\":1,\"url\":\"activationRecord\"},{\"icon\":\"center_message\",\"isHot\":0,\"name\":\"消息中心\",\"type\":4,\"url\":\"notice\"},{\"icon\":\"center_fault\",\"isHot\":0,\"name\":\"故障诊断\",\"type\":2,\"url\":\"\"},{\"icon\":\"center_setting\",\"isHot\":0,\"name\":\"设置\",\"type\":3,\"url\":\"\"},{\"icon\":\"center_contact\",\"isHot\":0,\"name\":\"关于我们\",\"type\":5,\"url\":\"about\"},{\"icon\":\"btn_personal_center_feedback\",\"isHot\":0,\"name\":\"意见反馈\",\"type\":7}]",  new TypeToken<List<SidebarBean>>() {
            }.getType());

            // showSidebar runs before refreshPage, so the adapter exists before any badge update.
            showSidebar(list);
        }


        vipContentTv.setText(getResources().getString(R.string.vip_content));

        // Nested scrolling is disabled on both lists so they scroll with the parent container
        // instead of separately.
        hotReycleView.setNestedScrollingEnabled(false);
        barRecyclerView.setNestedScrollingEnabled(false);
        refreshPage();
        giftMemberIv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                WebNavigator.openArticle(hostActivity,"赠送会员给好友","giftFriends");
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_My_SendVIP_Click", "我的页：赠送好友VIP图片入口点击");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The gift image is loaded only when the app config and its picture URL are present. It is
        // cached with the ALL strategy, center-cropped and shown without animation.
        ConfigVersionBean configVersionBean =MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
        if (configVersionBean!=null&&!CommonUtils.isEmpty2(configVersionBean.getGiveVipPicUrl())){
            GlideProvider.with(this).load(configVersionBean.getGiveVipPicUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().dontAnimate().into(giftMemberIv);
        }


    }

}
