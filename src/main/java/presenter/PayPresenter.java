/*
 * Connects the main view to DataManager for payment orders, account refreshes, code redemption,
 * third-party identity checks and the WebView image-upload chooser. Each request method wraps a
 * DataManager observable with ThreadTransformer and TypedTransformer and subscribes an ApiObserver
 * that reports failures to the view with the reviceerror string. Each subscription is registered
 * through addDisposable2. On success the observer copies reply fields into shared BeanFactory
 * beans or the stored user info, then calls one view callback. setView should run first, because
 * the observers receive the view field when each request is made. The upload flow keeps the
 * WebView callback and camera Uri in fields between openFileChooser and handleActivityResult.
 */
package presenter;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.alipay.AliPayBean;
import com.zx.a2_melvatec.core.bean.alipay.AliPayRequestBean;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyBean;
import com.zx.a2_melvatec.core.bean.canceltobuy.CancelToBuyRequestBean;
import com.zx.a2_melvatec.core.bean.info.FacebookInfoBean;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoBean;
import com.zx.a2_melvatec.core.bean.login.LoginBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewBean;
import com.zx.a2_melvatec.core.bean.payBean.PayPalRenewRequestBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyBean;
import com.zx.a2_melvatec.core.bean.payPalNotify.PayPalNotifyRequestsBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalBean;
import com.zx.a2_melvatec.core.bean.paypal.PaypalRequestBean;
import com.zx.a2_melvatec.core.bean.proxystatus.ProxyStatusBean;
import com.zx.a2_melvatec.core.bean.receive.ReceiveBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatRequestPayBean;
import com.zx.a2_melvatec.core.event.H5Cancel;
import com.zx.a2_melvatec.core.event.H5PaySuccess;
import com.zx.a2_melvatec.core.event.PaySuccessShow;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.analytics.ApiObserver;
import app.api.contract.MainContract;
import javax.inject.Inject;
import manager.ActivityStack;
import manager.EventBus;
import permission.PermissionRequester;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;

public class PayPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {

    /**
     * Pending WebView upload callback, set by openFileChooser and cleared after
     * handleActivityResult answers it; while it is null, activity results are ignored.
     */
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * Output Uri handed to the camera intent; it becomes the upload result when the activity
     * returns OK with no data Intent, which is how a camera capture comes back.
     */
    public Uri cameraImageUri;

    /**
     * The same DataManager is passed to the superclass; every request and every user-info save
     * goes through it.
     */
    public DataManager dataManager;

    /**
     * Injected by Dagger; PayPresenterFactory builds instances through this constructor.
     */
    @Inject
    public PayPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Stores the view, then subscribes to four EventBus event types. PaySuccessShow calls
     * onProxyStatusChanged, H5PaySuccess calls onRetryPayment, H5Cancel calls onVipRefresh, and
     * UserInfo calls onProxyStopped. The first three helpers receive the view passed here, not the
     * field.
     */
    @Override
    public void setView(MainContract.MainView view) {
        this.view = view;
        addDisposable2(EventBus.Holder.getInstance().toObservable(PaySuccessShow.class)
                .subscribe(paySuccessShow -> forwardPaySuccessShowChecked(view, paySuccessShow)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(H5PaySuccess.class)
                .subscribe(h5PaySuccess -> forwardH5PaySuccessChecked(view, h5PaySuccess)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(H5Cancel.class)
                .subscribe(h5Cancel -> forwardH5CancelChecked(view, h5Cancel)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(UserInfo.class).subscribe(this::onUserInfoChanged));
    }

    /**
     * Refreshes only VIP info and VIP days on the shared BaseUserInfo bean, saves it through
     * DataManager and then signals the view with onLogoutDone.
     */
    @Override
    public void getVipInfo(String phone, String areaCode) {
        addDisposable2(TypedTransformer.applyTyped(LoginBean.class,
                ThreadTransformer.applySchedulers(dataManager.getVipInfo(phone, areaCode)))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                        Logger.log("BaseUserInfo------->" + loginBean);
                        baseUserInfo.setVipInfo(loginBean.getVipInfo());
                        baseUserInfo.setVipDay(loginBean.getVipDay());
                        dataManager.setUserInfo(baseUserInfo);
                        view.onLogoutDone();
                    }
                }));
    }

    /**
     * Checks the WeChat account against the logged-in user: the stored WeChat union id is compared
     * with the reply's real union id. A match calls onPayStarted, and any mismatch calls
     * onPaymentCanceled.
     */
    @Override
    public void getWXInfo(String appId, String appSecret) {
        addDisposable2(TypedTransformer.applyTyped(ThirdInfoBean.class,
                ThreadTransformer.applySchedulers(dataManager.getWXInfo(appId, appSecret)))
                .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ThirdInfoBean thirdInfoBean) {

                        if (getWXUnionid().equals(thirdInfoBean.getRealUnionid())){
                            view.onPayStarted();
                        }else {
                            view.onPaymentCanceled();
                        }
                    }
                }));

    }

    /**
     * Same check as getWXInfo for QQ: the stored QQ union id is compared with the reply's real
     * union id, not with the logged unionid field.
     */
    @Override
    public void getQQInfo(String appId, String appSecret) {
        addDisposable2(TypedTransformer.applyTyped(ThirdInfoBean.class,
                ThreadTransformer.applySchedulers(dataManager.getQQInfo(appId, appSecret)))
                .subscribeWith(new ApiObserver<ThirdInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ThirdInfoBean thirdInfoBean) {
                        Logger.log("ffff-f-f-f-ff-"+thirdInfoBean.getUnionid());
                        getQQUnionid();
                        if (getQQUnionid().equals(thirdInfoBean.getRealUnionid())){
                            view.onPayStarted();
                        }else {
                            view.onPaymentCanceled();
                        }
                    }
                }));
    }

    /**
     * Compares the stored Facebook union id with the reply's plain union id, because
     * FacebookInfoBean is read through getUnionid here.
     */
    @Override
    public void facebookInfo(String userId) {
        addDisposable2(TypedTransformer.applyTyped(FacebookInfoBean.class,
                ThreadTransformer.applySchedulers(dataManager.facebookInfo(userId)))
                .subscribeWith(new ApiObserver<FacebookInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FacebookInfoBean facebookInfoBean) {

                        if (getFacebookUnionid().equals(facebookInfoBean.getUnionid())){
                            view.onPayStarted();
                        }else {
                            view.onPaymentCanceled();
                        }
                    }
                }));

    }


    /**
     * The Google reply is typed as FacebookInfoBean and checked the same way as facebookInfo,
     * against the stored Google union id.
     */
    @Override
    public void googleInfo(String userId) {
        addDisposable2(TypedTransformer.applyTyped(FacebookInfoBean.class,
                ThreadTransformer.applySchedulers(dataManager.googleInfo(userId)))
                .subscribeWith(new ApiObserver<FacebookInfoBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FacebookInfoBean googleInfoBean) {
                        if (getGoogleUnionid().equals(googleInfoBean.getUnionid())){
                            view.onPayStarted();
                        }else {
                            view.onPaymentCanceled();
                        }
                    }
                }));

    }

    @Override
    public void getProxyStatus() {
        addDisposable2(TypedTransformer.applyTyped(ProxyStatusBean.class,
                ThreadTransformer.applySchedulers(dataManager.getProxyStatus()))
                .subscribeWith(new ApiObserver<ProxyStatusBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ProxyStatusBean proxyStatusBean) {
                        // Caches the reply in BeanFactory under ProxyStatusBean, where other code
                        // can read it after onLoginRequired fires.
                        BeanFactory.put(ProxyStatusBean.class, proxyStatusBean);
                        view.onLoginRequired();
                    }
                }));

    }

    /**
     * Sends a PayPal renew notification: orderId becomes the request token and email becomes the
     * subscription id. On success the same email is stored as the AliPayBean sign number, and the
     * shared PaySuccess gets the end time, VIP days and gift flag before the view receives the
     * reply.
     */
    @Override
    public void changePassword(String orderId, String email) {
        PayPalRenewRequestBean requestBean = BeanFactory.get(PayPalRenewRequestBean.class);
        requestBean.setToken(orderId);
        requestBean.setSubscriptionId(email);
        addDisposable2(TypedTransformer.applyTyped(PayPalRenewBean.class,
                ThreadTransformer.applySchedulers(dataManager.payPalRenewNotify(requestBean)))
                .subscribeWith(new ApiObserver<PayPalRenewBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(PayPalRenewBean payPalRenewBean) {
                        AliPayBean aliPayBean = BeanFactory.get(AliPayBean.class);
                        aliPayBean.setSignNo(email);
                        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                        paySuccess.setEndTIme(payPalRenewBean.getEndTime());
                        paySuccess.setVipDay(payPalRenewBean.getVipDay());
                        paySuccess.setShowGiveQualification(payPalRenewBean.getShowGiveQualification());
                        view.onPayPalRenewResult(payPalRenewBean);
                    }
                }));

    }

    /**
     * Posts a PayPal notify: cannelNo goes to outTradeNo, orderNo to orderId and message to
     * version. A reply with buyType 1 calls onRetryPayment. Any other buyType fills PaySuccess and
     * opens the purchase-success dialog.
     */
    @Override
    public void updateProfile(String cannelNo, String orderNo, String message) {
        PayPalNotifyRequestsBean requestBean = BeanFactory.get(PayPalNotifyRequestsBean.class);
        requestBean.setOutTradeNo(cannelNo);
        requestBean.setOrderId(orderNo);
        requestBean.setVersion(message);
        addDisposable2(TypedTransformer.applyTyped(PayPalNotifyBean.class,
                ThreadTransformer.applySchedulers(dataManager.payPalNotify(requestBean)))
                .subscribeWith(new ApiObserver<PayPalNotifyBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(PayPalNotifyBean payPalNotifyBean) {
                        if (payPalNotifyBean.getBuyType() == 1) {
                            view.onRetryPayment();
                        } else {
                            PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                            paySuccess.setEndTIme(payPalNotifyBean.getEndTime());
                            paySuccess.setVipDay(payPalNotifyBean.getVipDay());
                            paySuccess.setShowGiveQualification(payPalNotifyBean.getShowGiveQualification());
                            // MainActivity and AgentWebActivity are both expected on the
                            // ActivityStack here, since the returned references are used directly.
                            // The dialog is launched from MainActivity before the web activity is
                            // finished.
                            Activity currentActivity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                            Intent intent = new Intent(currentActivity, BuySuccessNewDialog.class);
                            currentActivity.startActivity(intent);
                            ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class).finish();
                        }
                    }
                }));

    }

    @Override
    public void update(String version, String os, String powerBy) {
        addDisposable2(TypedTransformer.applyTyped(UpdateBean.class,
                ThreadTransformer.applySchedulers(dataManager.update(version, os, powerBy)))
                .subscribeWith(new ApiObserver<UpdateBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                        // The version, OS and powerBy values go to the server unchanged; the reply
                        // is passed straight to onUpdateAvailable.
                        view.onUpdateAvailable(updateBean);
                    }
                }));
    }

    /**
     * Copies the profile fields from the reply onto the current user info and saves it. Email,
     * phone and area code go through their own setters. It then posts a UserInfo event, which
     * setView's subscription turns into view.onProxyStopped.
     */
    @Override
    public void requestUserInfo() {
        addDisposable2(TypedTransformer.applyTyped(LoginBean.class,
                ThreadTransformer.applySchedulers(dataManager.requestUserInfo()))
                .subscribeWith(new ApiObserver<LoginBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        Logger.log("daya---->" + loginBean);
                        BaseUserInfo baseUserInfo = getUserInfo();
                        baseUserInfo.setIsForeignStudent(loginBean.getIsForeignStudent());
                        baseUserInfo.setTagInfo(loginBean.getTagInfo());
                        baseUserInfo.setVipInfo(loginBean.getVipInfo());
                        baseUserInfo.setVipDay(loginBean.getVipDay());
                        baseUserInfo.setGameLimit(loginBean.getGameLimit());
                        baseUserInfo.setVideoLimit(loginBean.getVideoLimit());
                        baseUserInfo.setTimeType(loginBean.getTimeType());
                        setBindMail(loginBean.getEmail());
                        setBindPhone(loginBean.getPhone());
                        setLoginAreaCode(loginBean.getAreaCode());
                        baseUserInfo.setVipTime(loginBean.getVipTime());
                        baseUserInfo.setShowGiveQualification(loginBean.getShowGiveQualification());
                        baseUserInfo.setShowSpecialPop(loginBean.getShowSpecialPop());
                        dataManager.setUserInfo(baseUserInfo);
                        EventBus.Holder.getInstance().post(new UserInfo());
                    }
                }));
    }

    /**
     * Redeems the code in receive, tagging the request with the fixed platform "android" and the
     * app version. On success it updates VIP info, tags, VIP days and user name, posts UserInfo,
     * and hands the reply to onRedeemResult.
     */
    @Override
    public void queryOrder(String receive) {
        ReceiveBean receiveBean = BeanFactory.get(ReceiveBean.class);
        receiveBean.setReceive(receive);
        receiveBean.setPlatform("android");
        receiveBean.setVersion(CommonUtils.getAppVersion());
        addDisposable2(TypedTransformer.applyTyped(RedmptionCodeBean.class,
                ThreadTransformer.applySchedulers(dataManager.receive(receiveBean)))
                .subscribeWith(new ApiObserver<RedmptionCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(RedmptionCodeBean redmptionCodeBean) {
                        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
                        baseUserInfo.setVipInfo(redmptionCodeBean.getVipInfo());
                        baseUserInfo.setTagInfo(redmptionCodeBean.getTagInfo());
                        baseUserInfo.setVipDay(redmptionCodeBean.getVipDay());
                        dataManager.setUserInfo(baseUserInfo);
                        dataManager.setUserName(redmptionCodeBean.getUsername());
                        EventBus.Holder.getInstance().post(new UserInfo());
                        view.onRedeemResult(redmptionCodeBean);

                    }
                }));
    }

    /**
     * Creates a PayPal order; couponId is sent as goodsId and useIntegral as integral. On success
     * PaySuccess's VIP day is set to the literal "day". The order's out trade number is kept in
     * the shared CancelToBuyRequestBean and the remaining integral in CancelToBuyBean, for later
     * code that reads those beans.
     */
    @Override
    public void createOrder(int setMealId, double price, int payType, String outTradeNo, double diffPrice, int couponId, int useIntegral) {
        PaypalRequestBean requestBean = BeanFactory.get(PaypalRequestBean.class);
        requestBean.setPrice(price);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(payType);
        requestBean.setOrderTradeNo(outTradeNo);
        requestBean.setDiffPrice(diffPrice);
        requestBean.setGoodsId(couponId);
        requestBean.setIntegral(useIntegral);
        addDisposable2(TypedTransformer.applyTyped(PaypalBean.class,
                ThreadTransformer.applySchedulers(dataManager.paypal(requestBean)))
                .subscribeWith(new ApiObserver<PaypalBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(PaypalBean paypalBean) {
                        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                        paySuccess.setVipDay("day");
                        CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                        cancelToBuyRequestBean.setOrderTradeNo(paypalBean.getOutTradeNo());
                        CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
                        cancelToBuyBean.setRemainingIntegral(paypalBean.getRemainingIntegral());
                        view.onPayPalResult(paypalBean);
                    }
                }));
    }

    /**
     * Same flow as createOrder, but for AliPay through dataManager.aliPay, ending in
     * onAliPayResult.
     */
    @Override
    public void createSubscription(int setMealId, double price, int payType, String outTradeNo, double diffPrice, int couponId, int useIntegral) {
        AliPayRequestBean requestBean = BeanFactory.get(AliPayRequestBean.class);
        requestBean.setPrice(price);
        requestBean.setSetMealId(setMealId);
        requestBean.setType(payType);
        requestBean.setOrderTradeNo(outTradeNo);
        requestBean.setDiffPrice(diffPrice);
        requestBean.setGoodsId(couponId);
        requestBean.setIntegral(useIntegral);
        addDisposable2(TypedTransformer.applyTyped(AliPayBean.class,
                ThreadTransformer.applySchedulers(dataManager.aliPay(requestBean)))
                .subscribeWith(new ApiObserver<AliPayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AliPayBean aliPayBean) {
                        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                        paySuccess.setVipDay("day");
                        CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                        cancelToBuyRequestBean.setOrderTradeNo(aliPayBean.getOutTradeNo());
                        CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
                        cancelToBuyBean.setRemainingIntegral(aliPayBean.getRemainingIntegral());
                        view.onAliPayResult(aliPayBean);
                    }
                }));
    }

    /**
     * Runs for every UserInfo event, including the ones requestUserInfo and queryOrder post after
     * saving user info.
     */
    private void onUserInfoChanged(UserInfo userInfo) throws Exception {
        view.onProxyStopped();
    }

    /**
     * Delivers the chooser's result to the pending WebView callback. Only request code 100, the
     * one openPhotoChooser uses, is handled. A cancelled or failed result passes null, which the
     * WebView treats as no files chosen.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code used by openPhotoChooser
        if (requestCode != 100 || uploadCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // No data Intent means the camera wrote to cameraImageUri, so that single Uri is
                // returned.
                result = new Uri[]{cameraImageUri};
            } else {
                String dataStr = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multi-select pickers return clip data; for example, three picked images give a
                // three-element array in the same order.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces any clip-data array with that one parsed
                // Uri.
                if (dataStr != null) {
                    result = new Uri[]{Uri.parse(dataStr)};
                }
            }
        }
        // The callback is answered once and then cleared, so a second result for request 100
        // returns early.
        uploadCallback.onReceiveValue(result);
        uploadCallback = null;
    }

    /**
     * Stores the callback before asking for permissions so that handleActivityResult can answer it
     * later. It requests camera, write-storage and read-storage access together.
     */
    @Override
    public void openFileChooser(Activity activity, ValueCallback<Uri[]> uploadCallback) {
        this.uploadCallback = uploadCallback;
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // forEach opens the chooser once for each value the permission request emits.
        addDisposable2(permissionRequester.request(permissionList.toArray(new String[0]))
                .forEach(havePermission -> onPhotoPermissionResult(activity, havePermission)));
    }

    /**
     * Opens the chooser whatever the Boolean is.
     */
    private void onPhotoPermissionResult(Activity activity, Boolean havePermission) throws Exception {
        openPhotoChooser(activity);
    }

    /**
     * Builds a chooser that offers a gallery image pick and a camera capture as an extra option.
     * It launches the chooser with request code 100, which handleActivityResult checks for.
     */
    public final void openPhotoChooser(Activity activity) {

        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        String photoDirPath = Constants.PICTURE_DIR_PATH;
        File photoDir = new File(photoDirPath);

        if (!photoDir.exists()) {
            File file = new File(photoDirPath);
            // mkdir creates only the last directory level, so PICTURE_DIR_PATH's parent
            // directories must already exist.
            file.mkdir();//创建文件夹
        }
        // The file name is the current thread-time milliseconds plus ".jpg"; for example, 5230
        // gives PICTURE_DIR_PATH + "/5230.jpg".
        File cameraPhoto = new File(photoDirPath + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        cameraImageUri = Uri.fromFile(cameraPhoto);
        // From Android 7.0 a file Uri cannot be shared with the camera app, so a FileProvider
        // content Uri is used instead. Its authority, the package name plus ".fileprovider", must
        // match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraPhoto);
        }

        Intent cameraIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the receiving app access to the content Uri built above; before Android 7.0
            // the plain file Uri is used without it.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        Intent chooseIntent = new Intent(Intent.ACTION_CHOOSER);
        chooseIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser");
        chooseIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        // Extra initial intents appear next to the gallery apps, so the user can pick either
        // source.
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        activity.startActivityForResult(chooseIntent, 100);
    }

    @Override
    public void createPayment(int setMealId, int payType, double price, String outTradeNo, double diffPrice, int couponId, int useIntegral) {
        WechatRequestPayBean requestPayBean = BeanFactory.get(WechatRequestPayBean.class);
        requestPayBean.setType(payType);
        requestPayBean.setPrice(price);
        requestPayBean.setSetMealId(setMealId);
        requestPayBean.setOrderTradeNo(outTradeNo);
        requestPayBean.setDiffPrice(diffPrice);
        requestPayBean.setGoodsId(couponId);
        requestPayBean.setIntegral(useIntegral);
        addDisposable2(TypedTransformer.applyTyped(WechatPayBean.class,
                ThreadTransformer.applySchedulers(dataManager.wechatPay(requestPayBean)))
                .subscribeWith(new ApiObserver<WechatPayBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(WechatPayBean wechatPayBean) {
                        PaySuccess paySuccess = BeanFactory.get(PaySuccess.class);
                        paySuccess.setVipDay("day");
                        CancelToBuyRequestBean cancelToBuyRequestBean = BeanFactory.get(CancelToBuyRequestBean.class);
                        cancelToBuyRequestBean.setOrderTradeNo(wechatPayBean.getOutTradeNo());
                        CancelToBuyBean cancelToBuyBean = BeanFactory.get(CancelToBuyBean.class);
                        cancelToBuyBean.setRemainingIntegral(wechatPayBean.getRemainingIntegral());
                        view.onWechatPayResult(wechatPayBean);
                    }
                }));
    }

    /**
     * Forwards the event to the view captured in setView; the event's contents are not read.
     */
    private static void forwardPaySuccessShowChecked(MainContract.MainView view, PaySuccessShow paySuccessShow) throws Exception {
        view.onProxyStatusChanged();
    }

    private static void forwardH5PaySuccessChecked(MainContract.MainView view, H5PaySuccess h5PaySuccess) throws Exception {
        view.onRetryPayment();
    }

    private static void forwardH5CancelChecked(MainContract.MainView view, H5Cancel h5Cancel) throws Exception {
        view.onVipRefresh();
    }
}
