/*
 * Receives the WeChat SDK's payment result and turns it into app events. Incoming intents from
 * onCreate and onNewIntent go to the IWXAPI, which calls onResp. onResp ignores non-payment
 * responses. For payment responses it posts its work to a Handler: a failure shows a toast, posts
 * CancelIntegralPay and tracks the reason. A success either posts H5PaySuccess or opens the
 * purchase-success screen. Both payment branches then finish the activity.
 */
package com.elvevio.melvatec.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zx.a2_melvatec.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.core.bean.alipay.PaySuccess;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.core.event.CancelIntegralPay;
import com.zx.a2_melvatec.core.event.H5PaySuccess;
import com.zx.a2_melvatec.ui.main.dialog.BuySuccessNewDialog;

import manager.EventBus;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.Logger;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String appId = BeanFactory.get(WechatPayBean.class).getAppid();
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.log("BaseReq---->" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("baseResp---->" + baseResp);
        // A response of any other type returns here without calling finish, so the activity stays
        // open.
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // 0 is ERR_OK; every other code, cancel included, takes the failure branch.
        if (baseResp.errCode != 0) {
            // The no-argument Handler uses the current thread's looper, so this work runs after
            // onResp returns, on the thread that called handleIntent.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.runToastOnUi(WXPayEntryActivity.this, WXPayEntryActivity.this.getResources().getString(R.string.pay_error));
                    // CancelIntegralPay is posted for every failure, whether the user cancelled or
                    // the payment failed.
                    EventBus.Holder.getInstance().post(new CancelIntegralPay());
                    // Only the tracking text separates a user cancel from other errors, and other
                    // errors include their errCode.
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        EventTracker.trackPayNowEvent(0, "微信支付，用户取消");
                    } else {
                        EventTracker.trackPayNowEvent(0, "微信支付，支付失败，errCode=" + baseResp.errCode);
                    }
                    finish();
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // A vipDay of "day" only posts H5PaySuccess for listeners; it opens no success
                    // screen and records no success tracking event.
                    if ("day".equals(BeanFactory.get(PaySuccess.class).getVipDay())) {
                        EventBus.Holder.getInstance().post(new H5PaySuccess());
                    } else {
                        Intent intent = new Intent(WXPayEntryActivity.this, BuySuccessNewDialog.class);
                        WXPayEntryActivity.this.startActivity(intent);
                        EventTracker.trackPayNowEvent(1, "");
                    }
                    finish();
                }

            });
        }
    }
}
