/*
 * Builds the member and welfare page. It shows a grid of top menu entries, a grouped list of
 * bottom entries that does not scroll, an ad banner that rotates on its own, and a header with the
 * user's name, UID and VIP time. initData, setVisible and onResume start the loads and header
 * refreshes. The presenter answers through the MainContract view callbacks showMenu, showAd,
 * showTab, showLoading and hideLoading, which rebuild or patch the views. topMenuItems and
 * bottomMenuItems are the same lists the adapters hold, so they are changed in place and the
 * adapters are then notified. Menu clicks go through handleItemClick, which handles some item
 * types itself, sends URL codes 0 to 10 to jumpByType and passes everything else to JumpHelper.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.sidebar.MenuListBean;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.ui.main.activity.ChangeUsernameActivity;
import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MoreSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanActivity;
import com.zx.a2_melvatec.ui.main.activity.ThemeActivity;
import com.zx.a2_melvatec.ui.main.activity.TroubleActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.MenuBadgeAdapter;
import app.adapter2.MenuItemAdapter;
import app.analytics.AnalyticsManager;
import app.adapter.AdPagerAdapter;
import ui.BaseMvpFragment;
import manager.EventBus;
import app.contract.MainContract;
import app.presenter.MenuPresenter;
import app.util.AccountViewHelper;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.InputValidator;
import app.util.JumpHelper;
import util.LogUtil;
import app.util.WebNavigator;

public class FuliPagerFragment extends BaseMvpFragment<MenuPresenter> implements MainContract.MainView {


    /**
     * Four-column grid that shows only the children of the first menu group; showMenu sets its
     * layout manager and adapter.
     */
    @BindView(R.id.fuli_topbar_rv)
    public RecyclerView topBarRv;
    /**
     * Vertical list of every later menu group, each as a title row followed by its children;
     * showMenu turns off its own scrolling and sets its minimum height from the row count.
     */
    @BindView(R.id.fuli_bottombar_rv)
    public RecyclerView bottomBarRv;
    @BindView(R.id.header_scan_iv)
    public ImageView mHeaderScanIv;
    /**
     * Shows the presenter's user name, or a login prompt when no credentials are saved; it is one
     * of the click targets in onViewClicked.
     */
    @BindView(R.id.avatar_name)
    public TextView mPersonCenterPhonenumTv;
    @BindView(R.id.person_center_days_tv)
    public TextView mPersonCenterDays;
    @BindView(R.id.tv_register_hint)
    public TextView mTvRegisterDaysHint;
    /**
     * Copy icon next to the UID; clicking it copies the UID, and refreshUserInfo hides it when no
     * credentials are saved.
     */
    @BindView(R.id.iv_copy)
    public View rightBanner;
    @BindView(R.id.member_uid_tv)
    public TextView showUid;

    @BindView(R.id.iv_stone_start)
    public ImageView mIvStoneStart;
    @BindView(R.id.iv_edit_end)
    public ImageView mIvEditEnd;

    /**
     * The adapters receive these exact list objects, so showMenu clears and refills them instead
     * of replacing them; any other change must be followed by a notify call on the matching
     * adapter.
     */
    public List<MenuListBean> topMenuItems = new ArrayList<>();
    public List<MenuListBean> bottomMenuItems = new ArrayList<>();

    @BindView(R.id.fuli_carousel_rl)
    public View carouselRl;
    @BindView(R.id.fuli_indicator_Pi)
    public CirclePageIndicator indicatorPi;
    @BindView(R.id.fuli_pager_vp)
    public ViewPager pagerVp;
    /**
     * Rotates the banner on the main thread. Each message moves one page forward, wrapping by
     * modulo bannerCount, and then queues the next message three seconds later, so one message
     * keeps the rotation running. Example: with 3 banners on page 2, (2 + 1) % 3 = 0 goes back to
     * the first page.
     */
    public final Handler carouselHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // When the pager view is gone, returning before the resend stops the chain of
            // messages.
            if (pagerVp == null) {
                return;
            }
            int curItem = pagerVp.getCurrentItem();
            curItem += 1;
            curItem = curItem % bannerCount;
            pagerVp.setCurrentItem(curItem);
            carouselHandler.sendEmptyMessageDelayed(1, 3000);//三秒后，循环发送
        }
    };
    /**
     * Number of banner pages; showAd sets it before it queues the first rotation message, because
     * the handler takes the page index modulo this value.
     */
    public int bannerCount = 0;
    public MenuBadgeAdapter topAdapter;
    public MenuItemAdapter bottomAdapter;


    /**
     * Creates the fragment with an empty argument bundle; the page reads everything it needs from
     * the presenter.
     */
    public static FuliPagerFragment newInstance() {

        Bundle args = new Bundle();

        FuliPagerFragment fragment = new FuliPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fuli_v2;
    }


    /**
     * Both click handlers ignore the adapter argument and look up the item by position in their
     * own backing list, so each list must match the adapter's order.
     */
    private void onTopItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        handleItemClick(view, position, topMenuItems);

    }

    private void onBottomItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

        handleItemClick(view, position, bottomMenuItems);
    }

    /**
     * Sets the message badge count back to zero on the top grid items.
     */
    private void clearMessageBadge() {
        showTab(0);
    }

    /**
     * Passes an empty menu version timestamp to the presenter before it asks for the menu list,
     * then asks for the ad config again. The header refresh is posted to the main looper so that
     * it runs after the current message. There, visible picks between presenter.refresh and
     * setting the badge to 1.
     */
    @Override
    public void setVisible(boolean visible) {
        presenter.setMenuVersionTimestamp("");
        presenter.loadMenuList();

        // 刷新广告
        presenter.loadAdConfig("11");

        carouselHandler.post(() -> refreshAfterSync(visible));
    }

    /**
     * Shows the menu config the presenter already holds at once, so the page is not empty, and
     * then asks for a fresh menu, ads and data. The scan icon is hidden when the app config's auth
     * mode is 0, the same mode in which showMenu filters out entries.
     */
    @Override
    public void initData() {
        showMenu(presenter.getMenuConfig());

        presenter.loadMenuList();

        // 首页广告
        presenter.loadAdConfig("11");

        presenter.refresh();

        updateCarouselVisibility();
        refreshUserInfo();
        if (presenter.getAppConfig().getAuthMode() == 0) {
            mHeaderScanIv.setVisibility(View.GONE);
        } else {
            mHeaderScanIv.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Writes num into every top item of type 2, the message entry that handleItemClick clears, and
     * redraws the grid through runOnUiThread so that callers on any thread can use it. Before
     * showMenu creates topAdapter, the call does nothing.
     */
    @Override
    public void showTab(int num) {
        if (topAdapter != null && topMenuItems != null) {
            for (MenuListBean bean : topMenuItems) {
                if (bean.getType() == 2) {
                    bean.setNum(num);
                }
            }
            hostActivity.runOnUiThread(this::refreshTopAdapter);
        }

    }


    private void refreshTopAdapter() {
        topAdapter.notifyDataSetChanged();
    }

    /**
     * A true argument asks the presenter to refresh and a false one sets the message badge to 1;
     * both paths then apply banner visibility again and redraw the header.
     */
    private void refreshAfterSync(boolean delay) {
        if (delay) {
            presenter.refresh();
        } else {
            showTab(1);
        }
        updateCarouselVisibility();
        refreshUserInfo();
    }

    /**
     * Rebuilds both menus from menuBean. The children of the first group fill the top grid, and
     * each later group becomes a title row followed by its children in the bottom list. Any
     * exception is caught and only logged, so the lists may stay in whatever state the rebuild had
     * reached.
     */
    @Override
    public void showMenu(MenuBean menuBean) {

        // A null config leaves the menus shown now as they are.
        if (menuBean == null) {
            return;
        }
        try {
            topMenuItems.clear();
            bottomMenuItems.clear();
            List<MenuListBean> menuListBeans = menuBean.getList();
            // In auth mode 0, groups and child items whose isAuditDisplay is 0 are dropped. The
            // items to drop are collected first and removed afterwards, because removing from a
            // list during a for-each over it throws ConcurrentModificationException. These
            // removals change the lists inside menuBean itself.
            if (presenter.getAppConfig() != null && presenter.getAppConfig().getAuthMode() == 0) {
                ArrayList<MenuListBean> removeList = new ArrayList<>(); // 新建要删除的集合
                for (MenuListBean data : menuListBeans) {
                    if (data.getIsAuditDisplay() == 0) {
                        removeList.add(data);
                    } else {

                        ArrayList<MenuListBean> removeList2 = new ArrayList<>(); // 新建要删除的集合
                        List<MenuListBean> childList = data.getChildList();
                        if (childList != null && !childList.isEmpty()) {
                            for (MenuListBean data2 : childList) {
                                if (data2.getIsAuditDisplay() == 0) {
                                    removeList2.add(data2);
                                }
                            }
                            //删除符合条件的数据
                            if (!removeList2.isEmpty()) {
                                for (MenuListBean data2 : removeList2) {
                                    childList.remove(data2); // 遍历集合批量删除
                                }
                            }
                        }
                    }
                }
                if (!removeList.isEmpty()) {
                    for (MenuListBean data : removeList) {
                        menuListBeans.remove(data); // 遍历集合批量删除
                    }
                }
            }
            // rvWith adds up the bottom list's height in dp: 54 for each title row and 56 for each
            // child row. Example: two groups after the first, with 3 children and 1 child, give 2
            // * 54 + 4 * 56 = 332 dp.
            int rvWith = 0;
            for (int i = 0; i < menuListBeans.size(); i++) {
                int count = menuListBeans.size();
                // Index 0 adds only its children to the top grid; the group row itself is never
                // shown.
                if (i == 0) {
                    List<MenuListBean> topList = menuListBeans.get(0).getChildList();
                    if (topList != null && !topList.isEmpty()) {
                        topMenuItems.addAll(topList);
                    }
                } else {
                    MenuListBean parent = menuListBeans.get(i);
                    // Marking the parent as a title lets the bottom adapter draw it as a section
                    // header among its own children.
                    parent.setTitle(true);
                    bottomMenuItems.add(parent);//先添加父容器
                    rvWith = rvWith + 54;//设为54dp
                    List<MenuListBean> bottomList = parent.getChildList();
                    if (bottomList != null && !bottomList.isEmpty()) {
                        bottomMenuItems.addAll(bottomList);
                        int childCount = bottomList.size();
                        // Sets the corner-shape flags: a lone child is marked mid; otherwise the
                        // first child is marked top and the last bottom. So a group of 3 gets top,
                        // nothing, bottom.
                        if (childCount == 1) {
                            bottomList.get(0).setMid(true);//只有一个item是方圆
                        } else {
                            bottomList.get(0).setTop(true);//第一个设为方上
                            bottomList.get(childCount - 1).setBottom(true);//最后一个设为方下
                        }
                        for (MenuListBean son : bottomList) {

                            LogUtil.d("getMenubar22222===" + new Gson().toJson(son));
                            // Type 3 is the verification entry, labelled from the user's verified
                            // flag, where 1 means verified. Type 4 takes its superscript text as
                            // the right-hand label, in the main text color, only when
                            // CommonUtils.isChineseAndRegion returns true.
                            if (son.getType() == 3) {
                                int verify = presenter.getUserInfo().getVerified();
                                setVerifyState(son, verify == 1);
                            } else if (son.getType() == 4 && CommonUtils.isChineseAndRegion()) {
                                son.setRightWord(son.getSuperscriptText());
                                son.setRightWordColor(hostActivity.getColor(R.color.colorTextMain));
                            }
                            rvWith = rvWith + 56;//菜单的item setMinimumHeight 56dp
                        }
                    }
                }
            }


            // Both adapters are created again on every call and bound to the refilled lists; the
            // top grid is a vertical grid with four columns.
            LinearLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
            gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
            topBarRv.setLayoutManager(gridLayoutManager2);
            topAdapter = new MenuBadgeAdapter(R.layout.item_top_grid, topMenuItems, hostActivity);
            topAdapter.setOnItemClickListener(this::onTopItemClick);
            topBarRv.setAdapter(topAdapter);

            bottomAdapter = new MenuItemAdapter(R.layout.item_buttom_line, bottomMenuItems, hostActivity);
            //重写canScrollVertically方法，禁止列表自身滚动
            bottomBarRv.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            bottomAdapter.setOnItemClickListener(this::onBottomItemClick);
            bottomBarRv.setAdapter(bottomAdapter);
            // Turns the summed dp value into pixels before it is used as the view's minimum
            // height.
            bottomBarRv.setMinimumHeight(CommonUtils.dpToPx(rvWith));

        } catch (Exception e) {
            ClientLogger.log("九宫格配置问题");
        }
    }

    /**
     * Logs a generic item-click event and, for a non-null item, the item's own tracking name.
     * Items with isLoginDisplay 0 open login when no credentials are saved. Otherwise type 2
     * clears the badge here and posts a zero MsgCountBean so other subscribers reset too, and type
     * 3 opens face verification only when the user is not verified yet.
     */
    public final void handleItemClick(View view, int position, List<MenuListBean> menuItemList) {
        MenuListBean mMenuBean = menuItemList.get(position);

        AnalyticsManager analytics = AnalyticsManager.Holder.INSTANCE;
        analytics.init(hostActivity, "APP_More_Item_Click", "APP更多页项目点击");
        if (mMenuBean != null) {
            analytics.init(hostActivity, mMenuBean.getClickTracking(), mMenuBean.getClickTracking());
        }
        //需要登录的才去登录
        if (AccountViewHelper.hasNoSavedCredentials() && mMenuBean.getIsLoginDisplay() == 0) {
            LoginActivity.start(hostActivity, 2);
        } else {
            if (mMenuBean.getType() == 2) {
                //清空消息数目
                showTab(0);
                MsgCountBean msgCount = new MsgCountBean();
                msgCount.setCount(0);
                EventBus.Holder.getInstance().post(msgCount);
            } else if (mMenuBean.getType() == 3) {//去实名认证，如果已认证就不跳转
                int verify = presenter.getUserInfo().getVerified();
                if (verify != 1) {
                    analytics.init(hostActivity, "APP_More_Item_Click", "我的-身份校验入口按钮点击");
                    startActivity(new Intent(hostActivity, FaceVerifyActivity.class));
                }
                // A verification item never falls through to the URL routing below, even when the
                // user is already verified and nothing opens.
                return;
            }
            String jumpType = mMenuBean.getUrl();
            // Numeric URLs from 0 to 10 are internal destinations handled by jumpByType; for
            // example "7" opens more settings. A value such as "15", or any non-numeric URL, goes
            // to JumpHelper with the item's jump type, original id and inner link.
            if (InputValidator.isNumeric(jumpType)) {
                if (Integer.parseInt(jumpType) <= 10 && Integer.parseInt(jumpType) >= 0) {
                    jumpByType(jumpType);
                    return;
                }
            }
            JumpHelper.jumpByType(hostActivity, mMenuBean.getUrl(), mMenuBean.getJumpType(), mMenuBean.getOriginalId(), mMenuBean.getInnerLink(), 0);
        }


    }

    /**
     * A verified item shows the success text in the main color with the arrow hidden; an
     * unverified one shows the verify prompt in white. isLoginDisplay is set to 0 in both cases,
     * so handleItemClick sends users with no saved credentials to login first.
     */
    public final void setVerifyState(MenuListBean son, boolean verify) {
        if (verify) {
            son.setRightWord(hostActivity.getString(R.string.verify_suc));
            son.setRightWordColor(hostActivity.getColor(R.color.colorTextMain));
            son.setHideRightArrow(true);
        } else {
            son.setRightWord(hostActivity.getString(R.string.to_verify_new));
            son.setRightWordColor(hostActivity.getColor(R.color.white));
        }
        son.setIsLoginDisplay(0);
    }


    /**
     * Routes header clicks. The name, days text and avatar open login only when no credentials are
     * saved and otherwise do nothing. Scan and the head area need saved credentials before they
     * open their activity. Renew is refused for business accounts with a toast and otherwise posts
     * GotoMemberPage.
     */
    @OnClick({R.id.person_center_phonenum_tv, R.id.btn_deal, R.id.header_scan_iv, R.id.person_center_days_tv, R.id.person_center_avatar_iv, R.id.header_renew_tv, R.id.person_center_head_rl, R.id.iv_copy, R.id.iv_edit_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_name:
            case R.id.person_center_phonenum_tv:
            case R.id.person_center_days_tv:
            case R.id.person_center_avatar_iv:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 2);
                }
                break;
            case R.id.header_scan_iv:
                //扫码器
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 2);
                    return;
                }
                startActivity(new Intent(hostActivity, ScanActivity.class));

                break;
            case R.id.header_renew_tv:
                //续费
                if (AccountViewHelper.isBusinessAccount()) {
                    CommonUtils.showToastMessage("企业子帐号无法单独支付，如需续费时长，请联系您的企业管理员");
                    return;
                }
                EventBus.Holder.getInstance().post(new GotoMemberPage());

                break;
            case R.id.btn_deal:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 2);
                } else {
                    EventBus.Holder.getInstance().post(new GotoMemberPage());
                }
                break;
            // Copies the UID from the user config to the clipboard as plain text and confirms with
            // a toast.
            case R.id.iv_copy:
                ClipboardManager mClipboardManager = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", presenter.getUserConfig().getUid());
                mClipboardManager.setPrimaryClip(mClipData);

                CommonUtils.runToastOnUi(hostActivity, "UID" + getString(R.string.copy_successfully));

                break;
            // Opens the rename screen without checking credentials; refreshUserInfo hides this
            // icon when none are saved.
            case R.id.iv_edit_end:
                //编辑用户名
                startActivity(new Intent(hostActivity, ChangeUsernameActivity.class));
                break;
            case R.id.person_center_head_rl:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 2);
                    return;
                }
                hostActivity.startActivity(new Intent(hostActivity, PersonalCenterActivity.class));
                break;
        }
    }

    /**
     * Each time the page returns, showLoading reapplies the verification labels and the header is
     * refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新vip菜单
        showLoading();
        refreshUserInfo();
    }


    /**
     * 显示广告轮播图
     */
    @Override
    public void showAd(AdBean adBean) {
        // An empty or missing ad list hides the banner area and builds nothing.
        if (adBean.getList() == null || adBean.getList().size() == 0) {
            carouselRl.setVisibility(View.GONE);
            return;
        }
        // Business accounts never see the banner: updateCarouselVisibility hides the area, and
        // this method stops before it builds the adapter.
        boolean isBusinessAccount = updateCarouselVisibility();
        if (isBusinessAccount) {
            return;
        }
        // bannerCount must be set before the first rotation message goes out, because the handler
        // wraps the page index with it.
        bannerCount = adBean.getList().size(); // 设置视图个数

        carouselRl.setVisibility(View.VISIBLE);
        AdPagerAdapter adPagerAdapter = new AdPagerAdapter(hostActivity);
        adPagerAdapter.populate(adBean.getList());
        pagerVp.setAdapter(adPagerAdapter);
        indicatorPi.setViewPager(pagerVp);
        indicatorPi.setSnap(true);
        // Each call replaces any pending carousel message, so only one rotation runs.
        carouselHandler.removeMessages(1);
        carouselHandler.sendEmptyMessageDelayed(1, 3000);//三秒后开始轮播
    }


    /**
     * Shows the banner area for accounts that are not business accounts and hides it for business
     * ones, then returns whether the account is a business account so showAd can stop early.
     * Several refresh paths call it, so it can make the area visible before any ad has loaded.
     */
    public final boolean updateCarouselVisibility() {
        boolean isBusinessAccount = AccountViewHelper.isBusinessAccount();

        if (isBusinessAccount) {
            carouselRl.setVisibility(View.GONE);
        } else {
            carouselRl.setVisibility(View.VISIBLE);
        }

        return isBusinessAccount;
    }

    /**
     * Maps the internal codes 0 to 10 to destinations. 0, 1 and 3 post events so that subscribers
     * switch page or open customer service. 2 and 10 open web articles, and 4 asks for the share
     * config only when an app config exists. 5 to 9 start activities directly. Any other string
     * matches no case and does nothing.
     */
    public final void jumpByType(String jumpType) {

        LogUtil.d("jumpByType = " + jumpType);
        switch (jumpType) {

            case "0":
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                break;

            case "1":
                EventBus.Holder.getInstance().post(new GotoMainPage());
                break;

            case "2"://福利
                WebNavigator.openArticle(hostActivity, "", "welfare");
                break;
            case "3":
                EventBus.Holder.getInstance().post(new CustomerService());
                break;
            case "4":
                if (presenter.getAppConfig() != null) {
                    CommonUtils.requestShareConfig(hostActivity, this, 4);
                    return;
                }
                break;
            case "5":
                //扫码器
                startActivity(new Intent(hostActivity, ScanActivity.class));
                break;
            case "6":
                //个人中心
                startActivity(new Intent(hostActivity, PersonalCenterActivity.class));
                break;
            case "7":
                //更多设置
                startActivity(new Intent(hostActivity, MoreSettingActivity.class));
                break;
            case "8":
                //疑难解答
                startActivity(new Intent(hostActivity, TroubleActivity.class));
                break;
            case "9":
                startActivity(new Intent(hostActivity, ThemeActivity.class));
                break;
            case "10":
                //设备管理
                WebNavigator.openArticle(hostActivity, "", "equipmentManage");
                break;


        }

    }

    /**
     * Refreshes the verification labels: for each bottom item of type 3, it runs setVerifyState
     * again with the current verified flag and notifies only that row. It returns early if
     * showMenu has not built the adapter yet or the list is empty.
     */
    @Override
    public void showLoading() {

        //更新实名认证状态
        if (bottomAdapter == null) {
            return;
        }
        if (bottomMenuItems == null || bottomMenuItems.isEmpty()) {
            return;
        }
        int size = bottomMenuItems.size();
        for (int i = 0; i < size; i++) {
            if (bottomMenuItems.get(i).getType() == 3) {
                int verify = presenter.getUserInfo().getVerified();
                MenuListBean verityItem = bottomMenuItems.get(i);
                setVerifyState(verityItem, verify == 1);
                bottomAdapter.notifyItemChanged(i);
            }
        }


    }

    /**
     * Resets the page after user info is cleared through the base class: it reloads menus and ads,
     * sets the message badge to zero on the UI thread, and then refreshes banner visibility and
     * the header.
     */
    @Override
    public void hideLoading() {

        super.clearUserInfo();

        presenter.loadMenuList();

        presenter.loadAdConfig("11");

        hostActivity.runOnUiThread(() -> showTab(0));


        updateCarouselVisibility();

        refreshUserInfo();
    }

    /**
     * Updates the VIP icon and the name, and fills the UID and the registration days line from the
     * user config. It then shows all header extras by default and hides them again when no
     * credentials are saved. With saved credentials, the days line shows the not-opened text when
     * vipDay is empty; otherwise vipTime decides between remaining time and expired time.
     */
    public final void refreshUserInfo() {

        updateVipIcon();

        mPersonCenterPhonenumTv.setText(presenter.getUserName());//更新用户名

        BaseUserInfo.UserParamBean oldUserInfo = presenter.getUserConfig();
        if (oldUserInfo != null) {
            showUid.setText("UID:" + oldUserInfo.getUid());

            String tips = String.format(getResources().getString(R.string.accompany), oldUserInfo.getDay());
            mTvRegisterDaysHint.setText(tips);

        }

        // 默认显示
        rightBanner.setVisibility(View.VISIBLE);
        mIvStoneStart.setVisibility(View.VISIBLE);
        mIvEditEnd.setVisibility(View.VISIBLE);
        mTvRegisterDaysHint.setVisibility(View.VISIBLE);
        showUid.setVisibility(View.VISIBLE);

        // >>> 未登录
        if (AccountViewHelper.hasNoSavedCredentials()) {
            mPersonCenterDays.setText(getResources().getString(R.string.activation_status));
            mPersonCenterPhonenumTv.setText(getResources().getString(R.string.click_to_login_regist));
            showUid.setText("");
            showUid.setVisibility(View.GONE);
            rightBanner.setVisibility(View.GONE);
            mIvStoneStart.setVisibility(View.GONE);
            mIvEditEnd.setVisibility(View.GONE);
            mTvRegisterDaysHint.setVisibility(View.GONE);
        }
        // >>> 已登录
        else {
            // signType holds the parsed vipTime: a positive value means time remains, and zero or
            // below means the time has expired by that much.
            int signType = 0;

            // 已登录且未开通会员
            if (CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay())) {

                mPersonCenterDays.setText(getResources().getString(R.string.not_yet_opened));
            } else {
                // A vipTime that is not an integer makes Integer.parseInt throw
                // NumberFormatException here.
                signType = Integer.parseInt(presenter.getUserInfo().getVipTime());

                // 已登录且享有会员时间
                if (signType > 0) {
                    mPersonCenterDays.setTextColor(hostActivity.getColor(R.color.colorTextMain));
                    String signName = CommonUtils.getTimeUnitText(presenter.getUserInfo().getTimeType());
                    String realSign = presenter.getUserInfo().getVipTime();
                    String realSign2 = String.format(getResources().getString(R.string.svip_days), realSign, signName);
                    // The span starts after the prefix string svip_days_start and covers exactly
                    // the digits of vipTime, so only the number is drawn in white. Example: with a
                    // 4-character prefix and vipTime "30", the span covers indices 4 to 6. This
                    // depends on svip_days starting with that same prefix.
                    int startIndex = getString(R.string.svip_days_start).length();

                    SpannableString spannableString = new SpannableString(realSign2);

                    // A click on the span only reports to analytics; updateDrawState gives the
                    // span its white color, and LinkMovementMethod is set so the span receives
                    // touches.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@org.jetbrains.annotations.NotNull View widget) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(hostActivity, R.color.white));
                        }
                    };

                    spannableString.setSpan(clickableSpan, startIndex, startIndex + realSign.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    mPersonCenterDays.setText(spannableString);
                    mPersonCenterDays.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮

                    mPersonCenterDays.setMovementMethod(LinkMovementMethod.getInstance());

                }
                //过期
                else {
                    mPersonCenterDays.setTextColor(hostActivity.getColor(R.color.colorTextMain));
                    // Expired time is shown as an absolute value, so a vipTime of "-5" shows 5.
                    int expire = Integer.parseInt(presenter.getUserInfo().getVipTime());
                    String signName = CommonUtils.getTimeUnitText(presenter.getUserInfo().getTimeType());

                    String realSign = String.format(getResources().getString(R.string.svip_expired_days), Math.abs(expire), signName);

                    SpannableString spannableString = new SpannableString(realSign);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@org.jetbrains.annotations.NotNull View widget) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(hostActivity, R.color.white));
                        }
                    };

                    // The span starts after the prefix string svip_expired_days_new_start and is
                    // as long as the digits of the absolute value; with "-12" it covers 2
                    // characters.
                    int startIndex = String.format(getResources().getString(R.string.svip_expired_days_new_start)).length();
                    int endIndex = startIndex + String.valueOf(Math.abs(expire)).length();

                    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    mPersonCenterDays.setText(spannableString);
                    mPersonCenterDays.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮

                    mPersonCenterDays.setMovementMethod(LinkMovementMethod.getInstance());

                }
            }


        }
    }

    /**
     * Shows the SVIP icon only when vipDay parses to a positive number; an empty vipDay or one
     * that is zero or less gives the silver member icon. The empty check comes first, and ||
     * short-circuits, so parseInt never runs on an empty value.
     */
    public void updateVipIcon() {
        ConfigVersionBean getAppConfig = presenter.getAppConfig();
        BaseUserInfo realInfo = presenter.getUserInfo();
        LogUtil.d("appConfig------>" + getAppConfig.toString());

        if (CommonUtils.isEmpty2(realInfo.getVipDay()) || Integer.parseInt(realInfo.getVipDay()) <= 0) {
            mIvStoneStart.setImageResource(R.mipmap.member_vip_silver);

        } else {
            mIvStoneStart.setImageResource(R.mipmap.svip);
        }

    }

    /**
     * Paints the view's layer with a gradient that runs diagonally from the top-left corner to the
     * bottom-right corner, and CLAMP repeats the end colors beyond those points. Width and height
     * are read at call time, so it needs to run after layout; before layout both are 0.
     */
    public final void applyGoldGradient(AppCompatTextView view) {
        int startColor = Color.parseColor("#89521B"); // 金色起始颜色
        int endColor = Color.parseColor("#CC9661");   // 金色结束颜色

        LinearGradient gradient = new LinearGradient(0, 0, view.getWidth(), view.getHeight(),
                startColor, endColor, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(gradient);

        view.setLayerPaint(paint);
    }
}
