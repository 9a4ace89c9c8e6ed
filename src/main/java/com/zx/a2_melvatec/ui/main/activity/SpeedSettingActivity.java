/*
 * Shows the available wallpapers as a two-column grid and saves the one the user taps as the theme
 * in the user's cached configuration. initView asks the presenter for the wallpaper list.
 * showWallpapers is the view callback that builds the grid and its adapter from that list, and
 * saveThemeSelection reads the cached config, replaces its theme and writes it back through the
 * presenter.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import app.api.contract.WallpaperContract;

import java.util.List;

import presenter.WallpaperPresenter2;

import app.adapter2.ThemeAdapter;

/**
 * The presenter type argument gives presenter its WallpaperPresenter2 methods. ThemeView is the
 * interface through which the list arrives.
 */
public class SpeedSettingActivity extends BaseActivity<WallpaperPresenter2> implements WallpaperContract.ThemeView {
    @BindView(R.id.theme_select_rv)
    public RecyclerView themeSelectRv;

    private void handleThemeItemClick(List list, com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        saveThemeSelection(view, position, list);
    }

    @Override
    public void showWallpapers(List<Wallpaper> wallpapers) {
        // Every call replaces the layout manager and adapter, so a second list fully rebuilds the
        // grid.
        this.themeSelectRv.setLayoutManager(new GridLayoutManager(this, 2));
        ThemeAdapter themeAdapter = new ThemeAdapter(R.layout.item_theme_grid, wallpapers, this);
        // picking a grid item stores that wallpaper as the theme
        themeAdapter.setOnItemClickListener((quickAdapter, view, position) -> saveThemeSelection(view, position, wallpapers));
        this.themeSelectRv.setAdapter(themeAdapter);
    }

    @Override
    public void initView() {
        // Only the request is made here; the grid is built when the list is delivered to
        // showWallpapers.
        presenter.getWallpaperList();
    }

    /**
     * position indexes the same list the adapter was built from. A position outside it throws
     * IndexOutOfBoundsException before the config is written.
     */
    public final void saveThemeSelection(View view, int position, List<Wallpaper> wallpapers) {
        UserCacheConfigBean userCacheConfigBean = presenter.getUserCacheConfig();
        userCacheConfigBean.setTheme(wallpapers.get(position));
        presenter.setUserCacheConfig(userCacheConfigBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_layout;
    }

    @Override
    public void initData() {
    }
}
