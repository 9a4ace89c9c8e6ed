/*
 * Decides whether a URL names an API host and rewrites OkHttp requests onto another host.
 * CommonUtils.isDisabled() chooses between hard-coded test hosts and the values in Constants. The
 * switch methods read the stored base URL from PrefsStore, pick a target, replace the host part of
 * the URL and log the target. The two IP variants take the anycast address from the app config
 * when one is set, and add a Host header so a domain name still travels with a request aimed at an
 * address.
 */
package app.util;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * @Title: DomainSwitcher
 */
public class DomainSwitcher {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_TEST = 1;
    public static final int MODE_PRE = 2;
    public static final int MODE_DEV = 3;
    public static int domainMode = MODE_TEST;
    public static boolean isApiHost(String url) {
        if (CommonUtils.isDisabled()) {
            // In this branch a null url counts as an API host, while isTestHost and isIpHost
            // return false for null.
            return url == null || url.contains("testapi.service.example") || url.contains("203.0.113.11");
        } else {
            // Here the fixed URL is the receiver, so url matches whenever it is any substring of
            // it, such as "api" or the whole URL. A null url throws NullPointerException.
            return "https://api.service.example/".contains(url) || "https://203.0.113.10/".contains(url);
        }
    }

    public static boolean isTestHost(String url) {
        if (CommonUtils.isDisabled()) {
            return url != null && url.contains("testapi.service.example");
        } else {
            // This branch also tests containment from the constant's side, so a shorter url that
            // appears inside API_BASE_URL matches.
            return Constants.API_BASE_URL.contains(url);
        }
    }

    public static boolean isIpHost(String url) {
        if (CommonUtils.isDisabled()) {
            return url != null && url.contains("203.0.113.11");
        } else {
            return url != null && url.contains("203.0.113.10");
        }
    }

    public static Request switchToBaseDomain(Request request) {
        String baseDomain = PrefsStore.PrefsHolder.INSTANCE.getHostIp();
        String newUrl = request.url().toString();
        String targetHost;
        if (CommonUtils.isDisabled()) {
            // A null base URL throws NullPointerException at the switch. Any value not listed
            // falls through to the pre host.
            switch (baseDomain) {
                case "https://testapi.service.example/":
                    targetHost = "testapi.service.example";
                    break;
                case "https://api.service.example/":
                    targetHost = "api.service.example";
                    break;
                case "https://devapi.service.example/":
                    targetHost = "devapi.service.example";
                    break;
                default:
                    targetHost = "preapi.service.example";
                    break;
            }
        } else {
            targetHost = Constants.API_HOST;
        }
        ClientLogger.log("切换使用域名请求--->" + targetHost);
        // String.replace swaps every occurrence of the old host text, including any copy in the
        // path or query, not only the authority.
        return request.newBuilder().url(newUrl.replace(request.url().host(), targetHost)).build();
    }

    public static Request switchDomain(Request originalRequest, String targetDomain) {
        HttpUrl originalUrl = originalRequest.url();
        String newUrl = originalUrl.toString().replaceFirst(originalUrl.scheme() + "://" + originalUrl.host(), targetDomain);
        Request newRequest = originalRequest.newBuilder().url(newUrl).build();
        ClientLogger.log("触发切换域名 --->" + targetDomain);
        return newRequest;
    }

    public static Request switchToIpRequest(Request originalRequest) {
        String baseDomain = PrefsStore.PrefsHolder.INSTANCE.getHostIp();
        HttpUrl originalUrl = originalRequest.url();
        String newUrl = originalUrl.toString();
        String originalDomain = originalUrl.host();
        String targetDomain = Constants.ANYCAST_IP;
        // The fallback address applies only when disabled and the base URL is not the production
        // one. A null base URL throws here.
        if (CommonUtils.isDisabled() && !baseDomain.equals("https://api.service.example/")) {
            targetDomain = "203.0.113.11";
        }
        // A non-empty anycast IP in the app config overrides both defaults chosen above.
        if (MelvaTecApplication.getAppComponent().getDataManager().getAppConfig() != null && MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getDomainServer() != null) {
            ConfigVersionBean.DomainServerBean beanXXX = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getDomainServer();
            if (!CommonUtils.isEmpty2(beanXXX.getAnycastIp())) {
                targetDomain = beanXXX.getAnycastIp();
            }
        }
        newUrl = newUrl.replaceFirst(originalDomain, targetDomain);
        // The original name goes into the Host header, so the server can still route by name while
        // the URL points at an address.
        Request newRequest = originalRequest.newBuilder().addHeader("Host", originalDomain).url(newUrl).build();
        ClientLogger.log("切换使用IP请求--->" + targetDomain);
        return newRequest;
    }

    public static Request switchToSpareRequest(Request originalRequest) {
        String baseDomain = PrefsStore.PrefsHolder.INSTANCE.getHostIp();
        HttpUrl originalUrl = originalRequest.url();
        String newUrl = originalUrl.toString();
        String originalDomain = originalUrl.host();
        String targetDomain = Constants.ANYCAST_IP;
        String spareDomain = "newapi.backup.example";
        if (CommonUtils.isDisabled() && !baseDomain.equals("https://api.service.example/")) {
            targetDomain = "203.0.113.11";
        }
        if (MelvaTecApplication.getAppComponent().getDataManager().getAppConfig() != null && MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getDomainServer() != null) {
            ConfigVersionBean.DomainServerBean beanXXX = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig().getDomainServer();
            if (!CommonUtils.isEmpty2(beanXXX.getAnycastIp())) {
                targetDomain = beanXXX.getAnycastIp();
            }
        }
        newUrl = newUrl.replaceFirst(originalDomain, targetDomain);
        // Unlike switchToIpRequest, the Host header carries the fixed spare name instead of the
        // original host, so the same address is asked for a different name.
        Request spareRequest = originalRequest.newBuilder().addHeader("Host", spareDomain).url(newUrl).build();
        Logger.log("spareRequestV2 = " + spareRequest.url().url().toString());
        ClientLogger.log("切换使用IP请求--->" + targetDomain);
        return spareRequest;
    }
}
