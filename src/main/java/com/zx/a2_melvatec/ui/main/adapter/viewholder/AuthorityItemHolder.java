/*
 * Caches one list row's image, text and container views so an adapter can fill the row without
 * searching the view tree each time.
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

public class AuthorityItemHolder extends BaseViewHolder {
    @BindView(R.id.authority_iv)
    public ImageView authorityIv;
    @BindView(R.id.authority_tv)
    public TextView authorityTv;
    @BindView(R.id.authority_rl)
    public RelativeLayout authorityRL;
    public AuthorityItemHolder(View itemView) {
        super(itemView);
        // Fills the three fields from ids found under itemView; until this returns they are null.
        ButterKnife.bind(this,itemView);
    }

}
