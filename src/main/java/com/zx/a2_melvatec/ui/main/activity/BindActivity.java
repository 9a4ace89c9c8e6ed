/*
 * Hosts the account binding screen, with phone and mail binding fragments in a tabbed ViewPager.
 * initView records a page view, builds the tab titles, wires the pager and tabs, starts on the
 * phone tab and resets the logout-verification flag to 0. currentFragment follows the selected
 * page, so the bind button and the country-picker result act on whichever tab is visible.
 * submitRegister sets the flag to 1 and replays the button click.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsManager;

import ui.LoadingView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.info.BindInfoBean;
import com.zx.a2_melvatec.core.bean.pickcountry.Country;
import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;
import com.zx.a2_melvatec.ui.view.AutofitHeightViewPager;

import app.api.contract.EmptyContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import presenter.SimplePresenter;

import app.util.BeanFactory;

public class BindActivity extends BaseActivity<SimplePresenter> implements EmptyContract.EmptyView {
    public List<String> titles;

    /**
     * Created with the activity; setupViewPager swaps in the fragment manager's restored copies
     * when they exist.
     */
    public final BindPhoneFragment phoneFragment = BindPhoneFragment.newInstance("BindPhoneFragment");
    public final BindMailFragment mailFragment = BindMailFragment.newInstance("BindMailFragment");
    /**
     * Index 0 is the phone tab and index 1 the mail tab; titles, setupViewPager and
     * onActivityResult all depend on this order.
     */
    public List<Fragment> fragments = new ArrayList<>(Arrays.asList(phoneFragment, mailFragment));
    /**
     * Starts as index 0 because the page listener is not called for the page shown first.
     */
    public Fragment currentFragment;

    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;

    @BindView(R.id.login_tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.login_viewpager)
    public AutofitHeightViewPager mViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initView() {
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_ThirdBind_PV", "第三方帐号绑定页浏览");

        // Must be filled before setupViewPager, since getCount returns 0 while titles is null and
        // the pager would show no pages.
        titles = new ArrayList<>(Arrays.asList(getResources().getString(R.string.bind_by_phone),
                getResources().getString(R.string.bind_by_mail)));
        setupViewPager();
        currentFragment = fragments.get(0);
        // Cleared on each screen start so that only a submitRegister call leaves the flag at 1.
        BeanFactory.get(BindInfoBean.class).setIsVerifyLogout(0);
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonToolbarTitleTv.setText(getString(R.string.bind_third));
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    public final void setupViewPager() {
        // After recreation the pager reuses the fragments the manager restored, not getItem.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BindPhoneFragment) {
                // Restored fragments are matched by class rather than by position, so they land in
                // the same slot as the originals.
                fragments.set(0, fragment);
            } else if (fragment instanceof BindMailFragment) {
                fragments.set(1, fragment);
            }
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Hands out the same instances that currentFragment points to, so a cast to
                // BindPhoneFragment reaches the visible tab.
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with swipes and tab taps.
                currentFragment = fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick({R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_btn:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_ThirdBind_Bind_Click", "第三方帐号绑定页，【绑定】按钮点击");
                // Only fragments that implement LoadingView respond, by showing their loading
                // state; the activity submits nothing itself.
                if (currentFragment instanceof LoadingView) {
                    ((LoadingView) currentFragment).showLoading();
                }
                break;
        }
    }

    public void submitRegister() {
        BeanFactory.get(BindInfoBean.class).setIsVerifyLogout(1);
        // Looks up the real button so the view passed in has the register_btn id the switch
        // expects.
        onViewClicked(findViewById(R.id.register_btn));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is taken to be the country picker; any other code, or a result other than
        // RESULT_OK, is ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (currentFragment instanceof BindPhoneFragment) {
                    // The country comes back as a JSON string extra, and its code gets a "+"
                    // prefix, so a code of 86 becomes "+86" in the phone tab.
                    Country country = Country.fromJson(data.getStringExtra("country"));
                    ((BindPhoneFragment) currentFragment).setAreaCode("+" + country.code);
                }
            }
        }
    }
}
