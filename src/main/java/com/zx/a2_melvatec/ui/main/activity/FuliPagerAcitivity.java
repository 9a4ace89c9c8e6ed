/*
 * Hosts a web page, loaded from the "welfare" path under the API web host, inside a
 * pull-to-refresh layout with a back-arrow toolbar. initView wraps a nested-scroll WebView in
 * AgentWeb, registers a JavaScript object named "android" built with this activity, and tunes the
 * WebView settings. The page reports through scrollToTop whether it sits at the top, and that flag
 * is what lets a pull gesture start a refresh. Pause, resume and destroy are forwarded to AgentWeb
 * before the activity's own handling.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.NestedScrollAgentWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.h5bean.NewWebVIew;
import com.zx.a2_melvatec.core.bean.h5bean.OrderBean;
import com.zx.a2_melvatec.core.bean.h5bean.ScrollTopZero;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;
import com.zx.a2_melvatec.core.bean.h5bean.ToAttention;
import com.zx.a2_melvatec.core.bean.share.Share;
import com.zx.a2_melvatec.core.http.agentweb.AndroidInterfaceForFragment;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import app.analytics.AnalyticsManager;
import app.bridge.WebBridge;
import app.contract.SettingsContract;
import app.presenter.UserPresenter;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.WebNavigator;

public class FuliPagerAcitivity extends BaseActivity<UserPresenter>
        implements SettingsContract.SettingsView, WebBridge {
    /**
     * These fields are filled by the generated view binding, so they must stay non-private and
     * each id must exist in the inflated layout.
     */
    @BindView(R.id.mall_web_view_fl)
    public FrameLayout mMallWebViewFl;
    @BindView(R.id.mall_refresh_view)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    /**
     * Both are created in initView; the null checks in later methods cover calls that arrive
     * before that.
     */
    public AgentWeb agentWeb;
    public WebView webView;
    /**
     * Written only by scrollToTop from the page; it starts false, so pull-to-refresh stays blocked
     * until the page reports it is at the top.
     */
    public boolean scrollTopZero;

    @Override
    public int getLayoutId() {
        // The layout must contain all five ids bound above, or binding fails.
        return R.layout.fragment_mall;
    }

    @Override
    public void initView() {
        Logger.log("fulipage initEventAndData");
        // The back arrow closes the activity; the tracking call that follows only records the
        // click.
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonToolbarTitleTv.setText(getString(R.string.Welfare));
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);

        // The WebView is built here rather than by AgentWeb so the same instance can be handed to
        // setWebView and then configured through its settings.
        webView = new NestedScrollAgentWebView(this);
        // The -1 layout sizes are MATCH_PARENT, so the page fills the frame. The path is appended
        // to WEB_HOST with no separator, so the host value supplies any trailing slash.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mMallWebViewFl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setWebView(webView)
                .setMainFrameErrorView(R.layout.activity_agent_web_error, R.id.error_onclick) // 加载失败的布局
                .createAgentWeb()
                .ready()
                .go(GeeksApis.WEB_HOST + "welfare");

        // Page scripts reach this object as window.android; it receives this activity both as
        // context and as WebBridge, which is how page calls can reach the overrides below.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceForFragment(agentWeb, this, this));
        if (CommonUtils.isDisabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Where a setter is called twice, the later call wins, so DOM storage ends up enabled;
        // LOAD_NO_CACHE makes every load go to the network.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport with overview mode lays the page out at its declared viewport width and
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The spinner is closed after 1000 ms whether or not the reload has finished.
        mRefreshLayout.setOnRefreshListener(refresh -> reloadWebViewAndFinishRefresh(refresh));
        // canRefresh trusts the page-reported flag instead of measuring the view's scroll
        // position; loading more is never offered.
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return scrollTopZero;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
    }

    @Override
    public void showDialog() {
        // WebView calls must run on the UI thread, so the reload is posted there; the null check
        // covers calls before initView.
        if (webView != null) {
            runOnUiThread(() -> reloadWebView());
        }
    }

    @Override
    public void dismissDialog() {
        if (webView != null) {
            runOnUiThread(() -> reloadWebViewLater());
        }
    }

    private void reloadWebViewAndFinishRefresh(RefreshLayout refresh) {
        reloadWebView();
        refresh.finishRefresh(1_000);
    }

    private void reloadWebView() {
        webView.reload();
    }

    private void reloadWebViewLater() {
        webView.reload();
    }

    /**
     * Pops only while more than one entry is on the back stack: with 2 entries it pops to 1, with
     * 1 or 0 it finishes the activity, running any return transition.
     */
    public void popFragmentOrFinish() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            supportFinishAfterTransition();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public String getIdentityType() {
        return null;
    }

    @Override
    public void getServerlist() {
    }

    @Override
    public void openUrl(String url) {
    }

    /**
     * Opens the share panel with the title, description, url and source supplied by the page, then
     * records a share event.
     */
    @Override
    public void shareContent(Share share) {
        CommonUtils.showShareReward(this, share.getTitle(), share.getDescription(), share.getUrl(),
                share.getFrom());
        AnalyticsManager.Holder.INSTANCE.init(this, "share", "分享");
    }

    @Override
    public void copyText(String data) {
    }

    @Override
    public void refreshPage() {
    }

    @Override
    public void showRightItem(ShowRigitem bean) {
    }

    /**
     * Called from the page as it scrolls; the stored value is read by canRefresh on the next pull.
     */
    @Override
    public void scrollToTop(ScrollTopZero bean) {
        scrollTopZero = bean.isScrollTopZero();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
    }

    /**
     * A url containing "http" anywhere, so "https" too, is opened as a web address titled with the
     * name; anything else goes to openArticle, whose arguments come in name, url order.
     */
    @Override
    public void openWebView(NewWebVIew bean) {
        Logger.log("FULIPAGE AgentWebActivity interface goToNewWebView");
        if (bean.getUrl().contains("http")) {
            WebNavigator.openArticleWithTitle(this, bean.getUrl(), bean.getName());
        } else {
            WebNavigator.openArticle(this, bean.getName(), bean.getUrl());
        }
    }

    @Override
    public void hideTitle() {
    }

    @Override
    public void showToast(String data) {
    }

    @Override
    public void showLoginPage() {
    }

    @Override
    public void showAttention(ToAttention bean) {
    }

    @Override
    public void showOrder(OrderBean bean) {
    }

    @Override
    public void openLink(String data) {
    }

    @Override
    public void reloadPage() {
    }

    @Override
    public void finishPage() {
    }

    @Override
    public void goBack() {
    }

    /**
     * Back is handled by the fragment stack or by finishing, not by the WebView's page history.
     */
    @Override
    public void onBackPressed() {
        popFragmentOrFinish();
    }

    /**
     * AgentWeb is paused and resumed before the superclass call, and in onDestroy the web content
     * is torn down before super.onDestroy.
     */
    @Override
    public void onPause() {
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
