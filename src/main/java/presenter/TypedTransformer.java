package presenter;

import app.util.ResponseTransformers;
import io.reactivex.Observable;

public final class TypedTransformer {

    /**
     * Uses a raw Class, so the output type is fixed only by the observer the caller subscribes.
     */
    public static Observable applyTyped(Class clazz, Observable upstream) {
        return upstream.compose(response -> ResponseTransformers.parseJsonClass(clazz, response));
    }
}
