/*
 * Forwards ad events from an ActionListener to the SpeedWaitDialog held by a WatchAdClickListener.
 * onOpen cancels the dialog's 10-second fallback and hides the loading indicator. onClose logs a
 * failure and, unless the video page is already open, replaces pending handler work with the
 * dialog's video path. onReset continues the flow the same way a rewarded dismissal does.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import com.zx.a2_melvatec.core.bean.umeng.DialogSpeedWaitBean;
import com.zx.a2_melvatec.core.event.ResumeAnimation;
import com.zx.a2_melvatec.core.event.StartNoMemberVpn;
import com.zx.a2_melvatec.ui.main.activity.VideoPlayActivity;

import manager.EventBus;

import app.analytics.AnalyticsManager;

import app.bridge.ActionListener;

import app.util.BeanFactory;
import app.util.LoadingDialogManager;

public class UnityAdListener implements ActionListener {
    public final WatchAdClickListener listener;

    public UnityAdListener(WatchAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen() {//广告开始播放
        AnalyticsManager.Holder.INSTANCE.init(listener.dialog.context, "APP_JiaSuAD_unitySU_Event",
                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u70b9\u51fb\u89c2\u770b\u5e7f\u544a\u56de\u8c03\u6210\u529f\u7684\u4e8b\u4ef6");
        // This clears every callback on the shared handler, including the fallback armed by the
        // watch-ad tap.
        SpeedWaitDialog.HANDLER.removeCallbacksAndMessages(null);
        LoadingDialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onClose() {//跳转原生视频广告
        AnalyticsManager.Holder.INSTANCE.init(listener.dialog.context, "APP_JiaSuAD_unityFA_Event",
                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u70b9\u51fb\u89c2\u770b\u5e7f\u544a\u56de\u8c03\u5931\u8d25\u7684\u4e8b\u4ef6");
        // An open video page means the fallback path is already playing, so no second video is
        // queued.
        if (VideoPlayActivity.pageActive)
            return;
        SpeedWaitDialog.HANDLER.removeCallbacksAndMessages(null);
        SpeedWaitDialog.HANDLER.post(listener.dialog::praparePlayVideo);
    }

    @Override
    public void onReset() {//广告播放完成
        AnalyticsManager.Holder.INSTANCE.init(listener.dialog.context, "APP_JiaSuAD_unityPL_Event",
                "\u52a0\u901f\u5e7f\u544a\u5f39\u7a97\uff0c\u7528\u6237\u5b8c\u6210\u64ad\u653eUNITY\u5e7f\u544a\u7684\u4e8b\u4ef6");
        DialogSpeedWaitBean DialogSpeedWaitBean = BeanFactory.get(DialogSpeedWaitBean.class);
        DialogSpeedWaitBean.setGoToWhree("");
        // Reads the configuration stored by initView, so it depends on that method having run
        // first.
        if (listener.dialog.speed.isVipStatus()) {//会员启动vpn
            EventBus.Holder.getInstance().post(new StartNoMemberVpn());
        } else {//播放动画
            EventBus.Holder.getInstance().post(new ResumeAnimation());
        }
        listener.dialog.dismiss();
    }
}
