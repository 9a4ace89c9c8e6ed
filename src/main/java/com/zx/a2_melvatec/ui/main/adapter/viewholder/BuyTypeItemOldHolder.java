/*
 * Caches the thirteen views of one priced row so an adapter can fill the row without repeated
 * lookups. They are the same set as in BuyTypeItemHolder plus a third layout, rl1.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class BuyTypeItemOldHolder extends BaseViewHolder {
    @BindView(R.id.item_top_title)
    public TextView payItemTopTitleTv;
    @BindView(R.id.item_current_price)
    public TextView payItemCurrentPriceTv;
    @BindView(R.id.item_current_price_type)
    public TextView payItemPriceType;
    @BindView(R.id.item_name)
    public TextView payItemName;
    @BindView(R.id.item_bottom_title)
    public TextView payItemBottomTitleTv;
    @BindView(R.id.horizontal_line)
    public TextView horizontalLine;
    @BindView(R.id.item_original_price)
    public TextView originalPreice;
    @BindView(R.id.pay_type_mask)
    public TextView mask;
    @BindView(R.id.item_buy_type_ll)
    public RelativeLayout typeLl;
    @BindView(R.id.rlAll)
    public RelativeLayout rlAll;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    /**
     * Only field absent from BuyTypeItemHolder; a layout used with this holder must also define
     * rl1 or binding fails.
     */
    @BindView(R.id.rl1)
    public RelativeLayout rl1;
    @BindView(R.id.item_custom)
    public TextView payItemCustom;
    public BuyTypeItemOldHolder(View itemView) {
        super(itemView);
        // Binds all thirteen fields from ids under itemView before the constructor returns.
        ButterKnife.bind(this,itemView);
    }
}
