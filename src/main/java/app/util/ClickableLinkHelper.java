package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shows a text in a TextView with one clickable part (a link in the given colour and size).
 */
public class ClickableLinkHelper {

    public interface ClickCallback {
        void onClick2();
    }

    /**
     * Sets fullText on textView; the characters from start to end are drawn in colorRes at
     * textSizeSp and call callback when tapped.
     */
    public static void applyClickableSpan(String fullText, Context context, int colorRes, int textSizeSp,
                                          int start, int end, TextView textView, ClickCallback callback) {
        SpannableString span = new SpannableString(fullText);
        int color = ContextCompat.getColor(context, colorRes);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onClick2();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
