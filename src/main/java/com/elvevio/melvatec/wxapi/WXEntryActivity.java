/*
 * Receives the WeChat SDK's callback after a WeChat login request and passes its result to the
 * rest of the app. onCreate and onNewIntent each hand their intent to the IWXAPI, which calls back
 * into onResp. On success, onResp stores the auth code and openId in BeanFactory, posts a
 * ReciveWXInfo event and asks any open AgentWebActivity to refresh. A cancelled or denied login
 * shows a toast and records a login-failure analytics event. Every response then closes the
 * activity.
 */
package com.elvevio.melvatec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_melvatec.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.alipay.WxSub;
import com.zx.a2_melvatec.core.bean.info.ReciveWXInfo;
import com.zx.a2_melvatec.core.bean.info.ThirdInfoRequestBean;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;

import manager.ActivityStack;
import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Read once when the class is initialized, so later changes to the WechatPayBean's app id are
     * not seen here.
     */
    public static final String appId = BeanFactory.get(WechatPayBean.class).getAppid();
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        // Passing this activity as handler makes the SDK deliver the parsed request or response to
        // onReq or onResp.
        wxApi.handleIntent(getIntent(), this);
        // When WxSub reports isSub, the activity closes itself after 200 ms on the main thread,
        // even if no response callback arrives.
        if (BeanFactory.get(WxSub.class).isSub())
            new Handler(Looper.getMainLooper()).postDelayed(this::finish, 200);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The push-tracking helper is given the intent before normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // The cast throws if an ERR_OK response is not a SendAuth.Resp; the catch
                    // below then records it as a login failure.
                    final String code = ((SendAuth.Resp) baseResp).code;
                    ThirdInfoRequestBean requestBody = new ThirdInfoRequestBean();
                    requestBody.setCode(code);
                    requestBody.setOpenId(baseResp.openId);
                    // Stored before the event is posted, because the ReciveWXInfo event carries no
                    // data and subscribers must read the code and openId from BeanFactory.
                    BeanFactory.put(ThirdInfoRequestBean.class, requestBody);
                    EventBus.Holder.getInstance().post(new ReciveWXInfo());
                    // The web page is refreshed only if an AgentWebActivity is currently on the
                    // activity stack.
                    if (ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class) != null) {
                        ((AgentWebActivity) ActivityStack.Holder.getInstance().getActivity(AgentWebActivity.class)).requestWechatInfoUi();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInWeChatFail_PV", "微信登录失败");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CommonUtils.runToastOnUi(this, getResources().getString(R.string.wechat_cancel));
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInWeChatFail_PV", "微信登录失败");
                break;
            // A denied authorization is handled exactly like a user cancel; any other errCode gets
            // no toast or tracking.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                CommonUtils.runToastOnUi(this, getResources().getString(R.string.wechat_cancel));
                AnalyticsManager.Holder.INSTANCE.init(MelvaTecApplication.getInstance(), "APP_LogInWeChatFail_PV", "微信登录失败");
                break;
        }

        // Runs after every branch, including unmatched error codes, so the activity never stays
        // open after a response.
        finish();
    }
}
