/*
 * Shows a payment-agreement prompt: agreeing posts a HuaweiPay event and finishes, and cancelling
 * only finishes. The tail of the message text is a tappable link that opens the member service
 * agreement article.
 */
package com.zx.a2_melvatec.ui.main.dialog;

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
import com.zx.a2_melvatec.core.event.HuaweiPay;

import app.util.WebNavigator;
import manager.EventBus;
import org.jetbrains.annotations.NotNull;

public class huaweiPayDialog extends BaseDialog {

    @BindView(R.id.dialog_title)
    public TextView dialogTitle;
    @BindView(R.id.dialog_content)
    public TextView dialogContent;
    @BindView(R.id.undone)
    public TextView undone;
    @BindView(R.id.done)
    public TextView done;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_huaweipay_layout;
    }

    @Override
    public void initView(View view) {
        undone.setText(getResources().getString(R.string.cancel));
        done.setText(getResources().getString(R.string.agreement));
        dialogTitle.setText(getResources().getString(R.string.tip));
        SpannableString ss = new SpannableString(getResources().getString(R.string.payment_agreement));
        // The link starts at the length of payment_agreement_split. For example, a 12-character
        // split string makes characters 12 to the end of payment_agreement tappable, so the split
        // string must not be longer than the full text.
        int index =  getResources().getString(R.string.payment_agreement_split).length();
        ss.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NotNull View widget) {
                WebNavigator.openArticle(huaweiPayDialog.this, "", "memberServiceAgreement");
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(huaweiPayDialog.this, R.color.default_bule_color1));
            }

        }, index, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
       dialogContent.setText(ss);
       // A transparent highlight hides the background that a pressed link would otherwise show.
       dialogContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
       // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
       dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.done, R.id.undone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.undone:
                finish();
                break;
            case R.id.done:
                // The event is posted before finish; cancelling posts nothing.
                EventBus.Holder.getInstance().post(new HuaweiPay());
                finish();
                break;
        }
    }
}
