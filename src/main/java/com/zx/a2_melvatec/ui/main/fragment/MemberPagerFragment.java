/*
 * Drives the membership purchase page. Presenter callbacks fill the privileges, plan cards,
 * coupons, a countdown banner and an ad notice. The user picks a plan and a payment method. The
 * choice is kept in shared BeanFactory objects (MealBean, PaySelectBean, PayMethodBean,
 * CouponStatus, IfUseCoupon, CouponSelectBean), which the price labels, the detail popup and
 * showPayEmpty all read back. A buy tap goes through showPayEmpty to a presenter order call. The
 * order then comes back as showAliPay, showWechatPay, showPaypal or showGooglePlay, which start
 * the external payment. On the Google channel the BillingClient must connect before plans are
 * shown, so their prices can be replaced with the store's local prices. In-app purchases are
 * checked again on every resume.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.viewpagerindicator.CirclePageIndicator;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayQueryBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayBean;
import com.zx.a2_melvatec.core.bean.alipay.PayResult;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.banner.AdCustomizeBean;
import com.zx.a2_melvatec.core.bean.defaultline.CacheCouponByCanUseCoupon;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.defaultline.MealBeanBuriedPoint;
import com.zx.a2_melvatec.core.bean.hotHelp.CouponBean;
import com.zx.a2_melvatec.core.bean.linedefault.CountdownConfig;
import com.zx.a2_melvatec.core.bean.payBean.CouponSelectBean;
import com.zx.a2_melvatec.core.bean.payBean.PayMethodBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewRequestBean;
import com.zx.a2_melvatec.core.bean.payBean.PaySelectBean;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;
import com.zx.a2_melvatec.core.bean.paymethod.CouponStatus;
import com.zx.a2_melvatec.core.bean.paymethod.IfUseCoupon;
import com.zx.a2_melvatec.core.bean.paymethod.PayMethod;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;
import com.zx.a2_melvatec.core.bean.umeng.AlipaySubscriptionBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.interfaces.VoidCallback;
import com.zx.a2_melvatec.sensortrack.buy.PaymentMethodClick;
import com.zx.a2_melvatec.ui.main.activity.CouponBottomDialog;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.dialog.ActivationResultDialog;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;
import com.zx.a2_melvatec.ui.main.dialog.CustomAdDialog;
import com.zx.a2_melvatec.ui.main.dialog.HowToBuyDialog;
import com.zx.a2_melvatec.ui.main.dialog.PayConfirmDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import app.adapter.AuthorityAdapter;
import adapters.CommentAdapter;
import app.adapter.MealAdapter;
import app.adapter.TableAdapter;
import app.analytics.AnalyticsManager;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import ui.BaseMvpFragment;
import io.reactivex.functions.Consumer;
import app.contract.PaymentContract;
import manager.EventBus;
import app.adapter2.PayMethodAdapter;
import app.presenter.PayPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.JumpHelper;
import app.util.LoadingDialogManager;
import app.util.Logger;
import app.util.WebNavigator;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 会员
 */
public class MemberPagerFragment extends BaseMvpFragment<PayPresenter> implements PaymentContract.PaymentView {
    @BindView(R.id.avatar_name)
    public TextView name;
    @BindView(R.id.member_arrow_up)
    public ImageView arrowUp;
    @BindView(R.id.vip_detail)
    public TextView vipDetail;
    @BindView(R.id.warring)
    public RelativeLayout warring;
    @BindView(R.id.current_discount_show)
    public TextView currentDiscountShowTv;
    @BindView(R.id.detail)
    public TextView detail;
    @BindView(R.id.member_auth_list)
    public RecyclerView authRecycleView;
    @BindView(R.id.member_type_rv)
    public RecyclerView memberTypeRv;
    @BindView(R.id.member_new_mid_rl)
    public RelativeLayout memberNewMidRl;
    @BindView(R.id.mid_top)
    public LinearLayout midTopLl;
    @BindView(R.id.mid_time)
    public LinearLayout midTime;
    @BindView(R.id.mid_expire_tv)
    public TextView midExpireTv;
    @BindView(R.id.mid_content)
    public TextView midContentTv;
    @BindView(R.id.mid_day)
    public TextView midDay;
    @BindView(R.id.mid_hour)
    public TextView midHour;
    @BindView(R.id.mid_minute)
    public TextView midMinute;
    @BindView(R.id.mid_second)
    public TextView midSecond;
    @BindView(R.id.member_goto_buy)
    public TextView gotoBuy;
    @BindView(R.id.link_to_buy)
    public TextView LinkgotoBuy;
    @BindView(R.id.payment_method_rv)
    public RecyclerView paymentMethodRv;
    @BindView(R.id.pay_bottom_bar)
    public RelativeLayout bottomBarRl;
    @BindView(R.id.current_discount_tv)
    public TextView currentTv;
    @BindView(R.id.unsubscription_content)
    public TextView unSubscriptionContentTv;
    @BindView(R.id.subscription_content)
    public TextView subscriptionContentTv;
    @BindView(R.id.current_discount_ll)
    public LinearLayout currentDiscountLl;
    @BindView(R.id.payment_mode_tv)
    public TextView paymentModeTv;
    @BindView(R.id.google_payment_show)
    public TextView googlePaymentShowTv;
    @BindView(R.id.scrollable_panel)
    public ScrollablePanel mScrollablePanel;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;
    @BindView(R.id.member_noitice_tv)
    public TextView memberNoiticeTv;
    @BindView(R.id.goto_person_iv)
    public ImageView gotoPersonIv;
    @BindView(R.id.day_string_tv)
    public TextView dayStringTv;
    @BindView(R.id.bottom_current_price)
    public TextView currentPriceTv;
    @BindView(R.id.bottom_current_discount)
    public TextView currentdiscountTv;
    @BindView(R.id.current_price_show)
    public TextView currentPriceShowTv;
    @BindView(R.id.coupon_content_tv)
    public TextView couponContentTv;
    @BindView(R.id.payment_agreement_tv)
    public TextView paymenAgreementTv;
    @BindView(R.id.current_tag)
    public ImageView currentTag;
    @BindView(R.id.payment_huawei_agreement_tv)
    public TextView paymenHuaweiAgreementTv;
    @BindView(R.id.shadow_long_iv)
    public ImageView ShadowLongIv;
    @BindView(R.id.member_copy_tv)
    public TextView memberCopyTv;
    @BindView(R.id.member_uid_tv)
    public TextView memberUidTv;
    @BindView(R.id.parent_mask)
    public TextView parentMaskTv;

    @BindView(R.id.member_noitice_iv)
    public ImageView memberNoiticeIv;
    @BindView(R.id.speedup_notice_rl)
    public RelativeLayout speedupNoticeRl;
    @BindView(R.id.member_mid_iv)
    public ImageView memberMidIv;
    @BindView(R.id.member_noitice_mv)
    public MarqueeView memberNoiticeMv;
    @BindView(R.id.scroll)
    public ScrollView scroll;
    /**
     * Static, so every instance of the fragment shares the client last built by initBilling. The
     * Google calls below use it without a null check and so depend on initData having run;
     * onResume is the only place that checks for null.
     */
    public static BillingClient billingClient;
    /**
     * Runs posted work on the main thread. This matters because Billing callbacks and timers hand
     * results back from other threads, and the views can only be touched from the main thread.
     */
    public static final Handler mainHandor = new Handler(Looper.getMainLooper());

    /**
     * Becomes true only when the billing setup finishes with response code 0. Nothing in this
     * class sets it back to false, including a service disconnect. showMeals polls it before
     * querying Google prices.
     */
    public boolean billingReady;
    public AuthorityAdapter authAdapter;
    public BaseQuickAdapter mealTypeAdapter;
    /**
     * Counts the 50 ms retries that showMeals makes while billing is not ready. After 100 retries,
     * about 5 seconds, retryLoadMeals resets it to 0 and shows the plans without Google prices.
     */
    public int retryCount;
    public PayMethodAdapter payMethodAdapter;
    /**
     * Bound to the looper of the thread that creates the fragment. Messages without a runnable go
     * to handleAlipayResult. Runnables posted to it, such as the meal retry, run directly and skip
     * that callback.
     */
    public final Handler callbackHandler = new Handler(msg -> handleAlipayResult(msg));
    /**
     * Holds at most one live banner timer. cancelCountdown stops it and clears it before a new one
     * starts and when the fragment is destroyed.
     */
    public CountDownTimer countDownTimer;
    /**
     * Index, in the current plan list, of the highlighted card. selectMeal uses it to un-highlight
     * the old card and checks it against the list size, because a new list may be shorter.
     */
    public int selectedMealPos;


    public QMUIPopup detailPopup;
    public TextView detailMealTv;
    public TextView detailPriceTypeTv;
    public TextView detailCurrentPriceTv;
    public TextView detailOriginPriceTv;
    public TextView detailDaysTv;
    public RelativeLayout detailTopRl;
    public TextView currentDaysPriceTv;
    public TextView detailDaysUnitPriceTv;
    public TextView detailOriginDaysPriceTv;
    public TextView detailBottomTitleTv;
    public TextView detailBottomUnitTv;
    public TextView detailBottomPriceTv;
    public RelativeLayout detailBottomRl;
    public View popDetailView;
    public RotateAnimation rotateDownAnim;
    public RotateAnimation rotateUpAnim;
    /**
     * Uses only optional digits and no grouping, so trailing zeros and the decimal point are
     * dropped. For example, 30.0 formats as "30" and 29.90 as "29.9". The decimal separator
     * follows the default locale.
     */
    public DecimalFormat priceFormat = new DecimalFormat("###################.###########");
    public List<PayMethod> payMethods;
    /**
     * Index into payMethods of the highlighted payment row. selectPayMethod clears this row before
     * highlighting a new one.
     */
    public int selectedPayPos;
    /**
     * The buy button shows trialText when it is non-empty and otherwise actionText. selectMeal
     * sets trialText for trial plans, and refreshVipState sets actionText from the membership
     * state.
     */
    public String trialText;
    public String actionText;
    /**
     * Set 3.5 s after an Alipay subscription link is opened. It is read and cleared once by
     * checkPayReturn when the page resumes.
     */
    public boolean awaitingPayReturn;

    /**
     * The argument bundle is empty. It exists only so that setArguments has been called.
     */
    public static MemberPagerFragment newInstance() {
        MemberPagerFragment fragment = new MemberPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the payment-detail popup and the arrow animations once. The view fields found here
     * are filled on each detail or arrow click, so this must run (initData does it) before the
     * first such click. Dismissing the popup turns the arrow back and hides the dim mask.
     */
    public final void initDetailPopup() {
        detailPopup = QMUIPopups.popup(getContext(), -1)
                .preferredDirection(0)
                .skinManager(QMUISkinManager.defaultInstance(getContext()))
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        arrowUp.startAnimation(rotateUpAnim);
                        parentMaskTv.setVisibility(View.GONE);
                    }
                });
        LayoutInflater inflater = LayoutInflater.from(hostActivity);
        popDetailView = inflater.inflate(R.layout.pop_pay_detail, null);
        detailMealTv = popDetailView.findViewById(R.id.detail_meal_tv);
        popDetailView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                detailPopup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        detailCurrentPriceTv = popDetailView.findViewById(R.id.detail_current_price);
        detailOriginPriceTv = popDetailView.findViewById(R.id.detail_orgin_price);
        detailPriceTypeTv = popDetailView.findViewById(R.id.detail_current_price_paytype);
        detailDaysUnitPriceTv = popDetailView.findViewById(R.id.detail_current_days_unit_price);
        detailDaysTv = popDetailView.findViewById(R.id.detail_days_tv);
        detailTopRl = popDetailView.findViewById(R.id.detail_top);
        currentDaysPriceTv = popDetailView.findViewById(R.id.detail_current_days_price);
        detailOriginDaysPriceTv = popDetailView.findViewById(R.id.detail_orgin_days_price);
        detailBottomTitleTv = popDetailView.findViewById(R.id.detail_bottom_title_tv);
        detailBottomPriceTv = popDetailView.findViewById(R.id.detail_bottom_price_tv);
        detailBottomUnitTv = popDetailView.findViewById(R.id.detail_bottom_unit_tv);
        detailBottomRl = popDetailView.findViewById(R.id.detail_bottom);
        detailOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        detailOriginDaysPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //create rotation anim
        rotateDownAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnim.setInterpolator(new LinearInterpolator());
        rotateDownAnim.setDuration(300);// 动画持续时间
        rotateDownAnim.setFillAfter(true);// 动画执行完后是否停留在执行完的状态

        // Starts at 180 so that, after rotateDownAnim, the arrow continues in the same direction
        // to 360, which looks like its starting angle.
        rotateUpAnim = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnim.setInterpolator(new LinearInterpolator());
        rotateUpAnim.setDuration(300);// 动画持续时间
        rotateUpAnim.setFillAfter(true);// 动画执行完后是否停留在执行完的状态


    }

    //填充 Google 价格和费率
    private static void fillGooglePrices(List<MealBean> mealBeans, VoidCallback callback, BillingResult billingResult, List<ProductDetails> list) {
        // Runs on the Billing callback thread. It matches store details to plans by product ID
        // "melvatec" plus the plan id and writes the store's local price into each plan. If the
        // list comes back empty, it returns without calling callback, so the aggregation waiting
        // in queryAllGoogleGoods does not fire.
        Class<Logger> cls = Logger.class;
        if (CommonUtils.isEmptyObject(list)) {
            Logger.info("google ----- list == null ");
            return;
        }
        // Indexes the details by product ID so each plan needs one lookup; a plan with no matching
        // product keeps its server prices.
        HashMap productDetailHashMap = new HashMap(list.size());
        for (ProductDetails productDetail : list) {
            Logger.info("google -----" + "!!!!" + productDetail);
            productDetailHashMap.put(productDetail.getProductId(), productDetail);
        }
        for (MealBean mealBean : mealBeans) {
            ProductDetails productDetail2 = (ProductDetails) productDetailHashMap.get("melvatec" + mealBean.getId());
            if (productDetail2 != null) {
                Logger.info("google -----" + "!!!!" + productDetail2);
                String formattedPrice = "";
                String priceCurrencyCode = "";
                // For a subscription the price is taken from the first offer's first pricing
                // phase. A product with no subscription offers or no one-time offer is skipped and
                // keeps its server prices.
                if ("subs".equals(productDetail2.getProductType())) {
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetail2.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails == null) continue;
                    ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList().get(0);
                    formattedPrice = pricingPhase.getFormattedPrice();
                    priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                } else {
                    if (productDetail2.getOneTimePurchaseOfferDetails() == null) continue;
                    formattedPrice = productDetail2.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    priceCurrencyCode = productDetail2.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                }
                mealBean.setGooglePriceCountryCode(priceCurrencyCode);
                synchronized (cls) {
                }
                // Splits the store text into a leading non-digit prefix and a number. For example,
                // "US$4.99" gives the unit "US$" and the number "4.99". If no digit is found, the
                // plan keeps its server prices.
                Matcher matcher = Pattern.compile("(\\D*)(\\d+(\\.\\d+)?)").matcher(formattedPrice);
                if (matcher.find()) {
                    String priceUnit = matcher.group(1);
                    String priceNumber = matcher.group(2);
                    synchronized (cls) {
                    }
                    synchronized (cls) {
                    }
                    mealBean.setGooglePriceUnit(priceUnit);
                    // rate is the server Google price divided by the store price. Prices the store
                    // does not give are divided by rate so they stay in proportion.
                    double rate = 1.0d;
                    // DecimalFormat follows the default locale, so replaceAll turns a comma
                    // decimal separator into a dot; otherwise Double.parseDouble would reject text
                    // such as "2,50".
                    NumberFormat decimalFormat = new DecimalFormat("#.00");
                    if (mealBean.getIsRenewFee().intValue() == 1) {
                        // A renewing plan whose first fee differs from its renewal price is scaled
                        // on the first fee. For example, with first fee 6, renewal 10 and store
                        // price 3, rate is 2, the first fee becomes 3 and the renewal becomes
                        // 5.00.
                        if (mealBean.getGoogleFirstFee() - mealBean.getGooglePrice() != 0) {
                            rate = mealBean.getGoogleFirstFee() / Double.parseDouble(priceNumber);
                            // 续费价按同一比例换算
                            double renewPrice = mealBean.getGooglePrice() / rate;
                            synchronized (cls) {
                            }
                            mealBean.getGoogleFirstFee();
                            synchronized (cls) {
                            }
                            mealBean.getGooglePrice();
                            synchronized (cls) {
                            }
                            synchronized (cls) {
                            }
                            mealBean.setGoogleFirstFee(Double.parseDouble(priceNumber));
                            mealBean.setGooglePrice(Double.parseDouble(decimalFormat.format(renewPrice).replaceAll(",", ".")));
                        } else {
                            // For a renewing plan with equal fees, or a one-off plan, the store
                            // price replaces the price. For example, with server price 10 and
                            // store price 5, rate is 2. When the fees are equal, both become 5.
                            rate = mealBean.getGooglePrice() / Double.parseDouble(priceNumber);
                            mealBean.setGooglePrice(Double.parseDouble(priceNumber));
                            mealBean.setGoogleFirstFee(Double.parseDouble(priceNumber));
                        }
                    } else {
                        rate = mealBean.getGooglePrice() / Double.parseDouble(priceNumber);
                        mealBean.setGooglePrice(Double.parseDouble(priceNumber));
                    }

                    // The per-period average uses the same rate. For example, an average of 2.0
                    // with rate 2 becomes 1.00.
                    double avgPrice = mealBean.getAvgGooglePrice() / rate;
                    synchronized (cls) {
                    }
                    mealBean.setAvgGooglePrice(Double.parseDouble(decimalFormat.format(avgPrice).replaceAll(",", ".")));
                } else {
                    synchronized (cls) {
                    }
                }
            }
        }
        callback.onCompleted();
    }

    /**
     * Delayed by the 3.5 s post in showAliPay, so a return to the page sooner than that finds the
     * flag still false.
     */
    private void markAwaitingPayReturn() {
        awaitingPayReturn = true;
    }

    /**
     * Runs on the Billing callback thread with the single product queried in showGooglePlay. An
     * empty list dismisses the loading dialog and shows a toast instead of starting a purchase.
     */
    private void launchGooglePurchase(GooglePlayBean googlePlayBean, BillingResult billingResult, List<ProductDetails> list) {
        Class<Logger> cls = Logger.class;
        Logger.info("google" + "-----" + "!!!!" + list);
        if (CommonUtils.isEmptyObject(list)) {
            LoadingDialogManager.getInstance().dismissLoading();
            CommonUtils.runToastOnUi(hostActivity, "本机未安装Google Play应用商店，请先安装或选择其他支付方式支付");
            return;
        }
        String str = "google 支付或订阅发起前 ----> PayloadNo = " + googlePlayBean.getPayloadNo();
        ClientLogger.log(str);
        ArrayList<BillingFlowParams.ProductDetailsParams> arrayList = new ArrayList<>();
        for (ProductDetails productDetail : list) {
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
            builder.setProductDetails(productDetail);
            // Billing needs an offer token for subscription products, so the first offer is used.
            // One-time products get none.
            if ("subs".equals(productDetail.getProductType())) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetail.getSubscriptionOfferDetails();
                if (!(subscriptionOfferDetails == null || subscriptionOfferDetails.isEmpty())) {
                    builder.setOfferToken(productDetail.getSubscriptionOfferDetails().get(0).getOfferToken());
                }
            }
            arrayList.add(builder.build());
        }
        arrayList.toString();
        synchronized (cls) {
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setObfuscatedAccountId(googlePlayBean.getPayloadNo()).setProductDetailsParamsList(arrayList).build();
        int responseCode = billingClient.launchBillingFlow(hostActivity, flowParams).getResponseCode();
        String str2 = "google 支付或订阅发起后-->PayloadNo = " + googlePlayBean.getPayloadNo() + "---> responseCode = " + responseCode;
        ClientLogger.log(str2);
        synchronized (cls) {
        }
    }

    /**
     * Reads and clears the flag in one step, so one Alipay return opens PayConfirmDialog only
     * once. For example, if the link opens at t=0, the flag is set at 3.5 s, and a resume at 4 s
     * checks at 5.2 s and opens the dialog. A resume at 1 s checks at 2.2 s and does nothing.
     */
    private void checkPayReturn() {
        if (awaitingPayReturn) {
            awaitingPayReturn = false;
            BeanFactory.get(AlipaySubscriptionBean.class).setSubscription(false);
            startActivity(new Intent(hostActivity, PayConfirmDialog.class));
        }
    }

    /**
     * msg.obj must be the result map that PayResult reads. Only the status "9000" takes the reload
     * path; any other status shows a toast and records a failed payment. Returning false lets the
     * Handler run its own handleMessage as well.
     */
    private boolean handleAlipayResult(Message msg) {
        PayResult payResult = new PayResult((Map) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            LoadingDialogManager.getInstance().showLoading(hostActivity);
            this.presenter.loadPayMethods();
        } else {
            CommonUtils.runToastOnUi(hostActivity, getResources().getString(R.string.pay_error));
            EventTracker.trackPayNowEvent(0, "支付宝支付失败");
        }
        return false;
    }

    private void onPayMethodClick(BaseQuickAdapter adapter, View view, int position) {
        selectPayMethod(view, position, payMethods);
    }

    private void refreshUserInfo() {
        this.presenter.loadPurchases();
    }

    /**
     * Redraws the header, then sets the coupon position to -1, the value the coupon dialog's
     * dismiss handler treats as no coupon.
     */
    private void refreshCouponState() {
        refreshVipState();
        BeanFactory.get(CouponStatus.class).setPositon(-1);
        onCouponCleared();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
    }

    /**
     * 实现回调
     */
    private static void onInappQueried(AtomicBoolean inappReady, List<MealBean> subsBeans,
                                       AtomicBoolean subReady, ValueCallback<List<MealBean>> callback, List<MealBean> all) {
        // Called when the in-app query finishes. If there are no subscription plans, no second
        // query runs, so this completion alone delivers the list. Otherwise the list goes out here
        // only if the subscription query finished first.
        Logger.info("google SearchEachTypeGoods completed inapp");
        inappReady.set(true);
        if (subsBeans.isEmpty() || subReady.get()) {
            callback.onReceiveValue(all);
        }
    }

    /**
     * Mirror of onInappQueried: the list is delivered only if the in-app query has already
     * finished, so whichever query finishes second delivers it.
     */
    private static void onSubsQueried(AtomicBoolean subReady, AtomicBoolean inappReady,
                                      ValueCallback<List<MealBean>> callback, List<MealBean> all) {
        Logger.info("google SearchEachTypeGoods completed subs");
        subReady.set(true);
        if (inappReady.get()) {
            callback.onReceiveValue(all);
        }
    }

    /**
     * 初始化支付方式
     */
    public final void setupPayMethods() {
        // The row order sets the positions the rest of the class uses: 0 Alipay, 1 WeChat, 2
        // PayPal, 3 Google Play. setupMealTypes and the analytics mapping in selectPayMethod rely
        // on these indexes. The Google channel lists only Google Play, at index 0.
        payMethods = new ArrayList<>();
        PayMethod alypay = new PayMethod();
        alypay.setPayLogo(R.mipmap.zhifubao);
        alypay.setPayType(getResources().getString(R.string.Alipay));
        alypay.setId("alipay");

        PayMethod wechat = new PayMethod();
        wechat.setPayLogo(R.mipmap.wechat_new);
        wechat.setPayType(getResources().getString(R.string.WeChat));
        wechat.setId("wxpay");

        PayMethod paypal = new PayMethod();
        paypal.setPayLogo(R.mipmap.paypal_new);
        paypal.setPayType(getResources().getString(R.string.Paypal));
        paypal.setId("paypal");

        PayMethod googlePay = new PayMethod();
        googlePay.setPayLogo(R.mipmap.icon_member_googlepay);
        googlePay.setPayType(getResources().getString(R.string.googlepay));
        googlePay.setId("googlepay");

        if ("google".equals(CommonUtils.getChannel2())) {
            payMethods.add(googlePay);
        } else {
            payMethods.add(alypay);
            payMethods.add(wechat);
            payMethods.add(paypal);
            payMethods.add(googlePay);
        }


        payMethodAdapter = new PayMethodAdapter(R.layout.item_pop_pay_layout, payMethods, hostActivity);
        // The row list cannot scroll on its own, so the outer ScrollView scrolls the whole page.
        paymentMethodRv.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payMethodAdapter.setOnItemClickListener((adapter, view, position) -> onPayMethodClick(adapter, view, position));
        paymentMethodRv.setAdapter(payMethodAdapter);
        ((SimpleItemAnimator) paymentMethodRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 查询套餐对应的 Google 商品价格
     */
    public final void queryGoogleProducts(List<MealBean> mealBeans, VoidCallback callback) {
        // For example, plan id 12 becomes product "melvatec12", queried as "subs" when the plan
        // renews and "inapp" otherwise.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (MealBean mealBean : mealBeans) {
            String productId = "melvatec" + mealBean.getId();
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(mealBean.getIsRenewFee() == 1 ? "subs" : "inapp").build());
        }
        //填充SKU的价格等信息
        QueryProductDetailsParams queryDetailParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        billingClient.queryProductDetailsAsync(queryDetailParams, (result, value) -> fillGooglePrices(mealBeans, callback, result, value));
    }

    /**
     * 查询所有商品
     */
    public final void queryAllGoogleGoods(List<MealBean> mealBeans, ValueCallback<List<MealBean>> callback) {
        // A null or empty list returns without calling callback. Each plan's server Google price
        // and first fee are backed up before fillGooglePrices overwrites them with store values;
        // showPayEmpty sends the backups for a Google order.
        if (mealBeans == null || mealBeans.isEmpty()) {
            return;
        }
        List<MealBean> inapp = new ArrayList<>();
        List<MealBean> subs = new ArrayList<>();
        for (MealBean mealBean : mealBeans) {
            if (mealBean.getIsRenewFee() == 1) {
                subs.add(mealBean);
            } else {
                inapp.add(mealBean);
            }
            mealBean.setGooglePriceBackup(mealBean.getGooglePrice());//备份数据
            mealBean.setGoogleFirstFeeBackUp(mealBean.getGoogleFirstFee());
        }
        // Both flags start false. The two queries run in parallel, and each completion reads the
        // other's flag to decide which one delivers the merged list.
        AtomicBoolean inappReady = new AtomicBoolean(false);
        AtomicBoolean subReady = new AtomicBoolean(false);
        queryGoogleProducts(inapp, () -> onInappQueried(inappReady, subs, subReady, callback, mealBeans));
        if (!subs.isEmpty()) {
            queryGoogleProducts(subs, () -> onSubsQueried(subReady, inappReady, callback, mealBeans));
        }
    }

    /**
     * The comparison table is built only on the first call, because setupCompareTable clears
     * showCompare. Comments and the privilege grid are rebuilt every time.
     */
    @Override
    public void showPrivilege(PrivilegeBean privilegeBean) {
        BeanFactory.put(PrivilegeBean.class, privilegeBean);
        if (showCompare) {
            setupCompareTable(privilegeBean.getCompare());
        }
        currentTag.setVisibility(View.GONE);
        setupComments(privilegeBean.getComment());
        setupAuthList(privilegeBean.getInfo());
    }

    /**
     * Runs from the throttled buy button. It continues only when PayMethodBean's allowed-type
     * string contains the selected pay type. For example, "alipay,wxpay" allows "wxpay" but not
     * "paypal". A missing bean or type is logged and nothing is sent.
     */
    @Override
    public void showPayEmpty() {
        MealBean mealBean = BeanFactory.get(MealBean.class);
        PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
        PayMethodBean payMethodBean = BeanFactory.get(PayMethodBean.class);
        if (payMethodBean == null || paySelectBean == null || payMethodBean.getPayType() == null || paySelectBean.getPayType() == null || !payMethodBean.getPayType().contains(paySelectBean.getPayType())) {
            Logger.info("触发了发起不支持的支付方式");
            ClientLogger.log("触发了发起不支持的支付方式");
            return;
        }
        LoadingDialogManager.getInstance().showLoading(hostActivity);
        // Copies the chosen plan into the shared MealBeanBuriedPoint before the order is sent.
        MealBeanBuriedPoint mealBeanBuriedPoint = BeanFactory.get(MealBeanBuriedPoint.class);
        mealBeanBuriedPoint.setIsRenewFee(mealBean.getIsRenewFee());
        mealBeanBuriedPoint.setId(mealBean.getId());
        mealBeanBuriedPoint.setPrice(mealBean.getUsdPrice());
        mealBeanBuriedPoint.setUsdPrice(mealBean.getUsdPrice());
        mealBeanBuriedPoint.setUsdFirstFee(mealBean.getUsdFirstFee());
        mealBeanBuriedPoint.setFirstFee(mealBean.getFirstFee());
        mealBeanBuriedPoint.setType(paySelectBean.getPayType());
        if (CommonUtils.isEmpty2(paySelectBean.getPayType())) {
            LoadingDialogManager.getInstance().dismissLoading();
            return;
        }
        // The plan name is stored in the shared PaySuccess before the order call. The show*
        // callbacks later add the order's end time and VIP days to the same object.
        BeanFactory.get(PaySuccess.class).setMeal(mealBean.getName());
        this.presenter.savePaySuccessBean();//保存支付完成信息
        switch (paySelectBean.getPayType()) {
            case "alipay":
                // A renewing Alipay plan needs the Alipay app, so without it the loading dialog is
                // dismissed and a toast explains why. A one-off plan sends the order whether or
                // not the app is installed.
                if (mealBean.getIsRenewFee() == 1 && !CommonUtils.hasAlipay(hostActivity)) {
                    LoadingDialogManager.getInstance().dismissLoading();
                    CommonUtils.runToastOnUi(hostActivity, "本机未安装支付宝，请先安装支付宝或选择其他支付方式支付");
                    EventTracker.trackPayNowEvent(0, "本机未安装支付宝，请先安装支付宝或选择其他支付方式支付");
                    break;
                } else {
                    this.presenter.payAliPayOrder(mealBean.getId(), mealBean.getPrice(), mealBean.getFirstFee(), 0, "", 0, 0);
                    return;
                }
            case "paypal":
                if (mealBean.getIsRenewFee() == 1) {
                    this.presenter.selectPlan(mealBean.getId());
                    return;
                } else {
                    this.presenter.payWechatOrder(mealBean.getId(), mealBean.getPrice(), 0, "", 0, 0);
                    return;
                }
            case "wxpay":
                // WeChat must be installed for either kind of plan; without it the loading dialog
                // is dismissed and the missing app is recorded.
                if (!CommonUtils.isWeChatInstalled(hostActivity)) {
                    LoadingDialogManager.getInstance().dismissLoading();
                    CommonUtils.runToastOnUi(hostActivity, "本机未安装微信，请先安装微信或选择其他支付方式支付");
                    EventTracker.trackPayNowEvent(0, "本机未安装微信");
                    break;
                } else if (mealBean.getIsRenewFee() == 1) {
                    this.presenter.payGooglePlay(mealBean.getId(), 0, mealBean.getPrice(), mealBean.getFirstFee(), 1);
                    return;
                } else {
                    this.presenter.payPaypal(mealBean.getId(), 0, mealBean.getPrice(), "", 0, 0);
                    return;
                }
            case "googlepay":
                // The Google order sends the backed-up server prices from queryAllGoogleGoods, not
                // the store-localized prices shown on screen.
                this.presenter.payAlipay(mealBean.getId(), mealBean.getGooglePriceBackup(), mealBean.getGoogleFirstFeeBackUp(), 0, 0, 0);
                return;
            default:
                return;
        }
    }

    @Override
    public void hidePayLoading() {
        presenter.startGooglePay(hostActivity);
    }

    /**
     * Besides the base handling, only code 10043 reloads purchases; any other code gets only the
     * base handling.
     */
    @Override
    public void handleServerException(ServerException e) {
        super.handleServerException(e);
        if (e.getCode() == 10043) {
            presenter.loadPurchases();
        }
    }

    @Override
    public void showPayLoading() {
        memberNewMidRl.setVisibility(View.GONE);
    }

    /**
     * A blank switch hides the banner. Any running timer is cancelled first, so only one ever
     * ticks. The header text then depends on VIP state: blank vipDay means not opened, positive
     * vipTime is days left, and otherwise the absolute value is shown as days expired. parseInt
     * throws NumberFormatException on a non-numeric vipTime.
     */
    @Override
    public void showCountdown(CountdownConfig countdownConfig) {
        if (CommonUtils.isEmpty2(countdownConfig.getCountdownSwitch())) {
            memberNewMidRl.setVisibility(View.GONE);
            return;
        }
        cancelCountdown();
        memberNewMidRl.setVisibility(View.VISIBLE);
        if (CommonUtils.isEmpty2(this.presenter.getUserInfo().getVipDay())) {
            midExpireTv.setText(getString(R.string.not_yet_opened));
            midTopLl.setBackgroundResource(R.mipmap.mid_top_no);
            midExpireTv.setTextColor(hostActivity.getColor(R.color.white));
        } else if (Integer.parseInt(this.presenter.getUserInfo().getVipTime()) > 0) {
            int expireDays = Integer.parseInt(this.presenter.getUserInfo().getVipTime());
            String days = CommonUtils.getTimeUnitText(this.presenter.getUserInfo().getTimeType());
            String expireDay = String.format(getResources().getString(R.string.svip_days), String.valueOf(Math.abs(expireDays)), days);
            midExpireTv.setText(expireDay);
            midExpireTv.setTextColor(hostActivity.getColor(R.color.colorGoldText));
            midTopLl.setBackgroundResource(R.mipmap.mid_top);
        } else {
            int expireDay = Integer.parseInt(this.presenter.getUserInfo().getVipTime());
            String exTime = CommonUtils.getTimeUnitText(this.presenter.getUserInfo().getTimeType());
            String expiredDay = String.format(getResources().getString(R.string.svip_expired_days), Math.abs(expireDay), exTime);
            midExpireTv.setTextColor(hostActivity.getColor(R.color.white));
            midExpireTv.setText(expiredDay);
            midTopLl.setBackgroundResource(R.mipmap.mid_top_no);
        }
        midContentTv.setText(countdownConfig.getContent());
        // Switch "0" keeps the banner but hides the clock. Any other non-blank value starts the
        // countdown.
        if ("0".equals(countdownConfig.getCountdownSwitch())) {
            midTime.setVisibility(View.GONE);
        } else {
            midTime.setVisibility(View.VISIBLE);
            String countdown = countdownConfig.getCountdown();
            // Both times are server epoch seconds turned into milliseconds, so the device clock
            // plays no part. For example, now 1000 and countdown 4600 give 3,600,000 ms, one hour.
            // A result of zero or less reloads purchases instead of starting a timer.
            long now = Long.parseLong(countdownConfig.getNowTime()) * 1000;
            long end = Long.parseLong(countdown) * 1000;
            long duration = end - now;
            if (duration <= 0) {
                this.presenter.loadPurchases();
                return;
            } else {
                countDownTimer = new CountDownTimer(duration, 1000) {
                    @Override
                    public void onTick(long maxMillsInFuture) {
                        String[] strings = CommonUtils.formatCountdown(maxMillsInFuture);
                        // formatCountdown's four parts are days, hours, minutes and seconds. When
                        // days is "0", the day figure and its label are hidden.
                        if ("0".equals(strings[0])) {
                            //隐藏
                            dayStringTv.setVisibility(View.GONE);
                            midDay.setVisibility(View.GONE);
                        } else {
                            dayStringTv.setVisibility(View.VISIBLE);
                            midDay.setVisibility(View.VISIBLE);
                            midDay.setText(strings[0]);
                        }

                        midHour.setText(strings[1]);
                        midMinute.setText(strings[2]);
                        midSecond.setText(strings[3]);
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the banner is hidden and purchases are reloaded 2 s later
                        // through the main handler.
                        mainHandor.postDelayed(() -> refresh(), 2000);
                        memberNewMidRl.setVisibility(View.GONE);
                        cancelCountdown();
                    }

                    private void refresh() {
                        presenter.loadPurchases();
                    }
                }.start();
            }
        }
    }

    /**
     * Also cancels the banner countdown. Only the first ad in the list is used; an empty or null
     * list hides the notice row. Exposure tracking is sent when it is shown, click tracking on
     * each tap.
     */
    @Override
    public void showAd(AdBean bean) {
        cancelCountdown();
        if (bean.getList() == null || bean.getList().size() == 0) {
            speedupNoticeRl.setVisibility(View.GONE);
            return;
        }
        AdBean.ListBean ad = bean.getList().get(0);
        AnalyticsManager.Holder.INSTANCE.init(hostActivity, ad.getExposureTracking(), ad.getExposureTracking());
        String noticeContent = ad.getName();
        memberNoiticeIv.setImageResource(R.mipmap.icon_member_notice);
        // Names over 30 characters scroll in the marquee; shorter ones use the static TextView.
        if (noticeContent.length() > 30) {
            memberNoiticeTv.setVisibility(View.GONE);
            memberNoiticeMv.setVisibility(View.VISIBLE);
            memberNoiticeMv.setClickable(false);
            memberNoiticeMv.setContent(noticeContent);
        } else {
            memberNoiticeTv.setText(noticeContent);
            memberNoiticeTv.setVisibility(View.VISIBLE);
            memberNoiticeMv.setVisibility(View.GONE);
        }
        speedupNoticeRl.setVisibility(View.VISIBLE);
        speedupNoticeRl.setClickable(true);
        speedupNoticeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, ad.getClickTracking(), ad.getClickTracking());
                JumpHelper.jumpByType(MemberPagerFragment.this.hostActivity, ad.getLinkUrl(), ad.getJumpType(), ad.getOriginalId(), ad.getInnerLink(), ad.getIsWithUid());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void hideAd() {
        //重新loadrequest
        this.presenter.loadPurchases();
    }

    /**
     * Reloads purchases and privileges, redraws the header, sets the coupon line to the login
     * prompt, clears the cached usable coupons, cancels the countdown and hides the banner.
     */
    @Override
    public void showPayError() {
        this.presenter.loadPurchases();
        this.presenter.privilegeInfo();
        refreshVipState();
        couponContentTv.setText("点击登录查看");
        BeanFactory.get(CacheCouponByCanUseCoupon.class).availableClearValue();
        cancelCountdown();
        showPayLoading();
    }

    /**
     * Posts UserInfoInMain so other screens refresh user info. Status 1 opens the success dialog
     * and records a success; any other status opens ActivationResultDialog and records a failure.
     */
    @Override
    public void showAliPayQuery(AliPayQueryBean aliPayQueryBean) {
        EventBus.Holder.getInstance().post(new UserInfoInMain());
        if (aliPayQueryBean.getStatus() == 1) {
            hostActivity.startActivity(new Intent(hostActivity, BuySuccessNewDialog.class));
            EventTracker.trackPayNowEvent(1, "");
        } else {
            hostActivity.startActivity(new Intent(hostActivity, ActivationResultDialog.class));
            EventTracker.trackPayNowEvent(0, "支付宝支付完成，查询接口校验失败");
        }
    }

    @Override
    public void showCoupons(CouponListBean couponListBean) {
        // Every coupon list load first marks coupon use off. The count text is written only when
        // hasNoSavedCredentials() returns false.
        BeanFactory.get(IfUseCoupon.class).setIfUseCoupon(false);
        if (!AccountViewHelper.hasNoSavedCredentials()) {
            if (couponListBean.getTotal() == 0) {
                couponContentTv.setText("无可用优惠券");
            } else {
                couponContentTv.setText(String.format(getString(R.string.available_coupons), String.valueOf(couponListBean.getTotal())));
            }
        }
        // The usable list is stored whatever the login state, replacing the previous one;
        // showCouponList stores the unusable list next to it.
        BeanFactory.get(CouponBean.class).setAvilableCouponList(couponListBean.getList());
    }

    /**
     * The user info reload runs 1 s later. The coupon reset is posted, so it runs after this
     * method returns.
     */
    @Override
    public void hidePayError() {
        mainHandor.postDelayed(() -> {
            refreshUserInfo();
        }, 1000);
        this.presenter.privilegeInfo();
        mainHandor.post(() -> refreshCouponState());
    }

    /**
     * Records the order's end time, VIP days and base bean in PaySuccess, then queries the one
     * product the plan maps to. With a coupon in use the ID gets "_88" appended. For example, plan
     * 12 becomes "melvatec12_88" instead of "melvatec12". launchGooglePurchase starts the purchase
     * when the details arrive.
     */
    @Override
    public void showGooglePlay(GooglePlayBean googlePlayBean) {
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        paySuccess.setEndTIme(googlePlayBean.getEndTime());
        paySuccess.setVipDay(googlePlayBean.getVipDay());
        paySuccess.setShowGiveQualification(googlePlayBean.getShowGiveQualification());
        paySuccess.setPayBaseBean(googlePlayBean);
        MealBean mealBean = BeanFactory.get(MealBean.class);
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        String productId;
        if (BeanFactory.get(IfUseCoupon.class).isIfUseCoupon()) {
            productId = "melvatec" + mealBean.getId() + "_88";
        } else {
            productId = "melvatec" + mealBean.getId();
        }
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(mealBean.getIsRenewFee() == 1 ? "subs" : "inapp").build());
        QueryProductDetailsParams queryDetailParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        if (mealBean.getIsRenewFee() == 1) {
            BeanFactory.get(AlipaySubscriptionBean.class).setSubscription(false);
        }
        ClientLogger.log("google接口回调" + googlePlayBean.getPayloadNo());
        billingClient.queryProductDetailsAsync(queryDetailParams, (billingResult, list) -> launchGooglePurchase(googlePlayBean, billingResult, list));
    }

    /**
     * Stores the order in BeanFactory and records its end time and VIP days in PaySuccess.
     */
    @Override
    public void showAliPay(AliPayBean aliPayBean) {
        MealBean mealBean = BeanFactory.get(MealBean.class);
        BeanFactory.put(AliPayBean.class, aliPayBean);
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        paySuccess.setEndTIme(aliPayBean.getEndTime());
        paySuccess.setVipDay(aliPayBean.getVipDay());
        paySuccess.setShowGiveQualification(aliPayBean.getShowGiveQualification());
        paySuccess.setPayBaseBean(aliPayBean);
        // A renewing plan opens the returned code URL with ACTION_VIEW. awaitingPayReturn is set
        // 3.5 s later, so the next resume after that opens PayConfirmDialog through
        // checkPayReturn.
        if (mealBean.getIsRenewFee() == 1) {
            Uri aliPayUri = Uri.parse(aliPayBean.getCodeUrl());
            startActivity(new Intent(Intent.ACTION_VIEW, aliPayUri));
            mainHandor.postDelayed(() -> markAwaitingPayReturn(), 3500);
        } else {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Cancelling the countdown stops onTick and onFinish from touching this fragment's views after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (billingClient != null) {
            // Every resume queries in-app purchases. Each one is verified by the presenter and
            // then consumed in showPurchase, which opens the success dialog. A purchase not
            // yet consumed comes back on the next resume and is verified again.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                    int responseCode = result.getResponseCode();
                    if (responseCode == 0 && list != null) {
                        Logger.info("google" + "_pay" + list.size());
                        ClientLogger.log("google普通支付回调");
                        for (Purchase purchase : list) {
                            // Billing may call this listener off the main thread, so the loading
                            // dialog is posted to the main handler, once for each purchase.
                            mainHandor.post(() -> showLoading());
                            presenter.verifyPurchase(purchase);
                        }
                        synchronized (Logger.class) {
                        }
                    } else if (responseCode == 1) {
                        Logger.info("google" + "_pay" + "_cancel");
                        EventTracker.trackPayNowEvent(0, "Google支付，用户取消");
                    } else {
                        Logger.info("google" + "_pay" + "_other");
                        EventTracker.trackPayNowEvent(0, "Google支付失败");
                    }
                }

                private void showLoading() {
                    LoadingDialogManager.getInstance().showLoading(hostActivity);
                }
            });
        }
        // 判断是否从支付宝跳回应用
        mainHandor.postDelayed(() -> checkPayReturn(), 1200);
    }

    /**
     * Most rows open the login screen when hasNoSavedCredentials() returns true. The agreement
     * links, the copy row, the detail popup and the buy guide open regardless.
     */
    @OnClick({R.id.member_goto_buy, R.id.avatar_name, R.id.coupon_content_rl, R.id.detail, R.id.member_arrow_up, R.id.record,
            R.id.google_payment_show, R.id.member_mid_iv, R.id.payment_agreement_tv, R.id.payment_huawei_agreement_tv,
            R.id.memeber_top_bar, R.id.member_copy_tv, R.id.link_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.memeber_top_bar:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                } else {
                    hostActivity.startActivity(new Intent(hostActivity, PersonalCenterActivity.class));
                }
                break;
            case R.id.avatar_name:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_SVIP_Login_Click", "会员页：点击登录按钮点击");
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                }
                break;
            case R.id.coupon_content_rl:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                } else {
                    //弹出底部actionsheet
                    Dialog bottomDialog = new CouponBottomDialog(hostActivity);
                    AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_SVIPDiscount_PV", "会员页，优惠券列表浏览");
                    CouponSelectBean couponSelectBean = BeanFactory.get(CouponSelectBean.class);
                    // The coupon dialog reports its result through shared beans. Position -1 means
                    // no coupon. Any other position marks the chosen coupon clicked and rebuilds
                    // the coupon line.
                    bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (BeanFactory.get(CouponStatus.class).getPositon() == -1) { //nouse
                                onCouponCleared();
                            } else {
                                if ((BeanFactory.get(CouponSelectBean.class).getListBean() != null)) {
                                    if (BeanFactory.get(CouponStatus.class).getPositon() == -1) {
                                        BeanFactory.get(CouponSelectBean.class).getListBean().setClick(false);
                                    } else {
                                        BeanFactory.get(CouponSelectBean.class).getListBean().setClick(true);
                                    }
                                }
                                MealBean mealBean = BeanFactory.get(MealBean.class);
                                String withCoupon;
                                PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
                                if ("paypal".equals(paySelectBean.getPayType())) {
                                    // The saving is price minus discounted price, in the selected
                                    // currency. For example, price 30 and discount price 25 give
                                    // "Title: - ¥ 5", with the part after the colon in red.
                                    withCoupon = " - $ " + MemberPagerFragment.this.priceFormat.format(mealBean.getUsdPrice() - mealBean.getUsdDiscountPrice());
                                } else if ("googlepay".equals(paySelectBean.getPayType())) {
                                    withCoupon = " - " + mealBean.getGooglePriceUnit() + " " + MemberPagerFragment.this.priceFormat.format(mealBean.getGooglePrice() - mealBean.getGoogleDiscountPrice());
                                } else {
                                    withCoupon = " - ¥ " + MemberPagerFragment.this.priceFormat.format(mealBean.getPrice() - mealBean.getDiscountPrice());
                                }
                                String couponHint = couponSelectBean.getListBean().getTitle() + ":";
                                SpannableString spannedString = new SpannableString(couponHint + withCoupon);
                                ForegroundColorSpan span = new ForegroundColorSpan(hostActivity.getColor(R.color.colorRedLight));
                                spannedString.setSpan(span, couponHint.length(), couponHint.length() + withCoupon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                couponContentTv.setText(spannedString);
                            }
                            // Reselecting the current row makes selectPayMethod redraw the price
                            // labels with the coupon's effect.
                            selectPayMethod(null, selectedPayPos, payMethods);
                        }
                    });
                    bottomDialog.show();
                }
                break;
            case R.id.detail:
            case R.id.member_arrow_up:
                EventTracker.trackOrderDetailClick();
                MealBean mealBean = BeanFactory.get(MealBean.class);
                // A null renewal flag means no plan has been fully loaded into the shared
                // MealBean, so the popup is not opened.
                if (mealBean.getIsRenewFee() == null) {
                    return;
                }
                PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
                IfUseCoupon ifUseCoupon = BeanFactory.get(IfUseCoupon.class);
                detailMealTv.setText(mealBean.getName());
                // The headline is the first fee for a renewing plan and the plain price otherwise,
                // in the currency of the selected pay type. PayPal uses the USD fields, Google
                // Play the store fields and the rest the CNY fields.
                if (mealBean.getIsRenewFee() == 1) {
                    if ("googlepay".equals(paySelectBean.getPayType())) {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGoogleFirstFee())));
                    } else if ("paypal".equals(paySelectBean.getPayType())) {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdFirstFee())));
                    } else {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getFirstFee())));
                    }
                } else {
                    if ("googlepay".equals(paySelectBean.getPayType())) {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGooglePrice())));
                    } else if ("paypal".equals(paySelectBean.getPayType())) {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdPrice())));
                    } else {
                        detailCurrentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getPrice())));
                    }
                }
                if ("googlepay".equals(paySelectBean.getPayType())) {
                    String unit = mealBean.getGooglePriceUnit();
                    detailPriceTypeTv.setText(unit);
                    detailOriginPriceTv.setText(unit + priceFormat.format(mealBean.getGoogleOriginalPrice()));
                    detailDaysUnitPriceTv.setText(unit);
                    detailOriginDaysPriceTv.setText(unit + priceFormat.format(mealBean.getGoogleGivePrice()));
                } else if ("paypal".equals(paySelectBean.getPayType())) {
                    detailPriceTypeTv.setText("US$");
                    detailOriginPriceTv.setText("US$" + priceFormat.format(mealBean.getUsdOriginalPrice()));
                    detailDaysUnitPriceTv.setText("US$");
                    detailOriginDaysPriceTv.setText("US$" + priceFormat.format(mealBean.getUsdGivePrice()));
                } else {
                    detailDaysUnitPriceTv.setText("CN¥");
                    detailPriceTypeTv.setText("CN¥");
                    detailOriginPriceTv.setText("CN¥" + priceFormat.format(mealBean.getOriginalPrice()));
                    detailOriginDaysPriceTv.setText("CN¥" + priceFormat.format(mealBean.getGivePrice()));
                }
                detailDaysTv.setText(priceFormat.format(mealBean.getGiveDay()) + this.getResources().getString(R.string.day));
                // The coupon row appears only while a coupon is in use and shows the same saving
                // as the coupon line. The bonus-days row is hidden when giveDay is 0.
                if (BeanFactory.get(IfUseCoupon.class).isIfUseCoupon()) {
                    detailBottomRl.setVisibility(View.VISIBLE);
                    CouponSelectBean couponSelectBean = BeanFactory.get(CouponSelectBean.class);
                    detailBottomTitleTv.setText(couponSelectBean.getListBean().getTitle());
                    if ("googlepay".equals(paySelectBean.getPayType())) {
                        detailBottomUnitTv.setText("-" + mealBean.getGooglePriceUnit());
                        detailBottomPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGooglePrice() - mealBean.getGoogleDiscountPrice())));
                    } else if ("paypal".equals(paySelectBean.getPayType())) {
                        detailBottomUnitTv.setText("-$");
                        detailBottomPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdPrice() - mealBean.getUsdDiscountPrice())));
                    } else {
                        detailBottomUnitTv.setText("-¥");
                        detailBottomPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getPrice() - mealBean.getDiscountPrice())));
                    }
                } else {
                    detailBottomRl.setVisibility(View.GONE);
                }
                detailTopRl.setVisibility(View.VISIBLE);
                if (mealBean.getGiveDay() == 0) {
                    detailTopRl.setVisibility(View.GONE);
                }
                // The popup is anchored to the bottom bar. The mask and the downward rotation are
                // undone by the dismiss listener from initDetailPopup.
                detailPopup.view(popDetailView).show(bottomBarRl);
                parentMaskTv.setVisibility(View.VISIBLE);
                arrowUp.startAnimation(rotateDownAnim);
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_SVIP_Details_Click", "会员页：支付明细点击");
                break;
            case R.id.record:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                } else {
                    WebNavigator.openArticle(hostActivity, "", "activationRecord");
                }
                break;
            case R.id.google_payment_show:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                } else {
                    WebNavigator.openArticle(hostActivity, "", "purchaseTutorial");
                }
                break;
            case R.id.member_mid_iv:
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                }
                break;
            case R.id.payment_agreement_tv:
                AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_SVIP_Agreement_Click", "会员页：会员协议付点击");
                EventTracker.trackAgreementClick();
                WebNavigator.openArticle(hostActivity, "", "memberServiceAgreement");
                break;
            case R.id.payment_huawei_agreement_tv:
                WebNavigator.openArticleUrl(hostActivity, "https://inside.service.example/monthlyVipAgreement");
                break;
            case R.id.member_copy_tv:
                // Copies the UID from the presenter's user config as plain text.
                ClipboardManager cm = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", presenter.getUserConfig().getUid());
                cm.setPrimaryClip(mClipData);
                CommonUtils.runToastOnUi(hostActivity, "UID" + getString(R.string.copy_successfully));
                break;
            case R.id.link_to_buy:
                startActivity(new Intent(hostActivity, HowToBuyDialog.class));
                break;
            default:
                break;
        }
    }

    /**
     * Consuming a one-time purchase lets it be bought again and removes it from later
     * queryPurchasesAsync results. Until then, each resume verifies it again. Only response code
     * 0, Billing's OK, opens the success dialog.
     */
    public final void consumePurchase(Purchase purchase) {
        ConsumeParams.Builder params = ConsumeParams.newBuilder();
        params.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = params.build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {

            @Override
            public void onConsumeResponse(BillingResult result, String outToken) {
                Logger.info("BillingResponseCode" + "----" + result.getResponseCode());
                result.toString();
                synchronized (Logger.class) {
                }
                if (result.getResponseCode() == 0) {
                    Intent i = new Intent(hostActivity, BuySuccessNewDialog.class);
                    // NEW_TASK lets the dialog activity start from the Billing callback.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    hostActivity.startActivity(i);
                    EventTracker.trackPayNowEvent(1, "");
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    @Override
    public void showPurchase(Purchase purchase) {
        consumePurchase(purchase);
    }

    /**
     * Records the order in PaySuccess, then sends a WeChat PayReq built from the bean's app ID,
     * merchant ID, prepay ID, nonce, timestamp and signature. The package value is the fixed text
     * the WeChat SDK expects for app payments.
     */
    @Override
    public void showWechatPay(WechatPayBean wechatPayBean) {
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        paySuccess.setEndTIme(wechatPayBean.getEndTime());
        paySuccess.setVipDay(wechatPayBean.getVipDay());
        paySuccess.setShowGiveQualification(wechatPayBean.getShowGiveQualification());
        paySuccess.setPayBaseBean(wechatPayBean);
        PayReq request = new PayReq();
        BeanFactory.put(WechatPayBean.class, wechatPayBean);
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this.hostActivity, wechatPayBean.getAppid());
        request.appId = wechatPayBean.getAppid();
        request.partnerId = wechatPayBean.getMch_id();
        request.prepayId = wechatPayBean.getPrepay_id();
        request.nonceStr = wechatPayBean.getNonce_str();
        request.timeStamp = wechatPayBean.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wechatPayBean.getSign();
        msgApi.sendReq(request);
    }

    @Override
    public void showPaySuccess() {
        startActivity(new Intent(hostActivity, BuySuccessNewDialog.class));
    }

    /**
     * A new adapter is built on every call, and the indicator snaps to whole pages.
     */
    public final void setupComments(List<PrivilegeBean.CommentBean> comments) {
        CommentAdapter commentAdapter = new CommentAdapter(hostActivity);
        commentAdapter.setData(comments);
        mViewPager.setAdapter(commentAdapter);
        indicator.setViewPager(mViewPager);
        indicator.setSnap(true);
    }

    /**
     * Each row holds three cells in order: feature text, SVIP value, VIP value. For example, a
     * compare entry with content "Lines", svip "All" and vip "Some" becomes ["Lines", "All",
     * "Some"]. Clearing showCompare keeps later privilege loads from rebuilding the table.
     */
    public final void setupCompareTable(List<PrivilegeBean.CompareBean> compare) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < compare.size(); i++) {
            List<String> item = new ArrayList<>();
            item.add(compare.get(i).getContent());
            item.add(compare.get(i).getSvip());
            item.add(compare.get(i).getVip());
            rows.add(item);
        }
        // 设置适配器
        TableAdapter mAdapter = new TableAdapter();
        mAdapter.rows = rows;
        mScrollablePanel.setPanelAdapter(mAdapter);
        showCompare = false;
    }

    public boolean showCompare = true;

    /**
     * Shows the privilege icons in a four-column grid whose own scrolling is turned off, so it
     * scrolls with the page.
     */
    public final void setupAuthList(List<PrivilegeBean.InfoBean> authorites) {
        authAdapter = new AuthorityAdapter(R.layout.item_authority, authorites, hostActivity);
        authRecycleView.setLayoutManager(new GridLayoutManager(hostActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        authRecycleView.setAdapter(authAdapter);
    }

    /**
     * Builds the plan list and selects the first plan. It then picks a default payment row from
     * the first plan's first allowed-type entry: alipay 0, wxpay 1, paypal 2, anything else 3,
     * which match setupPayMethods' order. For example, "wxpay,paypal" selects WeChat. The Google
     * channel always uses row 0.
     */
    private void setupMealTypes(List<MealBean> mealBeans) {
        mealTypeAdapter = new MealAdapter(R.layout.item_buy_type_old, mealBeans, this.hostActivity);
        memberTypeRv.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
        mealTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectMeal(view, position, mealBeans));
        memberTypeRv.setAdapter(mealTypeAdapter);
        ((SimpleItemAnimator) memberTypeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        selectMeal(null, 0, mealBeans);

        if ("google".equals(CommonUtils.getChannel2())) {
            selectPayMethod(null, 0, payMethods);
        } else {
            if (mealBeans.get(0).getPayTypes().get(0).contains("alipay")) {
                selectPayMethod(null, 0, payMethods);
            } else if (mealBeans.get(0).getPayTypes().get(0).contains("wxpay")) {
                selectPayMethod(null, 1, payMethods);
            } else if (mealBeans.get(0).getPayTypes().get(0).contains("paypal")) {
                selectPayMethod(null, 2, payMethods);
            } else {
                selectPayMethod(null, 3, payMethods);
            }
        }
    }

    /**
     * Retries every 50 ms through showMeals until billing is ready. After 100 retries the plans
     * are shown with server prices only.
     */
    private void retryLoadMeals(List<MealBean> mealBeans) {
        if (retryCount < 100) {
            retryCount++;
            showMeals(mealBeans);
        } else {
            retryCount = 0;
            showMeals2(mealBeans);
        }
    }

    /**
     * Gets the full list after both Google queries, with store prices filled in where a product
     * matched.
     */
    private void onAllGoodsLoaded(List<MealBean> mealBeans) {
        Logger.info("google" + " " + "searchAllSupportGoods completed all" + " ====> " + mealBeans.size() + ", value = " + mealBeans);
        showMeals2(mealBeans);
    }

    /**
     * Callers include Billing callbacks, so the adapter is built on the UI thread.
     */
    public final void showMeals2(List<MealBean> mealBeans) {
        hostActivity.runOnUiThread(() -> setupMealTypes(mealBeans));
    }

    /**
     * Highlights one row and writes its ID into PaySelectBean, which showPayEmpty and the price
     * branches read. It does not clear the old row; selectPayMethod and selectMeal do that first.
     */
    public final void selectPayMethodItem(List<PayMethod> payMethods, int position) {
        PayMethod payMethod = payMethods.get(position);
        payMethod.setSelected(true);
        payMethodAdapter.notifyItemChanged(position);
        selectedPayPos = position;
        BeanFactory.get(PaySelectBean.class).setPayType(payMethod.getId());
    }

    private void onMealItemClick(List<MealBean> mealBeans, BaseQuickAdapter adapter, View view, int position) {
        selectMeal(view, position, mealBeans);
    }

    /**
     * Colours the text after the actually_paid_split prefix red, to the end. priceText must be at
     * least as long as that prefix, or setSpan throws. Tapping the span only records the click.
     */
    public final void setCurrentPriceTitle(String priceText) {
        SpannableString titleText = new SpannableString(priceText);
        ClickableSpan couponSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(hostActivity, R.color.colorRedLight));
            }
        };
        String actually = getResources().getString(R.string.actually_paid_split);
        int couponStart = actually.length();
        titleText.setSpan(couponSpan, couponStart, titleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        currentPriceShowTv.setText(titleText);
        currentPriceShowTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        currentPriceShowTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns until the plan adapter exists, so selections made before the plans load are dropped.
     * The analytics type is 5 on the Google channel, and otherwise comes from the row index: 0→2,
     * 1→1, 2→3, any other→5.
     */
    public final void selectPayMethod(View view, int position, List<PayMethod> payMethods) {

        if (mealTypeAdapter == null) {
            return;
        }
        PaymentMethodClick paymentMethodClick = new PaymentMethodClick();
        if ("google".equals(CommonUtils.getChannel2())) {
            AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_SVIP_GooglePlay_Click", "会员页：Google Play支付点击");
            paymentMethodClick.setType(5);
        } else {
            if (position == 0) {
                AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_SVIP_Alipay_Click", "会员页：支付宝支付点击");
                paymentMethodClick.setType(2);
            } else if (position == 1) {
                AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_SVIP_WeixinPay_Click", "会员页：微信支付点击");
                paymentMethodClick.setType(1);
            } else if (position == 2) {
                AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_SVIP_PayPal_Click", "会员页：PayPal支付点击");
                paymentMethodClick.setType(3);
            } else {
                AnalyticsManager.Holder.INSTANCE.init(this.hostActivity, "APP_SVIP_GooglePlay_Click", "会员页：Google Play支付点击");
                paymentMethodClick.setType(5);
            }
        }
        AnalyticsManager.Holder.INSTANCE.trackEvent("paymethod_click", paymentMethodClick);


        PayMethod payMethod = payMethods.get(position);
        payMethods.get(selectedPayPos).setSelected(false);
        payMethodAdapter.notifyItemChanged(selectedPayPos);
        selectPayMethodItem(payMethods, position);

        PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
        mealTypeAdapter.notifyDataSetChanged();
        MealBean mealBean = BeanFactory.get(MealBean.class);
        // The title starts in CN¥, and the PayPal and Google branches below overwrite it with
        // their own currency.
        setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), "CN¥"));

        CouponSelectBean selectBean = BeanFactory.get(CouponSelectBean.class);
        // If a coupon was chosen in the dialog, the coupon line is rebuilt in the new currency.
        // For example, a USD price of 10 with discount price 8 gives " - $ 2".
        if (selectBean.getListBean() != null) {
            if (selectBean.getListBean().isClick()) {
                String withCoupon;
                if ("paypal".equals(paySelectBean.getPayType())) {
                    withCoupon = " - $ " + priceFormat.format(mealBean.getUsdPrice() - mealBean.getUsdDiscountPrice());
                } else if ("googlepay".equals(paySelectBean.getPayType())) {
                    withCoupon = " - " + mealBean.getGooglePriceUnit() + " " + priceFormat.format(mealBean.getGooglePrice() - mealBean.getGoogleDiscountPrice());
                } else {
                    withCoupon = " - ¥ " + priceFormat.format(mealBean.getPrice() - mealBean.getDiscountPrice());
                }
                String couponHint = selectBean.getListBean().getTitle() + ":";
                SpannableString spannedString = new SpannableString(couponHint + withCoupon);
                ForegroundColorSpan span = new ForegroundColorSpan(hostActivity.getColor(R.color.colorRedLight));
                spannedString.setSpan(span, couponHint.length(), couponHint.length() + withCoupon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                couponContentTv.setText(spannedString);
            }
        }

        if ("paypal".equals(payMethod.getId())) {
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), "US$"));
            // A renewing plan shows the first fee, plus a next-period line with the renewal price;
            // that line is hidden when the two are equal. For example, first fee 3 and renewal 5
            // show 3 and "US$ 5". isWholeNumber drops the ".0" from whole prices.
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdFirstFee())));
                if (mealBean.getUsdFirstFee() != null && mealBean.getUsdFirstFee() - mealBean.getUsdPrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                currentTv.setText(hostActivity.getString(R.string.next_month) + " US$ " + (CommonUtils.isWholeNumber(mealBean.getUsdPrice()) ? String.valueOf(mealBean.getUsdPrice().intValue()) : String.valueOf(mealBean.getUsdPrice())));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdPrice())));
            }
        } else if ("googlepay".equals(payMethod.getId())) {
            String unit = mealBean.getGooglePriceUnit();
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), unit));
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGoogleFirstFee())));
                if (mealBean.getGoogleFirstFee() - mealBean.getGooglePrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                currentTv.setText(hostActivity.getString(R.string.next_month) + " " + unit + " " + String.valueOf(mealBean.getGooglePrice()));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGooglePrice())));
            }
        } else {
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getFirstFee())));
                if (mealBean.getFirstFee() - mealBean.getPrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                currentTv.setText(hostActivity.getString(R.string.next_month) + " CN¥ " + (CommonUtils.isWholeNumber(mealBean.getPrice()) ? String.valueOf(mealBean.getPrice().intValue()) : String.valueOf(mealBean.getPrice())));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getPrice())));
            }
        }
    }

    /**
     * Plans of type "7" are ad tiles: they open CustomAdDialog with the plan's link data, and the
     * current selection stays as it was.
     */
    public final void selectMeal(View view, int position, List<MealBean> mealBeans) {
        MealBean mealBean = mealBeans.get(position);
        if ("7".equals(mealBean.getType())) {
            AdCustomizeBean adBean = new AdCustomizeBean();
            adBean.setAppId(mealBean.getAppId());
            adBean.setClientUrl(mealBean.getClientUrl());
            adBean.setImageUrl(mealBean.getImageUrl());
            adBean.setInnerLink(mealBean.getInnerLink());
            adBean.setJumpType(mealBean.getJumpType());
            adBean.setOriginalId(mealBean.getOriginalId());
            adBean.setLinkUrl(mealBean.getLinkUrl());

            BeanFactory.put(AdCustomizeBean.class, adBean);
            new CustomAdDialog(hostActivity).show();
            return;
        }

        BeanFactory.put(MealBean.class, mealBean);
        Logger.info("postion---->" + position);

        // The old index is used only if it still fits the list, since a reloaded list may be
        // shorter.
        if (selectedMealPos < mealBeans.size()) {
            mealBeans.get(selectedMealPos).setSelected(false);
            mealTypeAdapter.notifyItemChanged(selectedMealPos);
        }
        mealBeans.get(position).setSelected(true);
        mealTypeAdapter.notifyItemChanged(position);
        selectedMealPos = position;
        // When hasNoSavedCredentials() returns false, any chosen coupon resets to position -1, which
        // the coupon dialog treats as no coupon.
        if (!AccountViewHelper.hasNoSavedCredentials()) {
            BeanFactory.get(CouponStatus.class).setPositon(-1);
            onCouponCleared();
        }
        //考虑优惠券的情况
        if (!AccountViewHelper.hasNoSavedCredentials()) {
            // The plan's usable and unusable coupons, for the coupon line and CouponBottomDialog.
            this.presenter.selectMeal(mealBean.getId());
            this.presenter.selectPayMethod(mealBean.getId());
        }
        IfUseCoupon ifUseCoupon = BeanFactory.get(IfUseCoupon.class);
        // 自动续费或支持试用的套餐显示订阅提示
        if (mealBean.getIsRenewFee() == 1 || mealBean.getIsSupportTrial() == 1) {
            if (mealBean.getIsSupportTrial() == 1) {
                subscriptionContentTv.setText(R.string.support_trial_hint);
                trialText = getString(R.string.str_trial_use);
                gotoBuy.setText(trialText);
            } else {
                trialText = "";
                gotoBuy.setText(actionText);
                subscriptionContentTv.setText(R.string.cancelled_anytime);
            }
            warring.setVisibility(View.VISIBLE);
            currentTv.setVisibility(View.VISIBLE);
            currentDiscountLl.setVisibility(View.GONE);
        } else {
            gotoBuy.setText(actionText);
            warring.setVisibility(View.GONE);
            currentTv.setVisibility(View.GONE);
            currentDiscountLl.setVisibility(View.VISIBLE);
        }

        setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), "CN¥"));
        PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
        //设置底部标题
        if (CommonUtils.isEmpty2(mealBean.getBottomTitle())) {
            currentDiscountLl.setVisibility(View.GONE);
        } else {
            currentDiscountLl.setVisibility(View.VISIBLE);
            currentDiscountShowTv.setText(mealBean.getBottomTitle());
        }
        // While no pay type is chosen yet, the currency comes from the first entry of the plan's
        // comma-separated pay types. For example, "paypal,alipay" shows USD prices.
        if (CommonUtils.isEmpty2(paySelectBean.getPayType()) && "paypal".equals(mealBean.getPayType().split(",")[0])) {
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), "US$"));
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdFirstFee())));
                if (mealBean.getUsdFirstFee() != null && mealBean.getUsdFirstFee() - mealBean.getUsdPrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                currentTv.setText(hostActivity.getString(R.string.next_month) + " US$ " + (CommonUtils.isWholeNumber(mealBean.getUsdPrice().doubleValue()) ? String.valueOf(mealBean.getUsdPrice().intValue()) : String.valueOf(mealBean.getUsdPrice())));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdPrice())));
            }
        } else if (CommonUtils.isEmpty2(paySelectBean.getPayType()) && "googlepay".equals(mealBean.getPayType().split(",")[0])) {
            String unit = mealBean.getGooglePriceUnit();
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), unit));
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGoogleFirstFee())));
                if (mealBean.getGoogleFirstFee() - mealBean.getGooglePrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                CommonUtils.isWholeNumber(mealBean.getGooglePrice());
                currentTv.setText(hostActivity.getString(R.string.next_month) + " " + unit + " " + String.valueOf(mealBean.getGooglePrice()));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGooglePrice())));
            }
        } else if ("paypal".equals(paySelectBean.getPayType())) {
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), "US$"));
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdFirstFee())));
                currentTv.setText(mealBean.getUsdBottomTitle());
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                // For a one-off plan with a coupon in use, the discounted price replaces the list
                // price.
                if (ifUseCoupon.isIfUseCoupon()) {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getDiscountPrice())));
                } else {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getUsdPrice())));
                }
            }
        } else if ("googlepay".equals(paySelectBean.getPayType())) {
            String unit = mealBean.getGooglePriceUnit();
            setCurrentPriceTitle(String.format(getResources().getString(R.string.current_price_type), unit));
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGoogleFirstFee())));
                if (mealBean.getGoogleFirstFee() - mealBean.getGooglePrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                CommonUtils.isWholeNumber(mealBean.getGooglePrice());
                currentTv.setText(hostActivity.getString(R.string.next_month) + " " + unit + " " + String.valueOf(mealBean.getGooglePrice()));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                if (ifUseCoupon.isIfUseCoupon()) {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGoogleDiscountPrice())));
                } else {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getGooglePrice())));
                }
            }

        } else {
            if (mealBean.getIsRenewFee() == 1) {
                currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getFirstFee())));
                if (mealBean.getFirstFee() - mealBean.getPrice() == 0) {
                    currentTv.setVisibility(View.GONE);
                } else {
                    currentTv.setVisibility(View.VISIBLE);
                }
                currentTv.setText(hostActivity.getString(R.string.next_month) + " CN¥ " + (CommonUtils.isWholeNumber(mealBean.getPrice().doubleValue()) ? String.valueOf(mealBean.getPrice().intValue()) : String.valueOf(mealBean.getPrice())));
                currentDiscountLl.setVisibility(View.GONE);
            } else {
                if (ifUseCoupon.isIfUseCoupon()) {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getDiscountPrice())));
                } else {
                    currentPriceTv.setText(String.valueOf(priceFormat.format(mealBean.getPrice())));
                }
            }
        }
        PayMethodBean payMethodBean = BeanFactory.get(PayMethodBean.class);
        // The plan's allowed types become the filter that showPayEmpty checks before sending an
        // order.
        payMethodBean.setPayType(mealBean.getPayType());
        if (payMethods != null && payMethods.size() > selectedPayPos) {
            PayMethod payMethod = payMethods.get(selectedPayPos);
            //如果就是当前选择的那一项，就不重新赋值
            boolean ifSelected = payMethodBean.getPayType().contains(payMethod.getId()) && payMethod.isSelected() ? false : true;
            if (ifSelected) {
                payMethod.setSelected(false);
                payMethodAdapter.notifyItemChanged(selectedPayPos);
                int payMethodsSize = payMethods.size();
                for (int i = 0; i < payMethodsSize; i++) {
                    if (payMethodBean.getPayType().contains(payMethods.get(i).getId())) {
                        selectPayMethodItem(payMethods, i);
                        break;
                    }
                }
            }
        }
        payMethodAdapter.notifyDataSetChanged();
        // A renewing plan is always moved to row 0 through selectPayMethod, which also records a
        // payment-method click.
        if (mealBean.getIsRenewFee() == 1) {
            selectPayMethod(null, 0, payMethods);
        }
        setupAgreementText();
    }

    /**
     * Stores the unusable coupons beside the usable ones saved by showCoupons.
     */
    @Override
    public void showCouponList(CouponListBean couponListBean) {
        BeanFactory.get(CouponBean.class).setUnAvilableCouponList(couponListBean.getList());
    }

    /**
     * Safe to call repeatedly; with no timer it does nothing.
     */
    public final void cancelCountdown() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A renewing plan stores its id in PayPalRenewRequestBean, opens the subscription URL in the
     * in-app web page and puts an empty AliPayBean in BeanFactory. A one-off plan records VIP days
     * in PaySuccess and opens the redirect URL.
     */
    @Override
    public void showPaypal(PaypalBean paypalBean) {
        MealBean mealBean = BeanFactory.get(MealBean.class);
        if (mealBean.getIsRenewFee() == 1) {
            BeanFactory.get(PayPalRenewRequestBean.class).setSetMealId(mealBean.getId());
            WebNavigator.openArticleWithTitle(hostActivity, paypalBean.getUrl(), "SpeedApp包月");
            BeanFactory.put(AliPayBean.class, new AliPayBean());
        } else {
            PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
            paySuccess.setVipDay(paypalBean.getVipDay());
            paySuccess.setPayBaseBean(paypalBean);
            BeanFactory.put(PaypalBean.class, paypalBean);
            WebNavigator.openArticleWithTitle(hostActivity, paypalBean.getRedirectUrl(), "SpeedApp支付");
        }
    }

    /**
     * Null is ignored. On the Google channel the plans wait for billing and then for store prices.
     * Other channels build the list at once with server prices.
     */
    @Override
    public void showMeals(List<MealBean> mealBeans) {
        if (mealBeans == null) {
            return;
        }
        if ("google".equals(CommonUtils.getChannel2())) {
            // 计费服务未就绪时稍后重试
            if (!billingReady) {
                callbackHandler.postDelayed(() -> retryLoadMeals(mealBeans), 50);
                return;
            }
            queryAllGoogleGoods(mealBeans, list -> onAllGoodsLoaded(list));
            return;
        }
        showMeals2(mealBeans);
    }

    /**
     * The Huawei channel always uses the two-agreement text. Elsewhere it is used only for a
     * renewing plan; a missing plan or renewal flag gets the single-agreement text.
     */
    public final void setupAgreementText() {
        String value = getResources().getString(R.string.payment_agreement);
        MealBean mealBean1 = BeanFactory.get(MealBean.class);
        boolean isAllAgreement = false;
        if ("huawei".equals(CommonUtils.getChannel2())) {
            isAllAgreement = true;
        } else if (mealBean1 == null || mealBean1.getIsRenewFee() == null || mealBean1.getIsRenewFee() != 1) {
            isAllAgreement = false;
        } else {
            isAllAgreement = true;
        }
        SpannableString spannedString;
        if (isAllAgreement == true) {
            spannedString = new SpannableString(getResources().getString(R.string.payment_agreement_all));
        } else {
            spannedString = new SpannableString(value);
        }
        //single agreement
        ClickableSpan defaultSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(hostActivity, R.color.colorDarkLight));
                ds.setUnderlineText(true);
            }
        };
        String content = getResources().getString(R.string.payment_agreement_split);
        int start = content.length();
        // The first span runs from the end of payment_agreement_split to the length of the
        // single-agreement text, even when the two-agreement text is shown. That text must be at
        // least as long, or setSpan throws.
        spannedString.setSpan(defaultSpan, start, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (isAllAgreement == true) {
            //all agreement
            ClickableSpan defaultSpan2 = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@NonNull View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(hostActivity, R.color.colorDarkLight));
                    ds.setUnderlineText(true);
                }
            };
            String content2 = getResources().getString(R.string.payment_agreement_all_split);
            int start2 = content2.length();
            // The second span runs from the end of payment_agreement_all_split to the end of the
            // text.
            spannedString.setSpan(defaultSpan2, start2, spannedString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        paymenAgreementTv.setText(spannedString);
        paymenAgreementTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        paymenAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Only dense screens (density over 2.75) narrower than 1080 px get a 10 dp bottom margin
        // on the agreement, a 5 dp left margin on the next-period line and an 80 dp bottom bar.
        if ((MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density > 2.75) && (CommonUtils.getScreenWidth(hostActivity) < 1080)) {
            ViewGroup.MarginLayoutParams p = (RelativeLayout.LayoutParams) paymenAgreementTv.getLayoutParams();
            p.setMargins(0, 0, 0, CommonUtils.dpToPx(10));
            paymenAgreementTv.setLayoutParams(p);
            RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) currentTv.getLayoutParams();
            p2.setMargins(CommonUtils.dpToPx(5), 0, 0, 0);
            currentTv.setLayoutParams(p2);
            bottomBarRl.getLayoutParams().height = CommonUtils.dpToPx(80);
        }
    }

    /**
     * Shows the login prompt when there is no user name, and otherwise the name and UID. The
     * membership card then follows the same three cases as showCountdown. The buy button reads
     * trialText if set, else actionText.
     */
    public final void refreshVipState() {
        gotoPersonIv.setVisibility(View.VISIBLE);
        if (CommonUtils.isEmpty2(this.presenter.getUserName())) {
            name.setText(getResources().getString(R.string.click_to_login_regist));
            memberUidTv.setVisibility(View.GONE);
            memberCopyTv.setVisibility(View.GONE);
        } else {
            memberUidTv.setVisibility(View.VISIBLE);
            memberCopyTv.setVisibility(View.VISIBLE);
            name.setText(this.presenter.getUserName());
            if (this.presenter.getUserConfig() != null && this.presenter.getUserConfig().getUid() != null) {
                memberUidTv.setText("UID:  " + this.presenter.getUserConfig().getUid());
            }
        }
        // When hasNoSavedCredentials() returns true, the card shows activation status and the button
        // reads open_now, whatever the vip time.
        if (AccountViewHelper.hasNoSavedCredentials()) {
            vipDetail.setText(getResources().getString(R.string.activation_status));
            memberMidIv.setImageResource(R.mipmap.pic_member_card_bg);
            vipDetail.setTextColor(hostActivity.getColor(R.color.colorGoldText));
            gotoPersonIv.setVisibility(View.GONE);
            actionText = getResources().getString(R.string.open_now);
        } else {
            if (CommonUtils.isEmpty2(this.presenter.getUserInfo().getVipDay())) {
                vipDetail.setTextColor(hostActivity.getColor(R.color.white));
                vipDetail.setText(getResources().getString(R.string.not_yet_opened));
                memberMidIv.setImageResource(R.mipmap.pic_member_card_normal_bg);
                actionText = getResources().getString(R.string.open_now);
            } else if (Integer.parseInt(this.presenter.getUserInfo().getVipTime()) > 0) {
                //正常有效期时间
                vipDetail.setTextColor(hostActivity.getColor(R.color.colorGoldText));
                memberMidIv.setImageResource(R.mipmap.pic_member_card_bg);
                String timeType = CommonUtils.getTimeUnitText(this.presenter.getUserInfo().getTimeType());
                actionText = getResources().getString(R.string.renew_now);
                String str = String.format(getResources().getString(R.string.svip_days), this.presenter.getUserInfo().getVipTime(), timeType);
                SpannableString spannedString = new SpannableString(str);
                ClickableSpan cscolor = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(hostActivity, R.color.colorGoldText));
                    }
                };
                // The gold span covers the first vipTime.length() characters, so svip_days must
                // begin with the number. For example, "30" colours two characters.
                spannedString.setSpan(cscolor, 0, presenter.getUserInfo().getVipTime().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vipDetail.setText(spannedString);
                vipDetail.setHighlightColor(getResources().getColor(android.R.color.transparent));
                vipDetail.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                vipDetail.setTextColor(hostActivity.getColor(R.color.white));
                memberMidIv.setImageResource(R.mipmap.pic_member_card_normal_bg);
                int vipTime = Integer.parseInt(this.presenter.getUserInfo().getVipTime());
                String timeType = CommonUtils.getTimeUnitText(this.presenter.getUserInfo().getTimeType());
                actionText = getResources().getString(R.string.renew_now);
                String str = String.format(getResources().getString(R.string.svip_expired_days), Math.abs(vipTime), timeType);
                SpannableString spannedString = new SpannableString(str);
                ClickableSpan cscolor = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // 不改变默认文字样式
                    }
                };
                // The span starts after the svip_expired_days_start prefix and covers the digits
                // of the absolute value. For example, vipTime -5 covers one character.
                int start = String.format(getResources().getString(R.string.svip_expired_days_start)).length();
                spannedString.setSpan(cscolor, start, start + String.valueOf(Math.abs(vipTime)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vipDetail.setText(spannedString);
                vipDetail.setHighlightColor(getResources().getColor(android.R.color.transparent));
                vipDetail.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (TextUtils.isEmpty(trialText)) {
            gotoBuy.setText(actionText);
        } else {
            gotoBuy.setText(trialText);
        }
    }

    /**
     * 初始化计费服务
     */
    public final void initBilling() {
        // Pending purchases are enabled for one-time products before build(). billingReady is set
        // only when setup reports code 0.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

            }
        };
        BillingClient.Builder builder = BillingClient.newBuilder(hostActivity);
        builder.setListener(purchasesUpdatedListener);
        PendingPurchasesParams.Builder enablePendingPurchases = PendingPurchasesParams.newBuilder();
        enablePendingPurchases.enableOneTimeProducts();
        builder.enablePendingPurchases(enablePendingPurchases.build());
        billingClient = builder.build();
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == 0) {
                    billingReady = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // 断开连接时不做处理
            }
        });
    }


    @Override
    public void initData() {
        // Dense screens (over 2.75) get 15 dp left and 16 dp bottom padding on the card text.
        if ((MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density > 2.75)) {
            vipDetail.setPadding(CommonUtils.dpToPx(15), 0, 0, CommonUtils.dpToPx(16));
        }
        // Auth mode 1 on the Google channel hides the buy-guide link but keeps its space, and
        // shows the Google payment guide. Auth mode 0 shows the cancel-renewal help link.
        if ((presenter.getAppConfig().getAuthMode() == 1) && "google".equals(CommonUtils.getChannel2())) {
            LinkgotoBuy.setVisibility(View.INVISIBLE);
            googlePaymentShowTv.setVisibility(View.VISIBLE);
        }
        if (presenter.getAppConfig().getAuthMode() == 0) {
            unSubscriptionContentTv.setVisibility(View.VISIBLE);
            unSubscriptionContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    WebNavigator.openArticleUrl(hostActivity, " https://inside.service.example/helpDetails?q=如何退款和取消自动续费？&t=会员&id=48");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        if ("google".equals(CommonUtils.getChannel2())) {
            paymentModeTv.setText(R.string.payment_mode_google);
        }
        scroll.setNestedScrollingEnabled(false);
        // The payment rows are built before the presenter requests run, so payMethods is ready
        // whenever plans arrive. The popup is built here, before any detail click can use it.
        setupPayMethods();
        presenter.privilegeInfo();
        this.presenter.loadPurchases();
        setupAgreementText();
        initBilling();
        initDetailPopup();
        refreshVipState();
        //防止频繁点击导致用户会员未刷新按钮，所以设置间隔
        Disposable disposable = RxView.clicks(gotoBuy).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventTracker.trackPayNowClick();
                if (AccountViewHelper.hasNoSavedCredentials()) {
                    LoginActivity.start(hostActivity, 3);
                } else {
                    if (CommonUtils.isEmpty2(presenter.getUserInfo().getVipDay())
                            || (Integer.parseInt(presenter.getUserInfo().getVipDay()) < 0)) {
                        //非会员用户
                        AnalyticsManager.Holder.INSTANCE.init(hostActivity, "APP_SVIP_KaiTong_Click", "会员页：底部开通按钮点击");
                    }
                    // Reached only when hasNoSavedCredentials() returns false. Otherwise the click
                    // opens login.
                    showPayEmpty();
                }
            }
        });
        // The subscription is handed to the presenter instead of being kept by the fragment.
        presenter.addDisposable(disposable);
    }

    public final void onCouponCleared() {
    }
}
