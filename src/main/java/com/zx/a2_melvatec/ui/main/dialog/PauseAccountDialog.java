/*
 * Builds a dialog that neither the back key nor an outside tap can close, showing the caller's
 * message with two buttons. initView reshapes a shared normal-dialog layout: it hides the close
 * icons, the single-button row and the warning text, shows the two-button row, and relabels both
 * buttons. One button only dismisses. The other dismisses and then opens a page under
 * PAUSE_USER_HOST in the browser, using the context kept from the constructor.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.http.api.GeeksApis;

import app.util.CommonUtils;
import app.util.WebNavigator;

public class PauseAccountDialog extends BaseAlertDialog {

    /**
     * Kept for the browser launch in the recover handler, which runs after initView has finished.
     */
    private final Context context;
    private final String errMsg;

    public PauseAccountDialog(Context context, String errMsg) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.errMsg=errMsg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_layout;
    }

    @Override
    public void initView(View view) {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        view.findViewById(R.id.normal_dialog_cancel_iv).setVisibility(View.GONE);
        view.findViewById(R.id.normal_dialog_one_butom).setVisibility(View.GONE);
        view.findViewById(R.id.normal_dialog_two_butom).setVisibility(View.VISIBLE);
        view.findViewById(R.id.normal_dialog_warning_tv).setVisibility(View.GONE);
        view.findViewById(R.id.normal_dialog_cancel_right_iv).setVisibility(View.GONE);
        view.findViewById(R.id.normal_dialog_ll).setBackgroundResource(R.drawable.bg_conner_white_normal_dialog);

        ImageView warning_iv = view.findViewById(R.id.normal_dialog_warning_iv);
        warning_iv.setImageResource(R.mipmap.icon_home_warning1);
        // Width and height are written into the existing layout params as a 52dp square, converted
        // to pixels by CommonUtils.dpToPx.
        warning_iv.getLayoutParams().width = CommonUtils.dpToPx(52.0F);
        warning_iv.getLayoutParams().height = CommonUtils.dpToPx(52.0F);
        // Despite its id, this view gets the cancel label and only dismisses; the view with the
        // cancel id carries the recover action.
        TextView dialog_confirm_tv = view.findViewById(R.id.dialog_confirm_tv);
        dialog_confirm_tv.setBackgroundResource(R.drawable.bg_conner_login_gradient_new_grey);
        dialog_confirm_tv.setText(R.string.cancel);
        TextView dialog_cancel_tv = view.findViewById(R.id.dialog_cancel_tv);
        dialog_cancel_tv.setBackgroundResource(R.drawable.bg_conner_login_gradient_new_blue);
        dialog_cancel_tv.setText(R.string.go_recover);

        dialog_confirm_tv.setOnClickListener(v -> {
            dismiss();
        });

        //去恢复
        dialog_cancel_tv.setOnClickListener(v -> {
            dismiss();
            // The query suffix is appended to PAUSE_USER_HOST with no separator, so any trailing
            // slash must come from the constant.
            WebNavigator.openUrlInBrowser(context, GeeksApis.PAUSE_USER_HOST + "center?goPause=true");
        });

        ((TextView)view.findViewById(R.id.normal_dialog_info_tv)).setText(errMsg);
    }

}
