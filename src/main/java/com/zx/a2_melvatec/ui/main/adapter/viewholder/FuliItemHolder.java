/*
 * Caches a row's icon image and text view, bound once through ButterKnife when the holder is
 * built. Its ids and field names match GameItemHolder exactly.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class FuliItemHolder extends BaseViewHolder {
    @BindView(R.id.game_item_icon)
    public ImageView gameItemIconIV;
    @BindView(R.id.game_item_content)
    public TextView gameItemContentIV;
    public FuliItemHolder(View itemView) {
        super(itemView);
        // Sets both fields from views found under itemView.
        ButterKnife.bind(this,itemView);
    }
}
