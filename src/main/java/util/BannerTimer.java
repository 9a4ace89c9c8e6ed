package util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;

import app.session.SessionStore;

/**
 * The bottom member notice of the home speed page; the same notice as VipNoticeHelper shows.
 */
public class BannerTimer {

    public static CountDownTimer start(VipBottomNoticeBean notice, Activity activity, TextView textView,
                                       SessionStore<?> presenter, View bottomView) {
        return VipNoticeHelper.show(notice, activity, textView, presenter, bottomView);
    }
}
