/*
 * Checks a session during login by calling the account credentials endpoint, logging a scribe
 * impression event just before the request. A ServiceFactory2 builds the account service for each
 * session. The scribe client comes from the SDK holder unless both collaborators are passed to the
 * second constructor. Errors from the request are swallowed, so verifySession never throws from
 * the request itself.
 */
package twitter.card;

import com.twitter.sdk.android.core.internal.scribe.DefaultScribeClient;
import com.twitter.sdk.android.core.internal.scribe.EventNamespace;
import com.twitter.sdk.android.core.internal.scribe.TwitterCoreScribeClientHolder;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.internal.SessionVerifier;

/**
 * 该类将在登录会话期间请求Twitter证书端点，以记录标记此事件的统计信息。
 */
public class CredentialsVerifier implements SessionVerifier<TwitterSession> {
    // 创建AccountService的静态工厂
    public static class ServiceFactory2 {
        /**
         * Each call builds a new API client bound to the given session.
         */
        public AccountService createService(TwitterSession authToken) {
            return new TwitterApiClient(authToken).getAccountService();
        }
    }

    public final ServiceFactory2 serviceFactory;
    /**
     * May be null, in which case logImpression returns without logging.
     */
    public final DefaultScribeClient scribeClient;

    public static final String PAGE = "credentials";
    public static final String ACTION = "impression";
    public static final String SECTION = "";
    public static final String COMPONENT = "";
    public static final String ELEMENT = "";
    public static final String CLIENT = "android";

    /**
     * Default wiring uses a new ServiceFactory2 and the scribe client held in TwitterCoreScribeClientHolder.
     */
    public CredentialsVerifier() {
        this.serviceFactory = new ServiceFactory2();
        this.scribeClient = TwitterCoreScribeClientHolder.getScribeClient();
    }

    public CredentialsVerifier(ServiceFactory2 serviceFactory, DefaultScribeClient scribeClient) {
        this.serviceFactory = serviceFactory;
        this.scribeClient = scribeClient;
    }

    /**
     * 在登录流中使用，检查凭据以通过服务端请求进行验证
     *
     * @param session 尝试登录的会话
     */
    @Override
    public void verifySession(TwitterSession session) {
        AccountService accountService = serviceFactory.createService(session);

        // 请求被提交，无论它是否成功都会被统计到
        try {
            // 添加记录登录证书的事件
            this.logImpression();
            // execute runs the request synchronously, so verifySession blocks the calling thread
            // until the response or an error arrives.
            accountService.verifyCredentials(true, false, false).execute();
        } catch (IOException | RuntimeException e) {
        }
    }

    /**
     * 记录验证登录凭据的Scribe事件
     */
    public final void logImpression() {
        if (scribeClient == null) {
            return;
        }

        // The event namespace is fixed: client "android", page "credentials" and action
        // "impression", with section, component and element empty.
        EventNamespace.Builder eventBuilder = new EventNamespace.Builder();
        eventBuilder.setClient(CLIENT);
        eventBuilder.setPage(PAGE);
        eventBuilder.setSection(SECTION);
        eventBuilder.setComponent(COMPONENT);
        eventBuilder.setElement(ELEMENT);
        eventBuilder.setAction(ACTION);
        EventNamespace event = eventBuilder.builder();
        scribeClient.scribe(event);
    }

}
