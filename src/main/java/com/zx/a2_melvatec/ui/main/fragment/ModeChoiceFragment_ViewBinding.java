/*
 * Binds ModeChoiceFragment's seven view fields from its layout and attaches click handlers to the
 * two mode cards and the confirm button, then clears all of it in unbind. The two cards pass the
 * clicked view to onViewClicked(View), while the confirm button calls onViewClicked() with no
 * argument. Click targets are also kept here so unbind can detach their listeners, and a second
 * unbind throws.
 */
package com.zx.a2_melvatec.ui.main.fragment;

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

public class ModeChoiceFragment_ViewBinding implements Unbinder {
  public ModeChoiceFragment target;

  public View movieModeView;

  public View gameModeView;

  /**
   * The confirm button, bound only for its click and not stored on the fragment.
   */
  public View speedButtonView;

  @UiThread
  public ModeChoiceFragment_ViewBinding(final ModeChoiceFragment target, View source) {
    this.target = target;

    target.mMovieIv = Utils.findRequiredViewAsType(source, R.id.movie_iv, "field 'mMovieIv'", ImageView.class);
    target.mMovieTextTv = Utils.findRequiredViewAsType(source, R.id.movie_text_tv, "field 'mMovieTextTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.movie_mode_rl, "field 'mMovieModeRl' and method 'onViewClicked'");
    target.mMovieModeRl = Utils.castView(view, R.id.movie_mode_rl, "field 'mMovieModeRl'", RelativeLayout.class);
    movieModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGameIv = Utils.findRequiredViewAsType(source, R.id.game_iv, "field 'mGameIv'", ImageView.class);
    target.mGameTextTv = Utils.findRequiredViewAsType(source, R.id.game_text_tv, "field 'mGameTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_mode_rl, "field 'mGameModeRl' and method 'onViewClicked'");
    target.mGameModeRl = Utils.castView(view, R.id.game_mode_rl, "field 'mGameModeRl'", RelativeLayout.class);
    gameModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAboutIv = Utils.findRequiredViewAsType(source, R.id.about_iv, "field 'mAboutIv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speed_bt, "method 'onViewClicked'");
    speedButtonView = view;
    // Calls the overload that takes no parameter, unlike the two card handlers above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeChoiceFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovieIv = null;
    target.mMovieTextTv = null;
    target.mMovieModeRl = null;
    target.mGameIv = null;
    target.mGameTextTv = null;
    target.mGameModeRl = null;
    target.mAboutIv = null;

    // Removing the listeners breaks the reference that each anonymous handler holds to the
    // fragment.
    movieModeView.setOnClickListener(null);
    movieModeView = null;
    gameModeView.setOnClickListener(null);
    gameModeView = null;
    speedButtonView.setOnClickListener(null);
    speedButtonView = null;
  }
}
