/*
 * Holds seven views of one payment method row, from the logo and name to a selection image, a
 * not-supported label and a mask. ButterKnife binds them all in the constructor, so an adapter can
 * fill or toggle them for each item.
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

public class PayMethodItemHolder extends BaseViewHolder {
    public PayMethodItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.pop_pay_logo_iv)
    public ImageView popPayLogoIv;
    @BindView(R.id.pop_pay_name_tv)
    public TextView popPayNameTv;
    @BindView(R.id.pop_pay_select_tv)
    public ImageView popPayelect;
    @BindView(R.id.not_currently_supported)
    public TextView notSupported;
    @BindView(R.id.pay_rl)
    public RelativeLayout payRl;
    @BindView(R.id.pay_line)
    public TextView line;
    @BindView(R.id.pay_method_mask)
    public TextView mask;
}
