package util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import app.session.SessionStore;
import manager.EventBus;

/**
 * The member notice at the bottom of the speed pages: its content, then its click text as a
 * link to the member page, shown for a while.
 */
public class VipNoticeHelper {

    /** How long the notice stays up. */
    private static final long SHOW_MILLIS = 10_000L;

    /**
     * Puts the notice into textView, shows bottomView, and returns the started timer that hides
     * bottomView again (cancel it when the page goes away). A notice without content shows
     * nothing, and the timer only runs out.
     */
    public static CountDownTimer show(VipBottomNoticeBean notice, Activity activity, TextView textView,
                                      SessionStore<?> presenter, View bottomView) {
        String content = notice.getContent() == null ? "" : notice.getContent();
        String click = notice.getClickContent() == null ? "" : notice.getClickContent();
        if (!content.isEmpty() && textView != null) {
            SpannableString text = new SpannableString(content + click);
            if (!click.isEmpty()) {
                int color = activity.getResources().getColor(R.color.colorGold);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        EventBus.Holder.getInstance().post(new GotoMemberPage());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        paint.setColor(color);
                        paint.setUnderlineText(false);
                    }
                }, content.length(), content.length() + click.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
            if (bottomView != null) bottomView.setVisibility(View.VISIBLE);
        }
        CountDownTimer timer = new CountDownTimer(SHOW_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (bottomView != null) bottomView.setVisibility(View.GONE);
            }
        };
        timer.start();
        return timer;
    }
}
