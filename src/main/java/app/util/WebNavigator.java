/*
 * Starts screens from a Context: AgentWebActivity for agent and article pages,
 * MinGameAgentWebActivity for games, the system viewer for a URI, and the MeiQia chat screen for
 * customer service. Each method fills intent extras under fixed key names and then calls
 * startActivity at once. Callers and target activities must agree on those key strings, because
 * nothing checks them here.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.meiqia.MeiQiaClientId;
import com.zx.a2_melvatec.core.bean.proxystatus.ProxyStatusBean;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.MinGameAgentWebActivity;

import java.util.HashMap;

public class WebNavigator {
    /**
     * 开启代理web页
     */
    public static void openAgent(Context context) {
        String title = context.getResources().getString(R.string.agent);
        String link;
        Intent intent = new Intent(context, AgentWebActivity.class);
        int state =  BeanFactory.get(ProxyStatusBean.class).getProxyStatus();
        // Status 1, 2 or 3 opens the "agent" page; any other value, including 0, opens "apply".
        // Either value is a short name passed as article_link, not a URL.
        if (state == 1 || state == 2 || state == 3) {
            link = "agent";
        } else {
            link = "apply";
        }
        intent.putExtra("article_title", title);
        intent.putExtra("article_link", link);
        context.startActivity(intent);
    }
    public static void openUrlInBrowser(Context context, String type) {
        // The type parameter is the URI string itself. If no installed app can handle it,
        // startActivity throws ActivityNotFoundException.
        Uri webpage = Uri.parse(type);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(intent);
    }

    public static void openMiniGame(Context context, String url, int id, int activity, boolean x) {
        Intent intent = new Intent(context, MinGameAgentWebActivity.class);
        intent.putExtra("game_url", url);
        intent.putExtra("game_id", id);
        intent.putExtra("game_activity", activity);
        // The boolean x travels as the countdown flag; id and activity go as int extras.
        intent.putExtra("game_show_countdown", x);
        context.startActivity(intent);
    }
    public static void openArticle(Context context, String title, String link) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("article_title", title);
        intent.putExtra("article_link", link);
        context.startActivity(intent);
    }

    public static void openArticleUrl(Context context, String articleURL) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        // Title and link are empty strings, and the full address goes in article_URL instead.
        intent.putExtra("article_title", "");
        intent.putExtra("article_link", "");
        intent.putExtra("article_URL", articleURL);
        context.startActivity(intent);
    }

    public static void openArticleWithTitle(Context context, String articleURL, String articleTitle) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("article_title", articleTitle);
        // Like openArticleUrl but with a caller-supplied title; article_link stays empty.
        intent.putExtra("article_link", "");
        intent.putExtra("article_URL", articleURL);
        context.startActivity(intent);
    }

    public static void openCustomerService(Context context) {
        Intent intent;
        // With no stored MeiQia client id, the id comes from the MeiQiaClientId bean and no client
        // info is attached. Otherwise the stored id is sent along with an avatar map and a profile
        // map.
        if (CommonUtils.isEmpty2(MelvaTecApplication.getAppComponent().getDataManager().getMeiQiaClientId())) {
            String clientIdBean = BeanFactory.get(MeiQiaClientId.class).getMeiQiaClientId();
            intent = new MQIntentBuilder(context)
                    .setCustomizedId(clientIdBean)
                    .build();
        } else {
            HashMap clientInfo = new HashMap<>();
            clientInfo.put("avatar", "https://cdn.example/avatar.png");
            HashMap clientInfo2 = new HashMap<>();
            // Joins the area code and bound phone with one space. For example, 44 and 2079460000
            // give "44 2079460000".
            clientInfo2.put("电话", MelvaTecApplication.getAppComponent().getDataManager().getLoginAreaCode() + " " + MelvaTecApplication.getAppComponent().getDataManager().getBindPhone());
            clientInfo2.put("邮箱", MelvaTecApplication.getAppComponent().getDataManager().getBindMail());
            clientInfo2.put("UID", MelvaTecApplication.getAppComponent().getDataManager().getUserConfig().getUid());
            // The line name is added only when a default line bean exists; the other profile
            // fields are always put.
            if (MelvaTecApplication.getAppComponent().getDataManager().getDefaultlineBean() != null) {
                clientInfo2.put("当前链接线路名称", MelvaTecApplication.getAppComponent().getDataManager().getDefaultlineBean().getLineName());
            }
            intent = new MQIntentBuilder(context)
                    .setCustomizedId(MelvaTecApplication.getAppComponent().getDataManager().getMeiQiaClientId())
                    .setClientInfo(clientInfo)
                    .updateClientInfo(clientInfo2)
                    .build();
        }
        context.startActivity(intent);
    }
}
