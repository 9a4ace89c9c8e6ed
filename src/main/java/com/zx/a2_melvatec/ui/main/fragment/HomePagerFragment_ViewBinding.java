/*
 * Fills HomePagerFragment's view fields from its inflated layout and clears them in unbind. Each
 * id is looked up in source and, where the field has a specific type, cast to it; five ids are
 * stored as plain views without a cast. No click listeners are installed here, so unbind only
 * nulls the fourteen fields and the target reference. A second unbind call throws.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.ModeSelectVIewOut;
import com.zx.a2_melvatec.ui.view.announcement.VerticalBannerView;

public class HomePagerFragment_ViewBinding implements Unbinder {
    
    /**
     * Null after unbind, which is how a repeated call is detected.
     */
    public HomePagerFragment target;
    
    /**
     * Must run on the main thread once the layout is inflated. Every id is required, so a missing
     * view, or one of the wrong class, throws here rather than later in the fragment.
     */
    @UiThread
    public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home_fragment_group, "field 'mHomeFrameGroup'");
                target.mHomeFrameGroup = Utils.castView(view, R.id.home_fragment_group, "field 'mHomeFrameGroup'", FrameLayout.class);
                view = Utils.findRequiredView(source, R.id.ad_banner, "field 'mVerticalBannerView'");
                // Cast to the project's own view class, as with ModeSelectVIewOut below, so the
                // layout must use those classes at these ids.
                target.mVerticalBannerView = Utils.castView(view, R.id.ad_banner, "field 'mVerticalBannerView'", VerticalBannerView.class);
                // Stored as a plain View without a cast, so any view class is accepted at ad_rl;
                // the same holds for the next two ids and for speedingBottomRl and bottomBanner.
                target.mVerticalRl = Utils.findRequiredView(source, R.id.ad_rl, "field 'mVerticalRl'");
                target.netErrorWarning = Utils.findRequiredView(source, R.id.net_error_warning, "field 'netErrorWarning'");
                target.mSpeedmodeCNWarning = Utils.findRequiredView(source, R.id.peedmode_mode_select_china_warning, "field 'mSpeedmodeCNWarning'");
                view = Utils.findRequiredView(source, R.id.homepage_ll, "field 'homepageLl'");
                target.homepageLl = Utils.castView(view, R.id.homepage_ll, "field 'homepageLl'", RelativeLayout.class);
                view = Utils.findRequiredView(source, R.id.speeding_bottom_tv, "field 'mSpeedIngBottomTv'");
                target.mSpeedIngBottomTv = Utils.castView(view, R.id.speeding_bottom_tv, "field 'mSpeedIngBottomTv'", TextView.class);
                view = Utils.findRequiredView(source, R.id.speeding_bottom_close, "field 'mSpeedIngBottomClose'");
                target.mSpeedIngBottomClose = Utils.castView(view, R.id.speeding_bottom_close, "field 'mSpeedIngBottomClose'", ImageView.class);
                view = Utils.findRequiredView(source, R.id.warring_bottom_close, "field 'warringBottomClose'");
                target.warringBottomClose = Utils.castView(view, R.id.warring_bottom_close, "field 'warringBottomClose'", ImageView.class);
                target.speedingBottomRl = Utils.findRequiredView(source, R.id.speeding_bottom_rl, "field 'speedingBottomRl'");
                target.bottomBanner = Utils.findRequiredView(source, R.id.bottom_banner, "field 'bottomBanner'");
                // mJoinQQ requires a LinearLayout at toolbar_customer_rl, so changing that
                // element's class in the layout breaks binding.
                view = Utils.findRequiredView(source, R.id.toolbar_customer_rl, "field 'mJoinQQ'");
                target.mJoinQQ = Utils.castView(view, R.id.toolbar_customer_rl, "field 'mJoinQQ'", LinearLayout.class);
                view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
                target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
                view = Utils.findRequiredView(source, R.id.view_mode_select_out, "field 'mModeSelectViewOut'");
                target.mModeSelectViewOut = Utils.castView(view, R.id.view_mode_select_out, "field 'mModeSelectViewOut'", ModeSelectVIewOut.class);
                }

    @Override
    @CallSuper
    public void unbind() {
                HomePagerFragment target = this.target;
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                // target becomes null before the fields are cleared, so the check above rejects
                // any later unbind.
                this.target = null;

                // After these resets, the fragment must not touch these views until a new binding
                // is created.
                target.mHomeFrameGroup = null;
                target.mVerticalBannerView = null;
                target.mVerticalRl = null;
                target.netErrorWarning = null;
                target.mSpeedmodeCNWarning = null;
                target.homepageLl = null;
                target.mSpeedIngBottomTv = null;
                target.mSpeedIngBottomClose = null;
                target.warringBottomClose = null;
                target.speedingBottomRl = null;
                target.bottomBanner = null;
                target.mJoinQQ = null;
                target.mIvShare = null;
                target.mModeSelectViewOut = null;
                }
}
