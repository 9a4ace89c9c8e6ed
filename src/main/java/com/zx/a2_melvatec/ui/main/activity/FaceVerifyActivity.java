/*
 * Runs the identity-verification screen. The user enters a real name and an ID number, the submit
 * handler checks them and sends a FaceCertifyRequestBean through the presenter, and the results
 * come back through the FaceVerifyView callbacks below. The verify level in the launching intent
 * is read by initViews and sets needAlipayCheck, which decides two things: whether the Alipay app
 * must be installed, and whether faceCertifyL1 or faceCertify is called. onCertifyL1Result hands
 * the certify id and URL to the external verify service; a 9001 status from it sets queryOnResume,
 * so onResume queries the result. A passed query, or onCertifyResult, marks the user verified, and
 * a ten-second countdown locks the submit button after each submit.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.VerifiedFaceBean;
import com.zx.a2_melvatec.core.event.FaceVerifyStatus;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.interfaces.VoidCallback;

import app.api.contract.FaceVerifyContract;

import app.analytics.AnalyticsManager;

import manager.EventBus;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import presenter.FaceVerifyPresenter;

import app.util.WebNavigator;
import app.util.InputValidator;
import app.util.ClientLogger;
import app.util.EventTracker;
import app.util.CommonUtils;
import app.util.BeanFactory;

/**
 * Screen that collects a real name and an ID number and starts identity verification. Level 1
 * calls faceCertifyL1, whose success marks the user verified directly; otherwise faceCertify's
 * result opens the external verify service.
 */
public class FaceVerifyActivity extends BaseActivity<FaceVerifyPresenter> implements FaceVerifyContract.FaceVerifyView {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.faceverify_name_et)
    public EditText mFaceverifyNameEt;
    @BindView(R.id.faceverify_id_et)
    public EditText mFaceverifyIdEt;
    @BindView(R.id.faceverify_submit_tv)
    public TextView mFaceverifySubmitTv;
    @BindView(R.id.faceverify_finish_tv)
    public TextView mFaceverifyFinishTv;
    @BindView(R.id.face_verifying_rl)
    public LinearLayout mFaceVerifyingRl;
    @BindView(R.id.face_finish_rl)
    public LinearLayout mFaceFinishRl;
    @BindView(R.id.auth_protocol_tv)
    public TextView authProtocolTv;
    @BindView(R.id.fake_toast)
    public TextView fakeToast;
    /**
     * Set only when the verify service reports status 9001; onResume clears it before querying, so
     * one such status leads to at most one query.
     */
    public boolean queryOnResume = false;
    /**
     * Certify id saved by startAlipayVerify; queryFaceResult does nothing while it is null or
     * empty.
     */
    public String certifyId;
    public boolean faceVerifyFinished;
    /**
     * Intent extra read by initViews: 1 turns off the Alipay check, and 2 or a missing extra keeps
     * it on.
     */
    public final static String KEY_VERIFY_LEVEL = "verify_level";
    public final static String KEY_SHOW_ID_VERIFY = "show_id_verify";
    /**
     * Label the submit button goes back to when the countdown ends; initViews sets it before
     * initView applies it.
     */
    public String submitButtonText;
    @BindView(R.id.tv_page_head)
    public TextView mTvPageHead;
    @BindView(R.id.tv_bottom_title)
    public TextView mTvBottomTitle;
    @BindView(R.id.tv_no_cn_verify)
    public TextView mTvNoCNVerify;



    /**
     * Runs when the link part of the non-mainland notice is tapped: it records the click, then
     * opens customer service.
     */
    private void startAuthentication() {
        EventTracker.trackQzsmtcServiceClick();
        WebNavigator.openCustomerService(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faceverify_layout;
    }

    @Override
    public void initView() {
        AnalyticsManager.Holder.INSTANCE.init(FaceVerifyActivity.this, "APP_MyShiMing_PV", "身份校验页浏览");
        // The answer arrives in onVerifiedFace, which closes this screen when the user is not
        // face-verified.
        presenter.verifiedFace();
        initViews();

        // initViews must run first because it fills submitButtonText; before that the field is
        // null.
        mFaceverifySubmitTv.setText(submitButtonText);
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarTitleTv.setText(R.string.face_verify);
        // The shared toolbar's reset action has no use on this screen, so it is hidden.
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @Override
    public void onVerifiedFace(VerifiedFaceBean t) {
        // Only a not-verified answer closes the screen; a verified user stays on the form.
        if (!t.isVerifiedFace()) {
           finish();
        }
    }

    @Override
    public void onFaceQueryResult(FaceQueryBean t) {
        // passed is compared as the string "true"; any other value, null included, leaves the form
        // as it is and shows no toast.
        if ("true".equals(t.getPassed())) {
            markFaceVerified();
            CommonUtils.showToastMessage("社交APP加速已开启，请使用回国影音模式或全球代理模式即可加速");
        }
    }

    @OnClick({R.id.faceverify_submit_tv, R.id.faceverify_finish_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faceverify_submit_tv:
                AnalyticsManager.Holder.INSTANCE.init(FaceVerifyActivity.this, "APP_MyShiMing_SuccessSubmit_Click", "立即认证按钮点击");
                // The Alipay app is required only when the check is on, that is for any level
                // other than 1; level 1 skips this test.
                if(needAlipayCheck && !CommonUtils.hasAlipay(this)) {
                    showFakeToast("本机未安装支付宝");
                    return;
                }
                // A null or empty name stops the submit and shows the hint in the in-layout toast.
                if (mFaceverifyNameEt.getText() == null || CommonUtils.isEmpty2(mFaceverifyNameEt.getText())) {
                    showFakeToast(getString(R.string.enter_real_name));
                    return;
                }else {
                    Editable realName = mFaceverifyNameEt.getText();
                    // A name needs at least two characters and must pass isValidRealName; a
                    // one-character name such as "A" gets the same hint as an empty one.
                    if (realName.length() <= 1) {
                        showFakeToast(getString(R.string.enter_real_name));
                        return;
                    }
                    else if(!InputValidator.isValidRealName(realName.toString())) {
                        showFakeToast(getString(R.string.enter_real_name));
                        return;
                    }
                    if (mFaceverifyIdEt.getText() == null || CommonUtils.isEmpty2(mFaceverifyIdEt.getText())) {
                        showFakeToast(getString(R.string.please_enter_x));
                        return;
                    }
                    Editable id = mFaceverifyIdEt.getText();
                    // The ID is accepted if it passes either the ID-card check or the passport
                    // check; it is rejected only when both fail.
                    if((!InputValidator.isValidIdCard(id.toString())) && (!InputValidator.isValidPassport(id.toString()))){
                        showFakeToast(getString(R.string.please_enter_x));
                        return;
                    }

                    FaceCertifyRequestBean faceCertifyRequestBean = new FaceCertifyRequestBean();
                    faceCertifyRequestBean.setCertNo(id.toString());
                    faceCertifyRequestBean.setCertName(realName.toString());
                    // The countdown starts before the request is sent, so the button stays locked
                    // for up to ten seconds; a server error ends the countdown early in
                    // handleServerException.
                    countDownTimer.start();
                    // Level 1 calls faceCertifyL1, whose result marks the user verified at once.
                    // Other levels call faceCertify, whose result opens the verify service.
                    if (!needAlipayCheck) {
                        // needAlipayCheck is false only when initViews read verify level 1.
                        presenter.faceCertifyL1(faceCertifyRequestBean);
                    }
                    else {
                        presenter.faceCertify(faceCertifyRequestBean);
                    }
                }
                break;
            case R.id.faceverify_finish_tv:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showFakeToast(message);
    }

    @Override
    public void onCertifyResult(FaceCertifyBean result) {
        // This result marks the user verified at once, with no verify-service step.
        markFaceVerified();
    }

    @Override
    public void onCertifyL1Result(FaceCertifyBean result) {
        // Passes the returned certify id and URL to the external verify service.
        startAlipayVerify(result.getCertifyId(), result.getCertifyUrl());
    }

    @Override
    public void handleServerException(ServerException exception) {
        super.handleServerException(exception);
        // Code 11044 closes the screen, after the base class has already handled the error.
        if (exception.getCode() == 11044) {
            finish();
        }
        if (countDownTimer != null) {
            // Calling onFinish directly restores the button's label, background and enabled state
            // at once, and cancel then stops any further ticks.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * Saves certifyId first so that a later queryFaceResult can use it, then builds the parameters
     * the verify service reads: the URL, the certify id and a fixed bizCode.
     */
    public final void startAlipayVerify(String certifyId, String url) {
        this.certifyId = certifyId;
        JSONObject params = new JSONObject();
        params.put("url", url);
        params.put("certifyId", certifyId);
        params.put("bizCode", "FACE_ALIPAY_SDK");

        ServiceFactory.build().startService(this, params, new ICallback() {
            @Override
            public void onResponse(Map<String, String> result) {
                if (result != null)
                    ClientLogger.log("aliface:".concat(BeanFactory.get(Gson.class).toJson(result)));
                // A null map gives a null status, which fails the 9001 check below; any other
                // status also leaves queryOnResume unchanged, so no query follows on resume.
                String status = result != null ? result.get("resultStatus") : null;
                // on status 9001 the result is queried in onResume
                if (status != null && "9001".equals(status)) {
                    queryOnResume = true;
                }
            }
        });
    }

    /**
     * Sets verified to 1 on the stored user info and saves it and the face status through the
     * presenter. It then posts a FaceVerifyStatus event for listeners elsewhere, logs the success,
     * and swaps the form panel for the finished panel.
     */
    public final void markFaceVerified() {
        BaseUserInfo userInfo = presenter.getUserInfo();
        userInfo.setVerified(1);
        presenter.setUserInfo(userInfo);
        presenter.setFaceVerifyStatus(true);
        EventBus.Holder.getInstance().post(new FaceVerifyStatus());
        AnalyticsManager.Holder.INSTANCE.init(FaceVerifyActivity.this, "APP_MyShiMing_Success_Event", "用户完成身份校验事件");
        mFaceVerifyingRl.setVisibility(View.GONE);
        mFaceFinishRl.setVisibility(View.VISIBLE);
    }

    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from running after the screen is destroyed.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * True by default; initViews sets it to false only for verify level 1.
     */
    public boolean needAlipayCheck = true;

    /**
     * Without an intent, the button keeps the authenticate_now label and the layout's titles; with
     * one, the label becomes str_verify_now and the titles are replaced.
     */
    public final void initViews() {
        Intent intent = getIntent();
        submitButtonText = getResources().getString(R.string.authenticate_now);
        if (intent == null) {
            return;
        }
        submitButtonText = getResources().getString(R.string.str_verify_now);
        String authString = "";
        // A missing extra reads as 2. Level 1 turns off the Alipay check and shows the
        // non-mainland notice with its link, and level 2 only sets its tip. Any other value leaves
        // authString empty, so authProtocolTv keeps its layout text.
        int verifyLevel = intent.getIntExtra(KEY_VERIFY_LEVEL, 2);
        mCommonToolbarTitleTv.setText(R.string.str_id_verufy);
        mTvPageHead.setText(R.string.str_melvatec_id_verify);
        mTvBottomTitle.setText(R.string.id_verify_title);
        if (verifyLevel == 1) {
            needAlipayCheck = false;
            authString = getString(R.string.str_verify_l1_tip);
            mTvNoCNVerify.setVisibility(View.VISIBLE);
            // The two resource strings are used only for their lengths, as the span's start and
            // end. For example, lengths 5 and 9 make characters 5 to 8 clickable. setSpan throws
            // if the end is below the start or past the text length.
            setClickableText(mTvNoCNVerify,
                    getResources().getString(R.string.str_no_cn_id_verify_tip),
                    getResources().getString(R.string.str_no_cn_id_verify_tip_start).length(),
                    getResources().getString(R.string.str_no_cn_id_verify_tip_end).length(),
                    () -> {
                        startAuthentication();
            }

            );
        }
        else if (verifyLevel == 2) {
            authString = getString(R.string.str_verify_l2_tip);
        }

        if (!TextUtils.isEmpty(authString)) {
            authProtocolTv.setText(authString);
        }
    }

    public void queryFaceResult() {
        // With no certify id there is nothing to query.
        if (TextUtils.isEmpty(certifyId)) {
            return;
        }
        queryOnResume = false;
        FaceQueryRequestBean requestBean = new FaceQueryRequestBean();
        requestBean.setCertifyId(certifyId);
        // The answer arrives in onFaceQueryResult.
        presenter.faceQuery(requestBean);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void onResume() {
        super.onResume();
        // The flag is cleared before the query, so a second resume does not repeat it.
        if (queryOnResume == true) {
            queryOnResume = false;
            if (!TextUtils.isEmpty(certifyId)) {
                queryFaceResult();
            }
            return;
        }

    }


    /**
     * Shows the text in the in-layout toast view and hides it after 3000 ms on the shared Handler.
     * A null view, as after unbind, is ignored. Each call schedules its own hide, so a message
     * shown within three seconds of another is hidden when the earlier timer fires.
     */
    public final void showFakeToast(String content) {
        if (fakeToast == null) {
            return;
        }
        fakeToast.setText(content);
        fakeToast.setVisibility(View.VISIBLE);
        BeanFactory.get(Handler.class).postDelayed(() -> {
            hideFakeToast();
        }, 3000L);
    }

    private void hideFakeToast() {
        // The delayed hide can run after unbind has nulled the view, hence the check.
        if (fakeToast == null) {
            return;
        }
        fakeToast.setVisibility(View.GONE);
    }


    /**
     * Runs 10 s in 1 s ticks. Each tick shows the remaining whole seconds through the verify
     * format string (9500 ms left gives 9500 / 1000 = 9), switches the button to the light
     * background and disables it. onFinish enables it again with submitButtonText and the normal
     * background.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {

        public void onTick(long millisUntilFinished) {
            String showTime = String.format(
                    getResources().getString(R.string.verify), millisUntilFinished / 1000);
            mFaceverifySubmitTv.setText(showTime);
            mFaceverifySubmitTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_light_blue));
            mFaceverifySubmitTv.setEnabled(false);
        }

        public void onFinish() {
            mFaceverifySubmitTv.setEnabled(true);
            mFaceverifySubmitTv.setText(submitButtonText);
            mFaceverifySubmitTv.setBackground(getDrawable(R.drawable.bg_conner_login_gradient_new_blue));
        }
    };

    /**
     * Makes the characters from length1 up to, but not including, length2 a light-blue link that
     * runs voidCallback. LinkMovementMethod is what lets the span receive taps, and the
     * transparent highlight hides the pressed background.
     */
    public final void setClickableText(TextView textView, String string, int length1, int length2, VoidCallback voidCallback) {
        SpannableString spannableString = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                if(voidCallback != null) {
                    voidCallback.onCompleted();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(FaceVerifyActivity.this, R.color.colorblueLight));
            }
        };
        spannableString.setSpan(clickableSpan, length1, length2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
