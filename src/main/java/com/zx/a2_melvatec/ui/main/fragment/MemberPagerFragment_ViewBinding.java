/*
 * Binds a fixed set of views in a member and payment layout to fields of a MemberPagerFragment,
 * and routes clicks on thirteen of them to its single onViewClicked(View) handler through
 * ButterKnife's Utils lookups and DebouncingOnClickListener. The constructor does all lookups and
 * listener wiring at once from one root view. unbind() reverses both: it clears the fragment's
 * fields and detaches every listener. The binding keeps its own references to the click sources
 * only so that unbind() can reach the same views again. Construct it once per inflated view tree
 * and call unbind() at most once.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Implements ButterKnife's Unbinder, so the caller can keep this object and release all bindings
 * with one unbind() call.
 */
public class MemberPagerFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind(). unbind() treats a null here as a sign
     * that the bindings were already cleared.
     */
    public MemberPagerFragment target;
    /**
     * These thirteen fields hold each view that gets a click listener. That includes three
     * (record, coupon content, top bar) that are never stored on the fragment, so unbind() can
     * remove every listener without looking the views up again.
     */
    public View paymentAgreementView;
    public View huaweiAgreementView;
    public View detailView;
    public View arrowUpView;
    public View copyView;
    public View nameView;
    public View gotoBuyView;
    public View linkToBuyView;
    public View googlePaymentView;
    public View midIvView;
    public View recordView;
    public View couponContentView;
    public View topBarView;

    /**
     * Expects source to be the inflated root that contains every id below. Each lookup is
     * required, so if one id is missing, construction throws at that lookup and stops there, while
     * the fragment fields assigned before it stay set.
     */
    @UiThread
    public MemberPagerFragment_ViewBinding(final MemberPagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class in one call.
        // The quoted text names the fragment field and is used in the error message if the id is
        // missing or the type does not match.
        target.memberTypeRv = Utils.findRequiredViewAsType(source, R.id.member_type_rv, "field 'memberTypeRv'", RecyclerView.class);
        target.authRecycleView = Utils.findRequiredViewAsType(source, R.id.member_auth_list, "field 'authRecycleView'", RecyclerView.class);
        target.paymentMethodRv = Utils.findRequiredViewAsType(source, R.id.payment_method_rv, "field 'paymentMethodRv'", RecyclerView.class);
        target.mScrollablePanel = Utils.findRequiredViewAsType(source, R.id.scrollable_panel, "field 'mScrollablePanel'", ScrollablePanel.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.parentMaskTv = Utils.findRequiredViewAsType(source, R.id.parent_mask, "field 'parentMaskTv'", TextView.class);
        // One local is reused for each click source. Each source is looked up once, optionally
        // cast into a fragment field, kept in a binding field, and then given a listener, in that
        // order.
        View view;
        view = Utils.findRequiredView(source, R.id.payment_agreement_tv, "field 'paymenAgreementTv' and method 'onViewClicked'");
        // Doing a plain lookup and a separate castView lets one View instance serve as both the
        // typed fragment field and the untyped holder for the listener.
        target.paymenAgreementTv = Utils.castView(view, R.id.payment_agreement_tv, "field 'paymenAgreementTv'", TextView.class);
        // Keeping the view here is what lets unbind() detach this listener later. Without it, the
        // listener would stay on the view after the bindings are released.
        paymentAgreementView = view;
        // The debouncing listener collapses rapid repeated taps, so onViewClicked is not run
        // several times for one gesture. Every source passes itself as v; for example, tapping the
        // copy text passes the member_copy_tv view. Since one method receives all thirteen
        // sources, this argument is what tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Huawei agreement text is bound the same way as the payment agreement text above,
        // with its own listener instance and holder field.
        view = Utils.findRequiredView(source, R.id.payment_huawei_agreement_tv, "field 'paymenHuaweiAgreementTv' and method 'onViewClicked'");
        target.paymenHuaweiAgreementTv = Utils.castView(view, R.id.payment_huawei_agreement_tv, "field 'paymenHuaweiAgreementTv'", TextView.class);
        huaweiAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // These price and discount labels only display values. They get fragment fields but no
        // listener, so unbind() only has to null their fields.
        target.currentPriceShowTv = Utils.findRequiredViewAsType(source, R.id.current_price_show, "field 'currentPriceShowTv'", TextView.class);
        target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.bottom_current_price, "field 'currentPriceTv'", TextView.class);
        target.currentDiscountShowTv = Utils.findRequiredViewAsType(source, R.id.current_discount_show, "field 'currentDiscountShowTv'", TextView.class);
        target.currentdiscountTv = Utils.findRequiredViewAsType(source, R.id.bottom_current_discount, "field 'currentdiscountTv'", TextView.class);

        // The detail text is both a typed field and a click source, so it appears in both halves
        // of unbind().
        view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
        target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bottomBarRl has no click handler. The arrow image bound right after it does.
        target.bottomBarRl = Utils.findRequiredViewAsType(source, R.id.pay_bottom_bar, "field 'bottomBarRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.member_arrow_up, "field 'arrowUp' and method 'onViewClicked'");
        target.arrowUp = Utils.castView(view, R.id.member_arrow_up, "field 'arrowUp'", ImageView.class);
        arrowUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gotoPersonIv = Utils.findRequiredViewAsType(source, R.id.goto_person_iv, "field 'gotoPersonIv'", ImageView.class);
        target.vipDetail = Utils.findRequiredViewAsType(source, R.id.vip_detail, "field 'vipDetail'", TextView.class);
        target.memberUidTv = Utils.findRequiredViewAsType(source, R.id.member_uid_tv, "field 'memberUidTv'", TextView.class);
        // The uid text just above is display-only, while this copy label next to it forwards taps
        // to the fragment.
        view = Utils.findRequiredView(source, R.id.member_copy_tv, "field 'memberCopyTv' and method 'onViewClicked'");
        target.memberCopyTv = Utils.castView(view, R.id.member_copy_tv, "field 'memberCopyTv'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The avatar name text is a fragment field and also a click source.
        view = Utils.findRequiredView(source, R.id.avatar_name, "field 'name' and method 'onViewClicked'");
        target.name = Utils.castView(view, R.id.avatar_name, "field 'name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // member_goto_buy and link_to_buy, bound next, are separate views with separate listeners,
        // though both end in the same onViewClicked call.
        view = Utils.findRequiredView(source, R.id.member_goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
        target.gotoBuy = Utils.castView(view, R.id.member_goto_buy, "field 'gotoBuy'", TextView.class);
        gotoBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.link_to_buy, "field 'LinkgotoBuy' and method 'onViewClicked'");
        target.LinkgotoBuy = Utils.castView(view, R.id.link_to_buy, "field 'LinkgotoBuy'", TextView.class);
        linkToBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The Google payment label is clickable; the warning and notice views bound after it are
        // not.
        view = Utils.findRequiredView(source, R.id.google_payment_show, "field 'googlePaymentShowTv' and method 'onViewClicked'");
        target.googlePaymentShowTv = Utils.castView(view, R.id.google_payment_show, "field 'googlePaymentShowTv'", TextView.class);
        googlePaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to midTime the views are display-only, except member_mid_iv in the middle of
        // this group, which gets a listener.
        target.warring = Utils.findRequiredViewAsType(source, R.id.warring, "field 'warring'", RelativeLayout.class);
        target.speedupNoticeRl = Utils.findRequiredViewAsType(source, R.id.speedup_notice_rl, "field 'speedupNoticeRl'", RelativeLayout.class);
        target.memberNoiticeTv = Utils.findRequiredViewAsType(source, R.id.member_noitice_tv, "field 'memberNoiticeTv'", TextView.class);
        target.memberNoiticeIv = Utils.findRequiredViewAsType(source, R.id.member_noitice_iv, "field 'memberNoiticeIv'", ImageView.class);
        target.ShadowLongIv = Utils.findRequiredViewAsType(source, R.id.shadow_long_iv, "field 'ShadowLongIv'", ImageView.class);
        target.currentTag = Utils.findRequiredViewAsType(source, R.id.current_tag, "field 'currentTag'", ImageView.class);
        target.paymentModeTv = Utils.findRequiredViewAsType(source, R.id.payment_mode_tv, "field 'paymentModeTv'", TextView.class);
        target.subscriptionContentTv = Utils.findRequiredViewAsType(source, R.id.subscription_content, "field 'subscriptionContentTv'", TextView.class);
        target.unSubscriptionContentTv = Utils.findRequiredViewAsType(source, R.id.unsubscription_content, "field 'unSubscriptionContentTv'", TextView.class);
        target.couponContentTv = Utils.findRequiredViewAsType(source, R.id.coupon_content_tv, "field 'couponContentTv'", TextView.class);
        target.currentDiscountLl = Utils.findRequiredViewAsType(source, R.id.current_discount_ll, "field 'currentDiscountLl'", LinearLayout.class);
        target.currentTv = Utils.findRequiredViewAsType(source, R.id.current_discount_tv, "field 'currentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.member_mid_iv, "field 'memberMidIv' and method 'onViewClicked'");
        target.memberMidIv = Utils.castView(view, R.id.member_mid_iv, "field 'memberMidIv'", ImageView.class);
        midIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The marquee view and the day, hour, minute and second labels are typed fields only, so
        // they are cleared in unbind() but never have a listener to remove.
        target.memberNoiticeMv = Utils.findRequiredViewAsType(source, R.id.member_noitice_mv, "field 'memberNoiticeMv'", MarqueeView.class);
        target.midExpireTv = Utils.findRequiredViewAsType(source, R.id.mid_expire_tv, "field 'midExpireTv'", TextView.class);
        target.midContentTv = Utils.findRequiredViewAsType(source, R.id.mid_content, "field 'midContentTv'", TextView.class);
        target.midDay = Utils.findRequiredViewAsType(source, R.id.mid_day, "field 'midDay'", TextView.class);
        target.midHour = Utils.findRequiredViewAsType(source, R.id.mid_hour, "field 'midHour'", TextView.class);
        target.midMinute = Utils.findRequiredViewAsType(source, R.id.mid_minute, "field 'midMinute'", TextView.class);
        target.midTopLl = Utils.findRequiredViewAsType(source, R.id.mid_top, "field 'midTopLl'", LinearLayout.class);
        target.midSecond = Utils.findRequiredViewAsType(source, R.id.mid_second, "field 'midSecond'", TextView.class);
        target.dayStringTv = Utils.findRequiredViewAsType(source, R.id.day_string_tv, "field 'dayStringTv'", TextView.class);
        target.memberNewMidRl = Utils.findRequiredViewAsType(source, R.id.member_new_mid_rl, "field 'memberNewMidRl'", RelativeLayout.class);
        target.midTime = Utils.findRequiredViewAsType(source, R.id.mid_time, "field 'midTime'", LinearLayout.class);
        // The last three sources are bound for clicks only. Their description strings mention just
        // the method, no fragment field receives them, and the binding's own field is the only
        // reference kept.
        view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_content_rl, "method 'onViewClicked'");
        couponContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id is used exactly as memeber_top_bar, so it must match that spelling in the layout
        // or the required lookup fails.
        view = Utils.findRequiredView(source, R.id.memeber_top_bar, "method 'onViewClicked'");
        topBarView = view;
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
        // Copying target into a local lets the field be cleared first, while the local is used for
        // the nulling below.
        MemberPagerFragment target = this.target;
        // On a second call, target is already null, so this throws before calling
        // setOnClickListener on holder fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field bound in the constructor drops the fragment's references to the old
        // view tree. This list must stay in step with the constructor whenever a binding is added
        // or removed.
        target.memberTypeRv = null;
        target.authRecycleView = null;
        target.paymentMethodRv = null;
        target.mScrollablePanel = null;
        target.indicator = null;
        target.mViewPager = null;
        target.scroll = null;
        target.parentMaskTv = null;
        target.paymenAgreementTv = null;
        target.paymenHuaweiAgreementTv = null;
        target.currentPriceShowTv = null;
        target.currentPriceTv = null;
        target.currentDiscountShowTv = null;
        target.currentdiscountTv = null;
        target.detail = null;
        target.bottomBarRl = null;
        target.arrowUp = null;
        target.gotoPersonIv = null;
        target.vipDetail = null;
        target.memberUidTv = null;
        target.memberCopyTv = null;
        target.name = null;
        target.gotoBuy = null;
        target.LinkgotoBuy = null;
        target.googlePaymentShowTv = null;
        target.warring = null;
        target.speedupNoticeRl = null;
        target.memberNoiticeTv = null;
        target.memberNoiticeIv = null;
        target.ShadowLongIv = null;
        target.currentTag = null;
        target.paymentModeTv = null;
        target.subscriptionContentTv = null;
        target.unSubscriptionContentTv = null;
        target.couponContentTv = null;
        target.currentDiscountLl = null;
        target.currentTv = null;
        target.memberMidIv = null;
        target.memberNoiticeMv = null;
        target.midExpireTv = null;
        target.midContentTv = null;
        target.midDay = null;
        target.midHour = null;
        target.midMinute = null;
        target.midTopLl = null;
        target.midSecond = null;
        target.dayStringTv = null;
        target.memberNewMidRl = null;
        target.midTime = null;

        // Each listener is removed before its holder is nulled, because the holder is the only
        // path back to that view. After this, taps on these views no longer reach the fragment.
        paymentAgreementView.setOnClickListener(null);
        paymentAgreementView = null;
        huaweiAgreementView.setOnClickListener(null);
        huaweiAgreementView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        arrowUpView.setOnClickListener(null);
        arrowUpView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        gotoBuyView.setOnClickListener(null);
        gotoBuyView = null;
        linkToBuyView.setOnClickListener(null);
        linkToBuyView = null;
        googlePaymentView.setOnClickListener(null);
        googlePaymentView = null;
        midIvView.setOnClickListener(null);
        midIvView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        couponContentView.setOnClickListener(null);
        couponContentView = null;
        // Once this line runs, all thirteen holder fields and target are null, so the binding
        // keeps no reference to the fragment or its views.
        topBarView.setOnClickListener(null);
        topBarView = null;
    }
}
