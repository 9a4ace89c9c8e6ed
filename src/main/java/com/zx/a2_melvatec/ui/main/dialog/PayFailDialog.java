/*
 * Shows a fixed message asking the user to reopen the app to get the payment result, with one OK
 * button that closes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;

public class PayFailDialog extends BaseDialog {

    @BindView(R.id.test_content_tv)
    public TextView content;

    @Override
    public void initView(View rootView) {
        // content must already be bound when initView runs, or this line throws
        // NullPointerException.
        content.setText("请重新进入应用，获取支付结果");
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_dialog_layout;
    }

    @OnClick(R.id.confirm_ok_bt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_ok_bt:
                finish();
                break;
        }

    }
}
