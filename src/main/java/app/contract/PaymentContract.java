/*
 * Declares the payment screen's view callbacks and its presenter, which is bound to PaymentView
 * through SessionStore. The presenter covers plan and method selection, coupons, countdown and
 * privilege lookups, and order calls for Google Play, WeChat, Alipay and PayPal. The view shows
 * each result, loading and error state. Google Play purchases use the billing library's Purchase
 * type.
 */
package app.contract;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayQueryBean;
import com.zx.a2_melvatec.core.bean.alipay.GooglePlayBean;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.linedefault.CountdownConfig;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;

import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

public interface PaymentContract {
         interface PaymentView extends BaseView {
                  void showPaypal(PaypalBean paypalBean);
                  void showAd(AdBean bannerAdBean);
                  void showPrivilege(PrivilegeBean privilegeBean);
                  void showPurchase(Purchase purchase);
                  void showGooglePlay(GooglePlayBean googlePlayBean);
                  void showCouponList(CouponListBean couponListBean);
                  void hidePayError();
                  void showPayEmpty();
                  void showPaySuccess();
                  void showWechatPay(WechatPayBean wechatPayBean);
                  void showPayLoading();
                  void hidePayLoading();
                  void showMeals(List<MealBean> mealBeanList);
                  void hideAd();
                  void showPayError();
                  /**
                   * Takes the same CouponListBean type as showCouponList.
                   */
                  void showCoupons(CouponListBean couponBeanList);
                  void showCountdown(CountdownConfig countdownConfig);
                  void showAliPayQuery(AliPayQueryBean aliPayQueryBean);
                  void showAliPay(AliPayBean aliPayBean);
         }


         interface PaymentPresenter extends SessionStore<PaymentView> {

                  void loadPayMethods();

                  /**
                   * Google Play takes an int couponId, while the order calls below take a String
                   * couponCode.
                   */
                  void payGooglePlay(int id, int monthCount, double price, double realPrice, int couponId);

                  void payWechatOrder(int id, double realPrice, int monthCount, String couponCode,int policyId,int payType);

                  /**
                   * Argument orders differ between pay calls: this one puts price after realPrice,
                   * payWechatOrder has no price, and payPaypal puts monthCount before realPrice,
                   * so match each signature exactly.
                   */
                  void payAliPayOrder(int id, double realPrice, double price, int monthCount, String couponCode,int policyId,int payType);

                  /**
                   * Same as payAliPayOrder but without a coupon code.
                   */
                  void payAlipay(int id, double realPrice, double price, int monthCount, int policyId,int payType);
                  void payPaypal(int id, int monthCount, double realPrice, String couponCode,int policyId,int payType);


                  void queryCoupon(String couponKey);
                  void privilegeInfo();
                  void countdownConfig();
                  void loadPurchases();
                  void startGooglePay(Context context);
                  /**
                   * Takes a billing Purchase, the same type the view receives in showPurchase.
                   */
                  void verifyPurchase(Purchase purchase);

                  /**
                   * Selection is by list position for meals, pay methods and plans.
                   */
                  void selectMeal(int position);
                  void selectPayMethod(int position);
                  void selectPlan(int position);

         }


}
