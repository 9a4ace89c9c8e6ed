/*
 * Shows the gifted-membership dialog as the only second-level dialog: it claims a slot in
 * OrderDialogBean during initView and frees it in onDestroy, finishing at once if another dialog
 * holds the slot. It builds the gift text from GiftTimeBean with the duration styled in red and
 * loads a background image from the user's info. If a first-level dialog is recorded, it dismisses
 * that dialog and opens an update dialog from UpdateBean. Its buttons lead to the member page or
 * an article page, logging or posting an event on the way.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.login.OrderDialogBean;
import com.zx.a2_melvatec.core.bean.umeng.GiftTimeBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import app.analytics.AnalyticsManager;

import manager.EventBus;

import app.util.WebNavigator;
import app.util.BeanFactory;
import app.util.GlideProvider;
import app.util.CommonUtils;

/**
 * 功能： 赠送会员弹窗
 */
public class TimeGiftDialog extends BaseDialog {
    @BindView(R.id.free_time_tv)
    public TextView freeTime;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.bg)
    public ImageView mImageView;
    @BindView(R.id.onclick)
    public TextView onclick;
    @BindView(R.id.free_time_rl)
    public RelativeLayout freeTimeRl;

    @Override
    public void initView(View view) {
        OrderDialogBean orderDialogBean = BeanFactory.get(OrderDialogBean.class);
        // 已有其他二级弹窗在显示时不再弹出
        Object o = orderDialogBean.getSecondLevel();
        // A null slot means no dialog holds it, and this means initView has run again for the same
        // dialog; both cases continue.
        if (o != null && o != this) {
            finish();
            return;
        }
        orderDialogBean.setSecondLevel(this);
        onclick.setText(getString(R.string.get_more));
        //不是中文语区且简体中文语言时
        if (!CommonUtils.isChineseAndRegion()) {
            // Outside the Chinese case, screen density sets the gift text size: 3.0 is above 2.75
            // and gives 10, while 2.625 gives 11; the button text is 14 either way.
            float density = MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density;
            if (density > 2.75)
                freeTime.setTextSize(10);
            else
                freeTime.setTextSize(11);
            onclick.setTextSize(14);
        }

        AnalyticsManager.Holder.INSTANCE.init(this, "APP_FristSendSVIP_PV", "新用户登录首次赠送会员弹窗");
        String svipBgFromServer = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo().getGiveExImage();
        GlideProvider.with(this)
                .load(svipBgFromServer)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.pic_home_vip_bg)
                .fitCenter()
                .into(mImageView);
        GiftTimeBean giftTimeBean = BeanFactory.get(GiftTimeBean.class);
        // Any status below 2, such as 0 or 1, hides the onclick link; 2 or higher leaves it shown.
        if (giftTimeBean.getBindAwardStatus() < 2) {
            onclick.setVisibility(View.GONE);
        }
        String timeUnitTex = CommonUtils.getTimeUnitText(this, giftTimeBean.getFreeType());
        String time = giftTimeBean.getFreeDay() + timeUnitTex;
        String showText = String.format(getResources().getString(R.string.free_time), time);
        SpannableString spannableString = new SpannableString(showText);
        // The span's click does nothing; it exists so updateDrawState can color and size the
        // duration, and the transparent highlight below hides the press color LinkMovementMethod
        // would show.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@org.jetbrains.annotations.NotNull View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(TimeGiftDialog.this, R.color.colorRedDark));
                ds.setTextSize(CommonUtils.dpToPx(16));
            }
        };
        // Styles only the first time.length() characters, so the formatted free_time text must
        // begin with the duration; with freeDay 7 and a two-character unit, time has 3 characters
        // and those 3 are drawn red at 16 dp.
        spannableString.setSpan(clickableSpan, 0, time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        freeTime.setText(spannableString);
        freeTime.setHighlightColor(getResources().getColor(android.R.color.transparent));
        freeTime.setMovementMethod(LinkMovementMethod.getInstance());
        androidx.appcompat.app.AppCompatDialog firstLevel = orderDialogBean.getFirstLevel();
        // A recorded first-level dialog is replaced: it is dismissed, and the update dialog opens
        // with the download address, latest version and update info from UpdateBean.
        if (firstLevel != null) {
            firstLevel.dismiss();
            UpdateBean beanFactory = BeanFactory.get(UpdateBean.class);
            new UpdateNormalDialog(this, beanFactory.getDownloadAddress(),
                    beanFactory.getLatestVersion(), false,
                    beanFactory.getUpdateInfo()).show();
        }
    }

    @OnClick({R.id.onclick, R.id.gift_rl, R.id.goto_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gift_rl:
                break;
            case R.id.goto_buy:
                AnalyticsManager.Holder.INSTANCE.init(this, "APP_FristSendSVIP_BuySVIP_Click", "赠送会员弹窗，“获得更多会员时长”按钮的点击");
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                finish();
                break;
            case R.id.onclick:
                WebNavigator.openArticle(TimeGiftDialog.this, "", "taskDetailEmailV3");
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_gift_dialog_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the slot so the next second-level dialog can claim it.
        BeanFactory.get(OrderDialogBean.class).setSecondLevel(null);
    }

}
