package twitter.card;

import com.twitter.sdk.android.core.internal.scribe.a_2;
import com.twitter.sdk.android.core.internal.scribe.e_2;
import com.twitter.sdk.android.core.internal.scribe.z_2;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import api.ApiClient;
import api.UserSession;

/**
 * 该类将在登录会话期间请求Twitter证书端点，以记录标记此事件的统计信息。
 */
public class CredentialsVerifier implements ConfigUtil<UserSession> {
    // 创建AccountService的静态工厂
    public static class ServiceFactory2 {
        public AccountService createService(UserSession authToken) {
            return new ApiClient(authToken).getAccountService();
        }
    }

    /**
     * serviceFactory builds the AccountService for each session; scribeClient may be null when set
     * through the two-argument constructor.
     */
    public final ServiceFactory2 serviceFactory;
    public final a_2 scribeClient;

    public static final String PAGE = "credentials";
    public static final String ACTION = "impression";
    public static final String SECTION = "";
    public static final String COMPONENT = "";
    public static final String ELEMENT = "";
    public static final String CLIENT = "android";

    /**
     * Default wiring uses a new ServiceFactory2 and the scribe client held in z_2.a.
     */
    public CredentialsVerifier() {
        this.serviceFactory = new ServiceFactory2();
        this.scribeClient = z_2.a;
    }

    public CredentialsVerifier(ServiceFactory2 serviceFactory, a_2 scribeClient) {
        this.serviceFactory = serviceFactory;
        this.scribeClient = scribeClient;
    }

    /**
     * 在登录流中使用，检查凭据以通过服务端请求进行验证
     *
     * @param session 尝试登录的会话
     */
    @Override
    public void verify(UserSession session) {
        // The service is built from this session, so the request carries its credentials.
        AccountService accountService = serviceFactory.createService(session);

        // 请求被提交，无论它是否成功都会被统计到
        try {
            // 添加记录登录证书的事件
            this.logImpression();
            // The impression is logged before this call, so it counts even when the call throws.
            // IOException and RuntimeException from either step are swallowed, so verify never
            // throws them.
            accountService.verifyCredentials(true, false, false).execute();
        } catch (IOException | RuntimeException e) {
        }
    }

    /**
     * 记录验证登录凭据的Scribe事件
     */
    public final void logImpression() {
        // With no scribe client nothing is logged and no event is built.
        if (scribeClient == null) {
            return;
        }

        e_2.a_2 eventBuilder = new e_2.a_2();
        eventBuilder.a = CLIENT;
        eventBuilder.b = PAGE;
        eventBuilder.c = SECTION;
        eventBuilder.d = COMPONENT;
        eventBuilder.e = ELEMENT;
        eventBuilder.f = ACTION;
        e_2 event = eventBuilder.a();
        scribeClient.t(event);
    }

}
