/*
 * Holds the icon, message count and content views of one mine list row, which ButterKnife fills in
 * when the holder is built, so an adapter can set them directly without looking them up again.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class MineItemHolder extends BaseViewHolder {
    @BindView(R.id.mine_item_icon)
    public ImageView mineItemIconIV;
    @BindView(R.id.mine_item_msg_count)
    public TextView mineItemMsgCountTv;
    @BindView(R.id.mine_item_content)
    public TextView mineItemContentIV;

    /**
     * Instantiates a new Mine item holder.
     *
     * @param itemView the item view
     */
    public MineItemHolder(View itemView) {
        super(itemView);
        // Binding right after super(itemView) means the fields are set before any adapter call can
        // reach them, and a missing view fails here, at construction.
        ButterKnife.bind(this,itemView);
    }
}
