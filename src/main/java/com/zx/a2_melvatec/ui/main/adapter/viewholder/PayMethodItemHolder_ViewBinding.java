/*
 * Fills a PayMethodItemHolder's seven view fields from a row view by required id lookups, and
 * clears them again in unbind. The holder reference doubles as the bound flag: the constructor
 * sets it and the first unbind nulls it.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PayMethodItemHolder_ViewBinding implements Unbinder {
  public PayMethodItemHolder holder;

  @UiThread
  public PayMethodItemHolder_ViewBinding(PayMethodItemHolder holder, View source) {
    this.holder = holder;

    // Lookups run in field order and stop at the first failure, throwing with the quoted field
    // name if an id is missing or the view is not of the requested class.
    holder.popPayLogoIv = Utils.findRequiredViewAsType(source, R.id.pop_pay_logo_iv, "field 'popPayLogoIv'", ImageView.class);
    holder.popPayNameTv = Utils.findRequiredViewAsType(source, R.id.pop_pay_name_tv, "field 'popPayNameTv'", TextView.class);
    holder.popPayelect = Utils.findRequiredViewAsType(source, R.id.pop_pay_select_tv, "field 'popPayelect'", ImageView.class);
    holder.notSupported = Utils.findRequiredViewAsType(source, R.id.not_currently_supported, "field 'notSupported'", TextView.class);
    holder.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    holder.line = Utils.findRequiredViewAsType(source, R.id.pay_line, "field 'line'", TextView.class);
    holder.mask = Utils.findRequiredViewAsType(source, R.id.pay_method_mask, "field 'mask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind call hit the exception above
    // instead of running again.
    this.holder = null;

    holder.popPayLogoIv = null;
    holder.popPayNameTv = null;
    holder.popPayelect = null;
    holder.notSupported = null;
    holder.payRl = null;
    holder.line = null;
    holder.mask = null;
  }
}
