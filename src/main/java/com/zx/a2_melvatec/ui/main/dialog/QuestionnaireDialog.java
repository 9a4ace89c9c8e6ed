/*
 * Shows, as a dialog-styled activity, how long the last speed-up session lasted and asks whether
 * the user was satisfied. initView formats hours, minute and second from the launch extras into
 * the speed_time text. A satisfied answer submits a fixed score through QuestionnaireManager and
 * closes; an unsatisfied one opens EvaluationDialog and closes. The QuestionContract view
 * callbacks all have empty bodies, so nothing here reacts to the submission's outcome.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;

import app.base.BaseView;

import app.api.contract.QuestionContract;

import java.util.ArrayList;
import java.util.List;

import util.QuestionnaireManager;
import app.util.CommonUtils;

/**
 * 问卷调查弹窗
 */

public class QuestionnaireDialog extends NormalDIalog implements BaseView, QuestionContract.QuestionView {

    @Override
    public void initView(View view) {
        mDialogConfirmTv.setText(getResources().getString(R.string.satisfaction));
        mDialogCancelTv.setText(getResources().getString(R.string.not_satisfaction));

        // Each unit shows zero when the activity is started without extras.
        int hours=0;
        int minute=0;
        int second=0;
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When extras exist, all three keys must hold Integers: a missing key gives null, and
            // the int cast then throws NullPointerException.
            minute = (int) bundle.get("minute");
            second = (int) bundle.get("second");
            hours = (int) bundle.get("hours");

        }
        mNormalDialogWarninglIv.setVisibility(View.GONE);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.speed_finish));
        mNormalDialogInfoTv.setGravity(Gravity.CENTER);
        String title = String.format(getResources().getString(R.string.speed_time), hours,minute,second);
        // Everything after the first line of the formatted text is coloured orange. For "A\nB" the
        // first piece has length 1, so characters 1 to 3, the line break and B, get the span.
        String[] strListSource = title.split("\n");
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colororange));
        spannableString.setSpan(colorSpan, strListSource[0].length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNormalDialogInfoTv.setText(spannableString);
    }

    @Override
    public void onConfirmClicked() {
        String label;
        // Net mode "2" tags the answer video_question; any other value, null included, tags it
        // game_question.
        String mode = MelvaTecApplication.getAppComponent().getDataManager().getNetMode();
        if("2".equals(mode)){
            label = "video_question";
        }else {
            label = "game_question";
        }
        List<Integer> list=new ArrayList<>();
        // Submits a score of 5 with an empty tag list and two empty strings. The toast and finish
        // follow at once, without waiting for a reply.
        QuestionnaireManager.submitAnswers(this,5,list,label,"","");
        CommonUtils.showToast(this,getString(R.string.thankyou));
        finish();

    }

    @Override
    public void onCancelClicked() {
        // A negative answer hands over to EvaluationDialog, and this screen closes so back does
        // not return to it.
        Intent intent =new Intent(this, EvaluationDialog.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void handleServerException(ServerException e) {

    }

    @Override
    public void showQuestionTags(List<QuestionTagsBean> questionTagsBeans) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void handleTokenInvalidation(TokenInvalidationException exception) {

    }

    @Override
    public void onQuestionsEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showLoading() {
    }

    public void onEmpty() {

    }

}
