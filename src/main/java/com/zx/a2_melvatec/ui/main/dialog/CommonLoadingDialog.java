/*
 * A blocking loading dialog. On creation it inflates the loading layout, sets the window width to
 * 40 percent of the screen and builds an endlessly repeating rotation; show starts the rotation
 * and dismiss cancels it. The back key and outside taps cannot close it, so it stays until code
 * calls dismiss.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zx.a2_melvatec.R;

public class CommonLoadingDialog extends AlertDialog {
    private Context context;
    private RotateAnimation mRotateAnimation;
    private ImageView mImageView;

    public CommonLoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    public void init() {
        View contentView =
                LayoutInflater.from(context).inflate(R.layout.common_dialog_loading, null);
        setContentView(contentView);
        mImageView = contentView.findViewById(R.id.loading);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, on a screen 1080 pixels wide the window becomes (int)(1080 * 0.4) = 432
        // pixels wide; the height is left as the window sets it.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.4);
        params.width = width;
        window.setAttributes(params);


        // The image turns from 0 to 360 degrees about its centre (0.5, 0.5) at constant speed, one
        // turn every 1000 ms, and a repeat count of -1 makes it repeat without end.
        mRotateAnimation =
                new RotateAnimation(0, 360, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        mRotateAnimation.setInterpolator(lin);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(-1);
    }

    @Override
    public void show() {
        // The first super.show() runs onCreate and so init, which is why mImageView and the
        // animation exist by the time the rotation starts; an exception from show is printed and
        // swallowed.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mImageView.startAnimation(mRotateAnimation);
    }

    @Override
    public void dismiss() {
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
        }
        // The context must be an Activity because of this cast. The window is dismissed only while
        // that activity is neither finishing nor destroyed, but the animation is cancelled in
        // every case.
        Activity activity = (Activity) context;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key is swallowed while loading
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
