package com.uuch.adlibrary;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.utils.DisplayUtil;

import java.util.List;

import app.anim.BannerAnimator;

/**
 * Stand-in for the AdManager of the popup ad-dialog library (com.uuch.adlibrary), which no
 * registry serves: the popup that the home page shows over the activity, with the entries'
 * images (loaded by Glide) side by side in a pager, a close button, and the app's
 * "don't show again" box. Tapping an image calls the image listener. It slides in and fades out
 * through the app's copy of the library's animator (app.anim.BannerAnimator). Its views carry the
 * ids ad_popup_image, ad_popup_unselect and ad_popup_close (declared in the app's values/ads.xml,
 * as the library's own resources would declare them).
 */
public class AdManager {
    private final Activity context;
    private final List<AdInfo> advInfoList;
    private float widthPerHeight = 0.75f;
    private OnImageClickListener onImageClickListener;
    private AnimDialogUtils animDialogUtils;
    /** Told when the "don't show again" box is checked (true) or unchecked (false). */
    public OnUnSelectChangeListener u;

    public AdManager(Activity context, List<AdInfo> advInfoList) {
        this.context = context;
        this.advInfoList = advInfoList;
    }

    public AdManager setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    /** The images' width divided by their height. */
    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    /** Shows the popup with the given animation kind (see AdConstant). */
    public void showAdDialog(int animType) {
        if (animDialogUtils != null && animDialogUtils.isShowing()) {
            return;
        }
        animDialogUtils = new AnimDialogUtils(context);
        RelativeLayout container = animDialogUtils.getAnimContainer();
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(createContent(), contentParams);
        animDialogUtils.getAndroidContentView().addView(animDialogUtils.getRootView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animDialogUtils.setShowing(true);
        BannerAnimator.getInstance().show(animType, container, 8, 2);
    }

    /** Closes the popup, fading it out. */
    public void dismissAdDialog() {
        if (animDialogUtils != null && animDialogUtils.isShowing()) {
            BannerAnimator.getInstance().hideBanner(2, animDialogUtils);
        }
    }

    private View createContent() {
        int width = DisplayUtil.screenWidthPx * 4 / 5;
        int height = (int) (width / widthPerHeight);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return advInfoList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                AdInfo adInfo = advInfoList.get(position);
                ImageView image = new ImageView(context);
                image.setId(com.zx.a2_melvatec.R.id.ad_popup_image);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(adInfo.getActivityImg()).into(image);
                image.setOnClickListener(v -> {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(v, adInfo);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        content.addView(pager, new LinearLayout.LayoutParams(width, height));

        CheckBox unSelect = new CheckBox(context);
        unSelect.setId(com.zx.a2_melvatec.R.id.ad_popup_unselect);
        unSelect.setText("Don't show this again");
        unSelect.setOnCheckedChangeListener((button, checked) -> {
            if (u != null) {
                u.onUnSelectChange(checked);
            }
        });
        content.addView(unSelect, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView close = new ImageView(context);
        close.setId(com.zx.a2_melvatec.R.id.ad_popup_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> dismissAdDialog());
        content.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /** Told when one of the popup's images is tapped. */
    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo advInfo);
    }

    /** Told when the "don't show again" box changes. */
    public interface OnUnSelectChangeListener {
        void onUnSelectChange(boolean unSelect);
    }
}
