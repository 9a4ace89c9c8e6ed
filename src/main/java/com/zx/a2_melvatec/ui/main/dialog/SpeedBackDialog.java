/*
 * Shows dialog_line_setting_layout with three texts set in code. Tapping speed_time_bt calls
 * SpeedController.stopSpeed and finishes SpeedGameActivity if it is on the ActivityStack. Either
 * button then closes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;

import manager.ActivityStack;

import app.util.SpeedController;

public class SpeedBackDialog extends BaseDialog {
    @BindView(R.id.content)
    public TextView contentTv;
    @BindView(R.id.speed_time_bt)
    public TextView speedTimeBt;
    @BindView(R.id.speed_later_tv)
    public TextView speedLaterTv;

    @Override
    public void initView(View view) {
        contentTv.setText(getString(R.string.back_game_list));
        speedTimeBt.setText(getString(R.string.click_stop));
        speedLaterTv.setText(getString(R.string.cancel));
    }

    @OnClick({R.id.speed_later_tv, R.id.speed_time_bt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.speed_time_bt) {
            // The controller is stopped before the game screen is finished, so it is already
            // stopped when SpeedGameActivity closes.
            SpeedController.getInstance().stopSpeed();

            // If ActivityStack returns null, no game screen is finished and only this dialog
            // closes.
            Activity speedGameActivity = ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
            if (speedGameActivity != null) {
                speedGameActivity.finish();
            }
        }

        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_line_setting_layout;
    }
}
