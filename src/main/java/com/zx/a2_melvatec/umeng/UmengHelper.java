package com.zx.a2_melvatec.umeng;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.wechat.WechatPayBean;

import app.util.BeanFactory;

/**
 * Holds the app's shared WeChat API handle (opening WeChat, business requests).
 */
public class UmengHelper {

    /**
     * Made when the class loads, with the WeChat app id the rest of the app uses.
     */
    public static IWXAPI wxApi = WXAPIFactory.createWXAPI(MelvaTecApplication.getInstance(),
            BeanFactory.get(WechatPayBean.class).getAppid());
}
