/*
 * Shows a modal dialog that reports a credited time amount: init inflates the layout, colors the
 * leading time text and lets only the receive button close it. onCreate turns off back-key and
 * outside-touch cancelling before calling init, so the view is built when the dialog is first
 * created, not in the constructor.
 */
package com.zx.a2_melvatec.ui.main.dialog.minigame;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zx.a2_melvatec.R;

public class MiniGameWorkCompletedDialog extends AlertDialog {

    /**
     * Text placed at the start of the message; its length sets how many characters get the
     * dark-red color, so it must be non-null.
     */
    private String timeStr;

    public MiniGameWorkCompletedDialog(@NonNull Context context) {
        this(context,"");
    }


    public MiniGameWorkCompletedDialog(@NonNull Context context, String timeStr) {
        super(context, R.style.DialogStyle);
        this.timeStr = timeStr;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_minigame_completed, null);
        setContentView(view);
        TextView tip = view.findViewById(R.id.tv_completed_vip_time);
        View btnReceive = view.findViewById(R.id.btn_receive);
        btnReceive.setOnClickListener(v->{
            dismiss();
        });
        // For example, timeStr "30min" (5 chars) gives those 5 chars plus the fixed suffix, and
        // the span below covers indices 0 up to 5, coloring only the time.
        SpannableString spannableString = new SpannableString(timeStr+"已到账");
        spannableString.setSpan(new ForegroundColorSpan(
                        getContext().getColor(R.color.colorDrakRed)),
                0,
                timeStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tip.setText(spannableString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);//不能通过返回键取消
        init();
    }
}
