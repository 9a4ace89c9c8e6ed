/*
 * Lets the user pick a wallpaper from a two-column grid. showWallpapers renders the list supplied
 * through the ThemeView callback, with a built-in default entry prepended. Tapping an entry
 * compares it with the theme stored in the presenter's user cache config. A different choice is
 * saved, announced with a ThemeRefresh event and a toast, and the page closes.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ThemeAdapter;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.freeversion.ThemeRefresh;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import app.api.contract.WallpaperContract;

import java.util.List;

import manager.EventBus;

import presenter.WallpaperPresenter2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.CommonUtils;

public class ThemeActivity extends BaseActivity<WallpaperPresenter2> implements WallpaperContract.ThemeView {

    @BindView(R.id.theme_select_rv)
    public RecyclerView themeSelectRv;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_layout;
    }

    @Override
    public void initView() {
        // Only requests the list; the grid is built later in showWallpapers.
        presenter.getWallpaperList();
    }

    @Override
    public void initData() {
        mCommonToolbarTitleTv.setText(getString(R.string.manage_wallpapers));
        mCommonToolbarResetTv.setVisibility(View.GONE);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
    }

    private void onWallpaperItemClick(List<Wallpaper> list, BaseQuickAdapter adapter, View view, int position) {
        onWallpaperSelected(view, position, list);
    }

    @Override
    public void showWallpapers(List<Wallpaper> list) {
        // The default entry uses the literal "default" for both images; onWallpaperSelected checks
        // that marker.
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setImage("default");
        wallpaper.setPreviewImage("default");
        wallpaper.setName(getString(R.string.paper_default));
        // Inserting at index 0 mutates the caller's list, so it must be modifiable. Adapter
        // positions then line up with this same list, e.g. position 0 is the default entry.
        list.add(0, wallpaper);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        themeSelectRv.setLayoutManager(manager);
        BaseQuickAdapter adapter = new ThemeAdapter(R.layout.item_theme_grid, list, this);
        // The lambda captures the list so the tapped position indexes the list that already holds
        // the default entry.
        adapter.setOnItemClickListener((_adapter, view, position) -> onWallpaperItemClick(list, _adapter, view, position));
        themeSelectRv.setAdapter(adapter);
    }

    /**
     * Requires getUserCacheConfig and its theme to be non-null. An empty stored preview is
     * normalized to "" for both image fields before comparing.
     */
    public final void onWallpaperSelected(View view, int position, List<Wallpaper> list) {
        UserCacheConfigBean userCacheConfig = presenter.getUserCacheConfig();
        Wallpaper theme = userCacheConfig.getTheme();
        Wallpaper wallpaper = list.get(position);
        if (CommonUtils.isEmpty2(theme.getPreviewImage())) {
            theme.setPreviewImage("");
            theme.setImage("");
        }
        // Example: with no stored preview, tapping "default" returns without saving or closing.
        // Tapping the wallpaper whose preview equals the stored one also returns, while any other
        // tap saves it.
        if ((CommonUtils.isEmpty2(theme.getPreviewImage()))
                && wallpaper.getPreviewImage().equals("default")) {
            return;
        } else if (theme.getPreviewImage().equals(wallpaper.getPreviewImage())) {
            return;
        }
        // The tapped Wallpaper object itself becomes the theme, then the whole config is written
        // back through the presenter.
        userCacheConfig.setTheme(list.get(position));
        presenter.setUserCacheConfig(userCacheConfig);
        // Posted after saving, so ThemeRefresh subscribers that read the config see the new
        // wallpaper.
        EventBus.Holder.getInstance().post(new ThemeRefresh());
        CommonUtils.showToastMessage(getString(R.string.wallpaper_enabled));
        finish();
    }
}
