/*
 * Holds the single poster image of a list item, bound by ButterKnife when the holder is
 * constructed so adapters can load images into it directly.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class PosterViewHolder extends BaseViewHolder {
    @BindView(R.id.item_poster_iv)
    public ImageView mItemPosterIv;

    public PosterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
