package app.util;

import com.fm.openinstall.model.AppData;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.tunnelvpn.Common.JsonParser;

import presenter.HomePresenter;

import java.util.Map;

import org.json.JSONObject;

public class OpenInstallHelper {
    public static void initOpenInstall(HomePresenter presenter) {
        //初始化SDK
        boolean isDebug = false;
        r9.c_2.c(isDebug);
        r9.c_2.n(MelvaTecApplication.getInstance());

        //获取设备安装参数
        r9.c_2.d(new s9.b_2() {
            @Override
            public void a(AppData appData, t9.a_2 error) {
                // Runs only when install data arrived without an error.
                if (appData != null && error == null) {
                    String channel = appData.getChannel();
                    //动态渠道标识
                    if (!CommonUtils.isEmpty2(channel)) {
                        // Only this exact channel value is also copied into ChannelPreferences;
                        // any non-empty channel goes to setAfChannel.
                        if (channel.equals("Tbaidu")) {
                            ChannelPreferences.SingletonHolder.instance.setChannel(channel);
                        }
                        MelvaTecApplication.getAppComponent().getDataManager().setAfChannel(channel);
                    }
                    String data = appData.getData();
                    if (CommonUtils.isEmpty2(data)) {
                        return;
                    }
                    Logger.log("openInstall custom data:" + data + " and channel:" + channel);
                    try {
                        //json结构
                        JSONObject json = new JSONObject(data);
                        // In org.json, putting a null channel removes the key, so the saved
                        // promotion may lack channelCode.
                        json.put("channelCode", channel);
                        //保存到本地
                        MelvaTecApplication.getAppComponent().getDataManager().setPromotion(json.toString());
                        // The same data is parsed a second time into a map for the presenter, with
                        // channelCode set the same way.
                        Map paramMap = (Map) d4.a_2.parse(data);
                        paramMap.put("channelCode", channel);
                        presenter.addPromotion(paramMap);
                        //获取自定义数据
                        String invitationCode = JsonParser.getString(new JSONObject(data), "invitationCode", "");
                        MelvaTecApplication.getAppComponent().getDataManager().setInvitationCode(invitationCode);
                        ClientLogger.log("openInstall" + invitationCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
