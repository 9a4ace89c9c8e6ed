/*
 * Binds LoginTimeGiftDialog's views and click handlers. The constructor looks up title, freeTime,
 * mImageView and onclick under the source view. It routes taps on onclick and gift_rl to
 * onViewClicked through debouncing listeners, and unbind reverses all of this. Each lookup throws
 * if the id is missing or the view is of the wrong type.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class LoginTimeGiftDialog_ViewBinding implements Unbinder {
  public LoginTimeGiftDialog target;

  public View onclickView;
  public View giftView;

  @UiThread
  public LoginTimeGiftDialog_ViewBinding(LoginTimeGiftDialog target) {
    // With no source given, the lookup root is the dialog window's decor view, so the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginTimeGiftDialog_ViewBinding(final LoginTimeGiftDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.freeTime = Utils.findRequiredViewAsType(source, R.id.free_time_tv, "field 'freeTime'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mImageView'", ImageView.class);
    View view;
    // The onclick view is both a field and a click target, so it is found once and then cast;
    // gift_rl gets only a listener.
    view = Utils.findRequiredView(source, R.id.onclick, "field 'onclick' and method 'onViewClicked'");
    target.onclick = Utils.castView(view, R.id.onclick, "field 'onclick'", TextView.class);
    onclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_rl, "method 'onViewClicked'");
    giftView = view;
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
    LoginTimeGiftDialog target = this.target;
    // target is cleared on the first unbind, so a second unbind throws. Listeners are removed so
    // the views stop calling into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.freeTime = null;
    target.mImageView = null;
    target.onclick = null;

    onclickView.setOnClickListener(null);
    onclickView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
