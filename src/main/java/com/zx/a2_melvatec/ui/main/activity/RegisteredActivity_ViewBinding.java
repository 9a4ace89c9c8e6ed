/*
 * Looks up nine views of RegisteredActivity under a root view and stores them in its fields.
 * Clicks on the register button and the agreement row go through debouncing listeners to
 * onViewClicked(View). The one-argument constructor roots the lookup at the window's decor view.
 * unbind clears the fields and both listeners, and it works once: a second call throws
 * IllegalStateException because target is nulled first.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

public class RegisteredActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public RegisteredActivity target;
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    public View registerButton;
    public View agreeLayout;

    @UiThread
    public RegisteredActivity_ViewBinding(RegisteredActivity target) {
        // The layout must already be set on the window, or a required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisteredActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRegisterBtn = null;
        target.mCommonToolbarTitleTv = null;
        target.mCommonToolbarResetTv = null;
        target.mArticleDetailToolbar = null;
        target.mRegisterServicePrivacy = null;
        target.mAgreeIv = null;
        target.mAgreeLl = null;

        // Listeners are removed from the saved views, because the activity's fields are already
        // null at this point.
        registerButton.setOnClickListener(null);
        registerButton = null;
        agreeLayout.setOnClickListener(null);
        agreeLayout = null;
    }

    @UiThread
    public RegisteredActivity_ViewBinding(RegisteredActivity bindingTarget, View bindingSource) {
        target = bindingTarget;

        target.mTabLayout = Utils.findRequiredViewAsType(bindingSource, R.id.login_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(bindingSource, R.id.login_viewpager, "field 'mViewPager'", AutofitHeightViewPager.class);

        // Looked up once without a type: cast for the field and kept uncast for the listener.
        View view = Utils.findRequiredView(bindingSource, R.id.register_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
        target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
        registerButton = view;

        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                // Passes the clicked view so onViewClicked can switch on its id.
                bindingTarget.onViewClicked(view);
            }
        });

        target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(bindingSource, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
        target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(bindingSource, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
        target.mArticleDetailToolbar = Utils.findRequiredViewAsType(bindingSource, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
        target.mRegisterServicePrivacy = Utils.findRequiredViewAsType(bindingSource, R.id.register_service_privacy, "field 'mRegisterServicePrivacy'", TextView.class);
        target.mAgreeIv = Utils.findRequiredViewAsType(bindingSource, R.id.agree_iv, "field 'mAgreeIv'", ImageView.class);


        // The view variable is reused for the agreement row, which gets the same kind of listener.
        view = Utils.findRequiredView(bindingSource, R.id.agree_ll, "field 'mAgreeLl' and method 'onViewClicked'");
        target.mAgreeLl = Utils.castView(view, R.id.agree_ll, "field 'mAgreeLl'", LinearLayout.class);
        agreeLayout = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                bindingTarget.onViewClicked(view);
            }
        });
    }
}
