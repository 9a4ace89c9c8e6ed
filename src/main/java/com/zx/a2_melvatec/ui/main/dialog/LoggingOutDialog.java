/*
 * Yes/no dialog confirming a logout. Its content string may wrap one part in braces, and that part
 * is drawn in black through a clickable span. The yes button logs two analytics events, shows a
 * loading dialog and then follows one of two flows. When isFromBindActivity is set it calls
 * submitRegister on the BindActivity from the activity stack; otherwise it posts the
 * LogInagainWithLogout bean from BeanFactory on the EventBus. The no button only dismisses.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.event.LogInagainWithLogout;
import com.zx.a2_melvatec.ui.main.activity.BindActivity;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;

public class LoggingOutDialog extends AlertDialog {
    private Activity context;
    private String content;
    /**
     * Chooses the flow for the yes button. It defaults to false, so non-empty content that parses
     * keeps the event-bus flow.
     */
    private boolean isFromBindActivity;

    public LoggingOutDialog(Activity context, String content) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.content = content;
    }

    private void init() {
        AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginZhuXiao_PV", "登录页，注销确认弹窗浏览");
        View loggingLayout = LayoutInflater.from(context).inflate(R.layout.dialog_payconfirm_layout, null);
        setContentView(loggingLayout);
        setCanceledOnTouchOutside(false);
        // Back press and outside taps are both disabled; only the two buttons close the dialog.
        setCancelable(false);
        TextView dialogTitle = loggingLayout.findViewById(R.id.dialog_title);
        TextView dialogContent = loggingLayout.findViewById(R.id.dialog_content);
        TextView undone = loggingLayout.findViewById(R.id.undone);
        TextView done = loggingLayout.findViewById(R.id.done);
        // With empty content, the content text is not parsed; the title, button texts and listeners are still set.
        boolean hasContent = !CommonUtils.isEmpty2(content);
        // Empty content has no braces: the flow follows the screen that hosts the dialog.
        if (!hasContent) isFromBindActivity = context instanceof BindActivity;
        String formalContent;
        String desktopName;
        String targetContent;
        String portection;

        // the part between "{" and "}" is highlighted; content without braces marks the bind flow
        if (hasContent) try {
            // For "Delete {Device} now?" the parts are "Delete ", "Device" and " now?", so
            // formalContent is "Delete Device now?". Only index 1 of this split is used, so
            // "A{B}C{D}" keeps "A", "B" and "C" and drops "D}".
            String[] splittarget = content.split("\\{");
            targetContent = splittarget[0];
            // If there is no "}" after the "{", replaceRegex has one element and reading index 1
            // throws, which sends the code to the catch block.
            String[] replaceRegex = splittarget[1].split("\\}", -1);
            desktopName = replaceRegex[0];
            // "A{B}" gives portection "". The limit -1 keeps the trailing empty part, so replaceRegex
            // has two elements.
            portection = replaceRegex[1];
            formalContent = targetContent + desktopName + portection;
            SpannableString startPoint = new SpannableString(formalContent);
            // onClick is empty; the span is only used to recolour the braced part black.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, R.color.black));

                }
            };

            // With "Delete " (7 chars) and "Device" (6), the span covers 7 to 13. Text inserted at
            // the start joins the span; text inserted at the end does not.
            int start = targetContent.length();
            int end = (targetContent + desktopName).length();
            startPoint.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            dialogContent.setText(startPoint);
            // LinkMovementMethod lets the span take touches, and the transparent highlight hides
            // the tap highlight it would draw.
            dialogContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // On any parsing failure the raw content is shown with its braces, and the bind flow
            // is chosen.
            dialogContent.setText(content);
            isFromBindActivity = true;
        }
        dialogTitle.setText(context.getString(R.string.loggingouting));
        done.setTextColor(context.getColor(R.color.default_bule_color1));
        undone.setText(context.getString(R.string.no));
        done.setText(context.getString(R.string.yes));
        undone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginZhuXiao_Yes_Click", "登录页，注销确认弹窗，是按钮点击");
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_LoginZhuXiao_YesSuccess_Event", "登录页，注销确认弹窗，终止注销事件");
                // The loading dialog is shown on the hosting activity and is not hidden in this
                // class.
                LoadingDialogManager.getInstance().showLoading(context);
                if (isFromBindActivity) {
                    // The BindActivity is fetched from the activity stack at click time, not taken
                    // from the context field.
                    BindActivity activity = (BindActivity) ActivityStack.Holder.getInstance().getActivity(BindActivity.class);
                    activity.submitRegister();
                } else {
                    LogInagainWithLogout inagainWithLogout = BeanFactory.get(LogInagainWithLogout.class);
                    EventBus.Holder.getInstance().post(inagainWithLogout);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole view, including the analytics page view, is built when the dialog is first
        // created.
        init();
    }
}
