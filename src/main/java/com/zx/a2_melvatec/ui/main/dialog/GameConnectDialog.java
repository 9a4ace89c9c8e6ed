/*
 * Asks the user to confirm switching the game server region during a speed-up session. Confirming
 * stops the SpeedController and attaches the region held in BeanFactory to the selected app. It
 * then stores that app's region in the user cache config through DataManager and schedules a
 * restart of the session on the SpeedGameActivity found in the activity stack. Cancel, the close
 * icon and the base-class callbacks only close the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.info.SelectAPPs;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;

import java.util.Map;

import manager.ActivityStack;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.SpeedController;

public class GameConnectDialog extends NormalDIalog {

    /**
     * Fetched once, when the dialog instance is created, from the application component; only the
     * confirm listener uses it.
     */
    public final DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

    @Override
    public void initView(View rootView) {
        // Switches the shared NormalDIalog layout to its two-button form, with the close icon on
        // the right and the left cancel views hidden.
        mNormalDialogCancelIv.setVisibility(View.GONE);
        mDialogOneButtom.setVisibility(View.GONE);
        mDialogTwoButtom.setVisibility(View.VISIBLE);
        mNormalDialogCancelTv.setVisibility(View.GONE);
        mNormalDialogCanceRightlIv.setVisibility(View.VISIBLE);
        ll.setBackground(getDrawable(R.drawable.bg_conner_white_normal_dialog));
        mNormalDialogWarninglIv.setImageResource(R.mipmap.icon_home_warning1);
        // Width and height are written into the existing layout params, so the icon takes the 52
        // dp size at its next layout pass.
        mNormalDialogWarninglIv.getLayoutParams().width = CommonUtils.dpToPx(52.0F);
        mNormalDialogWarninglIv.getLayoutParams().height = CommonUtils.dpToPx(52.0F);
        mDialogConfirmTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_blue));
        mDialogCancelTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_grey));
        mDialogConfirmTv.setText(getString(R.string.determine));
        mDialogCancelTv.setText(getString(R.string.cancel));
        mDialogConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeedController.getInstance().stopSpeed();
                // Both the selected app and the selected region are read from BeanFactory, so they
                // must be stored there before the user confirms.
                PackInfoList selestApp = BeanFactory.get(SelectAPPs.class).getSelectApp();
                PackInfoList.RegionListDTO selectArea = BeanFactory.get(PackInfoList.RegionListDTO.class);
                selestApp.setSelectArea(selectArea);
                UserCacheConfigBean cacheConfig = dataManager.getUserCacheConfig();
                // The map goes from app id to region id, and put replaces any earlier entry for
                // the same app. For example, app 7 saved with region 3 and then with region 5
                // leaves {7=5}.
                Map<Integer, Integer> gameAreas = cacheConfig.getGameAreas();
                gameAreas.put(selectArea.getAppId(), selectArea.getId());
                cacheConfig.setGameAreas(gameAreas);
                // The changed config is handed back to DataManager, so later reads of the user
                // cache config see the new region.
                dataManager.setUserCacheConfig(cacheConfig);
                // restart the speed-up with the newly selected region
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The activity is looked up when the posted task runs, 500 ms after the click.
                    // If SpeedGameActivity is no longer in the stack, nothing restarts.
                    SpeedGameActivity speedActvity = (SpeedGameActivity) ActivityStack.Holder.getInstance().getActivity(SpeedGameActivity.class);
                    if (speedActvity != null) {
                        speedActvity.stopSpeed();
                        speedActvity.startSpeed();
                    }
                },500);
                // Closing the dialog does not cancel the posted restart, because that task is
                // queued on the main looper and not tied to the dialog.
                finish();
            }
        });
        mDialogCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNormalDialogInfoTv.setText(getString(R.string.switch_server));
    }

    /**
     * The base-class close, cancel and confirm callbacks all just close the dialog; the real
     * confirm work is in the listener on mDialogConfirmTv.
     */
    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    @Override
    public void onConfirmClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
