/*
 * Wires the views of a ModeSelectDialogBottom to its fields and click handler, using ButterKnife's
 * lookup helpers. The constructor finds three clickable rows and a text view in the given root. It
 * stores each row both in the dialog and in a field here, and routes every row's click to
 * target.onClick. unbind must run at most once, after the constructor; it nulls the dialog's
 * fields and detaches the listeners kept here.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ModeSelectDialogBottom_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ModeSelectDialogBottom target;

  /**
   * Movie row kept here so unbind can still remove its click listener after the dialog's field is
   * cleared.
   */
  public View bottomMovieView;

  public View bottomGameView;

  public View bottomGlobalView;

  @UiThread
  public ModeSelectDialogBottom_ViewBinding(ModeSelectDialogBottom target) {
    // Uses the window's decor view as the search root, so the dialog's window must already hold
    // its content views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeSelectDialogBottom_ViewBinding(final ModeSelectDialogBottom target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.bottom_movie_ll, "field 'bottomMovieLl' and method 'onClick'");
    target.bottomMovieLl = Utils.castView(view, R.id.bottom_movie_ll, "field 'bottomMovieLl'", RelativeLayout.class);
    bottomMovieView = view;
    // Debounced listener, so a burst of rapid taps does not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_game_ll, "field 'bottomGameLl' and method 'onClick'");
    target.bottomGameLl = Utils.castView(view, R.id.bottom_game_ll, "field 'bottomGameLl'", RelativeLayout.class);
    bottomGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_global_ll, "field 'bottomGlobalLl' and method 'onClick'");
    target.bottomGlobalLl = Utils.castView(view, R.id.bottom_global_ll, "field 'bottomGlobalLl'", RelativeLayout.class);
    bottomGlobalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.movieLogoTv = Utils.findRequiredViewAsType(source, R.id.movie_logo_tv, "field 'movieLogoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeSelectDialogBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomMovieLl = null;
    target.bottomGameLl = null;
    target.bottomGlobalLl = null;
    target.movieLogoTv = null;

    bottomMovieView.setOnClickListener(null);
    bottomMovieView = null;
    bottomGameView.setOnClickListener(null);
    bottomGameView = null;
    bottomGlobalView.setOnClickListener(null);
    bottomGlobalView = null;
  }
}
