/*
 * Binds SpeedModeFragment's fields to views in its inflated layout, including a Lottie animation
 * view and a marquee view. Clicks on the speed panel, the theme popup panel and the mode button
 * are routed to the fragment's onViewClicked through debouncing listeners. Each lookup is required
 * and type-checked, so the layout must provide all sixteen ids with matching view types. unbind
 * clears the same fields and listeners, and it throws if called again.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SpeedModeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it to refuse a second call.
   */
  public SpeedModeFragment speedModeFragment;

  /**
   * Kept so unbind can detach the listener after the fragment's own field has been cleared.
   */
  public View speedRlView;

  public View themePopRlView;

  public View speedButtonIvView;

  /**
   * Must be called on the UI thread with the root of the inflated layout. Binding follows source
   * order, so a missing or mistyped view throws and leaves earlier fields set and later ones
   * unset.
   */
  @UiThread
  public SpeedModeFragment_ViewBinding(final SpeedModeFragment speedModeFragment, View view) {
    this.speedModeFragment = speedModeFragment;

    speedModeFragment.mSpeedmodeSppedButtom = Utils.findRequiredViewAsType(view, R.id.speedmode_spped_buttom, "field 'mSpeedmodeSppedButtom'", ImageView.class);
    speedModeFragment.emptyAnimation = Utils.findRequiredViewAsType(view, R.id.speedmode_empty_animation, "field 'emptyAnimation'", LottieAnimationView.class);
    speedModeFragment.mSpeedmodeSppedProTv = Utils.findRequiredViewAsType(view, R.id.speedmode_speed_pro_tv, "field 'mSpeedmodeSppedProTv'", TextView.class);
    speedModeFragment.mSpeedmodeSppedTextTv = Utils.findRequiredViewAsType(view, R.id.speedmode_speed_text_tv, "field 'mSpeedmodeSppedTextTv'", TextView.class);
    // mSpeedmodeSpeedClick is bound only as a field; no listener is attached to it here.
    speedModeFragment.mSpeedmodeSpeedClick = Utils.findRequiredViewAsType(view, R.id.speedmode_spped_click, "field 'mSpeedmodeSpeedClick'", TextView.class);
    speedModeFragment.speedmodeSmartTv = Utils.findRequiredViewAsType(view, R.id.speedmode_smart_tv, "field 'speedmodeSmartTv'", TextView.class);
    // speedmode_speed_rl is a different id from the clickable speedmode_spped_rl bound below,
    // despite the near-identical field names.
    speedModeFragment.mSpeedmodeSpeedRl = Utils.findRequiredViewAsType(view, R.id.speedmode_speed_rl, "field 'mSpeedmodeSpeedRl'", RelativeLayout.class);
    speedModeFragment.mSpeedmodeSppedIv = Utils.findRequiredViewAsType(view, R.id.speedmode_spped_iv, "field 'mSpeedmodeSppedIv'", ImageView.class);
    speedModeFragment.mSpeedmodeSppedTv = Utils.findRequiredViewAsType(view, R.id.speedmode_spped_tv, "field 'mSpeedmodeSppedTv'", TextView.class);
    // The description names both the field and onViewClicked, so a lookup failure reports both
    // uses.
    View speedRl = Utils.findRequiredView(view, R.id.speedmode_spped_rl, "field 'mSpeedmodeSppedRl' and method 'onViewClicked'");
    speedModeFragment.mSpeedmodeSppedRl = Utils.castView(speedRl, R.id.speedmode_spped_rl, "field 'mSpeedmodeSppedRl'", RelativeLayout.class);
    speedRlView = speedRl;
    // The fragment tells these three sources apart only by the clicked view's id, since all of
    // them forward to one method.
    speedRl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedModeFragment.onViewClicked(v);
      }
    });
    View themePopRl = Utils.findRequiredView(view, R.id.theme_pop_rl, "field 'themePopRl' and method 'onViewClicked'");
    speedModeFragment.themePopRl = Utils.castView(themePopRl, R.id.theme_pop_rl, "field 'themePopRl'", RelativeLayout.class);
    themePopRlView = themePopRl;
    themePopRl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedModeFragment.onViewClicked(v);
      }
    });
    speedModeFragment.speedmodeSpeedProRl = Utils.findRequiredViewAsType(view, R.id.speedmode_speed_pro_rl, "field 'speedmodeSpeedProRl'", RelativeLayout.class);
    View speedButtonIv = Utils.findRequiredView(view, R.id.speedmode_button_iv, "field 'speedmodeButtonIv' and method 'onViewClicked'");
    speedModeFragment.speedmodeButtonIv = Utils.castView(speedButtonIv, R.id.speedmode_button_iv, "field 'speedmodeButtonIv'", ImageView.class);
    speedButtonIvView = speedButtonIv;
    speedButtonIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedModeFragment.onViewClicked(v);
      }
    });
    speedModeFragment.speedmodeTitleIv = Utils.findRequiredViewAsType(view, R.id.speedmode_title_iv, "field 'speedmodeTitleIv'", ImageView.class);
    speedModeFragment.speedmodeSppedDef = Utils.findRequiredViewAsType(view, R.id.speedmode_spped_def, "field 'speedmodeSppedDef'", ImageView.class);
    // MarqueeView comes from an external library and is bound like any other typed view.
    speedModeFragment.marqueeView = Utils.findRequiredViewAsType(view, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  /**
   * Order matters: the target is nulled before anything else so a repeat call fails at the check,
   * and the listeners are removed last using the views stored at bind time.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedModeFragment speedModeFragment = this.speedModeFragment;
    if (speedModeFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.speedModeFragment = null;

    speedModeFragment.mSpeedmodeSppedButtom = null;
    speedModeFragment.emptyAnimation = null;
    speedModeFragment.mSpeedmodeSppedProTv = null;
    speedModeFragment.mSpeedmodeSppedTextTv = null;
    speedModeFragment.mSpeedmodeSpeedClick = null;
    speedModeFragment.speedmodeSmartTv = null;
    speedModeFragment.mSpeedmodeSpeedRl = null;
    speedModeFragment.mSpeedmodeSppedIv = null;
    speedModeFragment.mSpeedmodeSppedTv = null;
    speedModeFragment.mSpeedmodeSppedRl = null;
    speedModeFragment.themePopRl = null;
    speedModeFragment.speedmodeSpeedProRl = null;
    speedModeFragment.speedmodeButtonIv = null;
    speedModeFragment.speedmodeTitleIv = null;
    speedModeFragment.speedmodeSppedDef = null;
    speedModeFragment.marqueeView = null;

    // Setting the listener to null releases the anonymous listener, which holds a reference to the
    // fragment.
    speedRlView.setOnClickListener(null);
    speedRlView = null;
    themePopRlView.setOnClickListener(null);
    themePopRlView = null;
    speedButtonIvView.setOnClickListener(null);
    speedButtonIvView = null;
  }
}
