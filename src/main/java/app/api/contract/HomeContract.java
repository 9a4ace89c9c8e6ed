/*
 * Declares the home screen's presenter and view. The presenter starts many independent loads,
 * including user info, config, version checks, ads, blacklist, messages, domains, orders and
 * traffic records. The view exposes one callback per kind of outcome, plus UI commands such as
 * showing floats, guides or the bottom circle. Nothing in the contract ties a call to a callback
 * or fixes their order, so each implementation decides which callbacks a load triggers.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.ad.StatusPoolBean;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyBean;
import com.zx.a2_melvatec.core.bean.sidebar.BlackBean;
import com.zx.a2_melvatec.core.bean.thirdverification.ThirdVerificationBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.event.PickDomainRes;

import java.util.Map;

/**
 * The home view has separate callbacks for loaded and empty results for ads, so a view must
 * handle both.
 */
public interface HomeContract {
    interface HomeView extends BaseView {
        void onRedPointChanged(int count);

        void onUpdateLoaded(UpdateBean updateBean);

        void onConfigVersionLoaded(ConfigVersionBean versionBean);

        void onMsgCountUpdated(MsgCountBean msgCountBean);

        void onSocksUserLoaded(BaseUserInfo.SocksUserBean socksUserBean);

        void onPayStatusChanged(int status);

        void onBlackListLoaded();

        void onNoticeEmpty();

        /**
         * Receives a numeric code alongside the bean rather than through a separate error
         * callback.
         */
        void onStatusPoolLoaded(int code, StatusPoolBean statusPoolBean);

        void clearUserInfoFirst();

        void onConfigLoaded();

        void onAdLoaded(AdBean adBean);

        void onPromotionLoaded();

        void closeAd();

        void onNetworkError();

        void onPayPalNotified(PayPalNotifyBean payPalNotifyBean);

        void onThirdVerified(ThirdVerificationBean thirdVerificationBean);

        void onBlackStatusLoaded(BlackBean blackBean);

        void showGiveQualificationFloat();

        void showBottomCircle(boolean b);

        void backToLastTime();

        void onSessionExpired();

        void onBaseUserInfoLoaded(BaseUserInfo userInfoBean);

        void onDomainPicked(PickDomainRes pickDomainRes);

        void onUserInfoUpdated(BaseUserInfo userInfo);

        void onVipUpdated();

        void openCustomerService();

        void onAdEmpty();

        void onAgreementAccepted();

        void onConfigVersionUpdated(ConfigVersionBean versionConfig);

        void onGuideShown();

        void onGuideHidden();

        void onLoadingHidden();

        void showVerifyOnline();

        /**
         * A method with this name exists on both this view and HomePresenter, so callers must be
         * clear which side they invoke.
         */
        void getProxyStatus();

        void onVipChecked(boolean b);
    }

    interface HomePresenter extends SessionStore<HomeView> {
        void getWhitelistConfig();

        void upgradeVipInfo();

        void loadPromotions();

        void loadCountry();

        void loadBlacklist();

        void loadPickDomain();

        void loadMsgCount();

        void loadAdById(int adPosition);

        void loadThirdVerification();

        void loadAds();

        void loadUserInfo();

        void loadHome();

        /**
         * vipUsdt is a boxed Double and may be null, unlike the primitive int beside it.
         */
        void createVipOrder(String bonusCode, String token, String ppToken, int paywayResult, Double vipUsdt);

        /**
         * Takes thirteen arguments: eleven strings, then an int amount and a Double price. The
         * compiler does not catch strings passed in the wrong positions.
         */
        void createCardOrder(String boxId, String payType, String ga, String packType,
                             String phone, String email, String wallPage, String wallSize, String spName, String cpName, String userName,
                             int amount, Double priceUsdt);

        void getProxyStatus();

        void updateUpgradeVip();

        void checkUpdate(String version);

        void checkConfigVersion();

        void loadConfig();

        /**
         * price is boxed and may be null; tripartite is a plain int.
         */
        void recordTraffic(int tripartite, Double price);

        /**
         * Takes a raw Map, so key and value types are unchecked at compile time.
         */
        void addPromotion(Map map);

        void submitPhoneBind(String event, String phone, String email, String code);
    }
}
