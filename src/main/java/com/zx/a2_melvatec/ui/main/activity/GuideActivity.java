/*
 * Shows a swipeable guide. onCreate inflates the layout, finds the pager, indicator and finish
 * button, links the indicator to the pager, then installs a BannerPagerAdapter and registers the
 * activity as its page listener. The finish button is shown only while the pager is idle on the
 * last page, index BANNER_ICONS.length - 1. It is hidden as soon as the user drags away from that
 * page, and a tap starts MainActivity.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.zx.a2_melvatec.R;

import androidx.annotation.Nullable;

import app.adapter.BannerPagerAdapter;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
  public ViewPager viewPager;
  public BannerPagerAdapter guideAdapter;
  public PageIndicatorView pageIndicator;
  public View completeButton;

  /**
   * Must run after the views are found; it registers this activity, so both page callbacks below
   * need guideAdapter to be set.
   */
  public final void setupAdapter() {
    guideAdapter = new BannerPagerAdapter();
    viewPager.setAdapter(guideAdapter);
    viewPager.addOnPageChangeListener(this);
  }

  public final void initViews() {
    viewPager = findViewById(R.id.vp_guide_pager);
    pageIndicator = findViewById(R.id.pv_guide_indicator);
    completeButton = findViewById(R.id.btn_guide_complete);
    completeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only MainActivity is started; this activity is not finished here.
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);
      }
    });
    pageIndicator.setViewPager(viewPager);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.guide_activity);
    viewPager = findViewById(R.id.vp_guide_pager);
    pageIndicator = findViewById(R.id.pv_guide_indicator);
    completeButton = findViewById(R.id.btn_guide_complete);
    pageIndicator.setViewPager(viewPager);
    initViews();
    setupAdapter();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    // With four icons the last index is 3; any drag with a positive pixel offset while page 3 is
    // current hides the button.
    if (viewPager.getCurrentItem() == guideAdapter.BANNER_ICONS.length - 1 && positionOffsetPixels > 0) {
      completeButton.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // The button's visibility is decided only once scrolling settles, so a drag that returns to
    // the last page shows it again.
    if (state == ViewPager.SCROLL_STATE_IDLE) {
      completeButton.setVisibility(viewPager.getCurrentItem() ==
        guideAdapter.BANNER_ICONS.length - 1 ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
