/*
 * Shows a message chosen by the error mode in the shared LineConnectError bean and closes itself
 * after three seconds. Mode 1 shows a line-assignment error; mode 2 hides the close view and shows
 * a battery-optimisation prompt. The mode is reset to 0 after it is read, so each value set
 * elsewhere is shown once.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.savePing.LineConnectError;

import app.util.BeanFactory;

public class LineConnectErrorDialog extends BaseDialog {

    @BindView(R.id.error_tv)
    public TextView errorTv;

    /**
     * Main-looper handler used only for the delayed auto-close.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.line_connect_error_layout;
    }

    @BindView(R.id.tv)
    public TextView close;

    @Override
    public void initView(View rootView) {
        LineConnectError lineConnectError = BeanFactory.get(LineConnectError.class);
        // Any mode other than 1 or 2 leaves the layout's own text in errorTv.
        if (lineConnectError.getErrorMode() == 1) {
            errorTv.setText("当前线路分配遇到问题，请联系客服寻求帮助");
        } else if (lineConnectError.getErrorMode() == 2) {
            close.setVisibility(View.GONE);
            errorTv.setText("请允许停止优化电池使用量，以保证QuickFox在后台时的加速效果");
        }
        // Reset after reading, so a later showing without a new mode set falls through both
        // branches.
        lineConnectError.setErrorMode(0);
        // finish is posted for 3000 ms later whether or not the user has closed the dialog before
        // then.
        handler.postDelayed(this::finish, 3000);
    }
}
