/*
 * Binds the theme grid RecyclerView into SpeedSettingActivity and clears it again in unbind. A
 * single required lookup means a layout without theme_select_rv fails at construction. A second
 * unbind throws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SpeedSettingActivity_ViewBinding implements Unbinder {
    public SpeedSettingActivity target;

    @UiThread
    public SpeedSettingActivity_ViewBinding(SpeedSettingActivity speedSettingActivity) {
        this(speedSettingActivity, speedSettingActivity.getWindow().getDecorView());
    }

    @UiThread
    public SpeedSettingActivity_ViewBinding(SpeedSettingActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException if theme_select_rv is missing or is not a RecyclerView.
        target.themeSelectRv = Utils.findRequiredViewAsType(source, R.id.theme_select_rv, "field 'themeSelectRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeedSettingActivity speedSettingActivity = this.target;
        if (speedSettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;
        speedSettingActivity.themeSelectRv = null;
    }
}
