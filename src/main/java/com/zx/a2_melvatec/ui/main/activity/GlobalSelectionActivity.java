/*
 * Lets the user pick a line to connect through in global mode, with most state shared through
 * BeanFactory singletons. initView reads the intent extras and marks ModeStatus as global
 * (onDestroy clears it again). It then clears the shared selection beans, sets labels from
 * DefaultSelectLine and SatusSpeed, builds a one-page pager, shows loading and calls
 * presenter.startSpeedTest. When the presenter delivers the line list to onDefaultLinesLoaded,
 * buildLineTabs runs on a worker thread and posts the region groups back through mainHandler to
 * loadFragments, which fills GameRouteFragment. The button or row then either finishes in
 * default-line mode or asks the presenter to select the line stored in LineSelectStatusBean slot
 * 3; onDefaultLineLoaded then stops any running speed-up and reconnects after one second.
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
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineName;
import com.zx.a2_melvatec.core.bean.lineconnect.ServiceListUnfold;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SelectLineBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.savePing.GlobalSpeedLimit;
import com.zx.a2_melvatec.core.bean.savePing.SaveServiceList;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;
import com.zx.a2_melvatec.core.bean.vercode.ModeStatus;
import com.zx.a2_melvatec.ui.main.fragment.GameRouteFragment;

import app.adapter.RouteLineAdapter;

import app.api.contract.LineSpeedContract;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import manager.ActivityStack;

import app.adapter2.LineExpandGroup;

import presenter.LinePresenter;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LineDelayTester;
import app.util.LoadingDialogManager;
import util.LogUtil;
import app.util.Logger;
import app.util.SpeedController;

/**
 * Global route selection screen.
 */
public class GlobalSelectionActivity extends BaseActivity<LinePresenter>
  implements LineSpeedContract.LineSpeedView {

  /**
   * Read into isSmartMode with a default of true, so a missing extra counts as smart mode; only an
   * explicit false together with a positive line pool id marks a line as manually chosen.
   */
  public static final String HAND_MODE_EXTRA = "is_hand_mode";
  public static final String LINE_POOL_ID_EXTRA = "line_pool_id";
  public static final String LINE_ID_EXTRA = "line_id";
  /**
   * Shared main-looper handler; buildLineTabs runs on a worker thread and must hand its result
   * back through it before touching any view.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  @BindView(R.id.close_page_for_webview)
  public ImageView mClosePageForWebview;
  @BindView(R.id.common_toolbar_title_tv)
  public TextView mCommonToolbarTitleTv;
  @BindView(R.id.common_toolbar_reset_tv)
  public TextView mCommonToolbarResetTv;
  @BindView(R.id.common_toolbar_reset_iv)
  public ImageView mCommonToolbarResetIv;
  @BindView(R.id.article_detail_toolbar)
  public Toolbar mArticleDetailToolbar;
  @BindView(R.id.article_detail_group)
  public LinearLayout mArticleDetailGroup;
  @BindView(R.id.login_tab_layout)
  public SlidingTabLayout mLoginTabLayout;
  @BindView(R.id.login_viewpager)
  public ViewPager mLoginViewpager;
  @BindView(R.id.route_selection_line_tv)
  public TextView mRouteSelectionLineTv;
  @BindView(R.id.route_selection_line_bt)
  public Button mRouteSelectionLineBt;
  @BindView(R.id.marqueeView)
  public MarqueeView mMarqueeView;

  @BindView(R.id.route_intelligent_rl)
  public RelativeLayout routeIntelligentRl;

  @BindView(R.id.route_intelligent_tv)
  public TextView routeIntelligentTv;

  /**
   * Set to a single title in initView before setupViewPager; the pager's count comes from this
   * list and its pages from fragments, so both lists must stay the same length.
   */
  public List<String> tabTitles;
  public final GameRouteFragment gameRouteFragment = new GameRouteFragment();
  public List<Fragment> fragments = new ArrayList<>(Arrays.asList(gameRouteFragment));
  public boolean isSmartMode = true;
  /**
   * A value of -1 or 0 disables the line pool matching in buildLineTabs, because only ids above
   * zero are compared.
   */
  public int linePoolId = -1;


  private void showLineListError(List list) {
    // Reached only when the first entry of a non-empty list has no regions, so index 0 exists
    // here.
    Logger.debug("GLOBALLIST!!!!!!!!" + list.get(0));
    CommonUtils.showToast(this, "全球线路接口访问失败，请切换网络再次尝试，或联系客服进行解决");
  }

  private void handleLineList(List list) {
    buildLineTabs(list);
  }

  /**
   * Blocks the calling thread for one second, so it must not run on the main thread;
   * onDefaultLineLoaded starts it on a new Thread. An interrupt is only printed, and the reconnect
   * still happens.
   */
  private void waitAndReconnect() {
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    //重连
    SpeedController.getInstance().startVpnGlobal(this);
  }

  /**
   * Runs on the main thread through mainHandler. It ends the loading dialog shown in initView and
   * initData, and wraps the LineExpandGroup list in a RouteLineAdapter for the fragment.
   */
  private void loadFragments(List list) {
    LoadingDialogManager.getInstance().dismissLoading();
    gameRouteFragment.setupRoutes(new RouteLineAdapter(list, this, true), this);
  }

  @Override
  public void showMessage(String message) {
    // The incoming message is ignored; the same fixed toast text is shown for every failure.
    CommonUtils.showToast(this, "网络异常，接口访问失败");
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_global_selection_layout;
  }


  @Override
  public void initView() {
    Intent intent = getIntent();
    // Without an intent the defaults stay in place: smart mode on, pool id -1.
    if (intent != null) {
      isSmartMode = intent.getBooleanExtra(HAND_MODE_EXTRA, true);
      linePoolId = intent.getIntExtra(LINE_POOL_ID_EXTRA, -1);
      LogUtil.d("isSmart = " + isSmartMode + ", linePoolId = " + linePoolId);
    }
    ModeStatus modeStatus = BeanFactory.get(ModeStatus.class);
    modeStatus.setGlobal(true);
    // Line id, type and grade are zeroed and the per-mode map is cleaned, so no choice made on an
    // earlier screen carries over into this one.
    LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
    lineSelectStatusBean.setLineId(0);
    lineSelectStatusBean.setTypeId(0);
    lineSelectStatusBean.setLineGrade(0);
    lineSelectStatusBean.clean();
    SelectLineBean selectLineBean = BeanFactory.get(SelectLineBean.class);
    selectLineBean.clear();
    DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
    if (defaultSelectLine.is()) {
      routeIntelligentTv.setVisibility(View.VISIBLE);
      routeIntelligentRl.setClickable(true);
      mRouteSelectionLineBt.setText(getString(R.string.set_default_line));
      mCommonToolbarTitleTv.setText(getString(R.string.global_mode_defalt_line));
    } else {
      routeIntelligentRl.setVisibility(View.GONE);
    }
    // The current-line label is shown only while a speed-up is running and a default line is
    // known; otherwise an empty DefaultlineBean replaces the cached one.
    DefaultlineBean defaultlineBean = presenter.getDefaultlineBean();
    SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
    // Zeroes the type id in slot 3, so onViewClicked shows the line_select toast until the
    // fragment records a new choice.
    resetSelectedLineType();
    if (satusSpeed.isSpeedStatus() && defaultlineBean != null) {
      mRouteSelectionLineTv.setText(getString(R.string.current_line) + getString(R.string.globalmode) + "-" + defaultlineBean.getLineName());
      mRouteSelectionLineBt.setText(R.string.Switch_line);
    } else {
      mRouteSelectionLineBt.setText(getString(R.string.connection_line));
      BeanFactory.put(DefaultlineBean.class, new DefaultlineBean());
    }

    // In default-line mode the connect button is hidden, and the marker gets the blue circle only
    // in manual mode with a pool id above zero (for example isSmartMode false, linePoolId 7); any
    // other case gets the checkbox image.
    if (BeanFactory.get(DefaultSelectLine.class).is()) {
      routeIntelligentTv.setVisibility(View.VISIBLE);
      routeIntelligentRl.setClickable(true);
      mRouteSelectionLineBt.setText(getString(R.string.set_default_line));
      mRouteSelectionLineBt.setVisibility(View.GONE);
      mCommonToolbarTitleTv.setText(getString(R.string.global_mode_defalt_line));
      if (!isSmartMode && linePoolId > 0) {
        routeIntelligentTv.setBackgroundResource(R.drawable.bg_blue_circle);
      } else {
        routeIntelligentTv.setBackgroundResource(R.mipmap.btn_setting_checkbox_select);
      }
    } else {
      routeIntelligentTv.setVisibility(View.GONE);
      routeIntelligentRl.setClickable(false);
    }

    // Must come before setupViewPager, because getCount reads tabTitles when the adapter is
    // attached.
    tabTitles = new ArrayList<>(Arrays.asList(getResources().getString(R.string.globalmode)));
    setupViewPager();
    // The loading dialog stays up until loadFragments or onActivityResult dismisses it.
    LoadingDialogManager.getInstance().showLoading(activity);
    presenter.startSpeedTest();
  }

  @Override
  public void initData() {
    mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
    mCommonToolbarTitleTv.setText(getString(R.string.global_select));
    mCommonToolbarResetTv.setVisibility(View.GONE);
    LoadingDialogManager.getInstance().showLoading(activity);
  }

  @Override
  public void onSessionExpired() {
    finish();
  }


  @Override
  public void onSpeedWaitConfigLoaded(SpeedWaitConfigBean bean) {
  }

  @Override
  public void onDefaultLineLoaded(DefaultlineBean defaultlineBean) {
    // The new bean is cached first and then given the LineName name and, when slot 3 has a
    // non-zero config id, that id as a string (12 becomes "12"). The same object is then handed to
    // the presenter.
    BeanFactory.put(DefaultlineBean.class, defaultlineBean);
    defaultlineBean.setLineName(BeanFactory.get(LineName.class).getLineName());
    SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean selectLineBean =
      BeanFactory.get(LineSelectStatusBean.class).getMapValue(3);
    if (selectLineBean != null && selectLineBean.getLineConfigId() != 0) {
      defaultlineBean.setLineConfigId(selectLineBean.getLineConfigId() + "");
    }
    presenter.setDefaultlineBean(defaultlineBean);
    SatusSpeed satusSpeed = BeanFactory.get(SatusSpeed.class);
    // A running speed-up is stopped here, and the restart comes from waitAndReconnect one second
    // later on its own thread.
    if (satusSpeed.isSpeedStatus()) {
      Logger.debug("全球模式加速中，需要先停止加速");
      SpeedController.getInstance().stopSpeed();
    }

    new Thread(() -> waitAndReconnect()).start();
  }

  @Override
  public void onDefaultLinesLoaded(SocksDefaultListBean socksDefaultListBean) {

    BaseUserInfo userInfo = presenter.getUserInfo();
    // Only the VIP day count is copied from the response into the cached user info.
    userInfo.setVipDay(socksDefaultListBean.getUserInfo().getVipDay());
    presenter.setUserInfo(userInfo);

    List lineList = socksDefaultListBean.getLineList();
    ServiceListUnfold.getInstance().setDefaultlineBeanList(lineList);
    SocksDefaultListBean.LineListBean defaultlineBean = null;
    try {
      // An empty list throws IndexOutOfBoundsException and an entry of another type throws
      // ClassCastException; both are caught, a toast is shown and no tabs are built.
      defaultlineBean = (SocksDefaultListBean.LineListBean) lineList.get(0);
    } catch (Exception e2) {
      CommonUtils.showToastMessage("全球线路异常");
      e2.printStackTrace();
      return;
    }

    // An empty region list in the first entry ends in the error toast on the main thread.
    // Otherwise the tabs are built on a worker thread, because the delay tests and grading happen
    // inside buildLineTabs.
    if (defaultlineBean.getRegionNameList().size() == 0) {
      new Handler(Looper.getMainLooper()).post(() -> showLineListError(lineList));
    } else {
      new Thread(() -> buildLineTabs(lineList)).start();
    }
  }

  @Override
  public void onSpeedTestEmpty() {
  }

  @Override
  public void onSpeedConfigLoaded() {
  }


  /**
   * Marks the row with the blue circle; in default-line mode it then goes straight on to
   * onViewClicked, which flags the selection and finishes.
   */
  public void onSelectDefaultLine() {
    routeIntelligentTv.setBackground(getDrawable(R.drawable.bg_blue_circle));
    if (BeanFactory.get(DefaultSelectLine.class).is()) {
      onViewClicked();
    }
  }

  /**
   * Works only on slot 3, the same slot that onDefaultLineLoaded and onViewClicked read; a missing
   * bean or entry is skipped.
   */
  public final void resetSelectedLineType() {
    LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
    if (lineSelectStatusBean != null) {
      SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean selectLineBean =
        lineSelectStatusBean.getMapValue(3);
      if (selectLineBean != null) {
        selectLineBean.setTypeId(0);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is forwarded to MainActivity if it is on the activity stack. This screen then
    // always returns RESULT_OK and closes, whatever the request or result code.
    MainActivity mainActivity = (MainActivity)
      ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
    if (mainActivity != null) {
      mainActivity.onActivityResult(requestCode, resultCode, data);
    }
    LoadingDialogManager.getInstance().dismissLoading();
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the setGlobal(true) from initView.
    ModeStatus modeStatus = BeanFactory.get(ModeStatus.class);
    modeStatus.setGlobal(false);
  }

  @OnClick(R.id.route_intelligent_rl)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.route_intelligent_rl:
        // The row resets the marker to the checkbox image and releases the fragment's adapter
        // before taking the same path as the button.
        routeIntelligentTv.setBackground(getDrawable(R.mipmap.btn_setting_checkbox_select));
        gameRouteFragment.releaseAdapter();
        onViewClicked();
        break;
      default:
        break;
    }
  }


  @OnClick(R.id.route_selection_line_bt)
  public void onViewClicked() {
    DefaultSelectLine defaultSelectLine = BeanFactory.get(DefaultSelectLine.class);
    // In default-line mode no request is sent: the flag setSelectLine(true) is the only result,
    // and the screen closes.
    if (defaultSelectLine.is()) {
      defaultSelectLine.setSelectLine(true);
      finish();
    } else {
      LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
      SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean selectLineBean =
        lineSelectStatusBean.getMapValue(3);
      // A type id of 0 means no line has been picked, which is the state resetSelectedLineType
      // leaves. In that case a toast is shown instead of a request.
      if (selectLineBean != null && selectLineBean.getTypeId() != 0) {
        LoadingDialogManager.getInstance().showLoading(activity);
        presenter.selectLine(String.valueOf(selectLineBean.getLineId()),
          selectLineBean.getTypeId(), selectLineBean.getLinePoolId());
      } else {
        CommonUtils.showToast(this, getString(R.string.line_select));
      }
    }
  }

  /**
   * Looks up the entry for the current network mode and falls back to the default lines in the
   * user cache config. Either hit is returned as a copy, and null comes back when both lookups
   * miss.
   */
  public final LineSelectStatusBean getCurrentLineStatus() {
    LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class)
      .getMapValue(CommonUtils.getNetModeType());
    if (lineSelectStatusBean != null) {
      return lineSelectStatusBean.copy();
    }
    lineSelectStatusBean = (LineSelectStatusBean) MelvaTecApplication.getAppComponent().getDataManager()
      .getUserCacheConfig().getDefaultLines().get(CommonUtils.getNetModeType());
    if (lineSelectStatusBean != null) {
      return lineSelectStatusBean.copy();
    }
    return null;
  }

  /**
   * Runs off the main thread. Entries with no regions or an empty first line list are skipped in
   * the delay test. GlobalSpeedLimit ends up holding the first line of the last entry that has one.
   */
  public final void buildLineTabs(List<SocksDefaultListBean.LineListBean> lineList) {
    for (SocksDefaultListBean.LineListBean lineListBean :
      lineList) {
      if (lineListBean.getRegionNameList() == null || lineListBean.getRegionNameList().isEmpty()) {
        continue;
      }
      List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lineInfoList =
        ((SocksDefaultListBean.LineListBean.RegionNameListBean)
          lineListBean.getRegionNameList().get(0))
          .getLineInfoList();
      if (lineInfoList == null || lineInfoList.isEmpty()) {
        continue;
      }
      LineDelayTester.getInstance().testDelays(lineInfoList, 3);
      GlobalSpeedLimit globalSpeedLimit = BeanFactory.get(GlobalSpeedLimit.class);
      globalSpeedLimit.setLineInfoListBean(lineInfoList.get(0));

      for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean bean : lineInfoList) {
        // The grade comes from the second delay value right after testDelays: 0 gives grade 1, any
        // other value gives grade 4.
        if (bean.getLocaldelay()[1] == 0) {
          bean.setSignalGrade(1);
        } else {
          bean.setSignalGrade(4);
        }
      }
    }
    SaveServiceList saveServiceList = BeanFactory.get(SaveServiceList.class);
    // The whole list is saved, including the entries the loop above skipped.
    saveServiceList.setLineDefaults(lineList);

    List<LineExpandGroup> groups = new ArrayList<>();
    List<LineExpandGroup> tabsForLoad = groups;

    // If the presenter is gone, nothing is posted and the loading dialog stays up.
    if (presenter == null) {
      return;
    }

    presenter.getUserCacheConfig();

    LineExpandGroup selectedGroup = null;

    // Unlike the first pass, which looks only at each entry's first region, this pass builds one
    // group for every region of every entry.
    for (SocksDefaultListBean.LineListBean lineListBean :
      lineList) {
      if (lineListBean.getRegionNameList() == null) {
        continue;
      }
      for (SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBean :
        lineListBean.getRegionNameList()) {
        if (regionNameListBean.getLineInfoList() == null
          || regionNameListBean.getLineInfoList().size() < 0) {
          regionNameListBean.setLineInfoList(new ArrayList<>());
        }

        LineExpandGroup group = new LineExpandGroup(regionNameListBean.getLineInfoList(),
          regionNameListBean.getRegionImage(),
          regionNameListBean.getRegionName(),
          regionNameListBean.getRegionId(),
          0, null);

        // The first line in a region whose pool id equals linePoolId gets clickStatus =
        // !isSmartMode. If several regions match (for example pool 5 in regions A and B),
        // selectedGroup ends as the last one, B.
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean s :
          regionNameListBean.getLineInfoList()) {
          if (linePoolId > 0 && s.getLinePoolId() == linePoolId) {
            s.setClickStatus(!isSmartMode);
            selectedGroup = group;
            break;
          }
        }
        groups.add(group);
      }
    }
    // the region holding the requested line pool is shown first
    if (selectedGroup != null) {
      // Moving the matched group to index 0 puts it first in the adapter built by loadFragments.
      groups.remove(selectedGroup);
      groups.add(0, selectedGroup);
    }

    // tabsForLoad is the same list as groups, so the reorder above is what the adapter receives.
    mainHandler.post(() -> loadFragments(tabsForLoad));
  }


  public final void setupViewPager() {
    // getItem serves pages from fragments, while getCount and getPageTitle read tabTitles; a title
    // without a matching fragment would make getItem throw.
    mLoginViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return tabTitles == null ? 0 : tabTitles.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }
    });
    mLoginTabLayout.setViewPager(mLoginViewpager);
    mLoginViewpager.setCurrentItem(0);
    // With a single page the tab strip is hidden even though it is bound to the pager.
    mLoginTabLayout.setVisibility(View.GONE);

    String sTitle = getString(R.string.not_guarantee) + "                             ";
    mMarqueeView.setContent(sTitle);
  }
}
