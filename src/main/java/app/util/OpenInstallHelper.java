/*
 * Starts the OpenInstall SDK and asks it for install parameters. When these arrive without an
 * error, the callback stores the channel and custom data through DataManager and passes the data
 * to the given presenter. The work happens in the callback, after init; if the SDK reports an
 * error or no data, nothing is stored.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.tunnelvpn.Common.JsonParser;

import presenter.HomePresenter;

import java.util.Map;

import org.json.JSONObject;

public class OpenInstallHelper {
    public static void initOpenInstall(HomePresenter presenter) {
        //初始化SDK
        boolean isDebug = false;
        // isDebug is false, so clipBoardEnabled receives false.
        OpenInstall.clipBoardEnabled(isDebug);
        OpenInstall.init(MelvaTecApplication.getInstance());

        //获取设备安装参数
        OpenInstall.getInstall(new AppInstallListener() {
            @Override
            public void onInstallFinish(AppData appData, Error error) {
                if (appData != null && error == null) {
                    String channel = appData.getChannel();
                    //动态渠道标识
                    if (!CommonUtils.isEmpty2(channel)) {
                        // Only the "Tbaidu" channel is also written to ChannelPreferences; every
                        // non-empty channel reaches setAfChannel.
                        if (channel.equals("Tbaidu")) {
                            ChannelPreferences.Holder.INSTANCE.setChannel(channel);
                        }
                        MelvaTecApplication.getAppComponent().getDataManager().setAfChannel(channel);
                    }
                    String data = appData.getData();
                    // Without custom data, only the channel steps above take effect.
                    if (CommonUtils.isEmpty2(data)) {
                        return;
                    }
                    Logger.log("openInstall custom data:" + data + " and channel:" + channel);
                    try {
                        //json结构
                        JSONObject json = new JSONObject(data);
                        // With a null channel, org.json's put removes the key instead of storing
                        // null.
                        json.put("channelCode", channel);
                        //保存到本地
                        MelvaTecApplication.getAppComponent().getDataManager().setPromotion(json.toString());
                        // The same data is parsed again with fastjson into a Map for the
                        // presenter. A top-level array would fail the cast and jump to the catch
                        // after the promotion was already saved.
                        Map paramMap = (Map) JSON.parse(data);
                        paramMap.put("channelCode", channel);
                        presenter.addPromotion(paramMap);
                        //获取自定义数据
                        String invitationCode = JsonParser.getString(new JSONObject(data), "invitationCode", "");
                        MelvaTecApplication.getAppComponent().getDataManager().setInvitationCode(invitationCode);
                        ClientLogger.log("openInstall" + invitationCode);
                    } catch (Exception e) {
                        // A failure stops the remaining steps but keeps those already done. For
                        // example, a failed cast leaves the promotion saved but sets no invitation
                        // code.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
