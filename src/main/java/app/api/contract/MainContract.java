/*
 * Main screen contract: the presenter creates orders, subscriptions and payments, queries orders,
 * refreshes user and proxy state, edits profile and password, and fetches third-party account
 * info. It also relays Activity results and WebView file choosing. The view receives login and
 * logout, proxy, per-provider payment, redemption and update outcomes.
 */
package app.api.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;

public interface MainContract {
    interface MainView extends BaseView {
        void onLoginRequired();

        void onLogoutDone();

        void onVipRefresh();

        void onProxyStopped();

        void onProxyStatusChanged();

        void onPayStarted();

        void onWechatPayResult(WechatPayBean wechatPayBean);

        void onAliPayResult(AliPayBean aliPayBean);

        void onPayPalResult(PaypalBean paypalBean);

        void onPayPalRenewResult(PayPalRenewBean payPalRenewBean);

        void onRedeemResult(RedmptionCodeBean redmptionCodeBean);

        void onPaymentCanceled();

        void onRetryPayment();

        void onGoogleLoginDone();

        void onUpdateAvailable(UpdateBean updateBean);
    }

    interface MainPresenter extends SessionStore<MainView> {

        /**
         * createOrder and createSubscription share an identical parameter list. createPayment
         * takes the same seven values in another order, with payType first and siteId last, so
         * arguments cannot be moved between them unchanged.
         */
        void createOrder(int siteId, double forceAmountUsdt, int payType,
                         String payMode, double payableAmount, int packageId, int paySceneId);

        void createSubscription(int siteId, double forceAmountUsdt, int payType,
                                String payMode, double payableAmount, int packageId, int paySceneId);

        void requestUserInfo();

        void getProxyStatus();

        /**
         * Takes the three values an Activity result carries, the request code, the result code and
         * the Intent.
         */
        void handleActivityResult(int requestCode, int resultCode, Intent data);

        void changePassword(String oldPwd, String newPwd);

        void queryOrder(String orderNo);

        /**
         * A ValueCallback of Uri arrays is the type WebView's file-chooser callback supplies.
         */
        void openFileChooser(Activity activity, ValueCallback<Uri[]> callback);

        void update(String yc, String um, String from_source);

        void updateProfile(String nickname, String headImage, String language);

        void getVipInfo(String menuIdInt, String configVersion);

        void facebookInfo(String token);

        void getWXInfo(String wxCode, String clientId);

        void getQQInfo(String bundleId, String from_source);

        void googleInfo(String googleCode);

        void createPayment(int payType, int paySceneId, double payableAmount,
                           String payMode, double forceAmountUsdt, int packageId, int siteId);
    }
}
