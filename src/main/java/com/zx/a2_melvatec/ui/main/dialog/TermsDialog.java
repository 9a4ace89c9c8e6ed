/*
 * Briefly shows a fixed prompt to accept the service terms, reusing the line-connect error layout
 * with its second text hidden, and closes itself after one second.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;

public class TermsDialog extends BaseDialog {

    @BindView(R.id.error_tv)
    public TextView errorTv;
    @BindView(R.id.tv)
    public TextView tv;
    /**
     * Main-looper handler that runs the 1000 ms auto finish.
     */
    public final Handler handler=new Handler(Looper.getMainLooper());

    @Override
    public void initView(View view) {
        errorTv.setText("请先阅读并同意服务条款及协议");
        tv.setVisibility(View.GONE);
        handler.postDelayed(this::finish,1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.line_connect_error_layout;
    }
}
