package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp interceptor that hands each call to the interceptor it wraps (NetworkModule wraps its
 * domain switch interceptor in one).
 */
public class InterceptorWrapper implements Interceptor {
    public final Interceptor interceptor;

    public InterceptorWrapper(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
