/*
 * Handles the two buttons of a dialog shown when settings change during acceleration. Either
 * button saves the app selection held by AppLibraryActivity. The restart button also stops the
 * running session, clears manual mode and starts the session again after a 300 ms delay, through
 * the home fragment or the game screen depending on the net mode. Afterwards the dialog and
 * AppLibraryActivity close, and destroying the dialog also finishes ModeSettingActivity and
 * MoreSettingActivity if they are on the activity stack.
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
import com.zx.a2_melvatec.ui.main.activity.AppLibraryActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.ModeSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.MoreSettingActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.SpeedController;
import app.util.CommonUtils;

/**
 * 功能：加速过程中异常操作弹窗
 */
public class SpeedingSettingDialog extends BaseDialog {

    @Override
    public void initView(View view) {

    }

    /**
     * Posted from a main-looper Handler in onViewClicked, so StartSpeed is broadcast 300 ms after
     * the home page has been switched to SpeedModeFragment.
     */
    public static void startSpeeding(){
        EventBus.Holder.getInstance().post(new StartSpeed());
    }

    @OnClick({R.id.speed_time_bt, R.id.speed_later_tv})
    public void onViewClicked(View view) {
        // Runs before the switch, so the selection is saved for both buttons; the reference is
        // kept so that activity can be finished after the dialog finishes.
        AppLibraryActivity removeActivity = (AppLibraryActivity) ActivityStack.Holder.getInstance().getActivity(AppLibraryActivity.class);
        if (removeActivity != null) {
            removeActivity.saveSelectedApps();
        }
        switch (view.getId()) {
            case R.id.speed_later_tv:
                break;
            case R.id.speed_time_bt:
                SpeedController.getInstance().stopSpeed();
                EventBus.Holder.getInstance().post(new IsDeleteLine()); //封装事件，删除了新建的线路
                BeanFactory.get(Manual.class).setManual(false);  //设置手动模式的值为false

                // 模式"1"为游戏加速，由游戏加速页重新开始加速
                if (CommonUtils.getNetModeType() != 1) {
                    ((MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class)).showFragmentInHome(SpeedModeFragment.newInstance(false));
                    new Handler(Looper.getMainLooper()).postDelayed(SpeedingSettingDialog::startSpeeding, 300);
                } else {
                    // Net mode 1 stops and restarts on the game screen instead; if that activity
                    // is not on the stack, the session stays stopped.
                    SpeedGameActivity gameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                    if (gameActivity != null) {
                        gameActivity.stopSpeed();
                        new Handler(Looper.getMainLooper()).postDelayed(gameActivity::startSpeed, 300);
                    }
                }
                break;

        }
        finish();

        if (removeActivity != null) {
            removeActivity.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_speed_setting_layout;
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, whichever button closed the dialog or if it was closed another
        // way.
        Activity activity = ActivityStack.Holder.getInstance().getActivity(ModeSettingActivity.class);
        if (activity != null) {
            activity.finish();
        }
        activity = ActivityStack.Holder.getInstance().getActivity(MoreSettingActivity.class);
        if (activity != null) {
            activity.finish();
        }
        super.onDestroy();
    }
}
