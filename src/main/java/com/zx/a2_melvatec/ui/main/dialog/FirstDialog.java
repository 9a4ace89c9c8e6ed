/*
 * First-use dialog that colours part of its notice red and posts FreeNewUserNotity on the event
 * bus. The touch override and the button click both go through postNewUserOnce and share one flag,
 * so whichever comes first posts; the button then also finishes the dialog. setRegisterLink is a
 * separate helper that writes a partly resized text into the given view and enables link clicks.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.event.FreeNewUserNotity;

import manager.EventBus;

/**
 * First-use notice. The first release of a touch anywhere in it, or pressing the button, posts
 * FreeNewUserNotity once.
 */
public class FirstDialog extends BaseDialog {

    @BindView(R.id.close)
    public ImageView mClose;
    @BindView(R.id.first_dialog_info_tv)
    public TextView mFirstDialogInfoTv;
    @BindView(R.id.normal_dialog_one_butom)
    public TextView mIknow;

    /**
     * The guard is per instance, so a new dialog instance can post again.
     */
    private boolean mNewUserNotified;

    private void postNewUserOnce() {
        if (!mNewUserNotified) {
            mNewUserNotified = true;
            EventBus.Holder.getInstance().post(new FreeNewUserNotity());
        }
    }

    /**
     * 设置当前Dialog的布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_layout;
    }

    @Override
    public void initView(View view) {
        SpannableString r1 = new SpannableString(getResources().getString(R.string.first_to_use_melvatec));
        String s1 = getResources().getString(R.string.first_to_use_melvatec_split_start);
        String s2 = getResources().getString(R.string.first_to_use_melvatec_split_end);
        // The red span runs from the length of the split_start string to the length of the
        // split_end string. For example, lengths 5 and 12 colour characters 5 to 11. The end
        // length must be at least the start length and no more than the full text's length, or
        // setSpan throws.
        r1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRed)), s1.length(), s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFirstDialogInfoTv.setText(r1);
    }


    /**
     * 设置注册超链接
     */
    public final void setRegisterLink(TextView mFirstDialogInfoTv) {
        SpannableString r = new SpannableString(getResources().getString(R.string.Register_now));
        int start = getResources().getString(R.string.Register_now_part_one).length();
        // Characters from the end of part one to the end of the text get 10dip size; with
        // INCLUSIVE_EXCLUSIVE, text inserted at the start edge takes the span too.
        r.setSpan(new AbsoluteSizeSpan(10, true), start, r.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mFirstDialogInfoTv.setText(r);
        // A transparent highlight hides the pressed-link background, and LinkMovementMethod is
        // what lets clickable spans receive taps.
        mFirstDialogInfoTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mFirstDialogInfoTv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Posts on the first release before the touch is dispatched; later releases and
                // the button's click do not post again.
                postNewUserOnce();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.normal_dialog_one_butom)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.normal_dialog_one_butom) {
            postNewUserOnce();
        }
        // finish runs for any view passed here, not only the button.
        finish();
    }
}
