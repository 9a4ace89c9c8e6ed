/*
 * Shows a warning with three controls: a settings button that opens the tutorial article and keeps
 * the dialog open, an ignore button that dismisses, and a don't-remind row. Each tap on the row
 * flips isClick, swaps the checkbox image and writes the preference at once: "nowarring" when
 * checked, an empty string when not.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

import util.PreferenceHelper;
import app.util.WebNavigator;

public class PreventDropDialog  extends BaseAlertDialog {

    @BindView(R.id.prevent_setting_bt)
    public Button mPreventSettingBt;
    @BindView(R.id.prevent_ignore_bt)
    public Button mPreventIgnoreBt;
    @BindView(R.id.prevent_nowaring_iv)
    public ImageView mPreventNowaringIv;
    @BindView(R.id.prevent_nowaring_ll)
    public LinearLayout mPreventNowaringLl;

    /**
     * Starts false in every instance whatever the stored preference holds, so the first tap always
     * stores "nowarring".
     */
    private boolean isClick = false;
    private Context context;
    public PreventDropDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prevent_drop_layout;
    }

    /**
     * Nothing is set here, so this class applies no cancel or outside-touch settings of its own.
     */
    @Override
    public void initView(View view) {
    }


    @OnClick({R.id.prevent_setting_bt, R.id.prevent_ignore_bt, R.id.prevent_nowaring_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prevent_setting_bt:

                WebNavigator.openArticle(context,"","tutorial");
                break;
            case R.id.prevent_ignore_bt:
                dismiss();
                break;
            // Like the settings case, this one leaves the dialog open.
            case R.id.prevent_nowaring_ll:
                isClick = !isClick;
                if(isClick){
                    //勾选
                    mPreventNowaringIv.setBackground(context.getDrawable(R.mipmap.check_box));
                    PreferenceHelper.Holder.INSTANCE.setPreventDropWarning("nowarring"); //不在提醒

                }else {
                    mPreventNowaringIv.setBackground(context.getDrawable(R.mipmap.check_box_outline));
                    PreferenceHelper.Holder.INSTANCE.setPreventDropWarning("");
                }
                break;
        }
    }
}
