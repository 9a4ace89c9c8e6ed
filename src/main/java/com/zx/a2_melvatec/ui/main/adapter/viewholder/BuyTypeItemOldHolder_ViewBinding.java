/*
 * Fills and later empties the thirteen public view fields of a BuyTypeItemOldHolder. The
 * constructor is reached through ButterKnife.bind in the holder; it looks up each id under the row
 * view and casts it to the declared widget type. Unbind drops every reference and forbids a second
 * call. It mirrors the BuyTypeItemHolder binder, with one extra lookup and release for rl1.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BuyTypeItemOldHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state is the only record that the
     * bindings were cleared.
     */
    public BuyTypeItemOldHolder target;

    @UiThread
    public BuyTypeItemOldHolder_ViewBinding(BuyTypeItemOldHolder target, View source) {
        // Assigned before the lookups, so a failing lookup leaves a partly bound target with the
        // earlier fields already set.
        this.target = target;
        target.originalPreice = Utils.findRequiredViewAsType(source, R.id.item_original_price,
                "field 'originalPreice'", TextView.class);
        target.mask = Utils.findRequiredViewAsType(source, R.id.pay_type_mask,
                "field 'mask'", TextView.class);
        target.typeLl = Utils.findRequiredViewAsType(source, R.id.item_buy_type_ll, "field 'typeLl'",
                RelativeLayout.class);
        target.payItemTopTitleTv = Utils.findRequiredViewAsType(source, R.id.item_top_title,
                "field 'payItemTopTitleTv'", TextView.class);
        target.payItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'payItemName'",
                TextView.class);
        target.payItemCurrentPriceTv = Utils.findRequiredViewAsType(source, R.id.item_current_price,
                "field 'payItemCurrentPriceTv'", TextView.class);
        target.payItemBottomTitleTv = Utils.findRequiredViewAsType(source, R.id.item_bottom_title,
                "field 'payItemBottomTitleTv'", TextView.class);
        target.payItemPriceType = Utils.findRequiredViewAsType(source, R.id.item_current_price_type,
                "field 'payItemPriceType'", TextView.class);
        target.horizontalLine = Utils.findRequiredViewAsType(source, R.id.horizontal_line,
                "field 'horizontalLine'", TextView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rlAll, "field 'rlAll'",
                RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'",
                RelativeLayout.class);
        // Extra lookup compared with the BuyTypeItemHolder binder; a row layout lacking rl1 throws
        // here.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'",
                RelativeLayout.class);
        target.payItemCustom = Utils.findRequiredViewAsType(source, R.id.item_custom,
                "field 'payItemCustom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyTypeItemOldHolder target = this.target;
        // Any unbind after the field became null throws here instead of nulling the fields again.
        // That covers a second call, and also the public field having been nulled elsewhere.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.originalPreice = null;
        target.mask = null;
        target.typeLl = null;
        target.payItemTopTitleTv = null;
        target.payItemName = null;
        target.payItemCurrentPriceTv = null;
        target.payItemBottomTitleTv = null;
        target.payItemPriceType = null;
        target.horizontalLine = null;
        target.rlAll = null;
        target.rl = null;
        // Released alongside the other twelve so no view of the row stays referenced after unbind.
        target.rl1 = null;
        target.payItemCustom = null;
    }
}
