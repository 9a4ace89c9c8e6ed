/*
 * Shows a web page in the mall tab and reloads it when the user pulls down to refresh. initData
 * builds a nested-scrolling web view through AgentWeb, loads the welfare page under the API web
 * host and applies the WebSettings. The page reports back through the WebBridge callbacks.
 * scrollToTop records whether the page sits at its top, and only that flag lets a pull-to-refresh
 * start. Sharing, opening new pages and the dialog events act on those reports, while many other
 * callbacks are empty. The lifecycle overrides forward pause, resume and destroy to AgentWeb once
 * initData has created it.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ui.BaseMvpFragment;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.NestedScrollAgentWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.ScrollTopZero;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.share.Share;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import app.analytics.AnalyticsManager;
import app.bridge.WebBridge;
import app.contract.SettingsContract;
import app.presenter.UserPresenter;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.WebNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class MallPagerFragment extends BaseMvpFragment<UserPresenter> implements SettingsContract.SettingsView, WebBridge {

  @BindView(R.id.mall_web_view_fl)
  public FrameLayout mMallWebViewFl;
  @BindView(R.id.mall_refresh_view)
  public SmartRefreshLayout mRefreshLayout;

  /**
   * The same instance is handed to AgentWeb in initData, so reloading or configuring it affects
   * the page AgentWeb shows; it stays null until initData runs.
   */
  public WebView webView;
  /**
   * Starts false, so pull-to-refresh stays blocked until the page reports that it is at the top.
   */
  public boolean scrollTopZero;
  public AgentWeb agentWeb;

  /**
   * Reloads the page and asks the layout to end its refresh animation after 1000 ms, without
   * waiting for the page to finish loading.
   */
  private void refreshWebView(RefreshLayout refreshLayout) {
    webView.reload();
    refreshLayout.finishRefresh(1000);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mall;
  }

  public static MallPagerFragment newInstance() {
    // An empty Bundle is attached so the fragment's arguments are non-null from the start.
    MallPagerFragment fragment = new MallPagerFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  //网页能后退时后退并返回true
  public boolean handleBackPress() {
    if (agentWeb.getWebCreator().getWebView().canGoBack()) {
      agentWeb.back();//返回上一页面
      return true;
    }
    return false;
  }

  @Override
  public void shareContent(Share share) {
    // Shows the share sheet with the page's title, description, URL and source, then records a
    // share event through AnalyticsManager.
    CommonUtils.showShareReward(hostActivity, share.getTitle(), share.getDescription(), share.getUrl(), share.getFrom());
    AnalyticsManager.Holder.INSTANCE.init(hostActivity, "share", "分享");
  }

  @Override
  public void showRightItem(ShowRigitem showRigitem) {
  }

  @Override
  public void scrollToTop(ScrollTopZero zero) {
    scrollTopZero = zero.isScrollTopZero();
  }

  @Override
  public void openWebView(NewWebVIew newWebVIew) {
    Logger.info("MAILPAGE AgentWebActivity interface goToNewWebView");
    if (newWebVIew.getUrl().contains("http")) {
      WebNavigator.openArticleWithTitle(hostActivity, newWebVIew.getUrl(),
          newWebVIew.getName());
    } else {
      WebNavigator.openArticle(hostActivity, newWebVIew.getName(), newWebVIew.getUrl());
    }
  }

  @Override
  public void showOrder(OrderBean orderBean) {
  }

  @Override
  public void openUrl(String url) {
  }

  @Override
  public void hideTitle() {

  }

  @Override
  public void reloadPage() {
  }

  @Override
  public void openLink(String content) {

  }

  @Override
  public void showDialog() {
    // The page is reloaded on showDialog and also on dismissDialog; the null check covers calls
    // that arrive before initData has built the web view.
    if (webView != null) {
      webView.reload();
    }
  }

  @Override
  public void dismissDialog() {
    if (webView != null) {
      webView.reload();
    }
  }

  @Override
  public void refreshPage() {
  }

  @Override
  public void goBack() {

  }

  @Override
  public void showAttention(ToAttention toAttention) {

  }

  @Override
  public void copyText(String s) {

  }

  @Override
  public String getIdentityType() {
    return null;
  }

  @Override
  public void getServerlist() {
  }

  @Override
  public void finishPage() {
  }

  @Override
  public void showLoginPage() {
  }

  @Override
  public void setRefreshEnabled(boolean enabled) {
  }

  @Override
  public void showToast(String text) {

  }

  @Override
  public void showLoading() {
  }

  @Override
  public void initData() {
    Logger.info("mailpage initEventAndData");
    // The web view is created before AgentWeb so this exact instance can be passed to setWebView
    // and later configured and reloaded through the field.
    webView = new NestedScrollAgentWebView(hostActivity);
    // The -1 layout sizes are MATCH_PARENT in both directions. The error layout is shown when the
    // main frame fails to load. "welfare" is appended directly to WEB_HOST with no separator
    // added.
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(mMallWebViewFl, new LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(0, 0)
        .setWebView(webView)
        .setMainFrameErrorView(R.layout.activity_agent_web_error, R.id.error_onclick)
        .createAgentWeb()
        .ready().go(GeeksApis.WEB_HOST + "welfare");

    // setWebContentsDebuggingEnabled is static, so turning it on here affects every WebView in the
    // process; it is turned on only when CommonUtils.isDisabled() returns true.
    if (CommonUtils.isDisabled()) {
      WebView.setWebContentsDebuggingEnabled(true);
    }

    WebSettings settings = webView.getSettings();
    // DOM storage is set false here and true a few lines later; the later call wins, so DOM
    // storage ends up enabled while database storage stays off.
    settings.setDomStorageEnabled(false);
    settings.setDatabaseEnabled(false);
    // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDomStorageEnabled(true);//设置可以存储
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(true);//是否可以缩放
    settings.setBuiltInZoomControls(true);//设置是否使用内置的缩放机制
    settings.setDisplayZoomControls(false);//是否显示缩放按钮
    // Together with setLoadWithOverviewMode, the page is laid out at its declared viewport width
    // and then zoomed out to fit the screen.
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//使html界面自适应屏幕


    mRefreshLayout.setOnRefreshListener(layout -> refreshWebView(layout));
    // 只有网页滚动到顶部时才允许下拉刷新
    mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
      @Override
      public boolean canRefresh(View content) {
        // Returns the flag last set by scrollToTop; canLoadMore always returns false, so the
        // layout never offers load-more.
        return scrollTopZero;
      }

      @Override
      public boolean canLoadMore(View content) {
        return false;
      }
    });
  }

  @Override
  public void onPause() {
    // The null check covers lifecycle calls that arrive before initData has created agentWeb; the
    // same guard appears in onResume and onDestroy.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  @Override
  public void onDestroy() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
    }
    super.onDestroy();
  }

}
