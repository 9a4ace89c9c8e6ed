/*
 * Shows the register/login membership gift screen, built from the shared LoginGiftBean's user
 * info: a banner image, a title and a styled line giving the gifted duration. initView first
 * claims the second-level slot of the shared OrderDialogBean, so a second instance closes itself.
 * If a first-level dialog is held, it is dismissed and an UpdateNormalDialog built from UpdateBean
 * is shown. Each of the two click targets either posts GotoMemberPage or opens a web article, then
 * finishes.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.info.LoginGiftBean;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import androidx.annotation.NonNull;

import manager.EventBus;

import app.util.BeanFactory;
import app.util.GlideProvider;
import app.util.WebNavigator;
import app.util.CommonUtils;

/**
 * 注册/登录送会员
 */
public class LoginTimeGiftDialog extends BaseDialog {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.free_time_tv)
    public TextView freeTime;
    @BindView(R.id.bg)
    public ImageView mImageView;
    @BindView(R.id.onclick)
    public TextView onclick;

    @Override
    public int getLayoutId() {
        return R.layout.time_gift_dialog_layout;
    }

    @Override
    public void initView(View view) {
        OrderDialogBean orderDialogBean = BeanFactory.get(OrderDialogBean.class);
        Object order = orderDialogBean.getSecondLevel();
        // Another instance already owns the slot, so this one closes at once. The same instance
        // coming back passes, because order == this.
        if (order != null && order != this) {
            finish();
            return;
        }
        orderDialogBean.setSecondLevel(this);

        LoginGiftBean loginGiftBean = BeanFactory.get(LoginGiftBean.class);
        BaseUserInfo info = loginGiftBean.getBaseUserInfo();
        onclick.setText(getString(R.string.get_more));
        GlideProvider.with(this).load(info.getVipGiveImage())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate().placeholder(R.mipmap.pic_home_vip_bg).into(mImageView);
        // The duration is the day count followed by the unit text for the gift type. For example,
        // day count 7 with a one-character unit gives a two-character string.
        String time = info.getVipGiveDay() + CommonUtils.getTimeUnitText(this, info.getVipGiveType());
        title.setText(info.getVipGiveTitle());
        String topTip = getResources().getString(R.string.free_time);
        String message = String.format(topTip, time);
        SpannableString spanTip = new SpannableString(message);
        // Styles indices 0 to time.length() of message in dark red at 16dp. With the two-character
        // example above, only the first two characters are styled. The span's onClick only records
        // the tap for analytics.
        spanTip.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginTimeGiftDialog.this, R.color.colorRedDark));
                ds.setTextSize(CommonUtils.dpToPx(16f));
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 0, time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置特定位置文本点击事件
        freeTime.setText(spanTip);
        freeTime.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        // LinkMovementMethod is required for the ClickableSpan to receive taps. The transparent
        // highlight set above hides the tap highlight.
        freeTime.setMovementMethod(LinkMovementMethod.getInstance());


        androidx.appcompat.app.AppCompatDialog obj = orderDialogBean.getFirstLevel();
        // A held first-level dialog is closed and replaced by an update dialog built from the
        // download address, latest version and update info in UpdateBean.
        if (obj != null) {
            obj.dismiss();
            UpdateBean updateBean = BeanFactory.get(UpdateBean.class);
            new UpdateNormalDialog(this, updateBean.getDownloadAddress(), updateBean.getLatestVersion(),
                    false, updateBean.getUpdateInfo()).show();
        }
    }

    @OnClick({R.id.gift_rl, R.id.onclick})
    public void onViewClicked(View view) {
        // Both targets finish the screen after acting. gift_rl posts the member page event, and
        // onclick opens the article keyed taskDetailEmailV3 with an empty string as the other
        // argument.
        switch (view.getId()) {
            case R.id.gift_rl:
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                finish();
                break;
            case R.id.onclick:
                WebNavigator.openArticle(this, "", "taskDetailEmailV3");
                finish();
                break;
        }
    }
}
