/*
 * Resolves the twelve views of a BuyTypeItemHolder from its row layout and writes them into the
 * holder's public fields. Unbind sets every one of them back to null. The constructor runs when
 * the holder calls ButterKnife.bind, so the layout passed as source must contain every id listed
 * here. The binder keeps only the target reference; the holder holds the views.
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

public class BuyTypeItemHolder_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind tests it for null to reject a second call.
     */
    public BuyTypeItemHolder target;

    @UiThread
    public BuyTypeItemHolder_ViewBinding(BuyTypeItemHolder target, View source) {
        // Stored before any lookup, so if a later lookup throws, the fields already assigned stay
        // set on the target.
        this.target = target;
        // Lookups run in a different order from the holder's field declarations. The order only
        // decides which missing id is reported first when several are absent.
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
        target.payItemCustom = Utils.findRequiredViewAsType(source, R.id.item_custom,
                "field 'payItemCustom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        BuyTypeItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeat call hits the null check above.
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
        target.payItemCustom = null;
    }
}
