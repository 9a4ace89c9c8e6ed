/*
 * Shows a dialog that the back key and outside taps cannot close. Its single confirm button asks
 * CommonUtils to request exemption from battery optimization for the stored context, then
 * dismisses.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

import app.util.CommonUtils;

public class PowerSavingDialog extends BaseAlertDialog {

    @BindView(R.id.confirm)
    public TextView confirm;

    /**
     * Stored from the constructor for the request made when confirm is tapped.
     */
    private Context context;

    public PowerSavingDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_power_saving_layout;
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm) {
            CommonUtils.requestIgnoreBatteryOptimization(context);
            dismiss();
        }
    }
}
