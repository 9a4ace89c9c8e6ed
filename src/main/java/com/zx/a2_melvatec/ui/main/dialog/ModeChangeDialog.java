/*
 * Asks whether to switch acceleration mode now or later. "Now" stops the current speed session,
 * posts IsDeleteLine and clears the manual flag. Then it either shows a fresh SpeedModeFragment in
 * MainActivity or, when the net mode type is 1, stops and finishes SpeedGameActivity, and finally
 * refreshes MainActivity's home fragment. "Later" does nothing, and both buttons close the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.freeversion.IsDeleteLine;
import com.zx.a2_melvatec.core.bean.linedefault.Manual;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import manager.ActivityStack;
import manager.EventBus;

import app.util.BeanFactory;
import app.util.SpeedController;
import app.util.CommonUtils;

public class ModeChangeDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mode_change_layout;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.speed_time_bt, R.id.speed_later_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.speed_time_bt:
                SpeedController.getInstance().stopSpeed();
                EventBus.Holder.getInstance().post(new IsDeleteLine());
                BeanFactory.get(Manual.class).setManual(false);
                // Both activities are looked up in ActivityStack and may be absent, hence the null
                // checks. SpeedModeFragment is created with false.
                if (CommonUtils.getNetModeType() != 1) {
                    MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance()
                            .getActivity(MainActivity.class);
                    if (mainActivity != null)
                        mainActivity.showFragmentInHome(SpeedModeFragment.newInstance(false));
                }else{
                    SpeedGameActivity gameActivity = (SpeedGameActivity) ActivityStack.Holder.getInstance()
                            .getActivity(SpeedGameActivity.class);
                    if(null!=gameActivity){
                        gameActivity.stopSpeed();
                        gameActivity.finish();
                    }
                }
                // Runs after both branches, so the home fragment is refreshed whether the game
                // screen or the mode fragment was handled.
                MainActivity mainActivity = (MainActivity) ActivityStack.Holder.getInstance()
                        .getActivity(MainActivity.class);
                if (mainActivity != null)
                    mainActivity.refreshHomeFragment();
                break;
            case R.id.speed_later_tv:
                break;
        }
        // Shared exit for both buttons and for any unmatched id.
        finish();
    }
}
