/*
 * Shows the membership purchase result for the PaySuccess held by BeanFactory and finishes at once
 * when there is none. initView fills the title from the meal and the time line from either the
 * next-payment text or the end time. When the payment carries promote text, it also shows a
 * clickable promotion link. It writes the VIP day count and a give-qualification flag back into
 * the stored user info, marks the shared AlipaySubscriptionBean as subscribed and posts
 * UserInfoInMain on EventBus. Two seconds later, showBuySuccessStats logs a purchase event whose
 * name and value come from the MealBeanBuriedPoint bean.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.defaultline.MealBeanBuriedPoint;
import com.zx.a2_melvatec.core.bean.umeng.AlipaySubscriptionBean;
import com.zx.a2_melvatec.core.bean.wechat.PayBaseBean;
import com.zx.a2_melvatec.core.event.UserInfoInMain;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.JumpHelper;

import manager.EventBus;

import org.jetbrains.annotations.NotNull;

public class BuySuccessNewDialog extends BaseDialog {

    /**
     * Views injected by BuySuccessNewDialog_ViewBinding, which also wires close and confirm to
     * onViewClicked.
     */
    @BindView(R.id.buy_new_title)
    public TextView title;
    @BindView(R.id.buy_new_time)
    public TextView newTime;
    @BindView(R.id.normal_dialog_cancel_iv)
    public ImageView close;
    @BindView(R.id.dialog_confirm_tv)
    public TextView confirm;
    @BindView(R.id.view_now)
    public TextView viewnow;
    @BindView(R.id.promoteText_tv)
    public TextView promoteTextTv;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paysuccess_new_layout;
    }

    @Override
    public void initView(View view) {
        AnalyticsManager.Holder.INSTANCE.init(this,"APP_SVIPBuySuccess_PV","会员页：购买成功弹窗展示");
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        // Without a PaySuccess bean there is nothing to show, so the dialog finishes and skips
        // every later step.
        if (paySuccess == null) {
            finish();
            return;
        }
        // When the in-memory bean has no meal, it is rebuilt from the persisted JSON. The stored
        // copy is cleared only after parsing yields a bean; on an exception or an empty result,
        // the in-memory bean stays in use.
        if (paySuccess.getMeal() == null) {
            DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
            String paySuccessJson = dataManager.getPaySuccessBean();
            try {
                Gson gson = BeanFactory.get(Gson.class);
                PaySuccess parsedPaySuccess = gson.fromJson(paySuccessJson, PaySuccess.class);
                if (parsedPaySuccess != null) {
                    paySuccess = parsedPaySuccess;
                    dataManager.setPaySuccessBean("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventTracker.trackPurchaseSuccessPv(paySuccess.getMeal());
        MealBeanBuriedPoint mealBeanBuriedPoint = BeanFactory.get(MealBeanBuriedPoint.class);
        // showBuySuccessStats compares getIsRenewFee() with 1, which unboxes it; defaulting null
        // to 0 keeps that comparison from failing and counts the purchase as not renewing.
        if (mealBeanBuriedPoint.getIsRenewFee() == null) {
            mealBeanBuriedPoint.setIsRenewFee(0);
        }
        // The statistics event is sent 2000 ms later on the main looper, using the same bean
        // instance that was just normalized.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showBuySuccessStats(mealBeanBuriedPoint);
        }, 2000L);
        if (paySuccess.getPayBaseBean() != null && !CommonUtils.isEmpty2(paySuccess.getPayBaseBean().getPromoteText())) {
            // 获取推广赠送资格，保存并修改推广展示设置
            BaseUserInfo baseUserInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo();
            // Promote text means the user earned a give qualification, so the flag is set to 1 and
            // the user info is saved again.
            baseUserInfo.setShowGiveQualification(1);
            MelvaTecApplication.getAppComponent().getDataManager().setUserInfo(baseUserInfo);
            promoteTextTv.setVisibility(View.VISIBLE);
            // The promote and jump texts are joined, and only the jump part becomes clickable; a
            // 10-character promote text with a 4-character jump text makes indices 10 to 13 the
            // link.
            String promoteText = paySuccess.getPayBaseBean().getPromoteText() + paySuccess.getPayBaseBean().getJumpText();
            SpannableString spannableString = new SpannableString(promoteText);
            // paySuccess may be reassigned above, so an effectively final copy is needed for the
            // anonymous span to capture.
            PaySuccess currentPaySuccess = paySuccess;
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NotNull View widget) {
                    PayBaseBean payBaseBean = currentPaySuccess.getPayBaseBean();
                    // Navigates using the payment's jump fields, logs the click, then finishes the
                    // dialog.
                    JumpHelper.jumpByType(BuySuccessNewDialog.this, payBaseBean.getJumpUrl(), payBaseBean.getJumpType(), payBaseBean.getOriginalId(), payBaseBean.getInnerLink(), 0);
                    AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIP_SendVIP_Click","会员页：购买成功弹窗，链接入口点击量");
                    finish();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the color is set and the default drawing is not called, so the link
                    // shows in default_bule_color without an underline.
                    ds.setColor(ContextCompat.getColor(BuySuccessNewDialog.this, R.color.default_bule_color));
                }
            }, paySuccess.getPayBaseBean().getPromoteText().length(), promoteText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            promoteTextTv.setText(spannableString);
            // A transparent highlight avoids a colored flash when the link is pressed; the
            // LinkMovementMethod set next is what routes taps to the ClickableSpan.
            promoteTextTv.setHighlightColor(getColor(android.R.color.transparent));
            promoteTextTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        title.setText(String.format(getResources().getString(R.string.success_buy), paySuccess.getMeal()));
        // Errors here, such as an end time that is null or shorter than ten characters, are caught
        // and leave newTime with its layout text.
        try {
            if (paySuccess.getPayBaseBean() != null &&!CommonUtils.isEmpty2(paySuccess.getPayBaseBean().getNextPaymentContent())) {
                newTime.setText(paySuccess.getPayBaseBean().getNextPaymentContent());

            } else {
                // Keeps the first ten characters of the end time for the limit_time format.
                String date = paySuccess.getEndTIme().substring(0, 10);
                String time = String.format(getResources().getString(R.string.limit_time), date);
                SpannableString ss = new SpannableString(time);
                // Text after the VIP_until prefix turns black; with a 6-character VIP_until and a
                // 16-character result, indices 6 to 15 are colored. This assumes limit_time starts
                // with the VIP_until text.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), getResources().getString(R.string.VIP_until).length(), time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                newTime.setText(ss);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseUserInfo baseUserInfo = MelvaTecApplication.getAppComponent().getDataManager().getUserInfo();
        // The purchased VIP day count is written into the stored user info.
        baseUserInfo.setVipDay(paySuccess.getVipDay());
        MelvaTecApplication.getAppComponent().getDataManager().setUserInfo(baseUserInfo);
        AlipaySubscriptionBean alipaySubscriptionBean = BeanFactory.get(AlipaySubscriptionBean.class);
        // Sets the shared subscription flag, then posts UserInfoInMain on EventBus after the user
        // info has been saved.
        alipaySubscriptionBean.setSubscription(true);
        EventBus.Holder.getInstance().post(new UserInfoInMain());
    }

    /**
     * Chooses the analytics event and its value. A renewing purchase (isRenewFee 1) logs a
     * continuous-month event with a fixed value string, or the monthly event with "4.99" for
     * Google Pay or the google channel. Otherwise meal ids 35, 36, 37 and 38 map to the month,
     * season, half-year and year events. The price comes from usdPrice for PayPal, googlePrice for
     * Google Pay or the google channel, and price for the rest.
     */
    private void showBuySuccessStats(MealBeanBuriedPoint mealBeanBuriedPoint) {
        if (mealBeanBuriedPoint.getIsRenewFee() == 1) {
            if ("paypal".equals(mealBeanBuriedPoint.getType())) {
                AnalyticsManager.Holder.INSTANCE.init(this,"APP_SVIPBuySuccessLianXuMonth_PV", "26");
            } else {
                // The google channel alone selects this branch even when the payment type is
                // something else.
                if ("googlepay".equals(mealBeanBuriedPoint.getType()) || "google".equals(CommonUtils.getChannel2())) {
                    AnalyticsManager.Holder.INSTANCE.init(this,"APP_SVIPBuySuccessMonth_PV", "4.99");
                } else {
                    AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessLianXuMonth_PV","26");
                }
            }
        } else {
            // A null id becomes 0, which matches no case, so no event is logged; the same holds
            // for any id outside 35 to 38.
            int mealId = mealBeanBuriedPoint.getId() == null ? 0 : mealBeanBuriedPoint.getId();
            if ("paypal".equals(mealBeanBuriedPoint.getType())) {
                switch (mealId) {
                    case 35:
                        AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessMonth_PV",String.valueOf(mealBeanBuriedPoint.getUsdPrice()));
                        break;
                    case 36:
                        AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessSeason_PV", String.valueOf(mealBeanBuriedPoint.getUsdPrice()));
                        break;
                    case 37:
                        AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessHalfYear_PV", String.valueOf(mealBeanBuriedPoint.getUsdPrice()));
                        break;
                    case 38:
                        AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessYear_PV", String.valueOf(mealBeanBuriedPoint.getUsdPrice()));
                        break;
                }
            } else {
                if ("googlepay".equals(mealBeanBuriedPoint.getType()) || "google".equals(CommonUtils.getChannel2())) {
                    switch (mealId) {
                        case 35:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessMonth_PV", String.valueOf(mealBeanBuriedPoint.getGooglePrice()));
                            break;
                        case 36:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessSeason_PV", String.valueOf(mealBeanBuriedPoint.getGooglePrice()));
                            break;
                        case 37:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessHalfYear_PV", String.valueOf(mealBeanBuriedPoint.getGooglePrice()));
                            break;
                        case 38:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessYear_PV", String.valueOf(mealBeanBuriedPoint.getGooglePrice()));
                            break;
                    }
                } else {
                    switch (mealId) {
                        case 35:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessMonth_PV", String.valueOf(mealBeanBuriedPoint.getPrice()));
                            break;
                        case 36:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessSeason_PV", String.valueOf(mealBeanBuriedPoint.getPrice()));
                            break;
                        case 37:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessHalfYear_PV", String.valueOf(mealBeanBuriedPoint.getPrice()));
                            break;
                        case 38:
                            AnalyticsManager.Holder.INSTANCE.init(BuySuccessNewDialog.this, "APP_SVIPBuySuccessYear_PV", String.valueOf(mealBeanBuriedPoint.getPrice()));
                            break;
                    }
                }
            }
        }
    }

    @OnClick({R.id.dialog_confirm_tv, R.id.normal_dialog_cancel_iv})
    public void onViewClicked(View view) {
        // Both the confirm text and the close icon simply finish the dialog.
        switch (view.getId()) {
            case R.id.dialog_confirm_tv:
                finish();
                break;
            case R.id.normal_dialog_cancel_iv:
                finish();
                break;
        }
    }

}
