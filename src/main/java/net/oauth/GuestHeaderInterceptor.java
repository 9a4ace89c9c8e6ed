/*
 * Attaches the current guest session's credentials to each outgoing request. Its static header
 * writer is also used by GuestAuthenticator, so retried requests carry the same header format.
 * Requests pass through unchanged while the provider has no session or token.
 */
package net.oauth;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.Session;

public class GuestHeaderInterceptor implements Interceptor {
    public final GuestSessionProvider authStore;

    public GuestHeaderInterceptor(GuestSessionProvider authStore) {
        this.authStore = authStore;
    }

    //向请求添加头
    public static void addAuthHeaders(Request.Builder builder, GuestAuthToken token) {
        // header replaces any existing value with the same name, so a retried request does not
        // carry stale credentials next to the new ones.
        builder.header("Authorization", token.getTokenType() + " " + token.getAccessToken());
        builder.header("x-guest-token", token.getGuestToken());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
//        获取当前的Session
        final Session<GuestAuthToken> guestAuthToken = authStore.getCurrentSession();
//        从Session获取令牌
        final GuestAuthToken token = guestAuthToken == null ? null : guestAuthToken.getAuthToken();

        if (token != null) {
            //封装请求头到Request.Builder中，在转换为Request添加请求头
            final Request.Builder builder = request.newBuilder();
            addAuthHeaders(builder, token);
            return chain.proceed(builder.build());
        }
        return chain.proceed(request);
    }
}
