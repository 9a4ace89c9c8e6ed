/*
 * Shows the agreement text with two blue tappable regions that open the service agreement and the
 * privacy agreement articles through WebNavigator. It also has an OK button that logs an analytics
 * event, posts AgreeProtocol on EventBus and closes the dialog. initView builds the spans and a
 * throttled click stream, and onDestroy clears that stream through the disposables field. Tapping
 * advisory_service_tv only closes the dialog, so AgreeProtocol is not posted.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import app.analytics.AnalyticsManager;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.event.AgreeProtocol;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;

import manager.ActivityStack;
import manager.EventBus;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import app.util.WebNavigator;

public class ServiceTermsDialog extends BaseDialog {
    @BindView(R.id.content)
    public TextView content;
    public CompositeDisposable disposables;

    @Override
    public void initView(View view) {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.first_agreement));
        // Both offsets are lengths of other strings measured against first_agreement. With a
        // normal prefix of 10 characters and a service prefix of 16, characters 10 to 15 become
        // the link, so editing either string moves the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                WebNavigator.openArticle(ServiceTermsDialog.this, getResources().getString(R.string.service_agreement), "clause");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super sets only the colour, so the default link
                // underline is not drawn.
                ds.setColor(ContextCompat.getColor(ServiceTermsDialog.this, R.color.default_bule_color1));
            }
        }, getResources().getString(R.string.first_agreement_split_normal).length(), getResources().getString(R.string.first_agreement_split_service).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        // The privacy link runs from the length of first_agreement_split_privacy to the end of the
        // text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                WebNavigator.openArticle(ServiceTermsDialog.this, getResources().getString(R.string.privacy_agreement), "agreement");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ServiceTermsDialog.this, R.color.default_bule_color1));
            }
        }, getResources().getString(R.string.first_agreement_split_privacy).length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        content.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod passes taps on to the ClickableSpans; without it the links would not
        // respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // throttleFirst lets the first tap through and drops further taps for 3 seconds, so a
        // double tap posts AgreeProtocol once.
        Disposable subscribe = RxView.clicks(view.findViewById(R.id.ok)).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event is chosen by whether RegisteredActivity is on the ActivityStack: if it
                // is, the register event is sent, otherwise the login event.
                Activity registered = ActivityStack.Holder.getInstance().getActivity(RegisteredActivity.class);
                if (registered == null) {
                    AnalyticsManager.Holder.INSTANCE.init(ServiceTermsDialog.this, "APP_LoginAgreement_Agree_Click", "登录页：同意协议提示弹窗，同意按钮点击");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(ServiceTermsDialog.this, "APP_RegisterAgreement_Agree_Click", "注册页：同意协议提示弹窗，同意按钮点击");
                }
                EventBus.Holder.getInstance().post(new AgreeProtocol());
                finish();
            }
        });

        disposables = new CompositeDisposable();
        disposables.add(subscribe);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_terms_layout;
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // Disposing the subscription releases the Consumer, which holds a reference to this
            // dialog.
            disposables.clear();
        }
        super.onDestroy();
    }

    @OnClick(R.id.advisory_service_tv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.advisory_service_tv) {
            finish();
        }
    }
}
