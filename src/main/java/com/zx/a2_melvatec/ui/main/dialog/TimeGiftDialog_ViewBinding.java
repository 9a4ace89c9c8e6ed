/*
 * Butter Knife binding for TimeGiftDialog that fills its five view fields from the dialog window
 * and routes clicks on onclick, gift_rl and goto_buy to onViewClicked, which tells them apart by
 * id. The three clickable views are also kept here, so unbind can detach their listeners after
 * nulling the dialog's fields.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class TimeGiftDialog_ViewBinding implements Unbinder {
  public TimeGiftDialog target;

  public View viewOnclick;

  public View viewGiftRl;

  public View viewGotoBuy;

  @UiThread
  public TimeGiftDialog_ViewBinding(TimeGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeGiftDialog_ViewBinding(final TimeGiftDialog target, View source) {
    this.target = target;

    View view;
    target.freeTime = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'freeTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mImageView'", ImageView.class);
    // onclick is both a field and a click target, so it is found once as a plain view and then
    // cast to TextView for the field; the cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.onclick, "field 'onclick' and method 'onViewClicked'");
    target.onclick = Utils.castView(view, R.id.onclick, "field 'onclick'", TextView.class);
    viewOnclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeTimeRl = Utils.findRequiredViewAsType(source, R.id.free_time_rl, "field 'freeTimeRl'", RelativeLayout.class);
    // gift_rl and goto_buy are bound only for clicks and have no field in the dialog.
    view = Utils.findRequiredView(source, R.id.gift_rl, "method 'onViewClicked'");
    viewGiftRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_buy, "method 'onViewClicked'");
    viewGotoBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeGiftDialog target = this.target;
    // A second unbind throws, since this.target is cleared on the first; the lines below clear
    // fields through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeTime = null;
    target.title = null;
    target.mImageView = null;
    target.onclick = null;
    target.freeTimeRl = null;

    viewOnclick.setOnClickListener(null);
    viewOnclick = null;
    viewGiftRl.setOnClickListener(null);
    viewGiftRl = null;
    viewGotoBuy.setOnClickListener(null);
    viewGotoBuy = null;
  }
}
