/*
 * Shows the blocking terms-and-privacy consent prompt and records the user's answer. initView
 * sizes the text container from a measured hidden TextView, then initSPan fills the link text in
 * one of two forms: first-launch wording when AccountViewHelper.hasNoSavedCredentials() is true,
 * or update wording that also retitles the dialog and relabels its agree button. Each tappable
 * span opens AgentWeb4AgreementActivity with a URL constant and a title string. onClick logs an
 * analytics event for each choice. Agreeing stores the app version in a "protocol" file and posts
 * AgreeToTheAgreement on the event bus, while disagreeing opens ConfirmDialog and leaves this
 * dialog showing.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.event.AgreeToTheAgreement;
import com.zx.a2_melvatec.ui.main.activity.AgentWeb4AgreementActivity;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import androidx.annotation.NonNull;

import java.io.File;

import app.util.AccountViewHelper;
import app.util.CommonUtils;

/**
 * 同意协议
 */

public class ProtocolDialog extends BaseAlertDialog implements View.OnClickListener {

    /**
     * service is the agree button and warring the title view; both are bound in initView and must
     * be set before initSPan runs, because its update branch writes text into them.
     */
    public TextView service,  warring;
    /**
     * Kept from the constructor for resource lookups, colours, launching the agreement pages and
     * analytics calls, all of which run after construction.
     */
    private Context context;

    public ProtocolDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_protocol;
    }

    @Override
    public void initView(View view) {
        // Together these keep outside taps and the back key from closing the prompt, so the user
        // has to choose agree or disagree; onKeyDown also swallows back.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView mDisagreeTv = view.findViewById(R.id.disagree);
        TextView mTestTv = view.findViewById(R.id.test);
        warring = view.findViewById(R.id.warring);
        LinearLayout mLimitLl = view.findViewById(R.id.limit_ll);
        TextView tvGooglePlayService = view.findViewById(R.id.google_play_service);
        mTestTv.setText("欢迎使用QuickFox APP！您可以使用QuickFox享受高速回国之旅。为可更好的保障您的个人权益，特向您说明如下:\n"+
                " QuickFox非常重视您的个人信息和隐私保护，我们将竭尽全力保护您的相关信息，在您使用QuickFox之前，请阅读并理解我们的" +
                "《用户协议》和《用户隐私保护政策》的全部条款，您同意并接受全部条款后再开始使用我们的服务。");
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so the height is taken for
        // the text laid out with no width limit; the view serves only as a ruler and is hidden
        // right after.
        mTestTv.measure(0, 0);
        int height=mTestTv.getMeasuredHeight();
        mTestTv.setVisibility(View.GONE);
        // The 122 dp allowance covers the rest of the container around the text. On screens with
        // density above 2.75 (3.0, for example, but not 2.75 itself) 20 dp of it is taken back, so
        // a measured height h becomes h + 122 dp − 20 dp there and h + 122 dp elsewhere.
        height+=CommonUtils.dpToPx(122);
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)mLimitLl.getLayoutParams();
        if (MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density>2.75){
            layoutParams.height=height-CommonUtils.dpToPx(20);
        }else {
            layoutParams.height=height;
        }

        mLimitLl.setLayoutParams(layoutParams);

        // service is bound before initSPan because the update branch there sets its text.
        service = view.findViewById(R.id.agree);
        initSPan(tvGooglePlayService);
        mDisagreeTv.setOnClickListener(this);
        service.setOnClickListener(this);
        // The update-prompt page view is logged only when CommonUtils.isProtocolEmpty() reports
        // false; this is a separate check from the credentials test that picks the wording.
        if(!CommonUtils.isProtocolEmpty()) {
            AnalyticsManager.Holder.INSTANCE.init(context, "APP_AgreementUpdate_PV", "协议与政策更新提示弹窗浏览");
        }
    }

    /**
     * Builds the two tappable links in tvGooglePlayService. With no saved credentials it uses the
     * google_play text in orange. Otherwise it switches the title to the update heading and the
     * button to agree, then uses the update_info text in the colorCursor colour. Both branches end
     * with a transparent highlight and LinkMovementMethod, without which the spans draw but never
     * receive taps.
     */
    private void initSPan(TextView tvGooglePlayService) {
        if(AccountViewHelper.hasNoSavedCredentials()){
            SpannableString stringSpanService =
                    new SpannableString(context.getResources().getString(R.string.google_play));
            // Span offsets are the character lengths of two resource strings: the link runs from
            // the length of google_play_part_one up to the length of google_play_part_serivce. If
            // those strings change so the end falls before the start or past the text length,
            // setSpan throws IndexOutOfBoundsException.
            stringSpanService.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    // The service link opens Constants.PRIVACY_URL under the service_agreement
                    // title, and the click is then reported to the tracking helper.
                    AgentWeb4AgreementActivity.start(context, Constants.PRIVACY_URL, context.getResources().getString(R.string.service_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去掉可点击下划线
                    ds.setColor(ContextCompat.getColor(context, com.zx.a2_melvatec.R.color.colororange));
                }
            }, context.getResources().getString(R.string.google_play_part_one).length(),
                    context.getResources().getString(R.string.google_play_part_serivce).length(),
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGooglePlayService.setText(stringSpanService);
            // The second link follows the same offset rule with google_play_part_two and
            // google_play_part_privcy. It opens Constants.INSIDE_AGREEMENT_URL under the
            // privacy_agreement title.
            stringSpanService.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    AgentWeb4AgreementActivity.start(context, Constants.INSIDE_AGREEMENT_URL, context.getResources().getString(R.string.privacy_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, R.color.colororange));
                }
            }, context.getResources().getString(R.string.google_play_part_two).length(),
                    context.getResources().getString(R.string.google_play_part_privcy).length(),
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // This final setText shows the string with both spans attached.
            tvGooglePlayService.setText(stringSpanService);
            tvGooglePlayService.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            // LinkMovementMethod routes touches to the ClickableSpans; the transparent highlight
            // set just before keeps a pressed link from being shaded.
            tvGooglePlayService.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            // Update-prompt path: the dialog is retitled and the agree button relabelled before
            // the links are built.
            warring.setText("协议与政策更新提示");
            service.setText("同意");
            SpannableString stringSpanService =
                    new SpannableString(context.getResources().getString(R.string.update_info));
            // The same offset rule applies here, using update_info_part_one and
            // update_info_part_serivce.
            stringSpanService.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    AgentWeb4AgreementActivity.start(context, Constants.PRIVACY_URL,
                            context.getResources().getString(R.string.service_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去掉可点击下划线
                    ds.setColor(ContextCompat.getColor(context, R.color.colorCursor));
                }
            }, context.getResources().getString(R.string.update_info_part_one).length(),
                    context.getResources().getString(R.string.update_info_part_serivce).length(),
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGooglePlayService.setText(stringSpanService);
            stringSpanService.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    // Unlike the first-launch branch, the privacy link here opens
                    // Constants.AGREEMENT_URL.
                    AgentWeb4AgreementActivity.start(context, Constants.AGREEMENT_URL,
                            context.getResources().getString(R.string.privacy_agreement));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, R.color.colorCursor));
                }
            }, context.getResources().getString(R.string.update_info_part_two).length(),
                    context.getResources().getString(R.string.update_info_part_privcy).length(),
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGooglePlayService.setText(stringSpanService);
            tvGooglePlayService.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            tvGooglePlayService.setMovementMethod(LinkMovementMethod.getInstance());
        }


    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key is consumed so it never reaches default handling; every other key goes to
        // the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Disagree logs a first-launch or update-prompt event, chosen by the same credentials
            // check as initSPan, then opens ConfirmDialog on top. This dialog stays open so the
            // user can still agree.
            case R.id.disagree:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    AnalyticsManager.Holder.INSTANCE.init(context,
                                    "APP_Start_Disagree_Click",
                                    "首次启动APP时，点击温馨弹窗不同意点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(context,
                                    "APP_AgreementUpdate_Disagree_Click",
                                    "协议与政策更新提示弹窗，不同意按钮点击量");
                }
                new ConfirmDialog(context).show();
                break;
            case R.id.agree:
                // Agreeing first records the current app version in a "protocol" file under
                // Constants.APP_EXTERNAL_DIR_PATH, before either branch posts the event.
                CommonUtils.writeFile(new File(Constants.APP_EXTERNAL_DIR_PATH), "protocol", CommonUtils.getAppVersion());
                if(AccountViewHelper.hasNoSavedCredentials()){
                    // On first launch the analytics event and AgreeToTheAgreement are posted only
                    // from the checkRegionAndInit callback; on an update prompt they are posted at
                    // once.
                    CommonUtils.checkRegionAndInit(() -> {
                        AnalyticsManager.Holder.INSTANCE.init(context,
                                "APP_Start_Agree_Click", "首次启动APP时，点击温馨弹窗同意点击");
                        EventBus.Holder.getInstance().post(new AgreeToTheAgreement());
                    });
                }else {
                    AnalyticsManager.Holder.INSTANCE.init(context,
                            "APP_AgreementUpdate_Agree_Click", "协议与政策更新提示弹窗，同意按钮点击量");
                    EventBus.Holder.getInstance().post(new AgreeToTheAgreement());

                }
                // The dialog is dismissed straight away and does not wait for the region callback.
                dismiss();
                break;
            default:
                break;
        }

        // Every click, including ids matched by no case, is reported to the tracking helper after
        // the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
