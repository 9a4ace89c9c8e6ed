/*
 * Screen where the user picks a network line or the smart option and then has the presenter
 * connect it. initView clears the stored choice and asks the presenter for the line lists.
 * onDefaultLinesLoaded validates them, and on a worker thread processLineList turns the current
 * net mode's regions into LineExpandGroup items, which showLineSelectDialog hands to
 * GameRouteFragment on the main thread. Choices live in shared BeanFactory beans
 * (LineSelectStatusBean, DefaultSelectLine, Manual), which connectSelectedLine and the presenter
 * callbacks read to connect directly, show a wait dialog or finish. The static accessors,
 * sortLines and pendingTasks serve ChildLineLoadListener.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.info.ReStartSpeed;
import com.zx.a2_melvatec.core.bean.lineconfig.LineName;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.bean.linedefault.RouteActivityJudge;
import com.zx.a2_melvatec.core.bean.linedefault.SelectLineBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.savePing.LineConnectError;
import com.zx.a2_melvatec.core.bean.savePing.SaveServiceList;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.event.StartSpeed;
import com.zx.a2_melvatec.core.event.StopRunningLine;
import com.zx.a2_melvatec.ui.main.dialog.LineConnectErrorDialog;
import com.zx.a2_melvatec.ui.main.dialog.SpeedWaitDialog;
import com.zx.a2_melvatec.ui.main.fragment.GameRouteFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.adapter.RouteLineAdapter;
import app.adapter2.LineExpandGroup;
import app.adapter2.SelectionBundle;
import app.analytics.AnalyticsManager;
import app.api.contract.LineSpeedContract;
import manager.ActivityStack;
import manager.EventBus;
import presenter.LineSelectPresenter;
import app.session.SessionStore;
import app.util.BeanFactory;
import app.util.BuyDialogHelper;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LineDelayTester;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.SpeedController;

public class RouteSelectionActivity extends BaseActivity<LineSelectPresenter> implements LineSpeedContract.LineSpeedView {

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.game_status_rl)
    public RelativeLayout statusRl;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;


    @BindView(R.id.article_detail_group)
    public LinearLayout mArticleDetailGroup;

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_iv)
    public ImageView mCommonToolbarResetIv;
    @BindView(R.id.login_viewpager)
    public ViewPager mLoginViewpager;
    @BindView(R.id.login_tab_layout)
    public SlidingTabLayout mLoginTabLayout;
    @BindView(R.id.close_page_for_webview)
    public ImageView mClosePageForWebview;
    @BindView(R.id.route_intelligent_tv)
    public TextView routeIntelligentTv;
    @BindView(R.id.route_selection_line_tv)
    public TextView mRouteSelectionLineTv;
    @BindView(R.id.route_intelligent_rl)
    public RelativeLayout routeIntelligentRl;
    @BindView(R.id.route_selection_line_bt)
    public Button mRouteSelectionLineBt;

    /**
     * This is the only fragment; fragments and titles each hold one entry, so the pager shows a
     * single page.
     */
    public final GameRouteFragment gameRouteFragment = new GameRouteFragment();
    public List<Fragment> fragments = new ArrayList<>(Arrays.asList(gameRouteFragment));
    public List<String> titles;
    /**
     * isSmart, linePoolId and lineId come from the launching intent in initView, with the same
     * defaults. Ids of -1 mean no manual line was passed, and initView and processLineList treat
     * ids at or below 0 as absent.
     */
    public boolean isSmart = true;
    public int linePoolId = -1;
    public int lineId = -1;
    /**
     * Timed group resets queued by ChildLineLoadListener, each built with a deadline ten seconds
     * ahead. onResume compares each deadline with System.currentTimeMillis().
     */
    public List<SelectionBundle> pendingTasks = new ArrayList<>();
    public boolean finishOnBack = true;
    public static final String EXTRA_IS_SMART = "is_smart";
    public static final String EXTRA_LINE_POOL_ID = "line_pool_id";
    public static final String EXTRA_LINE_ID = "line_id";

    /**
     * Main-looper handler shared by all instances; it moves list results from the worker thread to
     * the UI.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    ;

    /**
     * Stops the running speed session, reloads the line config and stamps the calculation time.
     * With MainActivity alive, net mode "1" stops SpeedGameActivity's session, and any other mode
     * shows the speed-mode fragment; in both cases a ReStartSpeed event follows 500 ms later. The
     * activity finishes whether or not MainActivity was found.
     */
    @Override
    public void onSpeedConfigLoaded() {

        ClientLogger.log("线路选择页，上报数据成功");
        SpeedController.getInstance().stopSpeed();
        SpeedController.Holder.INSTANCE.loadLineConfig(RouteSelectionActivity.this, true);

        SpeedController.Holder.INSTANCE.setCalculatingTime2(System.currentTimeMillis());

        MainActivity mainActivity = ((MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class));
        if (mainActivity != null) {
            BuyDialogHelper.appendBuyRecord("switchvpn");
            if ("1".equals(presenter.getNetMode())) {
                SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                if (speedGameActivity != null) {
                    speedGameActivity.stopSpeed();
                }
            } else {
                mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                restartSpeed();
            }, 500);
        }
        finish();

    }

    /**
     * Predicate for type id 5; onDefaultLinesLoaded passes it to filterOut on the server's line
     * list.
     */
    public static boolean isTypeFiveLine(SocksDefaultListBean.LineListBean bean) {
        return bean.getTypeId() == 5;
    }

    /**
     * Decides how to connect the stored line for the current mode. A user counts as VIP when
     * vipDay is non-empty and parses to 0 or more. A VIP with a default line already chosen just
     * marks the line selected and finishes. So does a non-VIP with a default chosen whose line is
     * absent or grade 1. For other non-VIPs, a grade 2 line opens the wait dialog as fromWait 1.
     * Otherwise the line connects at once when free or off-peak, or through onSpeedTestEmpty when
     * isAdAfterSpeed2 holds; failing both, the dialog opens as fromWait 2. A VIP without a default
     * connects directly.
     */
    @Override
    public void onSpeedWaitConfigLoaded(SpeedWaitConfigBean bean) {
        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean defaultLineInfoBean =
                lineSelectStatusBean.getMapValue(CommonUtils.getNetModeType());
        int isNonVIP = 1;//0:vip,1:非vip用户
        if (!CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay()) && Integer.parseInt(presenter.getUserInfo().getVipDay()) >= 0) {
            isNonVIP = 0;

        }
        // The config is stored before any branch so later steps can read it; the grade 2 branch
        // stores it again after setting fromWait.
        BeanFactory.put(SpeedWaitConfigBean.class, bean);
        DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);

        if (isNonVIP == 0 && defaultSelectLine.is()) {//vip用户 && 已默认选择线路
            defaultSelectLine.setSelectLine(true);
            finish();
            return;
        }


        if (isNonVIP != 0) {
            if (defaultSelectLine.is() && (defaultLineInfoBean == null || defaultLineInfoBean.getLineGrade() == 1)) {
                defaultSelectLine.setSelectLine(true);
                finish();
                return;
            }

            if (defaultLineInfoBean.getLineGrade() == 2) {//连接的超级VIP 线路
                bean.setFromWait(1);
                BeanFactory.put(SpeedWaitConfigBean.class, bean);
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_JiaSuLineBuySVIP_PV", "加速页-线路选择页超级VIP弹窗");

            } else {
                if (bean.getFreeFlag() == 1 || bean.getIsBusyTime() == 0) {//免费标记为1或非繁忙时段时直接连接
                    LoadingDialogManager.getInstance().showLoading(activity);
                    presenter.selectLine(String.valueOf(defaultLineInfoBean.getLineId()), defaultLineInfoBean.getTypeId(), defaultLineInfoBean.getLinePoolId());
                    return;
                }
                if (presenter.isAdAfterSpeed2()) {
                    onSpeedTestEmpty();
                    return;
                }

                bean.setFromWait(2);
                bean.setVipStatus(true);//示VIP用户等待
                BeanFactory.get(DialogSpeedWaitBean.class).setGoToWhree("out");
            }
            new SpeedWaitDialog(this).show();
        } else {
            LoadingDialogManager.getInstance().showLoading(activity);
            presenter.selectLine(String.valueOf(defaultLineInfoBean.getLineId()), defaultLineInfoBean.getTypeId(), defaultLineInfoBean.getLinePoolId());
        }
    }

    /**
     * Its only caller is onDefaultLinesLoaded, after it has found an offending entry, so get(0)
     * has an element. It posts StopRunningLine, sets error mode 1 and opens
     * LineConnectErrorDialog.
     */
    private void showConnectError(List<SocksDefaultListBean.LineListBean> gameSocksLineInfoList) {
        // Logs the first two entries; the second is logged as null when the list holds only one.
        ClientLogger.log("GAMELIST!!!!!!!!" + gameSocksLineInfoList.get(0));
        ClientLogger.log("VIDEOLIST!!!!!!!!" + (gameSocksLineInfoList.size() > 1 ? gameSocksLineInfoList.get(1) : null));

        CommonUtils.runToastOnUi(this, "线路接口访问失败，请切换网络再次尝试，或联系客服进行解决");
        EventBus.Holder.getInstance().post(new StopRunningLine());
        BeanFactory.get(LineConnectError.class).setErrorMode(1);
        Intent intent = new Intent(this, LineConnectErrorDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Stores the full list in SaveServiceList, where ChildLineLoadListener reads it back, then
     * builds one LineExpandGroup per region of the list whose type id matches the net mode. Any
     * net mode other than "2" counts as 1. It runs on the worker thread started by
     * onDefaultLinesLoaded, so the UI step is posted to mainHandler.
     */
    public final void processLineList(List<SocksDefaultListBean.LineListBean> gameSocksLineInfoList) {
        BeanFactory.get(SaveServiceList.class).setLineDefaults(gameSocksLineInfoList);
        List<LineExpandGroup> lineExpandGroups = new ArrayList<LineExpandGroup>();
        int netMode = "2".equals(presenter.getNetMode()) ? 2 : 1;//模式 1=加速 2=影视

        DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);

        DefaultlineBean defaultlineBean = BeanFactory.get(DefaultlineBean.class);
        for (SocksDefaultListBean.LineListBean LineList : gameSocksLineInfoList) {

            if (LineList.getTypeId() == netMode) {
                List<SocksDefaultListBean.LineListBean.RegionNameListBean> regionNameList = LineList.getRegionNameList();

                for (int i = 0; i < regionNameList.size(); i++) {
                    SocksDefaultListBean.LineListBean.RegionNameListBean c = regionNameList.get(i);
                    // A region with no lines gets an empty list, so the group built below never
                    // receives null.
                    if (c.getLineInfoList() == null || c.getLineInfoList().isEmpty()) {
                        c.setLineInfoList(new ArrayList<>());
                    }
                    List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> region = c.getLineInfoList();
                    for (int j = 0; j < region.size(); j++) {
                        if (c.getLineInfoList() == null || c.getLineInfoList().isEmpty()) {
                            continue;
                        }
                        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean next = c.getLineInfoList().get(j);

                        // Each line is stamped with its parent list's type id.
                        next.setTypeId(LineList.getTypeId());
                        boolean isSelected = defaultSelectLine.is();
                        // In manual mode with a default line set, only the line that matches both
                        // the passed pool id and the passed line id gets clickStatus true. With no
                        // ids passed, click status is left untouched. For example, linePoolId 7
                        // and lineId 12 mark just the line with pool 7 and id 12.
                        if (isSelected && !isSmart) {
                            if (linePoolId <= 0 && lineId <= 0) {
                                continue;
                            }
                            next.setClickStatus(linePoolId == next.getLinePoolId() && lineId == next.getLineId());
                        }

                    }
                    LineExpandGroup e = new LineExpandGroup(c.getLineInfoList(), c.getRegionImage(), c.getRegionName(), c.getRegionId(), c.getPoolType(), c.getAdCustomize());
                    lineExpandGroups.add(e);
                }

            }
        }

        mainHandler.post(() -> showLineSelectDialog(lineExpandGroups));
    }

    /**
     * Tests each line's delay through LineDelayTester with argument 3, then maps the success count
     * in localdelay[1] to a signal grade: counts 0 to 3 become 1 to 4, and 4 stays 4. It sorts the
     * list in place on whichever thread calls it; ChildLineLoadListener calls it from its worker.
     */
    public final void sortLines(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> region) {
        LineDelayTester.getInstance().testDelays(region, 3);
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean linePingInfo : region) {
            Integer[] localDelay = linePingInfo.getLocaldelay();

            Integer success = localDelay[1];
            Logger.debug("each line success count = " + success);

            if (success == 4) {
                linePingInfo.setSignalGrade(4);
                continue;
            }
            linePingInfo.setSignalGrade(success + 1);
            //标记连接速度
        }
        boolean freeUser;
        // Without a presenter, the cached user info decides, and a missing user counts as free.
        if (presenter != null) {
            freeUser = presenter.isFreeUser2();
        } else {
            BaseUserInfo userInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo();
            freeUser = userInfo == null || userInfo.isFreeUser();

        }

        Collections.sort(region, (o1, o2) -> compareLines(freeUser, o1, o2));
    }

    /**
     * Lines of equal grade sort by signal grade, highest first: signals 4 and 2 give 2 - 4 = -2,
     * so the line with 4 comes first. When grades differ, free users get grade 1 lines first and
     * others get grade 2 lines first, judged only by o1's grade.
     */
    public static int compareLines(boolean freeUser, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean o1, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean o2) {
        if (o1.getLineGrade() == o2.getLineGrade()) {
            return o2.getSignalGrade() - o1.getSignalGrade();
        } else {
            if (freeUser) {
                if (o1.getLineGrade() == 1) {
                    return -1;
                }
                return 1;
            } else {
                if (o1.getLineGrade() == 2) {
                    return -1;
                }
                return 1;
            }
        }
    }

    private void handleLineList(List<SocksDefaultListBean.LineListBean> gameSocksLineInfoList) {

        processLineList(gameSocksLineInfoList);
    }


    /**
     * Connects the stored line for the current net mode straight away, behind a loading dialog.
     * onSpeedWaitConfigLoaded also uses it as a fallback.
     */
    @Override
    public void onSpeedTestEmpty() {
        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean defaultLineInfoBean =
                lineSelectStatusBean.getMapValue(CommonUtils.getNetModeType());
        LoadingDialogManager.getInstance().showLoading(activity);
        presenter.selectLine(String.valueOf(defaultLineInfoBean.getLineId()), defaultLineInfoBean.getTypeId(), defaultLineInfoBean.getLinePoolId());
    }

    /**
     * Ignores the message and always shows a fixed network-error toast.
     */
    @Override
    public void showMessage(String string) {
        CommonUtils.runToastOnUi(this, "网络异常，接口访问失败");
    }

    @Override
    public void onSessionExpired() {
        finish();
    }


    /**
     * Reads the launch extras, clears the previous choice in LineSelectStatusBean and
     * SelectLineBean, builds the single-page pager and starts loading the line lists. titles must
     * be filled before setupViewPager, because the pager's count is titles.size(). With a default
     * line set, the smart toggle shows, its background marks whether a manual line was passed, and
     * the title names the mode. Without one, the smart-line row shows instead.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            isSmart = intent.getBooleanExtra(EXTRA_IS_SMART, true);
            linePoolId = intent.getIntExtra(EXTRA_LINE_POOL_ID, -1);
            lineId = intent.getIntExtra(EXTRA_LINE_ID, -1);
            Logger.debug("isSmart = " + isSmart + ", lineId = " + lineId + ", linePoolId = " + linePoolId);
        }

        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        lineSelectStatusBean.setLineId(0);
        lineSelectStatusBean.setTypeId(0);
        lineSelectStatusBean.setLineGrade(0);
        lineSelectStatusBean.clean();
        SelectLineBean selectLineBean = BeanFactory.get(SelectLineBean.class);
        selectLineBean.clear();

        titles = new ArrayList<>();

        titles.add(getResources().getString(R.string.moviemode));
          /*设置ViewPager*/
        setupViewPager();

        LoadingDialogManager.getInstance().showLoading(activity);
        //获取服务器数据
        presenter.loadDefaultLines();


        DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
        boolean selected = defaultSelectLine.is();

        if (selected) {
            routeIntelligentTv.setVisibility(View.VISIBLE);
            routeIntelligentRl.setClickable(true);
            mRouteSelectionLineBt.setVisibility(View.GONE);

            if ("2".equals(presenter.getNetMode())) {//影视模式
                mCommonToolbarTitleTv.setText(getString(R.string.video_mode_defalt_line));
            } else if ("1".equals(presenter.getNetMode())) {
                mCommonToolbarTitleTv.setText(getString(R.string.game_mode_defalt_line));
            }
            if (!CommonUtils.isChineseAndRegion()) {
                mCommonToolbarTitleTv.setTextSize(14f);
            }

            if (!isSmart && (linePoolId > 0 || lineId > 0)) {
                routeIntelligentTv.setBackgroundResource(R.drawable.bg_blue_circle);
            } else {
                routeIntelligentTv.setBackgroundResource(R.mipmap.btn_setting_checkbox_select);
            }
        } else {
            statusRl.setVisibility(View.VISIBLE);
            routeIntelligentTv.setVisibility(View.GONE);
            routeIntelligentRl.setClickable(false);
        }


    }


    /**
     * The back arrow finishes when finishOnBack is set; otherwise it opens MainActivity without
     * finishing.
     */
    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(view -> {
            if (finishOnBack) {
                finish();
            } else {
                startActivity(new Intent(RouteSelectionActivity.this, MainActivity.class));
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.Switch_line);

        mCommonToolbarResetTv.setVisibility(View.GONE);
    }


    /**
     * Filters out type 5 lines, copies the server's vipDay into the stored user info and checks
     * the lists. An empty type 2 list fails in either mode, while an empty type 1 list fails only
     * in mode 1. The first failure shows the connect error and stops; otherwise the list is
     * processed on a new thread.
     */
    @Override
    public void onDefaultLinesLoaded(SocksDefaultListBean defaultLineBean) {

        BeanFactory.get(Manual.class).setManual(true);
        defaultLineBean.setLineList(CommonUtils.filterOut(defaultLineBean.getLineList(), bean -> isTypeFiveLine(bean)));
        BaseUserInfo userInfo = presenter.getUserInfo();
        userInfo.setVipDay(defaultLineBean.getUserInfo().getVipDay());
        presenter.setUserInfo(userInfo);

        List<SocksDefaultListBean.LineListBean> gameSocksLineInfoList = defaultLineBean.getLineList();

        AnalyticsManager.Holder.INSTANCE.init(this, "APP_JiaSuLine_PV", "线路选择页加载成功");
        int netMode = "2".equals(presenter.getNetMode()) ? 2 : 1;//模式 1=加速 2=影视
        for (SocksDefaultListBean.LineListBean LineList : gameSocksLineInfoList) {//影视线路为空，或加速模式下加速线路为空
            if ((LineList.getTypeId() == 2 && LineList.getRegionNameList().isEmpty()) ||
                    (netMode == 1 && LineList.getTypeId() == 1 && LineList.getRegionNameList().isEmpty())) {
                new Handler(Looper.getMainLooper()).post(() -> showConnectError(gameSocksLineInfoList));
                return;
            }
        }
        new Thread(() -> handleLineList(gameSocksLineInfoList)).start();

    }

    /**
     * Bundles whose deadline passed while the screen was away are reset now and removed. Later
     * ones stay in the list and get a reset posted for the remaining time: resuming 4 s into a 10
     * s hold posts 6000 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!pendingTasks.isEmpty()) {
            Iterator<SelectionBundle> iterator = pendingTasks.iterator();
            while (iterator.hasNext()) {
                SelectionBundle next = iterator.next();
                if (next != null && next.getSelectionId() <= System.currentTimeMillis()) {
                    next.getSelectedRegion().setSelected(false);
                    next.getSelectedApp().notifyDataSetChanged();
                    iterator.remove();
                } else {
                    if (next != null) {
                        BeanFactory.get(Handler.class).postDelayed(() -> finishPendingTask(next), next.getSelectionId() - System.currentTimeMillis());
                    }
                }
            }
        }

        MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
        BeanFactory.get(Manual.class).setManual(true);
        // RouteActivityJudge stays true from here until onStop sets it back to false.
        BeanFactory.get(RouteActivityJudge.class).setIs(true);
    }

    public static void finishPendingTask(SelectionBundle bundle) {
        bundle.getSelectedRegion().setSelected(false);
        bundle.getSelectedApp().notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        BeanFactory.get(RouteActivityJudge.class).setIs(false);
    }

    @OnClick({R.id.game_status_rl, R.id.route_intelligent_rl, R.id.route_selection_line_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to the smart line by stopping the current session and setting Manual's
            // smart flag. Mode 1 restarts SpeedGameActivity 500 ms later. Mode 2, only when
            // MainActivity exists, shows the speed-mode fragment and posts StartSpeed 500 ms
            // later. The delayed steps are static and do not use this activity, which finishes
            // right away.
            case R.id.game_status_rl:
                SpeedController.getInstance().stopSpeed();

                BeanFactory.get(Manual.class).setSmartLine(true);
                if (CommonUtils.getNetModeType() == 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        stopSpeedGameActivity();
                    }, 500);
                } else if (CommonUtils.getNetModeType() == 2) {
                    MainActivity mainActivity = ((MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class));
                    if (mainActivity != null) {
                        mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            RouteSelectionActivity.startSpeed();
                        }, 500);
                    }
                }
                finish();

                break;
            // Choosing smart releases the fragment's adapter before connecting.
            case R.id.route_intelligent_rl:
                isSmart = true;
                routeIntelligentTv.setBackground(getDrawable(R.mipmap.btn_setting_checkbox_select));
                gameRouteFragment.releaseAdapter();
                connectSelectedLine();
                break;
            case R.id.route_selection_line_bt:
                connectSelectedLine();
                break;
        }
    }

    /**
     * Does nothing when SpeedGameActivity is not on the ActivityStack; otherwise it stops and then
     * starts its session.
     */
    public static void stopSpeedGameActivity() {
        SpeedGameActivity speedGameActivity = ((SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class));
        if (speedGameActivity == null) {
            return;
        }
        speedGameActivity.stopSpeed();
        speedGameActivity.startSpeed();
    }

    public static void startSpeed() {
        EventBus.Holder.getInstance().post(new StartSpeed());
    }


    public static void restartSpeed() {
        EventBus.Holder.getInstance().post(new ReStartSpeed());
    }

    /**
     * The pager serves fragments and takes its count from titles, returning 0 while titles is
     * null. The tab strip is hidden but still bound to the pager.
     */
    public final void setupViewPager() {
        mLoginViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                if (titles == null) {
                    return 0;
                }
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mLoginTabLayout.setVisibility(View.GONE);
        mLoginTabLayout.setViewPager(mLoginViewpager);

        mLoginViewpager.setCurrentItem(0);
    }

    /**
     * Stamps the stored LineName onto the default line, keeps the result in BeanFactory and in the
     * presenter, then asks the presenter to load the speed config.
     */
    @Override
    public void onDefaultLineLoaded(DefaultlineBean bean) {
        DefaultlineBean defaultlineBean = bean;
        defaultlineBean.setLineName(BeanFactory.get(LineName.class).getLineName());
        BeanFactory.put(DefaultlineBean.class, defaultlineBean);
        presenter.setDefaultlineBean(defaultlineBean);
        presenter.loadSpeedConfig();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_route_selection_layout;
    }


    /**
     * Runs on the main thread through mainHandler. It dismisses the loading dialog shown in
     * initView and attaches a ChildLineLoadListener that shares this adapter and group list.
     */
    private void showLineSelectDialog(List<LineExpandGroup> lineExpandGroups) {
        LoadingDialogManager.getInstance().dismissLoading();
        RouteLineAdapter adapter = new RouteLineAdapter(lineExpandGroups, this, false);
        adapter.listener = new ChildLineLoadListener(this, lineExpandGroups, adapter);
        gameRouteFragment.setupRoutes(adapter, this);
    }

    /**
     * Switches to manual mode; it connects at once only when a default line is already set.
     */
    public void useManualRoute() {
        isSmart = false;
        routeIntelligentTv.setBackgroundResource(R.drawable.bg_blue_circle);

        DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
        if (defaultSelectLine.is()) {
            connectSelectedLine();
        }
    }

    /**
     * Proceeds when a default line is set or the stored line for the current mode has a non-zero
     * type id. It then shows loading, clears VideoPlayActivity.pageActive and asks the presenter
     * to stop the speed test. Otherwise a toast asks the user to pick a line.
     */
    public void connectSelectedLine() {

        LineSelectStatusBean selectLineBean = BeanFactory.get(LineSelectStatusBean.class);
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean mapValue = selectLineBean.getMapValue(CommonUtils.getNetModeType());

        DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
        if (defaultSelectLine.is() || (mapValue != null && mapValue.getTypeId() != 0)) {
            LoadingDialogManager.getInstance().showLoading(activity);
            VideoPlayActivity.pageActive = false;
            presenter.stopSpeedTest();
        } else {
            CommonUtils.runToastOnUi(this, getString(R.string.line_select));
        }


    }

    /**
     * Static accessors that ChildLineLoadListener uses to reach this instance's state.
     */
    public static boolean isFinishOnBack(RouteSelectionActivity routeSelectionActivity) {
        return routeSelectionActivity.finishOnBack;
    }

    public static List getFragments(RouteSelectionActivity routeSelectionActivity) {
        return routeSelectionActivity.fragments;
    }

    public static List getTitles(RouteSelectionActivity routeSelectionActivity) {
        return routeSelectionActivity.titles;
    }

    public static List getPendingTasks(RouteSelectionActivity routeSelectionActivity) {
        return routeSelectionActivity.pendingTasks;
    }

    public static SessionStore getPresenter(RouteSelectionActivity routeSelectionActivity) {
        return routeSelectionActivity.presenter;
    }

    /**
     * Sorts on the caller's thread; ChildLineLoadListener calls it from its worker thread.
     */
    public static void showLines(RouteSelectionActivity routeSelectionActivity, List list) {
        routeSelectionActivity.sortLines(list);
    }

    /**
     * Returns copy() of the current mode's stored selection, else copy() of the cached default
     * line for that mode, else null.
     */
    public final LineSelectStatusBean getSelectedLineCopy() {
        LineSelectStatusBean mapValue =
                BeanFactory.get(LineSelectStatusBean.class).getMapValue(CommonUtils.getNetModeType());
        if (mapValue != null) {
            return mapValue.copy();
        } else {
            LineSelectStatusBean selectedLine = (LineSelectStatusBean) MelvaTecApplication.getAppComponent().getDataManager()
                    .getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
            if (selectedLine != null) {
                return selectedLine.copy();
            }
        }
        return null;
    }
}
