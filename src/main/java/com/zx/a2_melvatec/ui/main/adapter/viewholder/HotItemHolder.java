/*
 * Caches one row's single text view, bound through ButterKnife from the mine_hothelp_item_content
 * id when the holder is built.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class HotItemHolder extends BaseViewHolder {
    @BindView(R.id.mine_hothelp_item_content)
    public TextView hothelp;
    public HotItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
