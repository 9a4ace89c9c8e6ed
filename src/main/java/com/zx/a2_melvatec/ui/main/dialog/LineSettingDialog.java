/*
 * Dialog with a single button, bound through ButterKnife, whose click closes it.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;

public class LineSettingDialog extends BaseDialog {

    /**
     * The switch only handles speed_time_bt; no other view id is bound.
     */
    @OnClick({R.id.speed_time_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.speed_time_bt://线路设置
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_social_setting_layout;
    }

    @Override
    public void initView(View rootView) {

    }

}
