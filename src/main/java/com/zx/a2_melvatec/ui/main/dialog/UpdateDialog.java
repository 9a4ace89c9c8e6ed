/*
 * Update prompt built on an alert dialog. The constructor stores the activity, download url,
 * version, a cancel flag and the info text. initView fills in the version and info, then wires the
 * update button to open the store listing on the google channel or to download the package on
 * other channels.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

import app.analytics.AnalyticsManager;

import manager.ActivityStack;

import app.util.CommonUtils;

public class UpdateDialog extends BaseAlertDialog {

    private String version;
    private String url;
    /**
     * When true, the dialog can be cancelled by back or by an outside tap and is dismissed after
     * the update button; when false, it stays on screen.
     */
    private boolean focus;
    private Activity context;
    private String content;

    public UpdateDialog(Activity context, String url, String version, boolean isFocus, String info) {
        super(context, R.style.DialogStyle);
        this.url = url;
        this.version = version;
        focus = isFocus;
        this.context = context;
        this.content = info;
    }

    @Override
    public void initView(View view) {
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_Update_PV", "APP更新弹窗浏览");
        TextView normalDialogWarninglTv = view.findViewById(R.id.normal_dialog_warning_tv);
        TextView normalDialogInfoTv = view.findViewById(R.id.normal_dialog_info_tv);
        TextView normalDialogVersionTv = view.findViewById(R.id.normal_dialog_version_tv);
        View normalDialogConfirmTv = view.findViewById(R.id.dialog_confirm_tv);
        View normalDialogButtomText = view.findViewById(R.id.dialog_cancel_tv);
        // The confirm view is hidden; the listener set on it at the end would finish every
        // activity on the stack.
        normalDialogConfirmTv.setVisibility(View.GONE);

        setCanceledOnTouchOutside(focus);
        setCancelable(focus);
        normalDialogWarninglTv.setText(context.getResources().getString(R.string.new_version));
        normalDialogVersionTv.setText(String.format(context.getResources().getString(R.string.version), version));
        normalDialogInfoTv.setText(content);
        normalDialogButtomText.setOnClickListener(v -> {
            AnalyticsManager.Holder.INSTANCE.init(context,"APP_Update_Yes_Click","APP更新弹窗，立即更新点击");
            CommonUtils.runToastOnUi(context, "正在下载新版本");
            // 谷歌渠道跳转应用市场更新，其他渠道直接下载安装包
            if ("google".equals(CommonUtils.getChannel2())) {
                CommonUtils.openMarket("com.elvevio.melvatec", "com.android.vending", context);
                if (UpdateDialog.this.focus)
                    dismiss();
                return;
            }
            CommonUtils.downloadApk(context, url);
            if (focus)
                dismiss();
        });
        normalDialogConfirmTv.setOnClickListener(v -> ActivityStack.Holder.getInstance().finishAll());

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_update_layout;
    }
}
