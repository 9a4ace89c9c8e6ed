/*
 * Activity whose window is narrowed to part of the screen width: onCreate calls init, which
 * inflates the layout from getLayoutId, binds views to it, runs initView and then sets the width
 * with the same rule as BaseAlertDialog. onDestroy releases the bindings once, and the base
 * context is wrapped through ContextWrapperHelper in the same way as in BaseActivity.
 */
package com.zx.a2_melvatec.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.device.ContextWrapperHelper;

public abstract class BaseDialog extends AppCompatActivity {

    /**
     * Null before init runs and after onDestroy has released it.
     */
    public Unbinder unbinder;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so the window exists when its params are changed.
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }

    public void init() {
        View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        initView(view);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // calculate the width of dialog
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;    // 手机宽像素
        int h = dm.heightPixels;   // 手机高像素
        // Example: a 720x1280 portrait screen gives 576 px; a 1280x720 landscape screen gives 640
        // px.
        if (w < h) {
            params.width = (int) (w * 0.8);
        } else {
            params.width = (int) (w * 0.5);
        }
        window.setAttributes(params);
    }
}
