/*
 * Caches a row's icon and text views, using the same ids and field names as FuliItemHolder, so
 * both holders can bind the same row layout.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class GameItemHolder extends BaseViewHolder {
    @BindView(R.id.game_item_icon)
    public ImageView gameItemIconIV;
    @BindView(R.id.game_item_content)
    public TextView gameItemContentIV;
    public GameItemHolder(View itemView) {
        super(itemView);
        // Sets both fields from views found under itemView.
        ButterKnife.bind(this,itemView);
    }
}
