/*
 * Connects SpeedIngFragment to its inflated layout. The constructor finds each required child by
 * resource id, checks its type and stores it in a fragment field. For the three clickable views
 * (stop icon, signal panel and prevent-drop icon) it also keeps the view and attaches a debouncing
 * listener that forwards to the fragment's onViewClicked. unbind reverses this by nulling every
 * field and detaching the listeners, and it can run only once per binding instance.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SpeedIngFragment_ViewBinding implements Unbinder {
  /**
   * Target fragment; it stays non-null from construction until unbind, which uses null here as its
   * already-unbound marker.
   */
  public SpeedIngFragment speedIngFragment;

  /**
   * Kept only so unbind can detach the click listener, because the fragment's own field for this
   * view is nulled before the listeners are removed.
   */
  public View stopIvView;

  public View signalRlView;

  public View preventDropIvView;

  /**
   * Runs on the UI thread after the layout is inflated. The view must contain every id below,
   * since each lookup is required and a missing one throws IllegalStateException naming the quoted
   * field, stopping binding part-way.
   */
  @UiThread
  public SpeedIngFragment_ViewBinding(final SpeedIngFragment speedIngFragment, View view) {
    this.speedIngFragment = speedIngFragment;

    speedIngFragment.stopExternalIv = Utils.findRequiredViewAsType(view, R.id.stop_external_iv, "field 'stopExternalIv'", ImageView.class);
    // Found as a plain View first so the same reference can be cast for the field and also kept
    // for the listener.
    View stopIv = Utils.findRequiredView(view, R.id.speed_ing_stop_iv, "field 'mSpeedIngStopIv' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageView, with the field name in the
    // message.
    speedIngFragment.mSpeedIngStopIv = Utils.castView(stopIv, R.id.speed_ing_stop_iv, "field 'mSpeedIngStopIv'", ImageView.class);
    stopIvView = stopIv;
    // All three listeners call the same onViewClicked, so the fragment must branch on v's id; the
    // debouncing base drops a repeat click that arrives before its posted re-enable has run.
    stopIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedIngFragment.onViewClicked(v);
      }
    });
    speedIngFragment.mSpeedIngStoptv = Utils.findRequiredViewAsType(view, R.id.speeding_stop_tv, "field 'mSpeedIngStoptv'", TextView.class);
    speedIngFragment.mSpeedIngDataShowRl = Utils.findRequiredViewAsType(view, R.id.speed_ing_data_show_rl, "field 'mSpeedIngDataShowRl'", RelativeLayout.class);
    // No cast here: rl is bound as a plain View.
    speedIngFragment.rl = Utils.findRequiredView(view, R.id.ing_rl, "field 'rl'");
    speedIngFragment.mSpeedingDelayTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_delay_tv, "field 'mSpeedingDelayTv'", TextView.class);
    speedIngFragment.mSpeedingDelayUnitTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_delay_unit_tv, "field 'mSpeedingDelayUnitTv'", TextView.class);
    speedIngFragment.mSpeedIngOptimizationTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_optimization_tv, "field 'mSpeedIngOptimizationTv'", TextView.class);
    speedIngFragment.mSpeedIngUpstreamRateKbsTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_upstream_rate_tv, "field 'mSpeedIngUpstreamRateKbsTv'", TextView.class);
    View signalRl = Utils.findRequiredView(view, R.id.speed_ing_signal_rl, "field 'mSpeedIngSignalRl' and method 'onViewClicked'");
    speedIngFragment.mSpeedIngSignalRl = Utils.castView(signalRl, R.id.speed_ing_signal_rl, "field 'mSpeedIngSignalRl'", RelativeLayout.class);
    signalRlView = signalRl;
    signalRl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedIngFragment.onViewClicked(v);
      }
    });
    speedIngFragment.mSpeedIngModeTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_mode_tv, "field 'mSpeedIngModeTv'", TextView.class);
    speedIngFragment.mSpeedIngLineTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_line_tv, "field 'mSpeedIngLineTv'", TextView.class);
    speedIngFragment.mSpeedIngLinenumTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_linenum_tv, "field 'mSpeedIngLinenumTv'", TextView.class);
    View preventDropIv = Utils.findRequiredView(view, R.id.speed_ing_prevent_drop_iv, "field 'mSpeedIngPreventDropIv' and method 'onViewClicked'");
    speedIngFragment.mSpeedIngPreventDropIv = Utils.castView(preventDropIv, R.id.speed_ing_prevent_drop_iv, "field 'mSpeedIngPreventDropIv'", ImageView.class);
    preventDropIvView = preventDropIv;
    preventDropIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        speedIngFragment.onViewClicked(v);
      }
    });
    speedIngFragment.mSpeedIngSignalIv = Utils.findRequiredViewAsType(view, R.id.speed_ing_signal_iv, "field 'mSpeedIngSignalIv'", ImageView.class);
    speedIngFragment.mSpeedIngSucTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_success, "field 'mSpeedIngSucTv'", TextView.class);
    speedIngFragment.mSpeedIngSpeedWordsTv = Utils.findRequiredViewAsType(view, R.id.speed_ing_speedWords_tv, "field 'mSpeedIngSpeedWordsTv'", TextView.class);
  }

  /**
   * Nulls the target first so a second call hits the check below, then clears every view field,
   * and finally removes the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedIngFragment speedIngFragment = this.speedIngFragment;
    if (speedIngFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.speedIngFragment = null;

    speedIngFragment.stopExternalIv = null;
    speedIngFragment.mSpeedIngStopIv = null;
    speedIngFragment.mSpeedIngStoptv = null;
    speedIngFragment.mSpeedIngDataShowRl = null;
    speedIngFragment.rl = null;
    speedIngFragment.mSpeedingDelayTv = null;
    speedIngFragment.mSpeedingDelayUnitTv = null;
    speedIngFragment.mSpeedIngOptimizationTv = null;
    speedIngFragment.mSpeedIngUpstreamRateKbsTv = null;
    speedIngFragment.mSpeedIngSignalRl = null;
    speedIngFragment.mSpeedIngModeTv = null;
    speedIngFragment.mSpeedIngLineTv = null;
    speedIngFragment.mSpeedIngLinenumTv = null;
    speedIngFragment.mSpeedIngPreventDropIv = null;
    speedIngFragment.mSpeedIngSignalIv = null;
    speedIngFragment.mSpeedIngSucTv = null;
    speedIngFragment.mSpeedIngSpeedWordsTv = null;

    // Removing the listener matters because each anonymous listener captures the fragment; if it
    // stayed attached, the view would keep the fragment reachable.
    stopIvView.setOnClickListener(null);
    stopIvView = null;
    signalRlView.setOnClickListener(null);
    signalRlView = null;
    preventDropIvView.setOnClickListener(null);
    preventDropIvView = null;
  }
}
