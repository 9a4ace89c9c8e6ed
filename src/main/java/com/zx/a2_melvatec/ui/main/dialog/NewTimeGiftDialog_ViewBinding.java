/*
 * Binds NewTimeGiftDialog's text, image and buy views, and sends taps on the buy button, the close
 * view and the gift container to onViewClicked. Only the buy button also fills a dialog field; the
 * other two are looked up just to attach listeners. The three clickable views are kept here so
 * unbind can remove their listeners; unbind may run once.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewTimeGiftDialog_ViewBinding implements Unbinder {
  public NewTimeGiftDialog target;

  public View gotoBuyView;

  public View onclickView;

  public View giftView;

  @UiThread
  public NewTimeGiftDialog_ViewBinding(NewTimeGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTimeGiftDialog_ViewBinding(final NewTimeGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each of these lookups throws if the id is missing or the view has the wrong type.
    target.freeTime = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'freeTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
    target.gotoBuy = Utils.castView(view, R.id.goto_buy, "field 'gotoBuy'", TextView.class);
    gotoBuyView = view;
    // Debounced listener, which ignores taps that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclick, "method 'onViewClicked'");
    onclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_rl, "method 'onViewClicked'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTimeGiftDialog target = this.target;
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeTime = null;
    target.title = null;
    target.mImageView = null;
    target.gotoBuy = null;

    gotoBuyView.setOnClickListener(null);
    gotoBuyView = null;
    onclickView.setOnClickListener(null);
    onclickView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
