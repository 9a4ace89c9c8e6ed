/*
 * Binds BindChangeVerificationActivity's view fields from a root view, routes clicks on the
 * get-code view and the submit button to onViewClicked, and undoes all of it in unbind. Each field
 * is looked up by id as a required view and checked for type, so a layout without one of these ids
 * fails while binding rather than later. Unbind clears the target first, so a second call throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BindChangeVerificationActivity_ViewBinding implements Unbinder {
  public BindChangeVerificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the get-code view.
   */
  public View view2131296491;

  /**
   * Kept so unbind can remove the click listener from the submit button.
   */
  public View view2131296493;

  @UiThread
  public BindChangeVerificationActivity_ViewBinding(BindChangeVerificationActivity target) {
    // The activity's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindChangeVerificationActivity_ViewBinding(final BindChangeVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mBindVerificationEt = Utils.findRequiredViewAsType(source, R.id.change_bind_verification_edit, "field 'mBindVerificationEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_bind_getverification_tv, "field 'mBindVerificationTv' and method 'onViewClicked'");
    target.mBindVerificationTv = Utils.castView(view, R.id.change_bind_getverification_tv, "field 'mBindVerificationTv'", TextView.class);
    view2131296491 = view;
    // The debouncing listener suppresses a rapid repeat click before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bind_bt, "field 'mBindBt' and method 'onViewClicked'");
    target.mBindBt = Utils.castView(view, R.id.change_bind_bt, "field 'mBindBt'", Button.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChangeBindNumTv = Utils.findRequiredViewAsType(source, R.id.change_bind_num_tv, "field 'mChangeBindNumTv'", TextView.class);
    target.mChangeBindCurrentTv = Utils.findRequiredViewAsType(source, R.id.change_bind_current_tv, "field 'mChangeBindCurrentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindChangeVerificationActivity target = this.target;
    // Because target is nulled right after this check, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mBindVerificationEt = null;
    target.mBindVerificationTv = null;
    target.mBindBt = null;
    target.mChangeBindNumTv = null;
    target.mChangeBindCurrentTv = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity as target.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
