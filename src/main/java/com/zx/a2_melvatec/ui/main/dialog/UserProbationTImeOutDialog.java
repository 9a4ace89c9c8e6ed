/*
 * Shows the notice that a trial period has ended, with a highlighted message and two ways out:
 * buying a membership or opening the task center, each of which opens a web article and then
 * finishes.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;

import app.analytics.AnalyticsManager;
import app.util.WebNavigator;

public class UserProbationTImeOutDialog extends NormalDIalog {

    @Override
    public void onConfirmClicked() {
        //去购买
        WebNavigator.openArticle(this,getResources().getString(R.string.buymember),"purchase");
        finish();
    }

    @Override
    public void onCancelClicked() {
        WebNavigator.openArticle(this,getResources().getString(R.string.Task_center),"center");
        AnalyticsManager.Holder.INSTANCE.init(this,"TaskCenter", "体验过期-任务中心");
        finish();
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void initView(View view) {
        mDialogConfirmTv.setText(getResources().getString(R.string.buy));
        mDialogCancelTv.setText(getResources().getString(R.string.Task_center));
        mNormalDialogCancelTv.setText(getResources().getString(R.string.expired));
        applyExpiredHighlight(mNormalDialogInfoTv);
        mNormalDialogWarninglIv.setImageResource(R.mipmap.icon_remind);
    }

    /**
     * Colours red the characters from the length of hasexpired_part_one up to the length of
     * hasexpired_task, both used as absolute offsets into hasexpired. For example, lengths 6 and
     * 14 colour characters 6 through 13. The task string must be at least as long as part one and
     * no longer than the full text, or setSpan throws.
     */
    public final void applyExpiredHighlight(TextView musicInfoTV) {
        SpannableString ss = new SpannableString(getResources().getString(R.string.hasexpired));
        String one = getResources().getString(R.string.hasexpired_part_one);
        String tow = getResources().getString(R.string.hasexpired_task);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRed)),one.length(), tow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        musicInfoTV.setText(ss);
    }

}
