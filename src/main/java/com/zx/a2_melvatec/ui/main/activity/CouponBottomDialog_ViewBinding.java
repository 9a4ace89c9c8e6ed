/*
 * Wires a CouponBottomDialog to its layout. It looks up each bound view by ID, stores it in the
 * dialog's public fields after a type check, and hooks five clickable views to the dialog's
 * onViewClicked. It keeps its own references to those five views so that unbind can detach their
 * listeners. unbind then clears the dialog fields and its target, after which a second unbind
 * throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class CouponBottomDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public CouponBottomDialog target;

    /**
     * These references exist so that unbind can remove the click listeners; close and confirm have
     * no field in the dialog at all.
     */
    public View usableRlView;
    public View unavailableRlView;
    public View linkTvView;
    public View closeView;
    public View confirmTvView;

    /**
     * Uses the dialog window's decor view as the root, so the layout must already be set in that
     * window.
     */
    @UiThread
    public CouponBottomDialog_ViewBinding(CouponBottomDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the quoted field or method name if the ID is absent or the
     * view has the wrong type, so a layout change fails here instead of later as a null field.
     */
    @UiThread
    public CouponBottomDialog_ViewBinding(final CouponBottomDialog target, View source) {
        this.target = target;

        View view;
        target.mCouponTitleTv = Utils.findRequiredViewAsType(source, R.id.coupon_title_tv, "field 'mCouponTitleTv'", TextView.class);
        target.mCouponLineTv = Utils.findRequiredViewAsType(source, R.id.coupon_line_tv, "field 'mCouponLineTv'", TextView.class);
        target.mCouponUsableTv = Utils.findRequiredViewAsType(source, R.id.coupon_usable_tv, "field 'mCouponUsableTv'", TextView.class);
        target.mCouponUsableIv = Utils.findRequiredViewAsType(source, R.id.coupon_usable_iv, "field 'mCouponUsableIv'", ImageView.class);
        // Lookup and cast are split here because the same view is also kept for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.coupon_usable_rl, "field 'mCouponUsableRl' and method 'onViewClicked'");
        target.mCouponUsableRl = Utils.castView(view, R.id.coupon_usable_rl, "field 'mCouponUsableRl'", RelativeLayout.class);
        usableRlView = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables it, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCouponUnavailableTv = Utils.findRequiredViewAsType(source, R.id.coupon_unavailable_tv, "field 'mCouponUnavailableTv'", TextView.class);
        target.mCouponUnavailableIv = Utils.findRequiredViewAsType(source, R.id.coupon_unavailable_iv, "field 'mCouponUnavailableIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.coupon_unavailable_rl, "field 'mCouponUnavailableRl' and method 'onViewClicked'");
        target.mCouponUnavailableRl = Utils.castView(view, R.id.coupon_unavailable_rl, "field 'mCouponUnavailableRl'", RelativeLayout.class);
        unavailableRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCouponLineRl = Utils.findRequiredViewAsType(source, R.id.coupon_line_rl, "field 'mCouponLineRl'", RelativeLayout.class);
        target.mCouponContentRl = Utils.findRequiredViewAsType(source, R.id.coupon_content_rl, "field 'mCouponContentRl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.coupon_link_tv, "field 'couponLinkTv' and method 'onViewClicked'");
        target.couponLinkTv = Utils.castView(view, R.id.coupon_link_tv, "field 'couponLinkTv'", TextView.class);
        linkTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.coupon_amount_tv, "field 'amountTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.coupon_unit_tv, "field 'unitTv'", TextView.class);
        target.couponEmptyRl = Utils.findRequiredViewAsType(source, R.id.coupon_empty_rl, "field 'couponEmptyRl'", RelativeLayout.class);
        // Close and confirm are needed only for their clicks, so they are looked up without a cast
        // or a dialog field.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_confirm_tv, "method 'onViewClicked'");
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads target into a local before nulling the field, so the remaining lines can still clear
     * the dialog; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponTitleTv = null;
        target.mCouponLineTv = null;
        target.mCouponUsableTv = null;
        target.mCouponUsableIv = null;
        target.mCouponUsableRl = null;
        target.mCouponUnavailableTv = null;
        target.mCouponUnavailableIv = null;
        target.mCouponUnavailableRl = null;
        target.mCouponLineRl = null;
        target.mCouponContentRl = null;
        target.couponLinkTv = null;
        target.amountTv = null;
        target.unitTv = null;
        target.couponEmptyRl = null;

        // Listeners are removed so these views no longer forward clicks to a dialog whose fields
        // are now null.
        usableRlView.setOnClickListener(null);
        usableRlView = null;
        unavailableRlView.setOnClickListener(null);
        unavailableRlView = null;
        linkTvView.setOnClickListener(null);
        linkTvView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
