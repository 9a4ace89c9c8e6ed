/*
 * Holds the background image, name and startup texts, and background container of one theme row,
 * all found by ButterKnife in the constructor so an adapter can set them per item without
 * searching the view tree again.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class ThemeItemHolder extends BaseViewHolder {
    @BindView(R.id.theme_back_iv)
    public ImageView themeBackIv;
    @BindView(R.id.thmem_name_tv)
    public TextView themeNameTv;
    @BindView(R.id.thmem_startup_tv)
    public TextView thmemStartupTv;
    @BindView(R.id.theme_back_rl)
    public RelativeLayout themeBackRl;
    public ThemeItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
