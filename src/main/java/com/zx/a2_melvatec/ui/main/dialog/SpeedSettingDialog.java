/*
 * Restarts speed after settings change. speed_time_bt stops SpeedController, posts IsDeleteLine,
 * clears the Manual flag and restarts either from the home screen or inside SpeedGameActivity,
 * depending on the net mode. Either button closes the dialog. When the dialog is destroyed, it
 * also finishes ModeSettingActivity and MoreSettingActivity if they are on the ActivityStack.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.core.event.StartSpeed;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.ModeSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.MoreSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.SpeedController;

public class SpeedSettingDialog extends BaseDialog {
    /**
     * The layout is shown as it is; only the two click targets are bound.
     */
    @Override
    public void initView(View view) {
    }

    @OnClick({R.id.speed_later_tv, R.id.speed_time_bt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.speed_time_bt) {
            // The running session is stopped and the Manual bean set to false before either
            // restart path, so both restarts begin from a non-manual state.
            SpeedController.getInstance().stopSpeed();
            EventBus.Holder.getInstance().post(new IsDeleteLine());
            BeanFactory.get(Manual.class).setManual(false);
            // 1 is 1. Any other net mode restarts from the home screen; mode 1
            // restarts inside SpeedGameActivity.
            if (CommonUtils.getNetModeType() != 1) {
                // This path needs MainActivity on the ActivityStack, because showFragmentInHome is
                // called on the result directly.
                MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));
                // StartSpeed is posted 300 ms after the fragment is shown, so it arrives after
                // this dialog has already finished.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    startSpeed();
                }, 300);

            } else {
                SpeedGameActivity speedGameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                if (speedGameActivity != null) {
                    // stopSpeed runs at once; startSpeed follows 300 ms later.
                    speedGameActivity.stopSpeed();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        speedGameActivity.startSpeed();
                    }, 300);
                }
            }

        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Because this runs in onDestroy rather than in the click handler, the two settings
        // screens close whichever button was tapped.
        Activity modeActivity = ActivityStack.Holder.getInstance().getActivity(ModeSettingActivity.class);
        if (modeActivity != null) {
            modeActivity.finish();
        }

        Activity moreActivity = ActivityStack.Holder.getInstance().getActivity(MoreSettingActivity.class);
        if (moreActivity != null) {
            moreActivity.finish();
        }


        super.onDestroy();
    }

    /**
     * It is static and uses no instance state, so the delayed lambda can run it after this dialog
     * is gone.
     */
    public static void startSpeed() {
        EventBus.Holder.getInstance().post(new StartSpeed());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_speed_setting_layout;
    }
}
