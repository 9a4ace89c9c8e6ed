/*
 * Binds the game speed screen's layout to fields on SpeedGameActivity and routes taps on thirteen
 * views to the activity's onViewClicked method, then reverses all of it in unbind. Each id is
 * looked up inside a source view, which is the window's decor view by default, and cast to the
 * field's declared type. Clickable views are also kept here so their listeners can be removed
 * later. Construction must follow layout inflation because every lookup is required, and unbind
 * may run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.announcement.VerticalBannerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Binding for one SpeedGameActivity; it keeps the activity and its clickable views alive until
 * unbind.
 */
public class SpeedGameActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is null after unbind, which marks the binding as
     * cleared.
     */
    public SpeedGameActivity target;
    /**
     * One field per clickable view so unbind can remove each listener. viewGameToolbarIv,
     * viewToolbarCustomerRl, viewGameSettingIv and viewWarringBottomClose have no activity field
     * and are held only here.
     */
    public View viewGameSpeedButton;
    public View viewGameSucButton;
    public View viewLineNameTv;
    public View viewModeSwitchIv;
    public View viewSpeedingBottomClose;
    public View viewSpeedingBottomBannerClose;
    public View viewSpeedmodeSpeedRl;
    public View viewNetErrorWarning;
    public View viewAreaStatusLl;
    public View viewGameToolbarIv;
    public View viewToolbarCustomerRl;
    public View viewGameSettingIv;
    public View viewWarringBottomClose;

    /**
     * Uses the decor view so the search covers everything in the activity's window. It must not
     * run before the content layout exists, or the first required lookup throws.
     */
    @UiThread
    public SpeedGameActivity_ViewBinding(SpeedGameActivity speedGameActivity) {
        this(speedGameActivity, speedGameActivity.getWindow().getDecorView());
    }

    /**
     * Assigns fields and listeners in layout order. A missing id or a view of the wrong type
     * throws IllegalStateException at that view, and the fields after it stay unassigned.
     */
    @UiThread
    public SpeedGameActivity_ViewBinding(final SpeedGameActivity target, View source) {
        this.target = target;
        // The lookup fails if game_top_icon is absent or is not an ImageView, so layout changes
        // must keep both the id and the type.
        target.gameTopIcon = Utils.findRequiredViewAsType(source, R.id.game_top_icon, "field 'gameTopIcon'", ImageView.class);
        // The untyped lookup lets the same View become both the typed field and the click target.
        // Several field names differ from their ids (gameSpeedButton from game_spped_button,
        // modeSwitch from mode_switch_iv), so trace bindings by id.
        View requiredView = Utils.findRequiredView(source, R.id.game_spped_button, "field 'gameSpeedButton' and method 'onViewClicked'");
        target.gameSpeedButton = Utils.castView(requiredView, R.id.game_spped_button, "field 'gameSpeedButton'", TextView.class);
        this.viewGameSpeedButton = requiredView;
        // DebouncingOnClickListener drops repeat taps until the main thread re-enables clicks, so
        // a double tap on the speed button reaches onViewClicked once.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same handler with the tapped view, which leaves
                // the activity to branch on v's id.
                target.onViewClicked(v);
            }
        });
        View requiredView2 = Utils.findRequiredView(source, R.id.game_suc_button, "field 'gameSpeedSucButton' and method 'onViewClicked'");
        target.gameSpeedSucButton = Utils.castView(requiredView2, R.id.game_suc_button, "field 'gameSpeedSucButton'", TextView.class);
        this.viewGameSucButton = requiredView2;
        requiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView3 = Utils.findRequiredView(source, R.id.line_name_tv, "field 'lineNameTv' and method 'onViewClicked'");
        target.lineNameTv = Utils.castView(requiredView3, R.id.line_name_tv, "field 'lineNameTv'", TextView.class);
        this.viewLineNameTv = requiredView3;
        requiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delay views and text views that follow are display-only: they are assigned as fields
        // and get no listener.
        target.lineDelayTv = Utils.findRequiredViewAsType(source, R.id.line_delay_tv, "field 'lineDelayTv'", TextView.class);
        target.localDelayTv = Utils.findRequiredViewAsType(source, R.id.local_delay_tv, "field 'localDelayTv'", TextView.class);
        // The cast requires speedmode_empty_animation to be a LottieAnimationView in the layout,
        // not a plain ImageView.
        target.emptyAnimation = Utils.findRequiredViewAsType(source, R.id.speedmode_empty_animation, "field 'emptyAnimation'", LottieAnimationView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_mode_tv, "field 'gameName'", TextView.class);
        target.mSpeedmodeSppedProTv = Utils.findRequiredViewAsType(source, R.id.gamemode_speed_tv, "field 'mSpeedmodeSppedProTv'", TextView.class);
        target.mSpeedmodeSppedTextTv = Utils.findRequiredViewAsType(source, R.id.gamemode_text_tv, "field 'mSpeedmodeSppedTextTv'", TextView.class);
        target.gamemodeSpeedRl = Utils.findRequiredViewAsType(source, R.id.gamemode_speed_rl, "field 'gamemodeSpeedRl'", RelativeLayout.class);
        target.maskTv = Utils.findRequiredViewAsType(source, R.id.gamemode_mask_tv, "field 'maskTv'", TextView.class);
        View requiredView4 = Utils.findRequiredView(source, R.id.mode_switch_iv, "field 'modeSwitch' and method 'onViewClicked'");
        target.modeSwitch = Utils.castView(requiredView4, R.id.mode_switch_iv, "field 'modeSwitch'", ImageView.class);
        this.viewModeSwitchIv = requiredView4;
        requiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ad_banner must be a VerticalBannerView in the layout, or the cast check throws.
        target.mVerticalBannerView = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mVerticalBannerView'", VerticalBannerView.class);
        target.mSpeedIngBottomTv = Utils.findRequiredViewAsType(source, R.id.speeding_bottom_tv, "field 'mSpeedIngBottomTv'", TextView.class);
        View requiredView5 = Utils.findRequiredView(source, R.id.speeding_bottom_close, "field 'mSpeedIngBottomClose' and method 'onViewClicked'");
        target.mSpeedIngBottomClose = Utils.castView(requiredView5, R.id.speeding_bottom_close, "field 'mSpeedIngBottomClose'", ImageView.class);
        this.viewSpeedingBottomClose = requiredView5;
        requiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView6 = Utils.findRequiredView(source, R.id.speeding_bottom_banner_close, "field 'mSpeedIngBottomBannerClose' and method 'onViewClicked'");
        target.mSpeedIngBottomBannerClose = Utils.castView(requiredView6, R.id.speeding_bottom_banner_close, "field 'mSpeedIngBottomBannerClose'", ImageView.class);
        this.viewSpeedingBottomBannerClose = requiredView6;
        requiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with findRequiredView and no type, so the field takes any View and no cast is
        // checked for speeding_bottom_rl.
        target.speedingBottomRl = Utils.findRequiredView(source, R.id.speeding_bottom_rl, "field 'speedingBottomRl'");
        target.bottomBanner = Utils.findRequiredViewAsType(source, R.id.bottom_banner, "field 'bottomBanner'", RelativeLayout.class);
        // speedmodeSpeedRl is clickable as a whole, while gamemodeSpeedRl above is bound only as a
        // field.
        View requiredView7 = Utils.findRequiredView(source, R.id.speedmode_speed_rl, "field 'speedmodeSpeedRl' and method 'onViewClicked'");
        target.speedmodeSpeedRl = Utils.castView(requiredView7, R.id.speedmode_speed_rl, "field 'speedmodeSpeedRl'", RelativeLayout.class);
        this.viewSpeedmodeSpeedRl = requiredView7;
        requiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView8 = Utils.findRequiredView(source, R.id.net_error_warning, "field 'netErrorWarning' and method 'onViewClicked'");
        target.netErrorWarning = Utils.castView(requiredView8, R.id.net_error_warning, "field 'netErrorWarning'", RelativeLayout.class);
        this.viewNetErrorWarning = requiredView8;
        requiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView9 = Utils.findRequiredView(source, R.id.area_status_ll, "field 'areaStatusLl' and method 'onViewClicked'");
        target.areaStatusLl = Utils.castView(requiredView9, R.id.area_status_ll, "field 'areaStatusLl'", RelativeLayout.class);
        this.viewAreaStatusLl = requiredView9;
        requiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
        target.areaNameIv = Utils.findRequiredViewAsType(source, R.id.area_name_iv, "field 'areaNameIv'", ImageView.class);
        // Bound for its click only: the description names just the method, and the view is not
        // stored on the activity.
        View requiredView10 = Utils.findRequiredView(source, R.id.game_toolbar_iv, "method 'onViewClicked'");
        this.viewGameToolbarIv = requiredView10;
        requiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView11 = Utils.findRequiredView(source, R.id.toolbar_customer_rl, "method 'onViewClicked'");
        this.viewToolbarCustomerRl = requiredView11;
        requiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View requiredView12 = Utils.findRequiredView(source, R.id.game_setting_iv, "method 'onViewClicked'");
        this.viewGameSettingIv = requiredView12;
        requiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id is spelled warring_bottom_close, and the stored field uses the same spelling.
        View requiredView13 = Utils.findRequiredView(source, R.id.warring_bottom_close, "method 'onViewClicked'");
        this.viewWarringBottomClose = requiredView13;
        requiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down the binding. Fields are nulled first, and then each listener is removed. The
     * listeners capture target, so a view that outlives the activity would otherwise keep it
     * reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpeedGameActivity speedGameActivity = this.target;
        // Calling unbind twice ends here with IllegalStateException, because the first call
        // already nulled target.
        if (speedGameActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as cleared before any field or listener work
        // runs.
        this.target = null;
        // After these assignments, activity code that still reads a view field gets null, not a
        // detached view.
        speedGameActivity.gameTopIcon = null;
        speedGameActivity.gameSpeedButton = null;
        speedGameActivity.gameSpeedSucButton = null;
        speedGameActivity.lineNameTv = null;
        speedGameActivity.lineDelayTv = null;
        speedGameActivity.localDelayTv = null;
        speedGameActivity.emptyAnimation = null;
        speedGameActivity.gameName = null;
        speedGameActivity.mSpeedmodeSppedProTv = null;
        speedGameActivity.mSpeedmodeSppedTextTv = null;
        speedGameActivity.gamemodeSpeedRl = null;
        speedGameActivity.maskTv = null;
        speedGameActivity.modeSwitch = null;
        speedGameActivity.mVerticalBannerView = null;
        speedGameActivity.mSpeedIngBottomTv = null;
        speedGameActivity.mSpeedIngBottomClose = null;
        speedGameActivity.mSpeedIngBottomBannerClose = null;
        speedGameActivity.speedingBottomRl = null;
        speedGameActivity.bottomBanner = null;
        speedGameActivity.speedmodeSpeedRl = null;
        speedGameActivity.netErrorWarning = null;
        speedGameActivity.areaStatusLl = null;
        speedGameActivity.areaNameTv = null;
        speedGameActivity.areaNameIv = null;
        // Each listener is set to null before its reference is dropped. For the four click-only
        // views, this field is the only path to them.
        this.viewGameSpeedButton.setOnClickListener(null);
        this.viewGameSpeedButton = null;
        this.viewGameSucButton.setOnClickListener(null);
        this.viewGameSucButton = null;
        this.viewLineNameTv.setOnClickListener(null);
        this.viewLineNameTv = null;
        this.viewModeSwitchIv.setOnClickListener(null);
        this.viewModeSwitchIv = null;
        this.viewSpeedingBottomClose.setOnClickListener(null);
        this.viewSpeedingBottomClose = null;
        this.viewSpeedingBottomBannerClose.setOnClickListener(null);
        this.viewSpeedingBottomBannerClose = null;
        this.viewSpeedmodeSpeedRl.setOnClickListener(null);
        this.viewSpeedmodeSpeedRl = null;
        this.viewNetErrorWarning.setOnClickListener(null);
        this.viewNetErrorWarning = null;
        this.viewAreaStatusLl.setOnClickListener(null);
        this.viewAreaStatusLl = null;
        this.viewGameToolbarIv.setOnClickListener(null);
        this.viewGameToolbarIv = null;
        this.viewToolbarCustomerRl.setOnClickListener(null);
        this.viewToolbarCustomerRl = null;
        this.viewGameSettingIv.setOnClickListener(null);
        this.viewGameSettingIv = null;
        this.viewWarringBottomClose.setOnClickListener(null);
        this.viewWarringBottomClose = null;
    }
}
