/*
 * Briefly announces the mode just chosen and closes itself 1.5 seconds later.
 * ModeSelectDialogBottom starts it right after writing the net mode.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.DataManager;

/**
 * 切换模式提示
 */
public class ModeChangeToast extends BaseDialog {

    @BindView(R.id.type)
    public TextView type;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.toast_mode_change_layout;
    }

    @Override
    public void initView(View view) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        // Net mode "2" reads as video and "1" as game. Any other value, including "3", null or
        // empty, falls through to the global label.
        if ("2".equals(dataManager.getNetMode())) {
            type.setText(getString(R.string.now_has_switch_mode) + getString(R.string.video_mode));
        } else if ("1".equals(dataManager.getNetMode())) {
            type.setText(getString(R.string.now_has_switch_mode) + getString(R.string.game_mode));
        } else{
            type.setText(getString(R.string.now_has_switch_mode) + getString(R.string.globalmode));
        }
        // finish runs on the main thread 1500 ms after the view is set up.
        handler.postDelayed(this::finish, 1500);
    }
}
