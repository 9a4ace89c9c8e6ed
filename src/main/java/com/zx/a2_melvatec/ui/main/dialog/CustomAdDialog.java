/*
 * A cancelable ad popup that reads the current AdCustomizeBean from BeanFactory when its view is
 * built and loads the bean's image into a rounded image view. A tap on the image passes the bean's
 * link, jump type, original id and inner link to JumpHelper. A tap on the image or on the close
 * icon closes the dialog, and outside taps and the back key also close it.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.banner.AdCustomizeBean;

import app.util.BeanFactory;
import app.util.GlideProvider;
import app.util.JumpHelper;

public class CustomAdDialog extends BaseAlertDialog implements View.OnClickListener {
    private Context context;
    private AdCustomizeBean adCustomizeBean;

    public CustomAdDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The bean is fetched here and not in the constructor, so the bean present when the view
        // is built is the one shown and later used for the jump.
        adCustomizeBean = BeanFactory.get(AdCustomizeBean.class);
        ImageView bgImage = view.findViewById(R.id.custom_dialog_iv);
        ImageView imageView = view.findViewById(R.id.custom_close_iv);
        imageView.setOnClickListener(this);
        bgImage.setOnClickListener(this);
        // Glide caches both the source and the decoded image on disk, skips its fade-in, scales
        // the image to fit inside the view and rounds its corners with a 15-pixel radius.
        GlideProvider.with(context).load(adCustomizeBean.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().fitCenter()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(bgImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_dialog_layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.custom_dialog_iv) {
            // The jump type string is parsed to an int here, so "2" becomes 2; the final argument
            // is always 0.
            JumpHelper.jumpByType(context, adCustomizeBean.getLinkUrl(),
                    Integer.parseInt(adCustomizeBean.getJumpType()),
                    adCustomizeBean.getOriginalId(),
                    adCustomizeBean.getInnerLink(),
                    0);
        }
        // Every click, on the image or on the close icon, ends in dismissal.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
