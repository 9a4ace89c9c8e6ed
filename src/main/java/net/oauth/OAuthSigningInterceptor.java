/*
 * Signs each request with an OAuth 1.0a Authorization header, using a fixed session and app
 * configuration. The interceptor first rewrites the URL so that its query is RFC 3986 encoded. It
 * then builds the header from that rewritten request, so the URL and form fields that are signed
 * match what is sent.
 */
package net.oauth;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.internal.oauth.OAuth1aHeaders;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.twitter.sdk.android.core.Session;

public class OAuthSigningInterceptor implements Interceptor {
    public final Session<? extends TwitterAuthToken> tokenProvider;
    public final TwitterAuthConfig authConfig;

    public OAuthSigningInterceptor(Session<? extends TwitterAuthToken> tokenProvider, TwitterAuthConfig authConfig) {
        this.tokenProvider = tokenProvider;
        this.authConfig = authConfig;
    }

    public String buildOAuthHeader(Request request) throws IOException {
        final OAuth1aHeaders oauth1aHeader = new OAuth1aHeaders();
        final TwitterAuthToken authToken = tokenProvider.getAuthToken();
        // The signature input is the method, the full URL string with its query, and the form
        // fields from formParams.
        return oauth1aHeader.getAuthorizationHeader(authConfig, authToken, null, request.method(), request.url().toString(), formParams(request));

    }

    public Map<String, String> formParams(Request request) throws IOException {
        final Map<String, String> formParams = new HashMap<>();
        // Only POST requests with a FormBody add fields; other methods and bodies give an empty
        // map. Names are taken in their encoded form and values in decoded form.
        if ("POST".equals(request.method().toUpperCase(Locale.US))) {
            final RequestBody body = request.body();
            if (body instanceof FormBody) {
                final FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    formParams.put(formBody.encodedName(i), formBody.value(i));
                }
            }
        }

        return formParams;
    }

    /**
     * The query is cleared, then each decoded name and value is re-added through
     * percentEncodeRfc3986, which keeps their order and any duplicates. For example, "?q=x%20y"
     * decodes to "x y", is encoded as "x+y" and ends as "q=x%20y".
     */
    public HttpUrl normalizeUrl(HttpUrl url) {
        final HttpUrl.Builder builder = url.newBuilder()
                .query(null);

        //按RFC3986重新编码查询参数
        for (int i = 0, count = url.querySize(); i < count; i++) {
            builder.addEncodedQueryParameter(
                    OAuthEncoder.percentEncodeRfc3986(url.queryParameterName(i)),
                    OAuthEncoder.percentEncodeRfc3986(url.queryParameterValue(i))
            );
        }
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originRequest = chain.request();
        final Request request = originRequest.newBuilder()
                .url(normalizeUrl(originRequest.url()))
                .build();
//        在加工后的request中添加OAuth1的头字段
        return chain.proceed(request.newBuilder().header(
                "Authorization",
                buildOAuthHeader(request)
        ).build());
    }
}
