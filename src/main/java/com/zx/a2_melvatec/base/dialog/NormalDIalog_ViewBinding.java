/*
 * ButterKnife binding for NormalDIalog: the constructor looks up each annotated view by id in a
 * source view, stores it in the dialog's field, and gives four clickable views a debounced
 * listener that forwards to onViewClicked. It keeps the target and those four views so that unbind
 * can null every field and remove the listeners. An instance can be unbound once; a second call
 * throws.
 */
package com.zx.a2_melvatec.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class NormalDIalog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as released.
   */
  public NormalDIalog target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  public View confirmView;
  public View cancelView;
  public View closeView;
  public View cancelRightView;

  @UiThread
  public NormalDIalog_ViewBinding(NormalDIalog target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalDIalog_ViewBinding(final NormalDIalog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is not of the given type.
    target.mNormalDialogInfoTv = Utils.findRequiredViewAsType(source, R.id.normal_dialog_info_tv, "field 'mNormalDialogInfoTv'", TextView.class);
    View view;
    // For clickable views the view is found first and then cast, so the same reference fills the
    // field and receives the listener; the description also names the method for error messages.
    view = Utils.findRequiredView(source, R.id.dialog_confirm_tv, "field 'mDialogConfirmTv' and method 'onViewClicked'");
    target.mDialogConfirmTv = Utils.castView(view, R.id.dialog_confirm_tv, "field 'mDialogConfirmTv'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'mDialogCancelTv' and method 'onViewClicked'");
    target.mDialogCancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'mDialogCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_dialog_cancel_iv, "field 'mNormalDialogCancelIv' and method 'onViewClicked'");
    target.mNormalDialogCancelIv = Utils.castView(view, R.id.normal_dialog_cancel_iv, "field 'mNormalDialogCancelIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast, with no listener.
    target.mNormalDialogCancelTv = Utils.findRequiredViewAsType(source, R.id.normal_dialog_warning_tv, "field 'mNormalDialogCancelTv'", TextView.class);
    target.mNormalDialogWarninglIv = Utils.findRequiredViewAsType(source, R.id.normal_dialog_warning_iv, "field 'mNormalDialogWarninglIv'", ImageView.class);
    target.mDialogFinishTv = Utils.findRequiredViewAsType(source, R.id.dialog_finish_tv, "field 'mDialogFinishTv'", TextView.class);
    target.mDialogOneButtom = Utils.findRequiredViewAsType(source, R.id.normal_dialog_one_butom, "field 'mDialogOneButtom'", LinearLayout.class);
    target.mDialogTwoButtom = Utils.findRequiredViewAsType(source, R.id.normal_dialog_two_butom, "field 'mDialogTwoButtom'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.normal_dialog_ll, "field 'll'", LinearLayout.class);
    target.mDialogOneButtomImage = Utils.findRequiredViewAsType(source, R.id.normal_dialog_one_butom_image, "field 'mDialogOneButtomImage'", ImageView.class);
    target.mDialogOneButtomText = Utils.findRequiredViewAsType(source, R.id.normal_dialog_one_butom_text, "field 'mDialogOneButtomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_dialog_cancel_right_iv, "field 'mNormalDialogCanceRightlIv' and method 'onViewClicked'");
    target.mNormalDialogCanceRightlIv = Utils.castView(view, R.id.normal_dialog_cancel_right_iv, "field 'mNormalDialogCanceRightlIv'", ImageView.class);
    cancelRightView = view;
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
    NormalDIalog target = this.target;
    // A second unbind throws here; callers such as BaseDialog.onDestroy null their Unbinder after
    // using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even if a later
    // step fails.
    this.target = null;

    target.mNormalDialogInfoTv = null;
    target.mDialogConfirmTv = null;
    target.mDialogCancelTv = null;
    target.mNormalDialogCancelIv = null;
    target.mNormalDialogCancelTv = null;
    target.mNormalDialogWarninglIv = null;
    target.mDialogFinishTv = null;
    target.mDialogOneButtom = null;
    target.mDialogTwoButtom = null;
    target.ll = null;
    target.mDialogOneButtomImage = null;
    target.mDialogOneButtomText = null;
    target.mNormalDialogCanceRightlIv = null;

    // Removing the listeners drops the reference to the dialog that the anonymous listener classes
    // held through these views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cancelRightView.setOnClickListener(null);
    cancelRightView = null;
  }
}
