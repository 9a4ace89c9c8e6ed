/*
 * Drives a payment screen: most public methods fill a request bean, send it through dataManager42
 * on schedulers from ThreadTransformer, and convert the reply with TypedTransformer or
 * ResponseTransformers. Each reply goes to one PaymentView method from an ApiObserver whose error
 * text is R.string.reviceerror. The order methods write the returned out-trade number to the
 * CancelToBuyRequestBean from BeanFactory, and loadPayMethods reads its order number from that
 * bean type. payGooglePlay fills the PaySuccess bean that savePaySuccessBean serialises. The
 * observers and event handlers read the view field that setView assigns, and setView also
 * subscribes to six EventBus event types that switch view states.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayQueryBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayRequestBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayRequestBean;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.alipay.WxSub;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyRequestBean;
import com.zx.a2_melvatec.core.bean.checkmode.OrderQueryBean;
import com.zx.a2_melvatec.core.bean.defaultline.CacheCouponByCanUseCoupon;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.freeversion.ClientNotify;
import com.zx.a2_melvatec.core.bean.linedefault.CountdownConfig;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalRequestBean;
import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;
import com.zx.a2_melvatec.core.bean.reset.ResetBean;
import com.zx.a2_melvatec.core.bean.umeng.AlipaySubscriptionBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatRequestPayBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatSubPayBean;
import com.zx.a2_melvatec.core.event.AlipayMonthSub;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.HuaweiPay;
import com.zx.a2_melvatec.core.event.PaySuccessShow;
import com.zx.a2_melvatec.core.event.RefeshMealList;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.UserInfoInMain;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.ActivationResultDialog;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;
import com.zx.a2_melvatec.ui.main.dialog.PayFailDialog;
import com.zx.a2_melvatec.umeng.UmengHelper;

import app.contract.PaymentContract;
import app.session.BasePresenter;
import app.analytics.ApiObserver;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.Logger;
import app.util.TokenStore;
import app.util.LoadingDialogManager;
import app.util.ResponseTransformers;
import manager.ActivityStack;
import manager.EventBus;
import javax.inject.Inject;
import presenter.ThreadTransformer;
import presenter.TypedTransformer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Every request subscription goes through addDisposable from BasePresenter, so it is kept in the
 * same container as the EventBus subscriptions that setView adds.
 */
public class PayPresenter extends BasePresenter<PaymentContract.PaymentView> implements PaymentContract.PaymentPresenter {

    /**
     * Holds the DataManager given to the constructor, which the superclass also receives; every
     * request in this class is sent through this field.
     */
    public DataManager dataManager42;

    @Inject
    public PayPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager42 = dataManager;
    }

    /**
     * Posts a new GooglePlayRequestBean through dataManager42.googleplay and passes the parsed
     * GooglePlayBean to view.showGooglePlay; unlike the order methods it sends no order number and
     * records no trade number.
     */
    @Override
    public void payAlipay(int setMealId, double setMealPrice, double firstFee, int setMealType, int discountType, int userCouponId) {
        GooglePlayRequestBean requestBean = new GooglePlayRequestBean();
        requestBean.setPrice(setMealPrice);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(setMealType);
        requestBean.setFirstFee(firstFee);
        requestBean.setDiscountType(discountType);
        requestBean.setUserCouponId(userCouponId);

        addDisposable(TypedTransformer.applyTyped(GooglePlayBean.class, ThreadTransformer.applySchedulers(this.dataManager42.googleplay(requestBean))).subscribeWith(new ApiObserver<GooglePlayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(GooglePlayBean alipayBean) {
                view.showGooglePlay(alipayBean);
            }
        }));
    }

    /**
     * Sends meal, price, order number, discount and coupon on the WechatRequestPayBean from
     * BeanFactory through dataManager42.wechatPay, and shows the WechatPayBean with
     * view.showWechatPay.
     */
    @Override
    public void payPaypal(int setMealId, int setMealType, double setMealPrice, String orderTradeNo, int discountType, int userCouponId) {
        WechatRequestPayBean requestBean = BeanFactory.get(WechatRequestPayBean.class);
        requestBean.setType(setMealType);
        requestBean.setPrice(setMealPrice);
        requestBean.setSetMealId(setMealId);
        requestBean.setOrderTradeNo(orderTradeNo);
        // These three fields go out null on every call, while firstFee and tradeType are not
        // touched here and keep whatever the supplied bean already holds.
        requestBean.setDiffPrice(null);
        requestBean.setGoodsId(null);
        requestBean.setIntegral(null);
        requestBean.setDiscountType(discountType);
        requestBean.setUserCouponId(userCouponId);
        addDisposable(TypedTransformer.applyTyped(WechatPayBean.class, ThreadTransformer.applySchedulers(this.dataManager42.wechatPay(requestBean))).subscribeWith(new ApiObserver<WechatPayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(WechatPayBean wechatPayBean) {
                // Writes the returned out-trade number to the CancelToBuyRequestBean from
                // BeanFactory, the bean type loadPayMethods reads its order number from.
                CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                cancelToBuyRequestBean.setOrderTradeNo(wechatPayBean.getOutTradeNo());
                view.showWechatPay(wechatPayBean);
            }
        }));
    }

    /**
     * Fetches coupons for the meal with 1 as the first argument, marks every returned coupon
     * unavailable, caches the list with index 0 under the current MealBean's canUseCoupon value,
     * then calls view.showCouponList.
     */
    @Override
    public void selectPayMethod(int setMealId) {
        addDisposable(TypedTransformer.applyTyped(CouponListBean.class, ThreadTransformer.applySchedulers(this.dataManager42.couponAvailableList(1, setMealId, 1, 100))).subscribeWith(new ApiObserver<CouponListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(CouponListBean couponListBean) {
                // getList() must not be null; with three coupons, all three end with available set
                // to false, and an empty list skips the loop.
                if (couponListBean.getList().size() > 0) {
                    for (CouponListBean.ListBean listBean : couponListBean.getList()) {
                        listBean.setAvailable(false);
                    }
                }

                MealBean mealBean = BeanFactory.get(MealBean.class);
                // The meal used as the cache key is whatever MealBean BeanFactory supplies when
                // the reply arrives; setMealId plays no part in it.
                BeanFactory.get(CacheCouponByCanUseCoupon.class).setValue(mealBean.getCanUseCoupon(), 0, couponListBean);
                view.showCouponList(couponListBean);
            }
        }));
    }

    /**
     * Loads the meal list for the current user and, on success, starts a countdown request before
     * passing the list to view.showMeals.
     */
    @Override
    public void loadPurchases() {
        // userId stays null when there is no user config, so getMeallist receives null; a user id
        // of 42 becomes the string "42".
        String userId = null;
        if (getUserConfig() != null) {
            userId = String.valueOf(getUserConfig().getUserId());
        }
        // The anonymous TypeToken subclass captures List<MealBean> as a generic Type, which a
        // class literal cannot express, so parseJson can build a typed list.
        Type type = new TypeToken<List<MealBean>>() {
        }.getType();
        addDisposable(ThreadTransformer.applySchedulers(this.dataManager42.getMeallist(userId)).compose(s -> ResponseTransformers.parseJson(type, s)).subscribeWith(new ApiObserver<List<MealBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(List<MealBean> mealBeanList) {
                Logger.log("mealBeanList--->" + mealBeanList);
                // Every successful meal load triggers a countdown request, which itself returns
                // early when no token is stored.
                countdownConfig();
                view.showMeals(mealBeanList);
            }
        }));

    }

    /**
     * Requests an ad for the given source with an empty second argument and passes the AdBean to
     * view.showAd; no coupon data is read here.
     */
    @Override
    public void queryCoupon(String source) {
        addDisposable(TypedTransformer.applyTyped(AdBean.class, ThreadTransformer.applySchedulers(this.dataManager42.getAd(source, ""))).subscribeWith(new ApiObserver<AdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(AdBean adBean) {
                view.showAd(adBean);
            }
        }));
    }

    @Override
    public void countdownConfig() {
        // Skips the request when isEmpty2 reports the stored token empty, so without a token this
        // call neither shows a countdown nor the loading state.
        if (CommonUtils.isEmpty2(TokenStore.Holder.INSTANCE.getToken())) {
            return;
        }
        addDisposable(TypedTransformer.applyTyped(CountdownConfig.class, ThreadTransformer.applySchedulers(this.dataManager42.countdownConfig())).subscribeWith(new ApiObserver<CountdownConfig>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(CountdownConfig countdownConfig) {
                // A null config switches the view to its pay-loading state instead of showing a
                // countdown.
                if (countdownConfig == null) {
                    view.showPayLoading();
                } else {
                    view.showCountdown(countdownConfig);
                }
            }
        }));
    }

    /**
     * Sets only the meal id on the PaypalRequestBean from BeanFactory before calling paypalMothly,
     * so its other fields keep whatever that bean already holds; the reply goes to
     * view.showPaypal, as in payWechatOrder.
     */
    @Override
    public void selectPlan(int setMealId) {
        PaypalRequestBean requestBean = BeanFactory.get(PaypalRequestBean.class);
        requestBean.setSetMealId(setMealId);
        addDisposable(TypedTransformer.applyTyped(PaypalBean.class, ThreadTransformer.applySchedulers(this.dataManager42.paypalMothly(requestBean))).subscribeWith(new ApiObserver<PaypalBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(PaypalBean paypalBean) {
                view.showPaypal(paypalBean);
            }
        }));
    }

    /**
     * Queries the order whose number is stored on the CancelToBuyRequestBean from BeanFactory,
     * with "0" as the second argument, and shows the AliPayQueryBean; payPaypal, payWechatOrder
     * and payAliPayOrder write that number.
     */
    @Override
    public void loadPayMethods() {
        CancelToBuyRequestBean bean = BeanFactory.get(CancelToBuyRequestBean.class);
        addDisposable(TypedTransformer.applyTyped(AliPayQueryBean.class, ThreadTransformer.applySchedulers(this.dataManager42.pcOrderQuery(bean.getOrderTradeNo(), "0"))).subscribeWith(new ApiObserver<AliPayQueryBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(AliPayQueryBean aliPayQueryBean) {
                view.showAliPayQuery(aliPayQueryBean);
            }
        }));
    }

    /**
     * Assigns the view and subscribes to six EventBus event types; calling it again adds six more
     * subscriptions instead of replacing the earlier ones.
     */
    @Override
    public void setView(PaymentContract.PaymentView view) {
        this.view = view;
        // finalView pins the view passed in, so the four lambdas below keep targeting it, while
        // onCleanUserInfo and onUserInfo read the view field at event time.
        PaymentContract.PaymentView finalView = view;
        addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class).subscribe(v -> onCleanUserInfo(v)));
        addDisposable(EventBus.Holder.getInstance().toObservable(UserInfo.class).subscribe(v -> onUserInfo(v)));

        addDisposable(EventBus.Holder.getInstance().toObservable(PaySuccessShow.class).subscribe(paySuccessShow -> finalView.showPaySuccess()));

        addDisposable(EventBus.Holder.getInstance().toObservable(AlipayMonthSub.class).subscribe(alipayMonthSub -> finalView.hidePayLoading()));

        addDisposable(EventBus.Holder.getInstance().toObservable(RefeshMealList.class).subscribe(refeshMealList -> finalView.hideAd()));

        addDisposable(EventBus.Holder.getInstance().toObservable(HuaweiPay.class).subscribe(huaweiPay -> finalView.showPayEmpty()));
    }

    /**
     * Declared to throw Exception to match RxJava's Consumer.accept; a CleanUserInfo event puts
     * the view into its pay-error state.
     */
    private void onCleanUserInfo(CleanUserInfo cleanUserInfo) throws Exception {
        view.showPayError();
    }

    /**
     * Reverses onCleanUserInfo: a UserInfo event hides the pay-error state.
     */
    private void onUserInfo(UserInfo cleanUserInfo) throws Exception {
        view.hidePayError();
    }

    /**
     * Counterpart of selectPayMethod: queries with 0 as the first argument, marks every coupon
     * available, caches the list with index 1 and calls view.showCoupons.
     */
    @Override
    public void selectMeal(int setMealId) {
        addDisposable(TypedTransformer.applyTyped(CouponListBean.class, ThreadTransformer.applySchedulers(this.dataManager42.couponAvailableList(0, setMealId, 1, 100))).subscribeWith(new ApiObserver<CouponListBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(CouponListBean couponListBean) {
                if (couponListBean.getList().size() > 0) {
                    for (CouponListBean.ListBean listBean : couponListBean.getList()) {
                        listBean.setAvailable(true);
                    }
                }
                MealBean mealBean = BeanFactory.get(MealBean.class);
                BeanFactory.get(CacheCouponByCanUseCoupon.class).setValue(mealBean.getCanUseCoupon(), 1, couponListBean);
                view.showCoupons(couponListBean);
            }
        }));
    }

    /**
     * Builds a new PaypalRequestBean on each call, posts it to dataManager42.paypal, writes the
     * returned out-trade number for loadPayMethods and shows the PaypalBean.
     */
    @Override
    public void payWechatOrder(int setMealId, double setMealPrice, int setMealType, String orderTradeNo, int discountType, int userCouponId) {
        PaypalRequestBean requestBean = new PaypalRequestBean();
        requestBean.setPrice(setMealPrice);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(setMealType);
        requestBean.setOrderTradeNo(orderTradeNo);
        requestBean.setDiffPrice(null);
        requestBean.setGoodsId(null);
        requestBean.setIntegral(null);
        requestBean.setDiscountType(discountType);
        requestBean.setUserCouponId(userCouponId);
        addDisposable(TypedTransformer.applyTyped(PaypalBean.class, ThreadTransformer.applySchedulers(this.dataManager42.paypal(requestBean))).subscribeWith(new ApiObserver<PaypalBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(PaypalBean weixinpayOrder) {
                CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                cancelToBuyRequestBean.setOrderTradeNo(weixinpayOrder.getOutTradeNo());
                view.showPaypal(weixinpayOrder);
            }
        }));
    }

    /**
     * Fetches privilege info and passes it unchanged to view.showPrivilege.
     */
    @Override
    public void privilegeInfo() {
        addDisposable(TypedTransformer.applyTyped(PrivilegeBean.class, ThreadTransformer.applySchedulers(this.dataManager42.privilegeInfo())).subscribeWith(new ApiObserver<PrivilegeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(PrivilegeBean privilegeBean) {

                view.showPrivilege(privilegeBean);
            }
        }));

    }

    /**
     * Reports a Google Play Billing purchase to the server through clientNotify and parses the
     * reply as a ResetBean; on success the view receives the original Purchase, not the reply.
     */
    @Override
    public void verifyPurchase(final Purchase mPurchase) {
        // An empty getSkus() list makes the product-id line throw IndexOutOfBoundsException before
        // any request is sent.
        ClientNotify clientNotify = new ClientNotify();
        // Only the first entry of the list returned by getSkus() is sent.
        clientNotify.setProductId(mPurchase.getSkus().get(0));
        clientNotify.setPurchaseToken(mPurchase.getPurchaseToken());

        Logger.log("clientNotify接口---->");

        addDisposable(ThreadTransformer.applySchedulers(this.dataManager42.clientNotify(clientNotify)).compose(s -> ResponseTransformers.createInstance(ResetBean.class, s)).subscribeWith(new ApiObserver<ResetBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(ResetBean alipayBean) {
                Logger.log("clientNotify接口回调成功---->");
                view.showPurchase(mPurchase);
            }

            // Replaces ApiObserver's error handling, since super.onError is not called, and opens
            // PayFailDialog from MainActivity; MainActivity must be in ActivityStack, because a
            // null context makes the Intent constructor throw.
            @Override
            public void onError(Throwable e) {
                Context activity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                Intent intent = new Intent(activity, PayFailDialog.class);
                activity.startActivity(intent);
            }
        }));
    }

    /**
     * Shows a loading dialog, then checks the sign number from the AliPayBean in BeanFactory with
     * orderQuery and branches on the returned status.
     */
    @Override
    public void startGooglePay(Context context) {
        LoadingDialogManager.getInstance().showLoading(context);
        AliPayBean aliPayBean = BeanFactory.get(AliPayBean.class);
        // query type 0 when a code url is present, otherwise 3
        int type = !CommonUtils.isEmpty2(aliPayBean.getCodeUrl()) ? 0 : 3;
        addDisposable(TypedTransformer.applyTyped(OrderQueryBean.class, ThreadTransformer.applySchedulers(this.dataManager42.orderQuery(aliPayBean.getSignNo(), type))).subscribeWith(new ApiObserver<OrderQueryBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(OrderQueryBean orderQueryBean) {
                // Any status other than 1, for example 0, opens ActivationResultDialog and tracks
                // a pay-now event with 1 and an empty string; status 1 takes the success path.
                if (orderQueryBean.getStatus() != 1) {
                    context.startActivity(new Intent(context, ActivationResultDialog.class));
                    EventTracker.trackPayNowEvent(1, "");
                } else {
                    AlipaySubscriptionBean alipaySubscriptionBean = BeanFactory.get(AlipaySubscriptionBean.class);
                    // The success dialog is skipped for subscriptions, but UserInfoInMain is
                    // posted in both cases.
                    if (!alipaySubscriptionBean.isSubscription()) {
                        Intent intent = new Intent(context, BuySuccessNewDialog.class);
                        // FLAG_ACTIVITY_NEW_TASK lets this start work even when context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    EventBus.Holder.getInstance().post(new UserInfoInMain());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps ApiObserver's default error handling, then also opens
                // ActivationResultDialog.
                super.onError(e);
                context.startActivity(new Intent(context, ActivationResultDialog.class));
            }
        }));
    }

    /**
     * Creates a subscription order through wechatSubPay using the WechatRequestPayBean from
     * BeanFactory, with subType as the trade type, and then hands off to a WeChat OpenSDK business
     * webview request instead of calling the view.
     */
    @Override
    public void payGooglePlay(int setMealId, int setMealType, double setMealPrice, double firstFee, int subType) {
        WechatRequestPayBean requestBean = BeanFactory.get(WechatRequestPayBean.class);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(setMealType);
        requestBean.setPrice(setMealPrice);
        requestBean.setFirstFee(firstFee);
        requestBean.setTradeType(subType);
        addDisposable(TypedTransformer.applyTyped(WechatSubPayBean.class, ThreadTransformer.applySchedulers(this.dataManager42.wechatSubPay(requestBean))).subscribeWith(new ApiObserver<WechatSubPayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(WechatSubPayBean wechatSubPayBean) {
                // Stores the reply in BeanFactory and copies end time, VIP days and the
                // give-qualification flag into PaySuccess, which savePaySuccessBean later
                // serialises.
                BeanFactory.put(WechatSubPayBean.class, wechatSubPayBean);
                PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                paySuccess.setEndTIme(wechatSubPayBean.getEndTime());
                paySuccess.setVipDay(wechatSubPayBean.getVipDay());
                paySuccess.setShowGiveQualification(wechatSubPayBean.getShowGiveQualification());
                paySuccess.setPayBaseBean(wechatSubPayBean);
                WxSub sub = BeanFactory.get(WxSub.class);
                sub.setSub(true);
                // The request carries businessType 12 and the response's pre_entrustweb_id;
                // UmengHelper.wxApi must be set before this runs.
                WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
                req.businessType = 12;
                HashMap<String, String> queryInfo = new HashMap<>();
                queryInfo.put("pre_entrustweb_id", wechatSubPayBean.getPreEntrustwebId());
                req.queryInfo = queryInfo;
                UmengHelper.wxApi.sendReq(req);
            }
        }));
    }

    /**
     * Serialises PaySuccess with the Gson from BeanFactory and stores it through
     * dataManager42.setPaySuccessBean; it saves whatever PaySuccess holds, so it only reflects an
     * order after payGooglePlay's reply has filled it.
     */
    public void savePaySuccessBean() {
        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
        dataManager42.setPaySuccessBean(BeanFactory.get(Gson.class).toJson(paySuccess));
    }

    /**
     * Builds a new AliPayRequestBean, the only order request here that sends firstFee along with
     * an order number, posts it through aliPay, logs the reply as JSON, writes its out-trade
     * number for loadPayMethods and shows it with view.showAliPay.
     */
    @Override
    public void payAliPayOrder(int setMealId, double setMealPrice, double firstFee, int setMealType, String orderTradeNo, int discountType, int userCouponId) {
        AliPayRequestBean requestBean = new AliPayRequestBean();
        requestBean.setPrice(setMealPrice);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(setMealType);
        requestBean.setOrderTradeNo(orderTradeNo);
        requestBean.setFirstFee(firstFee);
        requestBean.setDiffPrice(null);
        requestBean.setGoodsId(null);
        requestBean.setIntegral(null);
        requestBean.setDiscountType(discountType);
        requestBean.setUserCouponId(userCouponId);
        addDisposable(TypedTransformer.applyTyped(AliPayBean.class, ThreadTransformer.applySchedulers(this.dataManager42.aliPay(requestBean))).subscribeWith(new ApiObserver<AliPayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
            @Override
            public void onNext(AliPayBean aliPayBean) {
                Logger.log("aliPayBean---->" + new Gson().toJson(aliPayBean));
                CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                cancelToBuyRequestBean.setOrderTradeNo(aliPayBean.getOutTradeNo());
                view.showAliPay(aliPayBean);
            }
        }));
    }

    /**
     * The notify and handle methods repeat the four setView lambdas as static forwarders that take
     * the view explicitly; each one calls exactly one view method.
     */
    public static void notifyPaySuccessShow(PaymentContract.PaymentView view, PaySuccessShow eventBean) {
        view.showPaySuccess();
    }

    public static void notifyRefreshMealList(PaymentContract.PaymentView view, RefeshMealList eventBean) {
        view.hideAd();
    }

    public static void notifyAlipayMonthSub(PaymentContract.PaymentView view, AlipayMonthSub eventBean) {
        view.hidePayLoading();
    }

    public static void notifyHuaweiPay(PaymentContract.PaymentView view, HuaweiPay eventBean) {
        view.showPayEmpty();
    }

    /**
     * The handle variants declare throws Exception, so they fit RxJava's Consumer when used as
     * method references.
     */
    public static void handlePaySuccessShow(PaymentContract.PaymentView view, PaySuccessShow data) throws Exception {
        view.showPaySuccess();
    }

    public static void handleAlipayMonthSub(PaymentContract.PaymentView view, AlipayMonthSub data) throws Exception {
        view.hidePayLoading();
    }

    public static void handleRefreshMealList(PaymentContract.PaymentView view, RefeshMealList data) throws Exception {
        view.hideAd();
    }

    public static void handleHuaweiPay(PaymentContract.PaymentView view, HuaweiPay data) throws Exception {
        view.showPayEmpty();
    }

}
