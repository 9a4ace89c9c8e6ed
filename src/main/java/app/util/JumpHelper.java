/*
 * Routes a jump request to a WeChat mini program, an in-app tab, an article page or an external
 * browser. Checks run in a fixed order: type 3 first, then the tab codes "0" to "3" in jumpUrl
 * whatever the type, then type 0 for articles, and an ACTION_VIEW intent for everything else. When
 * the context is SplashActivity, member, service and GotoFuliPage targets are stored on the shared
 * GotoMemberPage bean rather than posted on the EventBus, while "1" is posted in every case.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.event.CustomerService;
import com.zx.a2_melvatec.core.event.GotoFuliPage;
import com.zx.a2_melvatec.core.event.GotoMainPage;
import com.zx.a2_melvatec.core.event.GotoMemberPage;
import com.zx.a2_melvatec.ui.main.activity.SplashActivity;

import manager.EventBus;
/**
 * 页面跳转相关辅助工具类。
 * <p>
 * 支持会员页、首页、福利页、客服页、小程序、浏览器、文章等类型的分发。
 * <p>
 * 不持有 Activity 或 Context 引用，全部方法为静态方法，
 * 接收必要的参数（Context、跳出类型标识等）。
 */
public class JumpHelper {

    /**
     * 按指定类型跳转到对应页面。
     * <p>
     * 跳转类型：
     * <ul>
     *   <li>3 — 微信小程序</li>
     *   <li>"0" / "1" / "2" / "3" — 内部 Tab 页面（会员 / 首页 / 福利 / 客服）</li>
     *   <li>其他 0 — 文章（article）</li>
     *   <li>其他 — 浏览器打开</li>
     * </ul>
     *
     * @param context        Activity Context
     * @param jumpUrl        跳转链接或类型标识
     * @param jumpType       跳转类型（见上表）
     * @param chatOrgId      小程序原始 ID
     * @param chatPath       小程序路径
     * @param addUserId      是否在链接上追加 uid 参数（1=追加）
     */
    public static void jumpByType(Context context, String jumpUrl, int jumpType,
                                  String chatOrgId, String chatPath, int addUserId) {

        Logger.log("jumpByType jump url = " + jumpUrl);
        boolean isSplash = context instanceof SplashActivity;

        // Type 3 is checked before jumpUrl, so its URL is ignored and only the mini program id and
        // path are used.
        if (jumpType == 3) {
            // 微信小程序
            CommonUtils.launchWeChatMiniProgram(chatOrgId, chatPath);
            return;
        }

        // 内部 Tab 页
        if ("0".equals(jumpUrl) || "1".equals(jumpUrl)
                || "2".equals(jumpUrl) || "3".equals(jumpUrl)) {
            if ("0".equals(jumpUrl)) {
                // 会员页
                if (isSplash) {
                    // Codes 0, 4 and 2 are stored for the member, customer service and
                    // GotoFuliPage targets.
                    BeanFactory.get(GotoMemberPage.class).setGotoWhere(0);
                } else {
                    EventBus.Holder.getInstance().post(new GotoMemberPage());
                }
            } else if ("1".equals(jumpUrl)) {
                // 首页
                EventBus.Holder.getInstance().post(new GotoMainPage());
            } else if ("3".equals(jumpUrl)) {
                // 客服页
                if (isSplash) {
                    BeanFactory.get(GotoMemberPage.class).setGotoWhere(4);
                } else {
                    EventBus.Holder.getInstance().post(new CustomerService());
                }
            } else {
                // 福利页（jumpUrl == "2"）
                if (isSplash) {
                    BeanFactory.get(GotoMemberPage.class).setGotoWhere(2);
                } else {
                    EventBus.Holder.getInstance().post(new GotoFuliPage());
                }
            }
            return;
        }

        // type == 0: 文章（article）
        if (jumpType == 0) {
            // A null article URL returns without opening anything.
            if (jumpUrl == null) return;
            // Any value containing "http" (which covers https) opens as a URL; other values go to
            // openArticle with an empty first string.
            if (jumpUrl.contains("http")) {
                WebNavigator.openArticleUrl(context, jumpUrl);
            } else {
                WebNavigator.openArticle(context, "", jumpUrl);
            }
            return;
        }

        // 其他类型：浏览器打开
        String anotherUrl = jumpUrl;
        // Appends the uid, using "&" when UrlUtils.hasQuery reports a query and "?" otherwise. For
        // example, "/page" becomes "/page?uid=42" and "/page?k=v" becomes "/page?k=v&uid=42".
        if (addUserId == 1) {
            DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
            String userId = "";
            // Without a user config, the uid stays empty, which appends "uid=" with no value.
            if (dataManager.getUserConfig() != null) {
                userId = dataManager.getUserConfig().getUid();
            }
            if (UrlUtils.hasQuery(anotherUrl)) {
                anotherUrl += "&uid=" + userId;
            } else {
                anotherUrl += "?uid=" + userId;
            }
        }

        if (anotherUrl == null) return;
        Uri uri = Uri.parse(anotherUrl);
        try {
            // Only a missing handler activity is caught and logged; any other exception from
            // startActivity reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Logger.log("jumpByType no activity for url = " + anotherUrl);
        }
    }
}
