/*
 * Connects a FuliPagerFragment to its inflated layout. The constructor looks up each required view
 * by id in the source view, casts it to the type of the matching field, and stores it on the
 * target fragment. Nine of these views also get a debounced click listener that passes the tapped
 * view to target.onViewClicked, and this binder keeps each of those views in its own field. unbind
 * reverses the work: it clears the fragment's view fields, then detaches and drops the listeners.
 * It can run only once per binder, because a second call finds target already null and throws.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.a2_melvatec.R;

public class FuliPagerFragment_ViewBinding implements Unbinder {
    
    /**
     * Fragment that receives the bound views; set in the constructor and cleared by unbind, which
     * treats null here as a sign that it already ran.
     */
    public FuliPagerFragment target;
    
    /**
     * Each View field below holds a view that got a click listener in the constructor, so that
     * unbind can remove that listener later; these fields are non-null from construction until
     * unbind.
     */
    public View avatarNameView;
    
    public View daysView;
    
    public View rightBannerView;
    
    public View editEndView;
    
    public View headerScanView;
    
    public View headRlView;
    
    public View renewView;
    
    public View avatarView;
    
    public View phonenumView;
    
    /**
     * Must run on the main thread after the layout is inflated; source is the root searched for
     * every id. A missing id makes findRequiredView throw, and a view of the wrong class makes
     * castView throw, so the layout and the fragment's fields have to match.
     */
    @UiThread
    public FuliPagerFragment_ViewBinding(final FuliPagerFragment target, View source) {
        this.target = target;

        View view;
        // view is a scratch variable: each lookup result is cast and assigned, or given a
        // listener, before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.fuli_topbar_rv, "field 'topBarRv'");
                target.topBarRv = Utils.castView(view, R.id.fuli_topbar_rv, "field 'topBarRv'", RecyclerView.class);
                view = Utils.findRequiredView(source, R.id.fuli_bottombar_rv, "field 'bottomBarRv'");
                target.bottomBarRv = Utils.castView(view, R.id.fuli_bottombar_rv, "field 'bottomBarRv'", RecyclerView.class);
                // carouselRl takes the plain View without a cast, so any view class is accepted at
                // this id.
                target.carouselRl = Utils.findRequiredView(source, R.id.fuli_carousel_rl, "field 'carouselRl'");
                view = Utils.findRequiredView(source, R.id.fuli_pager_vp, "field 'pagerVp'");
                target.pagerVp = Utils.castView(view, R.id.fuli_pager_vp, "field 'pagerVp'", ViewPager.class);
                view = Utils.findRequiredView(source, R.id.fuli_indicator_Pi, "field 'indicatorPi'");
                target.indicatorPi = Utils.castView(view, R.id.fuli_indicator_Pi, "field 'indicatorPi'", CirclePageIndicator.class);
                view = Utils.findRequiredView(source, R.id.member_uid_tv, "field 'showUid'");
                target.showUid = Utils.castView(view, R.id.member_uid_tv, "field 'showUid'", TextView.class);
                // The description string names both the field and the click method; the library
                // uses it only in the error text when the id is missing or the cast fails.
                view = Utils.findRequiredView(source, R.id.avatar_name, "field 'mPersonCenterPhonenumTv' and method 'onViewClicked'");
                target.mPersonCenterPhonenumTv = Utils.castView(view, R.id.avatar_name, "field 'mPersonCenterPhonenumTv'", TextView.class);
                // Kept so unbind can remove the listener; the fragment's mPersonCenterPhonenumTv
                // field holds this same view.
                avatarNameView = view;
                // All nine listeners call the same target.onViewClicked and pass the tapped view,
                // so that one method receives taps from every clickable id in this layout.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.person_center_days_tv, "field 'mPersonCenterDays' and method 'onViewClicked'");
                target.mPersonCenterDays = Utils.castView(view, R.id.person_center_days_tv, "field 'mPersonCenterDays'", TextView.class);
                daysView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                // rightBanner is stored as a plain View, like carouselRl, and still gets a
                // listener.
                view = Utils.findRequiredView(source, R.id.iv_copy, "field 'rightBanner' and method 'onViewClicked'");
                target.rightBanner = view;
                rightBannerView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.iv_stone_start, "field 'mIvStoneStart'");
                target.mIvStoneStart = Utils.castView(view, R.id.iv_stone_start, "field 'mIvStoneStart'", ImageView.class);
                view = Utils.findRequiredView(source, R.id.iv_edit_end, "field 'mIvEditEnd' and method 'onViewClicked'");
                target.mIvEditEnd = Utils.castView(view, R.id.iv_edit_end, "field 'mIvEditEnd'", ImageView.class);
                editEndView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.tv_register_hint, "field 'mTvRegisterDaysHint'");
                target.mTvRegisterDaysHint = Utils.castView(view, R.id.tv_register_hint, "field 'mTvRegisterDaysHint'", TextView.class);
                view = Utils.findRequiredView(source, R.id.header_scan_iv, "field 'mHeaderScanIv' and method 'onViewClicked'");
                target.mHeaderScanIv = Utils.castView(view, R.id.header_scan_iv, "field 'mHeaderScanIv'", ImageView.class);
                headerScanView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                // The last four ids get click handling only and no field on the fragment, so
                // unbind's field section has nothing to clear for them.
                view = Utils.findRequiredView(source, R.id.person_center_head_rl, "method 'onViewClicked'");
                headRlView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.header_renew_tv, "method 'onViewClicked'");
                renewView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.person_center_avatar_iv, "method 'onViewClicked'");
                avatarView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                view = Utils.findRequiredView(source, R.id.person_center_phonenum_tv, "method 'onViewClicked'");
                phonenumView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
                }

    /**
     * Call once, when the fragment's view goes away; afterwards the fragment's bound fields are
     * null and taps on the nine views no longer reach onViewClicked.
     */
    @Override
    @CallSuper
    public void unbind() {
                FuliPagerFragment target = this.target;
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                // target is cleared before the field resets, so any later unbind hits the check
                // above.
                this.target = null;

                target.topBarRv = null;
                target.bottomBarRv = null;
                target.carouselRl = null;
                target.pagerVp = null;
                target.indicatorPi = null;
                target.showUid = null;
                target.mPersonCenterPhonenumTv = null;
                target.mPersonCenterDays = null;
                target.rightBanner = null;
                target.mIvStoneStart = null;
                target.mIvEditEnd = null;
                target.mTvRegisterDaysHint = null;
                target.mHeaderScanIv = null;

                // Listeners are detached before the references are dropped, so these views no
                // longer call back into the fragment if they outlive this binding.
                avatarNameView.setOnClickListener(null);
                avatarNameView = null;
                daysView.setOnClickListener(null);
                daysView = null;
                rightBannerView.setOnClickListener(null);
                rightBannerView = null;
                editEndView.setOnClickListener(null);
                editEndView = null;
                headerScanView.setOnClickListener(null);
                headerScanView = null;
                headRlView.setOnClickListener(null);
                headRlView = null;
                renewView.setOnClickListener(null);
                renewView = null;
                avatarView.setOnClickListener(null);
                avatarView = null;
                phonenumView.setOnClickListener(null);
                phonenumView = null;
                }
}
