/*
 * Binds an AdDialog's template, placeholder and text fields by id and hooks the cancel and confirm
 * views, which have no fields of their own, to onViewClicked. Those two views are held only here
 * so unbind can detach their listeners; unbind also clears the dialog's three fields and throws if
 * called twice.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AdDialog_ViewBinding implements Unbinder {
  public AdDialog dialog;

  public View cancelView;

  public View confirmView;

  @UiThread
  public AdDialog_ViewBinding(AdDialog dialog) {
    // Uses the window decor view as the search root, covering the whole dialog content.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public AdDialog_ViewBinding(final AdDialog dialog, View source) {
    this.dialog = dialog;

    View view;
    dialog.templateView = Utils.findRequiredViewAsType(source, R.id.my_template, "field 'templateView'", TemplateView.class);
    dialog.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ImageView.class);
    dialog.content = Utils.findRequiredViewAsType(source, R.id.tv, "field 'content'", TextView.class);
    // Only the method name is quoted because this view is not stored in the dialog, only kept in
    // cancelView.
    view = Utils.findRequiredView(source, R.id.ad_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_btn, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.templateView = null;
    dialog.placeholder = null;
    dialog.content = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into a released dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
