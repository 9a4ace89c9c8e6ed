/*
 * AlertDialog base that inflates its own layout in onCreate, binds views to it, passes the view to
 * initView and then sizes the window. Views are released on dismiss and bound again in onStart if
 * the same dialog is shown again, so at most one Unbinder is live at a time.
 */
package com.zx.a2_melvatec.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseAlertDialog extends AlertDialog {

    private Unbinder unBinder;

    public BaseAlertDialog(@NonNull Context context) {
        super(context);
    }

    public BaseAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The width is a share of the screen width: 80% when the screen is taller than wide, otherwise
     * 50%. Example: 1080x1920 gives 864 px and 1920x1080 gives 960 px; the height and other layout
     * params are left unchanged.
     */
    private void dealWindowsSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // calculate the width of dialog
        int w = dm.widthPixels;    // 手机宽像素
        int h = dm.heightPixels;   // 手机高像素
        if (w < h) {
            params.width = (int) (w * 0.8);
        } else {
            params.width = (int) (w * 0.5);
        }
        window.setAttributes(params);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Bindings are released after the window is dismissed; nulling the field lets onStart bind
     * again on the next show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Unbinder unBinder = this.unBinder;
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            this.unBinder = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Views are bound again when the same instance is shown after a dismiss.
        if (unBinder == null) {
            unBinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing comes after setContentView and initView, so it acts on the window that holds the
        // final content.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        unBinder = ButterKnife.bind(this, view);
        initView(view);
        dealWindowsSize();
    }
}
