/*
 * Acts as an OkHttp Authenticator for requests that carry guest credentials. When OkHttp reports
 * an authentication challenge, it reads the credentials the failed request sent and asks the
 * GuestSessionProvider to refresh the session. It then resends the request with the new token's
 * headers, written by GuestHeaderInterceptor.addAuthHeaders. Returning null tells OkHttp to stop
 * and deliver the response as it is.
 */
package net.oauth;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.GuestSession;
import com.twitter.sdk.android.core.Session;

public class GuestAuthenticator implements Authenticator {

    public static final int MAX_AUTH_ATTEMPTS = 2; //代表尝试认证的最大次数
    public final GuestSessionProvider authStore;

    public GuestAuthenticator(GuestSessionProvider authStore) {
        this.authStore = authStore;
    }

    /**
     * With the limit at 2, only a first failure is retried. The original failure has no prior
     * response and counts 1; a failure of the retried request counts 2 and stops.
     */
    public boolean shouldRetry(Response response) {
        int attemptCount = 1;
//        从当前响应开始，判断上一个响应是否存在，尝试次数累加，判断尝试次数是否小于MAX_AUTH_ATTEMPTS
        while ((response = response.priorResponse()) != null) {
            attemptCount++;
        }
        return attemptCount < MAX_AUTH_ATTEMPTS;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return authenticateRequest(response);
    }

    public GuestSession extractCredentials(Response response) {
        final Request request = response.request();
        final Headers headers = request.headers();
        final String authorization = headers.get("Authorization");
        final String guestToken = headers.get("x-guest-token");

        // there is no oauth or guest tokens to refresh
        if (authorization == null || guestToken == null) {
            // The null result is passed on to refreshCurrentSession as the credentials.
            return null;
        }

        // The stored access token drops the "bearer " prefix, so addAuthHeaders, which puts the
        // type and a space in front, rebuilds the same header value.
        final GuestAuthToken token = new GuestAuthToken("bearer", authorization.replace("bearer ", ""), guestToken);

        return new GuestSession(token);
    }

    public Request authenticateRequest(Response response) {
//        判断是否可以重试
        if (shouldRetry(response)) {
//            设置新的标记
            final Session<GuestAuthToken> guestAuthToken = authStore.refreshCurrentSession(extractCredentials(response));
//            获取新的标记
            final GuestAuthToken token = guestAuthToken == null ? null : guestAuthToken.getAuthToken();

            // A refresh that gives no session or no token falls through to null.
            if (token != null) {
                return withAuthHeaders(response.request(), token);
            }
        }
        // if the oauth and guest tokens fail to refresh then there's nothing else we can try.
        return null;
    }

    public Request withAuthHeaders(Request request, GuestAuthToken authToken) {
        final Request.Builder builder = request.newBuilder();
        GuestHeaderInterceptor.addAuthHeaders(builder, authToken);
        return builder.build();
    }
}
