/*
 * Runs the account registration screen: a pager with a mail tab at index 0 and a phone tab at
 * index 1, an agreement line with two clickable spans, an agreement toggle and a register button.
 * initView builds the titles, fragments, pager and spans, then subscribes to register clicks,
 * which ask the current fragment to show loading. currentFragment is the shared state:
 * initViewPager sets it to the mail fragment and page changes update it. Analytics (tab index 2
 * for mail, 1 for phone), loading, back tracking and area-code results all read it. onResume
 * replays a 60-second lockout on the register button from the presenter's limit time.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.sensortrack.loginregister.RegisterPV;
import com.zx.a2_melvatec.ui.main.dialog.ServiceTermsDialog;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

import app.api.contract.SplashContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import presenter.ProtocolPresenter;

import com.jakewharton.rxbinding2.view.RxView;

import ui.LoadingView;

import app.util.EventTracker;
import app.util.Logger;
import app.util.WebNavigator;

/**
 * 账号注册界面
 */
public class RegisteredActivity extends BaseActivity<ProtocolPresenter> implements SplashContract.SplashView {

    /**
     * Bound by RegisteredActivity_ViewBinding; all these view fields are null after its unbind.
     */
    @BindView(R.id.login_tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.login_viewpager)
    public AutofitHeightViewPager mViewPager;
    @BindView(R.id.register_btn)
    public Button mRegisterBtn;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.register_service_privacy)
    public TextView mRegisterServicePrivacy;
    @BindView(R.id.agree_iv)
    public ImageView mAgreeIv;
    @BindView(R.id.agree_ll)
    public LinearLayout mAgreeLl;

    /**
     * Starts false. The agree_ll click toggles it, and toggleAgreement sets it. checkAgreement
     * gates on it.
     */
    public boolean agreed = false;

    public RegisteredMailFragment mailFragment;
    public RegisteredPhoneFragment phoneFragment;
    public String registerArgs;
    /**
     * Fragment of the visible tab; it stays null until initViewPager runs, so back handling,
     * tracking and onActivityResult need the pager to be set up first.
     */
    public Fragment currentFragment;
    /**
     * Replaced in onResume after any earlier timer is cancelled, and cancelled in onDestroy so
     * that ticks stop touching the button.
     */
    public CountDownTimer countDownTimer;//注册倒计时

    /**
     * Index i labels fragments index i, so both lists keep mail first and phone second.
     */
    public List<String> titles;

    public List<Fragment> fragments;


    @Override
    public int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    public void initView() {
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_Register_PV", "注册页：注册总浏览");
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_PhoneRegister_PV", "注册页：手机注册浏览");

        // Must exist before the pager adapter is set, because getCount returns 0 while titles is
        // null.
        titles = new ArrayList<>(Arrays.asList(
                getResources().getString(R.string.register_mail),
                getResources().getString(R.string.register_phone)));
        // Fragments are built first because the adapter's getItem reads them.
        initFragments();
        initViewPager();

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.complete_agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openArticleWithTitle(RegisteredActivity.this, Constants.PRIVACY_URL, getResources().getString(R.string.service_agreement));
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(RegisteredActivity.this, R.color.colorBlueLightText));
            }
        };

        // Span bounds are the lengths of two prefix strings. If the normal prefix has 10 chars and
        // the service prefix 18, chars 10 to 17 open Constants.PRIVACY_URL. A length beyond the
        // full text makes setSpan throw.
        spannableString.setSpan(clickableSpan,
                getResources().getString(R.string.complete_agreement_split_normal).length(),
                getResources().getString(R.string.complete_agreement_split_service).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mRegisterServicePrivacy.setText(spannableString);

        // The variable is reused; the first span already lives in spannableString.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openArticle(RegisteredActivity.this, getResources().getString(R.string.privacy_agreement), "agreement");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(RegisteredActivity.this, R.color.colorBlueLightText));

            }
        };
        // The second span runs from the privacy prefix length to the end of the text and opens the
        // "agreement" article.
        spannableString.setSpan(clickableSpan,
                getResources().getString(R.string.complete_agreement_split_privacy).length(),
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Set again because the first setText ran before this span was added.
        mRegisterServicePrivacy.setText(spannableString);

        //设置点击部分文字的背景为透明
        mRegisterServicePrivacy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //设置需要响应点击事件
        mRegisterServicePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // throttleFirst passes the first click in each one-second window: for clicks at 0, 0.4 and
        // 1.2 s, the ones at 0 and 1.2 s get through.
        Disposable disposable = RxView.clicks(mRegisterBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A fragment that is not a LoadingView gets no loading and no click event.
                        if (!(currentFragment instanceof LoadingView))
                            return;
                        if (currentFragment.getClass().equals(RegisteredMailFragment.class)) {
                            AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "email_register_next", "邮箱按钮点击");
                        } else if (currentFragment.getClass().equals(RegisteredPhoneFragment.class)) {
                            AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "phone_register_next", "手机号按钮点击");
                        }
                        ((LoadingView) currentFragment).showLoading();
                    }
                });
        presenter.addDisposable(disposable);
    }


    @Override
    public void initData() {
        getIntent().getExtras();
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The tab index is 2 on the mail tab and 1 otherwise. It is tracked after finish,
                // which only schedules the close.
                EventTracker.trackRegisterClick(currentFragment.getClass().equals(RegisteredMailFragment.class) ? 2 : 1
                        , 0, "back");
            }
        });

        mCommonToolbarTitleTv.setText(R.string.registered);
        // The title text is set but hidden, as is the reset text.
        mCommonToolbarTitleTv.setVisibility(View.GONE);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }


    public final void initFragments() {
        // Both fragments receive the same registerArgs value.
        phoneFragment = RegisteredPhoneFragment.newInstance(registerArgs);
        mailFragment = RegisteredMailFragment.newInstance(registerArgs);
        fragments = new ArrayList<>(Arrays.asList(mailFragment, phoneFragment));
    }


    public final void initViewPager() {
        AnalyticsManager.Holder.INSTANCE.init(this, "phone_register_page", "手机号注册界面");

        // Behavior 0 is the user-visible-hint mode. The page count comes from titles, which gives
        // 2 tabs.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position maps straight into fragments, so its order must match titles.
                currentFragment = fragments.get(position);
                if (currentFragment.getClass().equals(RegisteredMailFragment.class)) {//邮箱注册
                    AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "email_register_page", "邮箱注册界面");
                    AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "APP_EmailRegister_PV", "注册页：邮箱注册浏览");
                    // RegisterPV gets 2 for mail and 1 for phone, matching the tab index used by
                    // EventTracker.
                    AnalyticsManager.Holder.INSTANCE.trackEvent("register_pv", new RegisterPV(2));
                } else if (currentFragment.getClass().equals(RegisteredPhoneFragment.class)) {//手机注册
                    AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "phone_register_page", "手机号注册界面");
                    AnalyticsManager.Holder.INSTANCE.init(RegisteredActivity.this, "APP_PhoneRegister_PV", "注册页：手机注册浏览");
                    AnalyticsManager.Holder.INSTANCE.trackEvent("register_pv", new RegisterPV(1));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // Selecting item 0 on a pager already at 0 does not fire onPageSelected, so the default
        // fragment and its mail page event are set by hand below.
        mViewPager.setCurrentItem(0);
        currentFragment = mailFragment; //默认注册方式
        AnalyticsManager.Holder.INSTANCE.trackEvent("register_pv", new RegisterPV(2));

    }

    @OnClick({R.id.register_btn, R.id.agree_ll})
    public void onViewClicked(View view) {
        // register_btn reaches the default branch and does nothing here; its work runs in the
        // throttled subscription from initView.
        switch (view.getId()) {
            case R.id.agree_ll:
                // Each tap flips the flag: false shows the blue circle, true shows the ok icon.
                agreed = !agreed;
                if (!agreed) {
                    mAgreeIv.setImageResource(R.drawable.bg_blue_circle);
                } else {
                    mAgreeIv.setImageResource(R.mipmap.icon_ok);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Skipped when the views are unbound. Otherwise it sets agreement on instead of toggling it,
     * then casts currentFragment to LoadingView, which throws ClassCastException if the current
     * tab is not one.
     */
    private void toggleAgreement() {
        if (mAgreeIv != null) {
            agreed = true;
            mAgreeIv.setImageResource(R.mipmap.icon_ok);
            ((LoadingView) currentFragment).showLoading();
        }
    }

    public boolean checkAgreement() {
        // When the user has not agreed, it opens ServiceTermsDialog as an activity with the
        // new-task flag, records two refusal events with the tab index and returns false; once
        // agreed it just returns true.
        if (!agreed) {
            //同意协议
            AnalyticsManager.Holder.INSTANCE.init(this, "APP_RegisterAgreement_PV", "注册页：同意协议提示弹窗，浏览");
            Intent intent = new Intent(this, ServiceTermsDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            EventTracker.trackLoginVerifyClick(currentFragment.getClass().equals(RegisteredMailFragment.class) ? 2 : 1
                    , 0, "用户未同意协议");
            EventTracker.trackRegisterClick(currentFragment.getClass().equals(RegisteredMailFragment.class) ? 2 : 1
                    , 0, "用户未同意协议");
            return false;
        } else {
            return true;
        }
    }


    /**
     * 切换区域后
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK while on the phone tab is handled. data must then
        // be non-null, and a country code of 44 becomes "+44".
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {

                if (currentFragment instanceof RegisteredPhoneFragment) {
                    Country country = Country.fromJson(data.getStringExtra("country"));
                    ((RegisteredPhoneFragment) currentFragment).setAreaCode("+" + country.code);
                }
            }
        }
    }

    /**
     * 返回按钮点击,代表某Tab界面点击；tab_index（1为注册手机注册tab，2为邮箱注册tab）
     */
    @Override
    public void onBackPressed() {
        // Tracked after super, so the tab index is read from currentFragment even while the
        // activity finishes.
        super.onBackPressed();
        trackBackPressed();
    }

    public void trackBackPressed() {
        EventTracker.trackRegisterClick(currentFragment.getClass().equals(RegisteredMailFragment.class) ? 2 : 1
                , 0, "back");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // limitime is a millisecond timestamp compared with now. If it was 15 s ago, cutTime is
        // 15000 and the countdown lasts 45000 ms. If it was more than 60000 ms ago, nothing
        // starts, and a time in the future gives more than 60 s.
        long limitime = presenter.getLimitTime();
        Logger.debug("limitime----->" + limitime);
        long cutTime = new Date().getTime() - limitime;

        if (cutTime > 60 * 1000) {

        } else {
            long times = 60 * 1000 - cutTime;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks every second; the label is the whole seconds left, rounded down, followed by
            // the resend string.
            countDownTimer = new CountDownTimer(times, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button stays unclickable and grey through each tick, so it cannot be
                    // tapped until onFinish.
                    mRegisterBtn.setClickable(false);
                    mRegisterBtn.setBackground(getResources().getDrawable(R.drawable.bg_conner_gradient_grey_30));
                    String formatMillisUntilFinished = millisUntilFinished / 1000 + getResources().getString(R.string.resend);
                    mRegisterBtn.setText(formatMillisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Restores the blue background, clickability and the get-verification-code
                    // text.
                    mRegisterBtn.setBackground(getResources().getDrawable(R.drawable.bg_conner_login_gradient_blue));
                    mRegisterBtn.setClickable(true);
                    mRegisterBtn.setText(getString(R.string.get_verification_code));
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onStartupReady() {
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onSplashTimeout() {
        // A timeout selects the phone tab, and the page listener then updates currentFragment.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onAgreementAccepted() {
        // runOnUiThread runs toggleAgreement at once on the UI thread or posts it there otherwise,
        // so the view changes stay on that thread.
        runOnUiThread(this::toggleAgreement);

    }
}
