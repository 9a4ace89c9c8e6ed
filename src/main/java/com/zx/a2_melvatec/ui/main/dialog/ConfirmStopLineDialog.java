/*
 * A yes/no prompt on the shared confirm layout that cannot be cancelled by the back key or outside
 * taps. It relabels the message and buttons for stopping the speed-up. The given ConfirmCallback
 * runs only when the confirm button is pressed, and either button closes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

public class ConfirmStopLineDialog extends BaseAlertDialog implements View.OnClickListener {
    private Context context;
    /**
     * This must not be null, because onClick calls it without a check when the confirm button is
     * pressed.
     */
    private ConfirmStopLineDialog.ConfirmCallback clickConfirmed;

    public ConfirmStopLineDialog(Context context, ConfirmStopLineDialog.ConfirmCallback clickConfirmed) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.clickConfirmed = clickConfirmed;
    }

    @Override
    public void initView(View view) {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tv_test_content = view.findViewById(R.id.test_content_tv);
        tv_test_content.setText(R.string.str_ensure_stop_speed);
        TextView ok_bt = view.findViewById(R.id.confirm_ok_bt);
        TextView no_bt = view.findViewById(R.id.confirm_no_bt);
        ok_bt.setText(R.string.determine);
        ok_bt.setOnClickListener(this);
        no_bt.setOnClickListener(this);
        no_bt.setText(R.string.cancel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_dialog_layout;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_ok_bt:
                // The callback runs before dismiss, so it sees the dialog still showing; the
                // cancel button closes the dialog without calling the callback.
                clickConfirmed.onConfirm();
                dismiss();
                break;
            case R.id.confirm_no_bt:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The caller supplies this one-method hook for the confirm action; it receives no arguments,
     * so the callback must carry any state it needs.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
