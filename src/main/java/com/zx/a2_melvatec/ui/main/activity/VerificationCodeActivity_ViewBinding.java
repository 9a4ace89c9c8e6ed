/*
 * Wires the views of VerificationCodeActivity into its fields and routes clicks to it. The
 * constructor looks up each required view by id under a source view, assigns most of them to the
 * activity's fields, and attaches debounced listeners to three views that all call
 * target.onViewClicked. The three clickable views are also kept here so that unbind can later
 * detach their listeners. unbind clears both the activity's fields and these references, and it
 * works only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

/**
 * The reference to the activity is dropped on unbind, and the null value marks the binding as
 * already cleared.
 */
public class VerificationCodeActivity_ViewBinding implements Unbinder {
  public VerificationCodeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners, even the confirm button,
   * which has no field in the activity.
   */
  public View verificationCodeInputTvView;

  public View verificationChangedView;

  public View verificationCodeConfirmBtView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field in the error raised when the id is missing or
    // the view has another type.
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mCommonToolbarResetIv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_iv, "field 'mCommonToolbarResetIv'", ImageView.class);
    target.mVerificationTophoneTv = Utils.findRequiredViewAsType(source, R.id.verification_tophone_tv, "field 'mVerificationTophoneTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mVerificationCodeInputEt = Utils.findRequiredViewAsType(source, R.id.verification_code_input_et, "field 'mVerificationCodeInputEt'", EditText.class);
    // The same view is needed twice: cast into the activity's field, and given a click listener.
    view = Utils.findRequiredView(source, R.id.verification_code_input_tv, "field 'mVerificationCodeInputTv' and method 'onViewClicked'");
    target.mVerificationCodeInputTv = Utils.castView(view, R.id.verification_code_input_tv, "field 'mVerificationCodeInputTv'", TextView.class);
    verificationCodeInputTvView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_changed, "field 'mVerificationChanged' and method 'onViewClicked'");
    target.mVerificationChanged = Utils.castView(view, R.id.verification_changed, "field 'mVerificationChanged'", TextView.class);
    verificationChangedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is looked up only for its click handler, so the activity gets no field
    // for it.
    view = Utils.findRequiredView(source, R.id.verification_code_confirm_bt, "method 'onViewClicked'");
    verificationCodeConfirmBtView = view;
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
    VerificationCodeActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mCommonToolbarResetIv = null;
    target.mVerificationTophoneTv = null;
    target.mArticleDetailToolbar = null;
    target.mVerificationCodeInputEt = null;
    target.mVerificationCodeInputTv = null;
    target.mVerificationChanged = null;

    // Removing the listeners stops the views from keeping anonymous classes that hold the
    // activity.
    verificationCodeInputTvView.setOnClickListener(null);
    verificationCodeInputTvView = null;
    verificationChangedView.setOnClickListener(null);
    verificationChangedView = null;
    verificationCodeConfirmBtView.setOnClickListener(null);
    verificationCodeConfirmBtView = null;
  }
}
