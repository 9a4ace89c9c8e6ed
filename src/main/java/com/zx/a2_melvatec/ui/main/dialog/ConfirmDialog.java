/*
 * A two-button prompt on the shared confirm layout that cannot be cancelled by the back key or
 * outside taps. The confirm button only closes the dialog. The other button finishes every
 * activity through the app's activity stack instead of closing the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

import manager.ActivityStack;

public class ConfirmDialog extends BaseAlertDialog implements View.OnClickListener {
    private Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        // Outside taps and the back key are both ignored, so one of the two buttons must be
        // pressed.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView ok_bt=view.findViewById(R.id.confirm_ok_bt);
        TextView no_bt=view.findViewById(R.id.confirm_no_bt);
        ok_bt.setOnClickListener(this);
        no_bt.setOnClickListener(this);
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
        switch (view.getId()){
            case R.id.confirm_ok_bt:
                dismiss();
                break;
            case R.id.confirm_no_bt:
                // Unlike the confirm branch, this branch does not dismiss the dialog itself.
                ActivityStack.Holder.getInstance().finishAll();
                break;
        }
        // Every click is tracked, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
