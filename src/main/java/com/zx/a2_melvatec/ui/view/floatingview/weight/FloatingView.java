package com.zx.a2_melvatec.ui.view.floatingview.weight;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zx.a2_melvatec.core.bean.banner.BannerListBean;

import app.util.BeanFactory;
import app.util.GlideProvider;
import app.util.JumpHelper;

/**
 * Floating banner icon over the main page: shows the image of the stored BannerListBean at the
 * lower right of the activity's content and, when tapped, jumps to that banner's link.
 */
public class FloatingView {

    private final Activity activity;
    private final ImageView imageView;
    private boolean show;

    public FloatingView(Activity activity) {
        this.activity = activity;
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            BannerListBean bean = BeanFactory.get(BannerListBean.class);
            JumpHelper.jumpByType(activity, bean.getUrl(), bean.getJumpType(), bean.getOriginalId(), bean.getInnerLink(), bean.getIsWithUid());
        });
    }

    public boolean isShow() {
        return show;
    }

    public void showFloat() {
        updateImage();
        int size = (int) (activity.getResources().getDisplayMetrics().density * 64);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.bottomMargin = size * 2;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(imageView, params);
        show = true;
    }

    public void dismissFloatView() {
        ((ViewGroup) imageView.getParent()).removeView(imageView);
        show = false;
    }

    /** Loads the stored banner's image into the icon. */
    public void updateImage() {
        GlideProvider.with(activity).load(BeanFactory.get(BannerListBean.class).getImage()).into(imageView);
    }
}
