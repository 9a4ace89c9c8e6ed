/*
 * Binds PreventDropDialog's two buttons and its don't-remind row into their fields, each with a
 * debounced listener that calls onViewClicked, and binds the checkbox image by type with no
 * listener. viewSource, viewSource1 and viewSource2 hold the setting button, the ignore button and
 * the row in that order, so unbind can detach their listeners.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class PreventDropDialog_ViewBinding implements Unbinder {
  public PreventDropDialog target;

  public View viewSource;

  public View viewSource1;

  public View viewSource2;

  @UiThread
  public PreventDropDialog_ViewBinding(PreventDropDialog target) {
    // Searches from the window's decor view, so the window must exist before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreventDropDialog_ViewBinding(final PreventDropDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent and names the field and method in the
    // message, so a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.prevent_setting_bt, "field 'mPreventSettingBt' and method 'onViewClicked'");
    target.mPreventSettingBt = Utils.castView(view, R.id.prevent_setting_bt, "field 'mPreventSettingBt'", Button.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevent_ignore_bt, "field 'mPreventIgnoreBt' and method 'onViewClicked'");
    target.mPreventIgnoreBt = Utils.castView(view, R.id.prevent_ignore_bt, "field 'mPreventIgnoreBt'", Button.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prevent_nowaring_ll, "field 'mPreventNowaringLl' and method 'onViewClicked'");
    target.mPreventNowaringLl = Utils.castView(view, R.id.prevent_nowaring_ll, "field 'mPreventNowaringLl'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener; onViewClicked only changes its background.
    target.mPreventNowaringIv = Utils.findRequiredViewAsType(source, R.id.prevent_nowaring_iv, "field 'mPreventNowaringIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreventDropDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreventSettingBt = null;
    target.mPreventIgnoreBt = null;
    target.mPreventNowaringLl = null;
    target.mPreventNowaringIv = null;

    // Removing the listeners drops each anonymous listener's reference to the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
