/*
 * Caches one row's text view and its relative-layout container, bound from the game_area ids
 * through ButterKnife when the holder is created.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class GameAreaItemHolder extends BaseViewHolder {
    @BindView(R.id.game_area_tv)
    public TextView gameAreaTv;
    @BindView(R.id.game_area_rl)
    public RelativeLayout gameAreaRl;
    public GameAreaItemHolder(View itemView) {
        super(itemView);
        // Until this returns, both fields are null.
        ButterKnife.bind(this,itemView);
    }
}
