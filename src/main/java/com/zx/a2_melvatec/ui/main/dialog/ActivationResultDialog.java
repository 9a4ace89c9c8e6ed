/*
 * Shows a result dialog using the pay result layout, with nothing to set up at start; tapping
 * either the close image or the ok text simply finishes the dialog.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;

public class ActivationResultDialog extends BaseDialog {
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.ok)
    public TextView ok;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_result_layout;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({R.id.close, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish call, and any other id is ignored.
            case R.id.close:
            case R.id.ok:
                finish();
                break;
        }
    }
}
