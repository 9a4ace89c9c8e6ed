/*
 * Receives callbacks from the Meizu push SDK. The notification-click callback is the only one that
 * acts: it reports the message's self-defined content, title and body to the Sensors Data push
 * auto-tracking helper. The registration, unregistration, tag, alias, pass-through, arrival and
 * push-switch callbacks pass nothing on to the rest of the app.
 */
package com.melvatec.commonpush.push.meizu;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class MyMzPushMessageReceiver extends MzPushMessageReceiver {


    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        if (registerStatus != null) {
            TextUtils.isEmpty(registerStatus.getPushId());
        }
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    /**
     * 透传消息
     */
    @Override
    public void onMessage(Context context, String s, String s1) {
    }

    /**
     * 通知栏消息到达
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    /**
     * 通知栏消息被点击
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // Tracking is skipped when either the context or the message is null. The self-defined
        // content string goes first, followed by the title and the content.
        if (context != null && mzPushMessage != null) {
            PushAutoTrackHelper.trackMeizuAppOpenNotification(mzPushMessage.getSelfDefineContentString(), mzPushMessage.getTitle(), mzPushMessage.getContent(), null);
        }
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }
}
