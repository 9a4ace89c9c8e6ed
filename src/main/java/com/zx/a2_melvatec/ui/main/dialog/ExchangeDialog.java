/*
 * Plain dialog on the exchange layout; its close icon and its OK text both only finish it, and
 * initView sets nothing up.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;

public class ExchangeDialog extends BaseDialog {


    /**
     * The field undone is bound to the close view and done to the ok view.
     */
    @BindView(R.id.close)
    public ImageView undone;
    @BindView(R.id.ok)
    public TextView done;

    /**
     * 设置当前Dialog的布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_layout;
    }

    @Override
    public void initView(View view) {
    }

    @OnClick({R.id.close, R.id.ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both handled ids lead to finish(); any other id is ignored.
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.ok) {
            finish();
        }
    }
}
