/*
 * Supplies the app's networking objects to Dagger. It provides a shared OkHttpClient.Builder and
 * Retrofit.Builder, then an OkHttpClient made from that builder with a disk cache, request
 * headers, domain-or-IP switching and per-host certificate pinning. On top of that client it
 * builds a Retrofit and the GeeksApis service. Each request passes the header interceptor first,
 * then the switching interceptor, which rewrites the host according to the static ifUseDomain and
 * ifUseIP flags. Those flags are flipped after failed attempts and shared by every thread running
 * these interceptors.
 */
package app.di2;

import android.app.Activity;
import android.text.TextUtils;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.poster.HttpInApp;
import com.zx.a2_melvatec.core.bean.token.SSLRequestBean;
import com.zx.a2_melvatec.core.converterfactory.AESConverterFactory;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.ssl.CaSslSocketFactory;
import com.zx.a2_melvatec.ssl.CertificateRead;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;

import app.analytics.AnalyticsManager;
import manager.ActivityStack;
import app.device.LanguagePrefs;
import app.net.InterceptorWrapper;
import app.qualifier.ApiUrl;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.DomainSwitcher;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.SignUtils;
import app.util.TokenStore;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RouteException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {
    /**
     * Class-wide route flags. domainSwitchInterceptor reads ifUseDomain to pick the base domain or
     * the IP, and ipSwitchInterceptor reads ifUseIP. Each failed attempt in
     * domainSwitchInterceptor negates both, so the choice carries over to later requests too.
     */
    public static boolean ifUseDomain = true;
    public static boolean ifUseIP = true;
    /**
     * provide OkHttpClient.Builder
     *
     * @return OkHttpClient.Builder
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }
    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }
    /**
     * provide OkHttpClient
     *
     * @return OkHttpClient
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        File httpCacheDirectory = new File(Constants.NET_CACHE_PATH);
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache in the directory at
        // Constants.NET_CACHE_PATH.
        int cacheSize = 50 * 1024 * 1024; // 50 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        // header拦截器
        Interceptor requestHeadInterceptor = chain -> requestHeadInterceptor(chain);
        // 缓存拦截器
        Interceptor cacheControlInterceptor = chain -> cacheControlInterceptor(chain);
        Interceptor domainSwitchInterceptor = chain -> domainSwitchInterceptor(chain);
        Interceptor ipSwitchInterceptor = chain -> ipSwitchInterceptor(chain);
        // Application interceptors run in the order they are added. The header interceptor
        // therefore proceeds into the domain-switch wrapper, and the switcher rewrites a request
        // that already carries token, sign and lang headers.
        builder.addInterceptor(requestHeadInterceptor);
        InterceptorWrapper interceptorWrapper = new InterceptorWrapper(domainSwitchInterceptor);
        builder.addInterceptor(interceptorWrapper);

        // The pinned certificate is chosen from the stored base URL's host at the moment this
        // client is built. Requests sent later to another host still use that same SSL setup.
        String url = PrefsStore.PrefsHolder.INSTANCE.getBaseUrl();
        Logger.log("resetGeekApis host = " + url);
        // When no certificate text exists for the host, or any exception occurs, applyDomainSsl
        // returns without touching the builder. The client then keeps OkHttp's default SSL
        // configuration.
        applyDomainSsl(builder, url);

        //设置缓存
        builder.cache(cache);
        //设置超时
        builder.connectTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return true;
            }
        });
        return builder.build();
    }

    /**
     * provide Retrofit
     *
     * @param okHttpClient ok
     * @return Retrofit
     */
    @Provides
    @Singleton
    @ApiUrl
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        // The client is also stored in the HttpInApp bean, so code that reads that bean reaches
        // the same OkHttpClient as this Retrofit.
        HttpInApp httpInApp = BeanFactory.get(HttpInApp.class);
        httpInApp.setOkHttpClient(okHttpClient);
        String url = Constants.API_BASE_URL;
        // The base URL is Constants.API_BASE_URL unless CommonUtils.isDisabled() returns true, in
        // which case GeeksApis.HOST is used.
        if (CommonUtils.isDisabled()) {
            url = GeeksApis.HOST;
        }
        return buildRetrofit(builder, okHttpClient, url);
    }

    /**
     * Retrofit asks converter factories in the order they were added. AESConverterFactory
     * therefore gets first chance at each type, and Gson handles only what it declines. Calling
     * this twice with the same builder appends both factories again after the earlier ones, while
     * baseUrl and client are replaced.
     */
    public final Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String url) {
        return builder
                .baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(AESConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same as provideRetrofit but with a caller-supplied base URL. It also registers the client in
     * HttpInApp before building.
     */
    public Retrofit buildRetrofitForHost(Retrofit.Builder builder, OkHttpClient okHttpClient, String url) {
        HttpInApp httpInApp = BeanFactory.get(HttpInApp.class);
        httpInApp.setOkHttpClient(okHttpClient);
        return buildRetrofit(builder, okHttpClient, url);
    }

    /**
     * provide GeeksApis
     *
     * @param retrofit retrofit
     * @return GeeksApis
     */
    @Provides
    @Singleton
    public GeeksApis provideGeeksApis(@ApiUrl Retrofit retrofit) {
        // Retrofit generates a proxy implementing GeeksApis, so each interface method becomes a
        // call through the client and converters configured above.
        return retrofit.create(GeeksApis.class);
    }

    /**
     * 无网络时强制使用缓存
     */
    public static Response cacheControlInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Logger.log("url------>" + request.url());

        // FORCE_CACHE makes OkHttp answer only from the cache. If nothing usable is cached, OkHttp
        // returns a 504 response instead of going to the network.
        if (!CommonUtils.isNetworkConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);
        if (CommonUtils.isNetworkConnected()) {
            response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 0)
                    .removeHeader("Pragma")
                    .build();
        } else {
            response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }

    /**
     * 设置请求头
     */
    public static Response requestHeadInterceptor(Interceptor.Chain chain) throws IOException {
        // Adds the token only when CommonUtils.isEmpty2 says it is non-empty. It then adds fixed
        // version, channel and platform headers and the device id. addHeader appends, so a header
        // of the same name already on the request is kept alongside the new one.
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // 获取token
        String token = TokenStore.Holder.INSTANCE.getToken();
        if (!CommonUtils.isEmpty2(token)) {
            requestBuilder.addHeader("token", token);
        }

        String uuid = CommonUtils.generateUuid();
        requestBuilder.addHeader("version", "3.23.5");
        requestBuilder.addHeader("channel", "google_new");
        requestBuilder.addHeader("platformType", "1");
        requestBuilder.addHeader("deviceCode", CommonUtils.getAndroidId());
        // A fresh UUID and the current time in milliseconds are joined as "uuid,millis" and
        // signed, so the sign header differs on each request. Only the signature is sent; the UUID
        // and timestamp are not added as headers of their own.
        requestBuilder.addHeader("sign", SignUtils.sign(uuid + "," + System.currentTimeMillis()));
        // A language selection of 1 maps to zh_CN, 3 to vi_VN and 2 to zh_HK. Any other value,
        // such as 0 or 4, falls through to en_US.
        if (LanguagePrefs.getInstance(MelvaTecApplication.getInstance()).getLanguageSelect() == 1) {
            requestBuilder.addHeader("lang", "zh_CN");
        } else if (LanguagePrefs.getInstance(MelvaTecApplication.instance).getLanguageSelect() == 3) {
            requestBuilder.addHeader("lang", "vi_VN");
        } else if (LanguagePrefs.getInstance(MelvaTecApplication.instance).getLanguageSelect() == 2) {
            requestBuilder.addHeader("lang", "zh_HK");
        } else {
            requestBuilder.addHeader("lang", "en_US");
        }


        request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * Reads the certificate key, places it in the shared SSLRequestBean and asks
     * CommonUtils.refreshSslPinning to refresh pinning. Any exception is printed and swallowed, so
     * a failed refresh ends quietly on the background thread that runs it.
     */
    public static void uploadCertificateKey() {
        try {
            SSLRequestBean sslRequestBean = BeanFactory.get(SSLRequestBean.class);
            sslRequestBean.setCertificateKey(CertificateRead.getCertificateKey());
            CommonUtils.refreshSslPinning(sslRequestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes at most two attempts, each built from the untouched chain.request(). An attempt goes
     * to the base domain when ifUseDomain is true and to the IP otherwise, and records that choice
     * in DomainSwitcher.domainMode as 1 or 2. Example: with ifUseDomain true, a timeout on the
     * domain flips the flags and the second attempt goes to the IP. If that also fails, the flags
     * flip back to their starting values and an IOException wrapping the last failure is thrown.
     */
    public static Response domainSwitchInterceptor(Interceptor.Chain chain) throws IOException {
        Exception lastException = null;
        for (int i = 0; i < 2; i++) {
            Request request = chain.request();
            Request newRequest;
            boolean usedDomain = ifUseDomain;
            boolean usedIP = ifUseIP;
            if (usedDomain) {
                newRequest = DomainSwitcher.switchToBaseDomain(request);
                DomainSwitcher.domainMode = 1;
            } else {
                newRequest = DomainSwitcher.switchToIpRequest(request);
                DomainSwitcher.domainMode = 2;
            }

            try {
                Response originalResponse = chain.proceed(newRequest);
                ClientLogger.log("切换后成功请求的域名或IP--->" + newRequest.url().host());
                return originalResponse;
            } catch (SSLHandshakeException | RouteException e) {
                lastException = e;
                ifUseDomain = !usedDomain;
                ifUseIP = !usedIP;
                new Thread(() -> uploadCertificateKey()).start();
            } catch (IOException e) {
                e.printStackTrace();
                ClientLogger.logException(e);
                lastException = e;
                ifUseDomain = !usedDomain;
                ifUseIP = !usedIP;
                Activity mainActivity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                AnalyticsManager.Holder.INSTANCE.init(mainActivity, "APP_JiaSu_OvertimeNet_Event", "加速超时，触发切换网路");
            }
        }
        throw new IOException(lastException);
    }

    /**
     * Performs the same steps as uploadCertificateKey: it reads the certificate key, stores it in
     * SSLRequestBean and refreshes pinning. Every exception is printed and swallowed.
     */
    public static void uploadBackupCertificateKey() {
        try {
            SSLRequestBean sslRequestBean = BeanFactory.get(SSLRequestBean.class);
            sslRequestBean.setCertificateKey(CertificateRead.getCertificateKey());
            CommonUtils.refreshSslPinning(sslRequestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes up to three attempts and leaves both flags unchanged. Each attempt rewrites the
     * previous attempt's request rather than the original, and the route is chosen from ifUseIP
     * each time. Handshake or route failures start a backup certificate refresh on a new thread,
     * and other I/O failures are logged and reported. After the third failure it throws a
     * RouteException around an empty-message IOException, and the caught exceptions are not
     * attached.
     */
    public static Response ipSwitchInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        for (int i = 0; i < 3; i++) {
            if (ifUseIP) {
                request = DomainSwitcher.switchToIpRequest(request);
            } else {
                request = DomainSwitcher.switchToBaseDomain(request);
            }

            try {
                Response originalResponse = chain.proceed(request);
                return originalResponse;
            } catch (SSLHandshakeException | RouteException e) {
                new Thread(() -> uploadBackupCertificateKey()).start();
            } catch (IOException e) {
                e.printStackTrace();
                ClientLogger.logException(e);
                Activity mainActivity = ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                AnalyticsManager.Holder.INSTANCE.init(mainActivity, "APP_JiaSu_OvertimeNet_Event", "加速超时，触发切换网路");
            }

        }
        throw new RouteException(new IOException(""));
    }

    /**
     * uri.getAuthority() keeps any port, so a URL with host:port looks up the certificate under
     * "host:port", not the bare host. A URL with no authority causes a NullPointerException that
     * the final catch absorbs, and the builder is left as it was.
     */
    public final void applyDomainSsl(OkHttpClient.Builder builder, String url) {
        try {
            URI uri = new URI(url);
            String domain = uri.getAuthority().trim();

            String certFile = CertificateRead.getCertificateString(domain);
            if (TextUtils.isEmpty(certFile)) {
                return;
            }
            CaSslSocketFactory caSslSocketFactory =
                    new CaSslSocketFactory(CertificateRead.getCertificate(domain));
            builder.sslSocketFactory(caSslSocketFactory, caSslSocketFactory.getDefaultTrustManager());
        } catch (SSLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the default certificate. Only an SSLException falls back to the backup certificate.
     * If the backup also fails with an SSLException, the error is printed and the builder keeps
     * its earlier SSL settings.
     */
    public final void applyFallbackSsl(OkHttpClient.Builder builder) {
        try {
            CaSslSocketFactory caSslSocketFactory =
                    new CaSslSocketFactory(CertificateRead.getDefaultCertificate());
            builder.sslSocketFactory(caSslSocketFactory, caSslSocketFactory.getDefaultTrustManager());
        } catch (SSLException e) {
            try {
                CaSslSocketFactory caSslSocketFactory =
                        new CaSslSocketFactory(CertificateRead.getBackupCertificate());
                builder.sslSocketFactory(caSslSocketFactory, caSslSocketFactory.getDefaultTrustManager());
            } catch (SSLException e1) {
                e1.printStackTrace();
            }
        }
    }

}
