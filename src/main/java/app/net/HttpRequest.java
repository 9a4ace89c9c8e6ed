/*
 * Builds and runs one OkHttp request through a fluent chain. Construction makes a fresh client
 * builder and seeds the default headers. Callers then set the url, params, headers or JSON body
 * and call usePost, useGet or useOptions, which read those values at that moment to build
 * requestBuilder. applyCertificate may change the socket factory before an execute method adds the
 * headers, builds the client and runs the call. The parse methods unwrap an envelope whose code
 * must be "200" and whose data string DataDecoder decodes before Gson maps it.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.ssl.CaSslSocketFactory;
import com.zx.a2_melvatec.ssl.CertificateRead;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.BeanFactory;
import app.util.ChannelPreferences;
import app.util.ClientLogger;
import app.util.CommonUtils;
import util.DataDecoder;
import app.util.DomainSwitcher;
import app.util.Logger;

public class HttpRequest {

    public String url;
    public String json;
    public Map<String, String> params;
    public Map<String, String> headers;
    public Request.Builder requestBuilder;
    public volatile OkHttpClient.Builder clientBuilder = null;
    public final Gson gson = new Gson();

    /**
     * clientBuilder is an instance field that starts as null, so each new object runs createClient
     * exactly once. The class lock serializes that creation across threads.
     */
    private HttpRequest() {
        if (clientBuilder == null) {
            synchronized (HttpRequest.class) {
                if (clientBuilder == null) {
                    clientBuilder = createClient();
                }
            }
        }
    }

    public static HttpRequest create() {
        return new HttpRequest();
    }

    public static void main(String[] args) {
        HttpRequest post = new HttpRequest();
        post.setUrl("");
        post.usePost(false).executeToString();
        HttpRequest get = new HttpRequest();
        get.setUrl("");
        get.usePost(false).executeWithCallback(new HttpCallback() {
            @Override
            public void onSuccess(Call call, String data) {

            }

            @Override
            public void onFailure(Call call, String error) {

            }
        });
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * LinkedHashMap keeps insertion order, and adding an existing key replaces its value in place.
     */
    public HttpRequest addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>(16);
        }
        headers.put(key, value);
        return this;
    }

    public HttpRequest addParam(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap<>(16);
        }
        params.put(key, value);
        return this;
    }

    /**
     * 执行用post 参数是json 使用RequestBody
     *
     * @param useJsonBody true为json false表单请求
     */
    public HttpRequest usePost(boolean useJsonBody) {
        //请求体
        RequestBody body;
        // Form body: params are added in insertion order, and with no params the form is empty.
        if (!useJsonBody) {//表单请求
            FormBody.Builder formBody = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    formBody.add(entry.getKey(), entry.getValue());
                }
            }
            body = formBody.build();
        } else {//json请求
            // JSON body: an explicit json string wins over params, and with neither set an empty
            // string is encoded. The body sent is a JSON object whose data field holds
            // DataDecoder.encode of the trimmed text.
            String jsonString = "";
            if (!TextUtils.isEmpty(json)) {
                jsonString = json;
            } else if (params != null) {
                jsonString = gson.toJson(params);
            }
            JsonDataBean dataBean = BeanFactory.get(JsonDataBean.class);
            dataBean.setData(DataDecoder.encode(jsonString.trim()));
            Gson gson = BeanFactory.get(Gson.class);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gson.toJson(dataBean));
        }
        // url is read here, so setUrl must be called before usePost.
        requestBuilder = new Request.Builder().post(body).url(url);
        return this;
    }

    /**
     * get请求
     */
    public HttpRequest useGet() {
        //拼接get 请求的地址
        requestBuilder = new Request.Builder().get();
        // Example: url "base" with params {k: "1", q: "x y"} becomes "base?k=1&q=x+y", because
        // URLEncoder turns spaces into plus signs. The character deleted below is the trailing
        // '&', or the lone '?' when params is an empty map.
        StringBuilder str = new StringBuilder(url);
        //进行参数拼接 url+？（参数1=值1&参数2=值2&...）
        if (params != null) {
            str.append("?");
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String key = URLEncoder.encode(entry.getKey(), "utf-8");
                    String value = URLEncoder.encode(entry.getValue(), "utf-8");
                    str.append(key).append("=").append(value).append("&");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            str.deleteCharAt(str.length() - 1);
        }
        requestBuilder.url(str.toString());
        return this;
    }

    /**
     * OPTIONS请求
     */
    public HttpRequest useOptions() {
        // OPTIONS carries no body and ignores params.
        requestBuilder = new Request.Builder().method("OPTIONS", null).url(url);
        return this;
    }

    /**
     * 异步请求，等请求结束后返回得到的内容
     *
     * @return String
     */
    public String executeToString() {
        // Enqueues the call, then blocks the calling thread on the latch until a callback counts
        // down. The latch also makes the appended text visible to this thread. A transport failure
        // gives "请求出错：" plus the exception message. An interrupt restores the interrupt flag and
        // returns whatever was appended so far, possibly nothing.
        StringBuilder result = new StringBuilder("");
        CountDownLatch done = new CountDownLatch(1);
        addHeaders(requestBuilder);
        clientBuilder.build().newCall(requestBuilder.build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        result.append("请求出错：").append(e.getMessage());
                        done.countDown();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            result.append(response.body().string());
                        } finally {
                            // Counting down in finally releases the waiting caller even if reading
                            // the body throws.
                            done.countDown();
                        }
                    }
                });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.toString();
    }

    /**
     * 异步内容 回调
     *
     * @param callback HttpCallback
     */
    public void executeWithCallback(final HttpCallback callback) {
        // Both callbacks run on OkHttp's dispatcher thread, not on the caller's.
        addHeaders(requestBuilder);
        clientBuilder.build().newCall(requestBuilder.build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFailure(call, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        callback.onSuccess(call, response.body().string());
                        //回调中无法返回我们需要的数据
                    }
                });
    }

    /**
     * Uses addHeader, which appends rather than replaces, so running this twice on one builder
     * would duplicate the headers; each execute method calls it once. When
     * DomainSwitcher.isIpHost(url) is true, a Host header is added as well, with its value chosen
     * by CommonUtils.isDisabled. An exception is printed and stops the remaining headers.
     */
    public final void addHeaders(Request.Builder request) {
        if (headers != null) {
            try {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    request.addHeader(entry.getKey(), entry.getValue());
                }
                if (DomainSwitcher.isIpHost(url)) {
                    if (CommonUtils.isDisabled()) {
                        request.addHeader("Host", "testapi.service.example");
                    } else {
                        request.addHeader("Host", "newapi.service.example");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public HttpRequest setJsonBody(String json) {
        this.json = json;
        return this;
    }

    /**
     * Takes the authority (host and optional port) of the given url. If CertificateRead has a
     * certificate string for it, a socket factory built from that certificate is installed on
     * clientBuilder. This must run before an execute method, because those build the client from
     * clientBuilder. With no certificate, or on any exception, the client is left unchanged.
     */
    public HttpRequest applyCertificate(String url) {
        try {
            URI uri = new URI(url);
            String hostName = uri.getAuthority().trim();
            if (TextUtils.isEmpty(CertificateRead.getCertificateString(hostName))) {
                return this;
            }
            CaSslSocketFactory factory = new CaSslSocketFactory(CertificateRead.getCertificate(hostName));
            clientBuilder.sslSocketFactory(factory, factory.getDefaultTrustManager());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Runs synchronously on the calling thread. The raw body is parsed as BaseResponse, and only
     * code "200", compared as a string, leads to decoding getDataStr and mapping the result to
     * tClass. A null body, a null envelope or any other code returns null. Malformed JSON and
     * network errors are thrown to the caller.
     */
    public <T> T executeAndParse(Class<T> tClass) throws Exception {
        addHeaders(requestBuilder);
        OkHttpClient client = clientBuilder.build();
        Call call = client.newCall(requestBuilder.build());
        Response response = call.execute();
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        } else {
            Gson gson = BeanFactory.get(Gson.class);
            String res = body.string();
            BaseResponse baseResponse = gson.fromJson(res, BaseResponse.class);
            ClientLogger.log("请求结果，原始字符串：" + res);
            Logger.log("请求结果，原始字符串：" + res);
            if (baseResponse != null && "200".equals(baseResponse.getCode())) {
                String originResult = DataDecoder.decode(baseResponse.getDataStr());
                ClientLogger.log("请求结果，加密：" + baseResponse.getDataStr());
                ClientLogger.log("请求结果：" + originResult);
                return gson.fromJson(originResult, tClass);
            }
            return null;
        }
    }

    /**
     * Same flow as executeAndParse, but it maps the decoded text to a generic Type, such as one
     * from a TypeToken, and logs nothing.
     */
    public <T> T executeAndParseType(Type type) throws Exception {
        addHeaders(requestBuilder);
        OkHttpClient client = clientBuilder.build();
        Call call = client.newCall(requestBuilder.build());
        Response response = call.execute();
        ResponseBody body = response.body();
        Gson gson = BeanFactory.get(Gson.class);
        String res = body.string();
        BaseResponse baseResponse = gson.fromJson(res, BaseResponse.class);
        if (baseResponse != null && "200".equals(baseResponse.getCode())) {
            String originResult = DataDecoder.decode(baseResponse.getDataStr());
            Gson gson1 = BeanFactory.get(Gson.class);
            return gson1.fromJson(originResult, type);
        }
        return null;
    }

    public boolean executeCheck() throws Exception {
        addHeaders(requestBuilder);
        OkHttpClient client = clientBuilder.build();
        Call call = client.newCall(requestBuilder.build());
        // Any 2xx status counts as success. try-with-resources closes the response, and network
        // errors propagate.
        try (Response response = call.execute()) {
            return response.isSuccessful();
        }
    }

    /**
     * onResponse fires for any HTTP status, so error responses still reach onSuccess as body text.
     * Only transport failures reach onFailure, as the exception message.
     */
    public interface HttpCallback {

        void onSuccess(Call call, String data);

        void onFailure(Call call, String error);
    }

    /**
     * Runs from the constructor, so it creates the headers map and seeds the defaults before any
     * setter. A later addHeader with the same key replaces a default. Each timeout is 10 seconds,
     * failed connections are retried, and Content-Type is sent on every method, GET included.
     */
    public final OkHttpClient.Builder createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .hostnameVerifier(HttpRequest::acceptAnyHost)
                .retryOnConnectionFailure(true);

        addHeader("version", CommonUtils.getAppVersion());
        addHeader("channel", ChannelPreferences.Holder.INSTANCE.getChannel());
        addHeader("platformType", "1");
        addHeader("deviceCode", CommonUtils.getAndroidId());
        addHeader("Content-Type", "application/json; charset=utf-8");
        return builder;
    }

    public static boolean acceptAnyHost(String host, SSLSession session) {
        return true;
    }
}
