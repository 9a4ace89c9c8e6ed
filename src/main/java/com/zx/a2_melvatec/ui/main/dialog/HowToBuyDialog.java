/*
 * Explains how to buy, with two buttons wired to onViewClicked through ButterKnife. The advisory
 * button posts a CustomerService event and then closes the dialog; the ok button only closes it.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.event.CustomerService;

import manager.EventBus;

public class HowToBuyDialog extends BaseDialog {

    @Override
    public int getLayoutId() {
        return R.layout.how_to_buy_layout;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Both ids close the dialog; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.advisory_service_tv, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advisory_service_tv:
                EventBus.Holder.getInstance().post(new CustomerService());
                finish();
                break;
            case R.id.ok:
                finish();
                break;
        }
    }
}
