/*
 * Shows a confirmation dialog with two text buttons: tapping done posts an AlipayMonthSub event
 * and closes the dialog, and tapping undone only closes it. The fields are public so the matching
 * binding class can assign them.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.event.AlipayMonthSub;

import manager.ActivityStack;
import manager.EventBus;

public class PayConfirmDialog extends BaseDialog {

    @BindView(R.id.undone)
    public TextView undone;
    @BindView(R.id.done)
    public TextView done;

    @Override
    public void initView(View rootView) {
        ActivityStack.Holder.getInstance().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_payconfirm_layout;
    }


    @OnClick({R.id.undone, R.id.done})
    public void onViewClicked(View view) {
        // Clicks from any other view id match no case and are ignored.
        switch (view.getId()) {
            case R.id.done:
                EventBus.Holder.getInstance().post(new AlipayMonthSub());
                finish();
                break;
            case R.id.undone:
                finish();
                break;
        }
    }
}
