/*
 * Caches the six views of a menu row so an adapter can set each one per item: container, logo,
 * link image, count text, label and hot image.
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

public class MenuViewHolder extends BaseViewHolder {
    @BindView(R.id.menu_item)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.link)
    public ImageView mLink;
    @BindView(R.id.msg_count_tv)
    public TextView mMsgCountTv;
    @BindView(R.id.text)
    public TextView mText;
    @BindView(R.id.hot)
    public ImageView mHot;
    public MenuViewHolder(View itemView) {
        super(itemView);
        // Binds all six from ids under itemView; any missing id makes construction fail.
        ButterKnife.bind(this,itemView);
    }
}
