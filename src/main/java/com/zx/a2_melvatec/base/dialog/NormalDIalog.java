/*
 * Abstract dialog activity on the fixed layout dialog_normal_layout: ButterKnife binds its text,
 * icon and button-container views, and clicks on four of them are routed to subclass hooks.
 * Subclasses fill the bound views in initView and implement the three click callbacks.
 */
package com.zx.a2_melvatec.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;

public abstract class NormalDIalog extends BaseDialog {


    @BindView(R.id.normal_dialog_info_tv)
    public TextView mNormalDialogInfoTv;  //提示内容

    @BindView(R.id.dialog_confirm_tv)
    public TextView mDialogConfirmTv;   //确认按钮

    @BindView(R.id.dialog_cancel_tv)
    public TextView mDialogCancelTv;  //取消按钮

    @BindView(R.id.normal_dialog_cancel_iv)
    public ImageView mNormalDialogCancelIv;  //取消图标

    @BindView(R.id.normal_dialog_warning_tv)
    public TextView mNormalDialogCancelTv;  //提示标签

    @BindView(R.id.normal_dialog_warning_iv)
    public ImageView mNormalDialogWarninglIv;  //提示图标

    @BindView(R.id.dialog_finish_tv)
    public TextView mDialogFinishTv;  //结束



    @BindView(R.id.normal_dialog_one_butom)
    public LinearLayout mDialogOneButtom;  //单个按钮

    @BindView(R.id.normal_dialog_two_butom)
    public LinearLayout mDialogTwoButtom;  //双个按钮

    @BindView(R.id.normal_dialog_ll)
    public LinearLayout ll;

    @BindView(R.id.normal_dialog_one_butom_image)
    public ImageView mDialogOneButtomImage;  //单个按钮图标

    @BindView(R.id.normal_dialog_one_butom_text)
    public TextView mDialogOneButtomText;  //单个按钮文字

    @BindView(R.id.normal_dialog_cancel_right_iv)
    public ImageView mNormalDialogCanceRightlIv;  //取消图标(右)





    /**
     * The close icon calls onCloseClicked, the confirm text onConfirmClicked and the cancel text
     * onCancelClicked; the right-hand close icon finishes the activity directly, with no hook.
     * Other ids cannot arrive, because only these four views get the listener.
     */
    @OnClick({R.id.normal_dialog_cancel_iv, R.id.dialog_confirm_tv, R.id.dialog_cancel_tv, R.id.normal_dialog_cancel_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_dialog_cancel_iv:
                onCloseClicked();
                break;
            case R.id.dialog_confirm_tv:
                onConfirmClicked();
                break;
            case R.id.dialog_cancel_tv:
                onCancelClicked();
                break;
            case R.id.normal_dialog_cancel_right_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called on the UI thread from the click listeners; each subclass decides what follows,
     * including whether to finish.
     */
    public abstract void onCloseClicked();
    public abstract void onConfirmClicked();
    public abstract void onCancelClicked();



    /**
     * Every id bound above must exist in this layout with the matching view type, or binding fails
     * when init runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_layout;
    }


}
