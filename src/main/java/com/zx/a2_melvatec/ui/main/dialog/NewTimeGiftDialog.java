/*
 * Shows a gift-VIP popup with an image, a title and a message stating the free time granted, plus
 * a button to buy more. initView takes all content from the ReceiveVipBean in BeanFactory and
 * styles the message's leading amount through a ClickableSpan. The buy button posts a
 * GotoMemberPage event and closes; the close view only closes.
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
import com.zx.a2_melvatec.core.bean.channel.ReceiveVipBean;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.GlideProvider;

import manager.EventBus;

import androidx.annotation.NonNull;

public class NewTimeGiftDialog extends BaseDialog {

  @BindView(R.id.free_time_tv)
  public TextView freeTime;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.bg)
  public ImageView mImageView;
  @BindView(R.id.goto_buy)
  public TextView gotoBuy;

  @Override
  public int getLayoutId() {
    return R.layout.new_time_gift_dialog_layout;
  }

  @Override
  public void initView(View view) {
    final ReceiveVipBean receiveVipBean = BeanFactory.get(ReceiveVipBean.class);
    //显示图片
    GlideProvider.with(this).load(receiveVipBean.getGiveExImage())
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .dontAnimate()
            .placeholder(R.mipmap.pic_home_vip_bg)
            .into(mImageView);

    title.setText(receiveVipBean.getPopupTitle());
    // Outside the Chinese-and-region case the title shrinks to 12 sp; otherwise it keeps the
    // layout's size.
    if (!CommonUtils.isChineseAndRegion()) {
      title.setTextSize(12);
    }

    //赠送的数量
    String day = receiveVipBean.getFreeDay() + CommonUtils.getTimeUnitText(this,receiveVipBean.getFreeType());
    // The amount is placed at index 0 of the message, which is why the span below can start at 0.
    String message = String.format("%s VIP会员体验时长已充值到您的账户，快去享受极速的回国加速之旅吧~", day);
    SpannableString spannableString = new SpannableString(message);
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      @SensorsDataInstrumented
      public void onClick(@NonNull View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Not calling super skips the default link color and underline, so only this dark red and
        // the 16 dp size, converted to pixels, apply.
        ds.setColor(ContextCompat.getColor(NewTimeGiftDialog.this, R.color.colorRedDark));
        ds.setTextSize(CommonUtils.dpToPx(16.0F));
      }
    };

    // Covers exactly the amount text: if day is 5 characters long, indices 0 to 4 are styled and
    // the rest keeps the TextView's own style.
    spannableString.setSpan(clickableSpan, 0, day.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    freeTime.setText(spannableString);
    // A transparent highlight hides the tap flash on the span.
    freeTime.setHighlightColor(getResources().getColor(android.R.color.transparent));
    // Without a LinkMovementMethod the span would not receive taps.
    freeTime.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @OnClick({R.id.onclick, R.id.gift_rl, R.id.goto_buy})
  public void onViewClicked(View view) {
    // gift_rl is bound to this handler but has no case, so its taps do nothing.
    switch (view.getId()) {
      case R.id.goto_buy:
        // 行为埋点
        AnalyticsManager.Holder.INSTANCE.init(this, "APP_FristSendSVIP_BuySVIP_Click", "赠送会员弹窗，“获得更多会员时长”按钮的点击");
        //跳转购买会员
        EventBus.Holder.getInstance().post(new GotoMemberPage());
        finish();
        break;
      case R.id.onclick://关闭
        finish();
        break;
    }
  }
}
